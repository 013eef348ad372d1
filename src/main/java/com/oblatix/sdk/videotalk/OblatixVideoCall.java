/*
 * Wraps the native video-talk engine for an Android app and turns an EvcParam into the native talk
 * parameter block. The constructor sets up the engine with fixed camera and encoder settings, a
 * status listener and a background handler thread. startVideoTalk checks permissions and the
 * parameters, fills the block with the server address, the stream token and any ids, writes it and
 * starts the engine. Engine events come back through MyEZMessageCallBack, are filtered, and reach
 * the app's EvcMsgCallback. release detaches the listener, frees the engine and stops the handler
 * thread, after which the object must not be used.
 */
package com.oblatix.sdk.videotalk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.sdk.videotalk.bean.ServerInfo;
import com.oblatix.sdk.videotalk.common.ServerInfoManager;
import com.oblatix.sdk.videotalk.common.StreamTokenManager;
import com.oblatix.sdk.videotalk.exception.InitRuntimeException;
import com.oblatix.videotalk.EZMessageCallBack;
import com.oblatix.videotalk.EZVideoTalk;
import com.oblatix.videotalk.JNAApi;
import com.videogo.util.LogUtil;

import java.util.Arrays;

public class OblatixVideoCall {

    static {
        // Runs once, when the class is loaded, before any instance exists.
        Log.i("ModuleInfo", "ModuleName:video-talk,ModuleVersion:v1.0.0.20200317.2030");
    }
	private static final String TAG = OblatixVideoCall.class.getSimpleName();
    private EZVideoTalk mEZVideoTalk = null;
    private EvcMsgCallback mEvcMsgCallback = null;
    private Context mContext = null;
    /**
     * The thread and its handler carry the permission-failure work posted from hasFilteredBySDK;
     * the thread is stopped in release.
     */
    private HandlerThread mHandlerThread = null;
    private Handler mHandler = null;

    /**
     * Camera preview size; the constructor passes height first, so the preview is 640 by 480 in
     * portrait.
     */
    private static final int DEFAULT_CAMERA_WIDTH = 480;
    private static final int DEFAULT_CAMERA_HEIGHT = 640;
    private static final int DEFAULT_ENCODER_WIDTH = 320;
    private static final int DEFAULT_ENCODER_HEIGHT = 320;
    private static final int DEFAULT_FPS = 15;
    /**
     * Used as the encoder's bitrate and as the native minimum bitrate in setDefaultParams, with
     * DEFAULT_MAX_BPS as the upper bound in both places.
     */
    private static final int DEFAULT_BPS = 314572;
    private static final int DEFAULT_MAX_BPS = 491520;
    private static final int DEFAULT_IFI = 300;
    private static final String DEFAULT_MIME = "video/avc";

    /**
     * Keeps callers from building an instance without a window and a callback.
     */
    private OblatixVideoCall() {
    }

    /**
     * Throws InitRuntimeException with the FAILED_TO_INIT_VIDEO_CALL_OBJECT code when either
     * argument is null, before any engine or thread is created.
     */
    public OblatixVideoCall(EvcLocalWindowView localWindowView, EvcMsgCallback evcMsgCallback) throws InitRuntimeException {
        if (localWindowView == null) {
            throw InitRuntimeException.create(EvcErrorMessage.FAILED_TO_INIT_VIDEO_CALL_OBJECT.code, "EvcLocalWindowView can not be null!");
        }
        if (evcMsgCallback == null) {
            throw InitRuntimeException.create(EvcErrorMessage.FAILED_TO_INIT_VIDEO_CALL_OBJECT.code, "EvcMsgCallback can not be null!");
        }
        mContext = localWindowView.getContext();
        mEZVideoTalk = new EZVideoTalk(localWindowView, mContext);
        mEvcMsgCallback = evcMsgCallback;
        mEZVideoTalk.setCameraConfiguration(new CameraConfiguration.Builder()
                .setFps(DEFAULT_FPS).setPreview(DEFAULT_CAMERA_HEIGHT, DEFAULT_CAMERA_WIDTH)
                .setOrientation(CameraConfiguration.Orientation.PORTRAIT).build());
        mEZVideoTalk.setVideoConfiguration(new VideoConfiguration.Builder().setMime(DEFAULT_MIME).
                setSize(DEFAULT_ENCODER_WIDTH, DEFAULT_ENCODER_HEIGHT).setBps(DEFAULT_BPS, DEFAULT_MAX_BPS).
                setFps(DEFAULT_FPS).setIfi(DEFAULT_IFI).build());
        // This listener is cleared by stop and release and set again by each start.
        mEZVideoTalk.setOnTalkStatusChangeListener(new MyEZMessageCallBack());
        mHandlerThread = new HandlerThread("video talk thread!");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }


