package com.oblatix.sdk.videotalk.common;

import com.videogo.exception.BaseException;

/**
 * Stream tokens for video talks, taken from the vendor SDK's token pool.
 */
public class StreamTokenManager {
    private static final StreamTokenManager INSTANCE = new StreamTokenManager();

    public static StreamTokenManager getInstance() {
        return INSTANCE;
    }

    public String getToken() throws BaseException {
        return com.videogo.stream.StreamTokenManager.getInstance().getToken();
    }
}
