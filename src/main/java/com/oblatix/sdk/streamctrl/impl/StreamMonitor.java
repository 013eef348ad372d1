/*
 * Watchdog that checks once per second whether more than 5000 ms have passed since the last
 * refresh, calling the callback on each check past that limit until stopped. Without a callback,
 * the loop ends at the first timeout. start resets the timestamp and creates a new thread. Any
 * earlier thread leaves its loop because mThread no longer points to it.
 */
package com.oblatix.sdk.streamctrl.impl;

import com.videogo.util.LogUtil;

/**
 * 数据超时检测通知器
 */
public class StreamMonitor {
    private static final String TAG = StreamMonitor.class.getSimpleName();
    private volatile boolean isRun;
    private long mLastStreamArriveTime;
    private TimeOutCallback mCallback;
    /**
     * The current monitor thread; an older one still looping ends on its next check.
     */
    private volatile Thread mThread;

    public void start() {
        refresh();
        isRun = true;
        startMonitor();
    }

    /**
     * The interrupt wakes the thread from its sleep, so it sees isRun is false right away and
     * exits; the exception is only printed.
     */
    public void stop() {
        if (isRun) {
            isRun = false;
            mThread.interrupt();
        }
    }

    public void refresh() {
        mLastStreamArriveTime = System.currentTimeMillis();
    }

    public interface TimeOutCallback {
        void onTimeOut();
    }

    public void setCallback(TimeOutCallback timeOutCallback) {
        mCallback = timeOutCallback;
    }

    private void startMonitor() {
        mThread = new Thread(new Runnable() {

            @Override
            public void run() {
                // The identity check stops a thread that start has replaced, even while isRun is
                // still true.
                while (isRun && mThread == Thread.currentThread()) {
                    long timeDiff = System.currentTimeMillis() - mLastStreamArriveTime;
                    // For example, a refresh at time t followed by no data gives a difference of
                    // about 6000 at t+6000, which triggers. The callback then fires again on each
                    // check until data arrives or the monitor stops.
                    if (timeDiff > 5000) {
                        LogUtil.e(TAG, "timeDiff: " + timeDiff + "ms");
                        if (mCallback == null) {
                            break;
                        } else {
                            mCallback.onTimeOut();
                        }

                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mThread.start();
    }
}