    /**
     * @api {void} OblatixVideoCall.switchCamera() switchCamera
     * @apiDescription 切换视频双方各自使用的摄像头
     * @apiGroup VideoCall
     */
    public void switchCamera() {
        mEZVideoTalk.switchCamera();
    }

    /**
     * @api {void} OblatixVideoCall.refreshWindow() refreshWindow
     * @apiDescription 刷新窗口，改变视频旋转角度或窗口尺寸的发生变化时调用
     * @apiGroup VideoCall
     */
    public void refreshWindow() {
        mEZVideoTalk.refreshWindow();
    }

    /**
     * @apiDescription 设置视频通话对端的显示窗口
     * @api {void} OblatixVideoCall.setDisplay(Surface surface) setDisplay
     * @apiParam {Surface} surface 待设置的Surface窗口
     * @apiGroup VideoCall
     */
    public void setDisplay(Surface surface) {
        mEZVideoTalk.setDisplay(surface);
    }

    /**
     * @apiDescription 设置是否打开视频通话的日志打印功能
     * @api {void} OblatixVideoCall.setLogPrintEnable(Boolean enable) setLogPrintEnable
     * @apiParam {Boolean} enable 值为true，将打开日志的打印功能；值为false，关闭日志打印功能
     * @apiGroup VideoCall
     */
    public void setLogPrintEnable(boolean enable) {
        mEZVideoTalk.setLogPrintEnable(enable);
    }

    /**
     * @apiDescription 开始视频通话
     * @api {void} OblatixVideoCall.startVideoTalk(EvcParam param) startVideoTalk
     * @apiParam {EvcParam} param 视频通话参数
     * @apiGroup VideoCall
     */
    public synchronized void startVideoTalk(final EvcParam param) {
        startVideoTalkNoLock(param);
    }

    /**
     * @apiDescription 停止视频通话
     * @api {void} OblatixVideoCall.stopVideoTalk() stopVideoTalk
     * @apiGroup VideoCall
     */
    public synchronized void stopVideoTalk() {
        stopVideoTalkNoLock();
    }

    /**
     * @apiDescription 释放视频通话相关的所有资源。通常在退出视频通话页面时执行此操作！
     * @api {void} OblatixVideoCall.release() release
     * @apiGroup VideoCall
     */
    public synchronized void release() {
        // The listener is detached before the callback is set to null, so engine events should no
        // longer reach a callback that has been cleared.
        mEZVideoTalk.setOnTalkStatusChangeListener(null);
        mEZVideoTalk.release();
        mEvcMsgCallback = null;
        // Once the thread has quit, runnables posted later by hasFilteredBySDK are no longer run.
        mHandlerThread.quit();
    }

    /**
     * Each failed check returns early and reports its reason through onMessage. Permissions are
     * checked first, then the parameters, then the token, and for a CALL to a child watch the
     * server lookup comes last; the engine is started only if all of them pass.
     */
    private void startVideoTalkNoLock(final EvcParam param) {
        if (!hasEnoughPermission()) {
            return;
        }
        if (!isValidParam(param)) {
            return;
        }
        JNAApi.EZ_TALK_PARAM.ByReference videoTalkParam = new JNAApi.EZ_TALK_PARAM.ByReference();
        videoTalkParam.m_iCltRole = param.operation.code;
        videoTalkParam.m_iRoomId = param.roomId;
        videoTalkParam.m_iOtherCltType = param.otherClientType.code;
        videoTalkParam.m_iCltType = param.selfClientType.code;
        // The return value is ignored here. For a CALL to a child watch, serverIp may be null, so
        // the address is filled later from the platform lookup.
        setServerInfo(videoTalkParam, param.serverIp, param.serverPort);
        setDefaultParams(videoTalkParam);
        if (!setStreamToken(videoTalkParam)) {
            mEvcMsgCallback.onMessage(
                    EvcErrorMessage.FAILED_TO_GET_INFO_FROM_PLATFORM.code, "failed to get token");
            return;
        }

        switch (param.otherClientType) {
            case CHILD_WATCH:
                String otherId = param.otherId;
                // The id bytes use the default charset and are copied without a terminator,
                // relying on the field's existing zeros; a byte form longer than the field makes
                // arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(otherId.getBytes(), 0,
                        videoTalkParam.m_szOterId, 0, otherId.getBytes().length);
                String selfId = param.selfId;
                System.arraycopy(selfId.getBytes(), 0,
                        videoTalkParam.m_szSelfId, 0, selfId.getBytes().length);
                break;
            default:
                break;
        }

