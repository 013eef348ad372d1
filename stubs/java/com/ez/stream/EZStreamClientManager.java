/*
 * Stand-in for the camera vendor's stream SDK (EZviz, com.ez.stream, not served): the stream
 * client, which holds the stream tokens (com.videogo.stream.StreamTokenManager here).
 */
package com.ez.stream;

import android.content.Context;

import com.videogo.stream.StreamTokenManager;

public class EZStreamClientManager {
    private static final EZStreamClientManager INSTANCE = new EZStreamClientManager();

    public static EZStreamClientManager create(Context context) {
        return INSTANCE;
    }

    /** Drops the stream tokens; the next stream fetches new ones. 0 on success. */
    public int clearTokens() {
        StreamTokenManager.getInstance().clearTokens();
        return 0;
    }
}
