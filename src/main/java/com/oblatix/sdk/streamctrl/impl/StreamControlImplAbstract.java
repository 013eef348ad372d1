/*
 * Base for stream control. It owns a per-device HandlerThread that runs init, unInit and timeout
 * handling, a parameter helper built for the business type, and the native client handle. init
 * prepares parameters and then refreshes the token, reporting any BaseException code through the
 * message callback. Subclasses create the client through createStreamClient, which applies the
 * proxy and inhibit settings that retry has adjusted. The shared stream callback resets the retry
 * count on data, arms the monitor on message 0, refreshes the token on 7 or 8, and retries preview
 * errors at most twice before reporting them.
 */
package com.oblatix.sdk.streamctrl.impl;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.ez.stream.InitParam;
import com.oblatix.sdk.streamctrl.EscDataCallback;
import com.oblatix.sdk.streamctrl.EscMessageCallback;
import com.oblatix.sdk.streamctrl.StreamCallbackEx;
import com.oblatix.sdk.streamctrl.StreamCtrlNativeApi;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.errorlayer.ErrorLayer;
import com.videogo.exception.BaseException;
import com.videogo.stream.EZStreamParamHelp;
import com.videogo.stream.StreamTokenManager;
import com.videogo.util.LogUtil;

/**
 * 业务策略控制基类，如流的重试、协议类型、数据超时处理等
 * StreamControlImplAbstract --> StreamControlImplForPreview/StreamControlImplForPlayback.
 */
public abstract class StreamControlImplAbstract {
    private static final String TAG = StreamControlImplAbstract.class.getSimpleName();

    private BusinessTypeEnum mBusinessType;
    protected EZStreamParamHelp mParamHelper;
    /**
     * 根据业务类型统一为视频流处理提供一个具有LOOPER的工作线程HandlerThread
     **/
    private HandlerThread mWorkThread;
    protected Handler mWorkHandler;
    /**
     * Zero means no client exists; unInit destroys the client only when this is non-zero.
     */
    protected long mStreamClientHandle;

    /**
     * The thread is started before its Looper is taken for the Handler, so the Handler is bound to
     * the worker. The thread name includes the device serial and camera number.
     */
    public StreamControlImplAbstract(BusinessTypeEnum businessType, String deviceSerial, int camera) {
        mBusinessType = businessType;
        mParamHelper = StreamParamHelperFactory.createBy(mBusinessType, deviceSerial, camera);

        mWorkThread = new HandlerThread("handler thread for" + " " + deviceSerial + "(" + camera + ")");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
        mStreamMonitor = new StreamMonitor();
    }

