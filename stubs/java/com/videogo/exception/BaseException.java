/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): its checked error with
 * an error code.
 */
package com.videogo.exception;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
