package com.jalvedex.my.app.event;

/**
 * Posted when the user cancels the real-person check.
 */
public class CancelAuthFace {
}