    /**
     * The two steps run in order, and the token refresh is skipped when parameter preparation
     * fails. Failures surface only through the message callback, since init returns nothing.
     */
    public void init() {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                boolean isOk = true;
                try {
                    mParamHelper.readyParamInfo();
                    mParamHelper.updateCameraInfoEx();
                } catch (BaseException e) {
                    e.printStackTrace();
                    isOk = false;
                    reportMessage(e.getErrorCode());
                }

                if (!isOk) {
                    LogUtil.e(TAG, "failed to prepare param!");
                    return;
                }

                try {
                    StreamTokenManager.getInstance().refreshTokenInEZStreamClient();
                } catch (BaseException e) {
                    e.printStackTrace();
                    isOk = false;
                    reportMessage(e.getErrorCode());
                }

                if (!isOk) {
                    LogUtil.e(TAG, "failed to prepare token!");
                    return;
                }

            }

        });
    }

    /**
     * The destroy task is queued before the thread is told to quit. quitSafely lets already-queued
     * tasks run first, while quit on older API levels drops pending messages.
     */
    public void unInit() {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                if (mStreamClientHandle != 0) {
                    StreamCtrlNativeApi.destroyClient(mStreamClientHandle);
                }
            }
        });

        // 关闭工作线程
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWorkThread.quitSafely();
        } else {
            mWorkThread.quit();
        }
    }

    public void setDataCallback(EscDataCallback dataCB) {
        mDataCB = dataCB;
    }

    public void setMessageCallback(EscMessageCallback messageCB) {
        mMessageCB = messageCB;
    }

    public abstract void start();

    public abstract void stop();

    /**
     * 接收视频流数据和消息的回调
     */
    protected StreamCallbackEx mStreamCallback = new StreamCallbackEx() {
        @Override
        public void onDataCallBack(int type, byte[] data, int len) {
            LogUtil.d(TAG, "onDataCallBack...");
            mRetryCnt = 0;
            mStreamMonitor.refresh();
            if (mDataCB != null) {
                mDataCB.onData(type, data, len);
            }
        }

        @Override
        public void onMessageCallBack(int what, int error) {
            LogUtil.d(TAG, "onMessageCallBack..." + error);
            switch (error) {
                case 0:
                    mStreamMonitor.setCallback(mStreamTimeoutCallback);
                    mStreamMonitor.start();
                    return;
                case 8:
                case 7: // 刷新token
                    try {
                        StreamTokenManager.getInstance().refreshTokenInEZStreamClient();
                    } catch (BaseException e) {
                        e.printStackTrace();
                        reportMessage(e.getErrorCode());
                    }
                    return;
                default:
                    break;
            }
            // Retries only for preview, for codes other than 3 and not in the list. The first
            // failure (count 0) retries, and so does the second (count 1). The third finds the
            // count at 2 and falls through to reporting.
            if (mBusinessType == BusinessTypeEnum.PREVIEW && isNeedRetry(error)) { // 预览重试
                if (mRetryCnt < 2) {
                    retry();
                    return;
                }
            }
            // The native code is mapped through ErrorLayer, and nothing is reported when no
            // mapping is found.
            ErrorInfo errorInfo = ErrorLayer.getErrorLayer(31, error);
            if (errorInfo != null)
                reportMessage(errorInfo.errorCode);

        }

        /** 是否需要重试 */
        private boolean isNeedRetry(int error) {
            // 错误码3及以下列表中的错误码不重试
            return !(error == 3 || isNotNeedRetryErrorCode(error));
        }

        /**
         * 无需重试的错误码
         */
        private int[] mNotNeedRetryErrorCodeArrays = new int[] {
                5400, 5402, 5404, 5407, 5409, 5415, 5451, 5452, 5454, 5500, 5503, 5544, 5545,
                5546, 5600, 5601, 5602, 5530, 5701, 5416, 5411, 5504, 6520
        };

        // A linear scan over the fixed list.
        private boolean isNotNeedRetryErrorCode(int errorCode) {
            for (int i : mNotNeedRetryErrorCodeArrays) {
                if (errorCode == i) {
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Copies the retry-adjusted inhibit and proxy values into the parameters before the native
     * call. Returns false when the parameters are null or the native handle comes back as 0.
     */
    protected boolean createStreamClient(InitParam initParam) {
        if (initParam == null) {
            LogUtil.e(TAG, "failed to create init param!");
            return false;
        }
        initParam.iStreamInhibit = mStreamInhibit;
        LogUtil.i(TAG, "mStreamInhibit " + mStreamInhibit);

        initParam.iNeedProxy = mNeedProxy;
        LogUtil.i(TAG, "mNeedProxy " + mNeedProxy);

        mStreamClientHandle = StreamCtrlNativeApi.createClient(initParam);
        if (mStreamClientHandle == 0) {
            LogUtil.e(TAG, "failed to create stream client!");
            return false;
        }
        return true;
    }

    /**
     * 消息通知
     */
    private EscMessageCallback mMessageCB;

    /**
     * Only the error code is passed; the second argument is always null here.
     */
    private void reportMessage(int errorCode) {
        if (mMessageCB != null)
            mMessageCB.onMessage(errorCode, null);
    }

    /**
     * 视频流数据通知
     */
    private EscDataCallback mDataCB;

    /**
     * 流超时
     */
    protected StreamMonitor mStreamMonitor;
    /**
     * Called from the monitor thread. The handling is posted to the work thread, where it posts
     * itself again, so the work runs there after two queue passes.
     */
    private StreamMonitor.TimeOutCallback mStreamTimeoutCallback = new StreamMonitor.TimeOutCallback() {
        @Override
        public void onTimeOut() {
            commitTaskWithCheckThreadStatus(new Runnable() {
                @Override
                public void run() {
                    commitTaskWithCheckThreadStatus(new Runnable() {
                        @Override
                        public void run() {
                            // Preview restarts through retry, which does not check the retry
                            // limit. Other business types stop and report a mapped error.
                            if (mBusinessType == BusinessTypeEnum.PREVIEW) {
                                LogUtil.i(TAG, "stream timeout, retry");
                                retry();

                            } else {
                                stop();
                                ErrorInfo errorInfo = ErrorLayer.getErrorLayer(2, 400906);
                                if (errorInfo != null)
                                    reportMessage(errorInfo.errorCode);
                            }

                        }

                    });

                }
            });
        }
    };

    /**
     * 是否需要代理，首次重试时可能改为0
     */
    private int mNeedProxy = 1;

    /**
     * 码流抑制类型，重试时调整
     **/
    private int mStreamInhibit;
    /**
     * 错误重试次数
     */
    private int mRetryCnt = 0;

    /**
     * 重试流程
     */
    private void retry() {
        // The first retry disables the proxy when the last client type was 0; otherwise it
        // inhibits that type. For example, type 2 sets the inhibit value to 2. The second retry
        // sets the inhibit value to 7, and later ones just restart. The subclass's stop then start
        // picks the new values up in createStreamClient.
        mRetryCnt++;
        LogUtil.i(TAG, "error occurred, retry " + mRetryCnt + "th");
        int lastClientType = StreamCtrlNativeApi.getClientType(mStreamClientHandle);
        LogUtil.e(TAG, "error occurred, lastClientType " + lastClientType);
        switch (mRetryCnt) {
            case 1:
                if (lastClientType == 0) {
                    mNeedProxy = 0;
                } else {
                    mStreamInhibit = lastClientType;
                }
                break;
            case 2:
                mStreamInhibit = 7;
                break;
            default:
                break;
        }
        stop();
        start();
    }

    /**
     * Tasks are posted only while the work thread is alive; after unInit ends the thread they are
     * logged and dropped.
     */
    protected void commitTaskWithCheckThreadStatus(Runnable runnable) {
        if (mWorkThread.isAlive()) {
            mWorkHandler.post(runnable);
        } else {
            LogUtil.i(TAG, "work thread exited, so reject the task");
        }
    }
}
