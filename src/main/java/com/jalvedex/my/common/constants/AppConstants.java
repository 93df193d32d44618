package com.jalvedex.my.common.constants;

public class AppConstants {
    /**
     * UserSession's sex value for a man.
     */
    public static final String GIFTMODE_TYPE_CALL = "1";
}
