package com.oblatix.sdk.videotalk.exception;

/**
 * A video talk could not be set up; the code is one of EvcErrorMessage's.
 */
public class InitRuntimeException extends RuntimeException {
    private final int code;

    private InitRuntimeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static InitRuntimeException create(int code, String message) {
        return new InitRuntimeException(code, message);
    }

    public int getCode() {
        return code;
    }
}
