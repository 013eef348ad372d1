/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): its pool of stream
 * tokens. The SDK fetches them from its cloud and hands them to its stream client; here they are
 * random strings, made when the pool is refreshed or runs empty.
 */
package com.videogo.stream;

import com.videogo.exception.BaseException;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Deque;

public class StreamTokenManager {
    private static final StreamTokenManager INSTANCE = new StreamTokenManager();
    private static final int POOL_SIZE = 4;

    private final Deque<String> tokens = new ArrayDeque<>();
    private final SecureRandom random = new SecureRandom();

    public static StreamTokenManager getInstance() {
        return INSTANCE;
    }

    public synchronized void refreshTokenInEZStreamClient() throws BaseException {
        tokens.clear();
        for (int i = 0; i < POOL_SIZE; i++) {
            tokens.add(String.format("%032x", new java.math.BigInteger(128, random)));
        }
    }

    /** Empties the pool; the next getToken refreshes it. */
    public synchronized void clearTokens() {
        tokens.clear();
    }

    /** Takes one token from the pool. */
    public synchronized String getToken() throws BaseException {
        if (tokens.isEmpty()) {
            refreshTokenInEZStreamClient();
        }
        return tokens.poll();
    }
}
