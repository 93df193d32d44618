/*
 * Receives HttpApi results on the main thread: either the parsed data, or an error code with a
 * message.
 */
package com.jalvedex.my.common.callback;

public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int error, String message);
}