        switch (param.operation) {
            case CALL:
                // For a CALL to a child watch the server address comes from the platform lookup by
                // otherId and overwrites whatever setServerInfo wrote from param earlier; other
                // calls keep the address from param. If the lookup fails the call is not started
                // and FAILED_TO_GET_INFO_FROM_PLATFORM is reported.
                if (param.otherClientType == EvcParamValueEnum.EvcClientType.CHILD_WATCH
                        && !setServerInfoForChildWatch(videoTalkParam, param.otherId)) {
                    mEvcMsgCallback.onMessage(EvcErrorMessage.FAILED_TO_GET_INFO_FROM_PLATFORM.code, "failed to get video call server info");
                    return;
                }
                break;
            case REFUSE:
                // Code 50101 is sent as the reason for REFUSE. The same value arriving in onResult
                // is mapped back to onOtherRefused, and 50102 pairs with NONE_ANSWER the same way.
                videoTalkParam.m_iReason = 50101;
                break;
            case NONE_ANSWER:
                videoTalkParam.m_iReason = 50102;
                break;
            default:
                break;
        }

        // JNA copies the Java fields into native memory only on write, so this must come after
        // every field has been set and before start.
        videoTalkParam.write(); // 写入参数

        // stopVideoTalkNoLock clears the listener, so it is set again here or a restarted talk
        // would report no events.
        mEZVideoTalk.setOnTalkStatusChangeListener(new MyEZMessageCallBack());
        mEZVideoTalk.start(videoTalkParam);
    }

    private void stopVideoTalkNoLock() {
        mEZVideoTalk.setOnTalkStatusChangeListener(null);
        mEZVideoTalk.stop();
    }

    /**
     * Rules: any operation except CALL needs roomId > 0. A CALL to a child watch needs a non-null
     * otherId, and every other case needs a non-null serverIp and serverPort > 0. For example, a
     * CALL to a non-watch client with roomId 0, serverIp set and port 8000 passes.
     */
    private boolean isValidParam(final EvcParam param) {
        if (EvcParamValueEnum.EvcOperationEnum.CALL != param.operation) {
            if (param.roomId <= 0) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code, "invalid roomId: " + param.roomId);
                return false;
            }
        }
        if (param.operation == EvcParamValueEnum.EvcOperationEnum.CALL
                && param.otherClientType == EvcParamValueEnum.EvcClientType.CHILD_WATCH) {
            if (param.otherId == null) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code, "otherId can not be null, when call a child watch.");
                return false;
            }
        } else {
            if (param.serverIp == null) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code, "empty serverIp");
                return false;
            }
            if (param.serverPort <= 0) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code, "invalid serverPort: " + param.serverPort);
                return false;
            }
        }
        return true;
    }

    /**
     * Below API 23 this returns true without any runtime check. Audio is checked before camera, so
     * when both are missing only the audio error is reported.
     */
    private boolean hasEnoughPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.code, "lack of record permission");
                return false;
            }
            if (mContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_CAMERA_PERMISSION.code, "lack of camera permission");
                return false;
            }
        }
        return true;
    }

    private void setDefaultParams(JNAApi.EZ_TALK_PARAM.ByReference videoTalkParam) {
        videoTalkParam.m_szIsNpq = 1;
        videoTalkParam.m_iType = 31;
        videoTalkParam.m_iAudio = 1;
        videoTalkParam.m_iVideo = 1;
        videoTalkParam.m_iMaxBitrate = DEFAULT_MAX_BPS; //max_bitrate
        videoTalkParam.m_iMinBitrate = DEFAULT_BPS; //min_bitrate
    }

    /**
     * A lookup that throws is handled like one that returns null, and both give false. A result
     * with an empty domain or a port of 0 or less also gives false, through setServerInfo.
     */
    private boolean setServerInfoForChildWatch(JNAApi.EZ_TALK_PARAM.ByReference videoTalkParam, String otherId) {
        ServerInfo serverInfo = null;
        try {
            serverInfo = ServerInfoManager.getInstance().getServerInfo(otherId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (serverInfo != null) {
            return setServerInfo(videoTalkParam, serverInfo.domain, serverInfo.port);
        }
        return false;
    }

    private boolean setServerInfo(JNAApi.EZ_TALK_PARAM.ByReference videoTalkParam, String serverIp, int serverPort) {
        if (!TextUtils.isEmpty(serverIp) && serverPort > 0) {
            byte bytes[] = serverIp.getBytes();
            // Zeroing matters when this runs twice on the same block, first from param and then
            // from the child-watch lookup. Without it, a shorter second address would keep the
            // trailing bytes of the first.
            Arrays.fill(videoTalkParam.m_szStsAddr, (byte) 0x0); // 先清零旧的地址数据
            System.arraycopy(bytes, 0, videoTalkParam.m_szStsAddr, 0, bytes.length);
            videoTalkParam.m_iStsPort = serverPort;
            return true;
        } else {
            return false;
        }
    }

    /**
     * An exception from the token manager is printed and treated like a null token, so the caller
     * reports FAILED_TO_GET_INFO_FROM_PLATFORM.
     */
    private boolean setStreamToken(JNAApi.EZ_TALK_PARAM.ByReference videoTalkParam) {
        String token = null;
        try {
            token = StreamTokenManager.getInstance().getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (token != null) {
            System.arraycopy(token.getBytes(), 0, videoTalkParam.m_szAuthToken, 0, token.getBytes().length);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards engine events to mEvcMsgCallback, mostly one to one; onJoinRoom and onQuitRoom are
     * only logged.
     */
    private class MyEZMessageCallBack implements EZMessageCallBack {

        @Override
        public void onRoomCreated(int roomId) {
            LogUtil.d(TAG, "onJoinRoom: " + roomId);
            mEvcMsgCallback.onRoomCreated(roomId);
        }

        @Override
        public void onJoinRoom(int roomId) {
            LogUtil.d(TAG, "onJoinRoom: " + roomId);
        }

        @Override
        public void onQuitRoom(int roomId) {
            LogUtil.d(TAG, "onJoinRoom: " + roomId);
        }

        @Override
        public void onFirstFrameDisplayed(int w, int h) {
            LogUtil.d(TAG, "onFirstFrameDisplayed");
            mEvcMsgCallback.onCallEstablished(w, h);
        }

        @Override
        public void onOtherRefused() {
            LogUtil.d(TAG, "onOtherRefused");
            mEvcMsgCallback.onOtherRefused();
        }

        @Override
        public void onOtherHangedUp() {
            LogUtil.d(TAG, "onOtherHangedUp");
            mEvcMsgCallback.onOtherHangedUp();
        }

        @Override
        public void onOtherNoneAnswered() {
            LogUtil.d(TAG, "onOtherNoneAnswered");
            mEvcMsgCallback.onOtherNoneAnswered();
        }

        @Override
        public void onRcvLucidMsg(String pkt) {
            LogUtil.d(TAG, "onRcvLucidMsg" + pkt);
            mEvcMsgCallback.onRcvLucidMsg(pkt);
        }

        @Override
        public void onBadNet(int status) {
            mEvcMsgCallback.onBadNet(status);
        }

        @Override
        public void onBadNetStatistics(double status) {
            LogUtil.d(TAG, "onBadNetStatistics" + status);
            mEvcMsgCallback.onBadNetStatistics(status);
        }

        /**
         * Codes that hasFilteredBySDK accepts stop here. Every other code reaches onMessage with
         * empty text, and three of them first trigger a specific callback. For example, 50201
         * calls onOtherHangedUp and then onMessage(50201, "").
         */
        @Override
        public void onResult(int code) {
            LogUtil.d(TAG, "onResult: " +code);
            if(hasFilteredBySDK(code)){
                return;
            }
            switch (code) {
                case 50101:
                    mEvcMsgCallback.onOtherRefused();
                    break;
                case 50102:
                    mEvcMsgCallback.onOtherNoneAnswered();
                    break;
                case 50201:
                    mEvcMsgCallback.onOtherHangedUp();
                    break;
                default:
                    break;
            }
            mEvcMsgCallback.onMessage(code, "");
        }
    }

    /**
     * @param code
     * @return true 不需要处理该消息
     * false 需要处理该消息
     */
    private boolean hasFilteredBySDK(int code) {
        switch (code) {
            case 1001:
                LogUtil.i(TAG,"filtered message code " + code);
                return true;
            case 10151:
                // The report and the stop run on the handler thread, not on the thread that
                // delivered the engine callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.code,
                                EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.desc);
                        stopVideoTalkNoLock();
                    }
                });
                return true;
            case 20150:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_CAMERA_PERMISSION.code,
                                EvcErrorMessage.LACK_OF_CAMERA_PERMISSION.desc);
                        stopVideoTalkNoLock();
                    }
                });
                return true;
            case 30251:
            case 60001:
            case 60032:
                LogUtil.i(TAG,"filtered message code " + code);
                return true;
            default:
                return false;
        }
    }
}
