/*
 * Keeps one shared OkHttp WebSocket in a static field, opens it lazily and logs in as soon as it
 * is created. Outgoing calls (login, device control, automation actions) wrap their payload with a
 * header from getHead and send it as JSON. The listener parses each incoming text by its header
 * namespace and posts the matching EventBus event. The listener callbacks clear the static field
 * when the socket closes or fails, so the next getWebSocket call reconnects.
 */
package cn.evmerix.data.rx.websocket;

import android.os.Handler;
import android.os.Looper;

import cn.evmerix.base.util.GsonUtil;
import cn.evmerix.data.event.ForceLogoutEvent;
import cn.evmerix.data.event.WsAutoStatusEvent;
import cn.evmerix.data.event.WsDeviceStatusEvent;
import cn.evmerix.data.rx.account.AccountRepository;
import cn.evmerix.data.rx.account.User;

import java.util.HashMap;
import java.util.Random;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

public class WebSocketHelper {
    public static WebSocket webSocket;
    private static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private static HashMap<Long, Boolean> followMap = new HashMap<>();

    public static void disconnect() {
        // Held in a local: the listener clears the field from OkHttp's thread as soon as the
        // server answers the close frame.
        WebSocket socket = webSocket;
        if (socket != null) {
            // Sends a normal-closure frame (code 1000), then cancel drops the connection at once
            // instead of waiting for the server to reply.
            socket.close(1000, "close");
            socket.cancel();
            webSocket = null;
        }
    }

    public static WebSocket getWebSocket() {
        if (webSocket == null) {
            webSocket = new EideWebSocket().getWebSocket(listener);
            // The field is assigned before login runs, so login's own getWebSocket call returns
            // this socket instead of opening another.
            login();
        }
        return webSocket;
    }


    public static WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            System.out.println("server onOpen");
            System.out.println("server request header:" + response.request().headers());
            System.out.println("server response header:" + response.headers());
            System.out.println("server response:" + response.code() + " " + response.message());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            System.out.println("server onMessage");
            System.out.println("message:" + text);

            // Parses the text first into the base type, which is only used to read the result and
            // the namespace; each branch then parses the same text again into its own type.
            WsBaseResult baseWsResult = GsonUtil.jsonToBean(text, WsBaseResult.class);

            // A top-level 401 is dropped without an event, while a 401 inside a login reply's data
            // forces a logout.
            if (baseWsResult.getResult() == 401) {
                return;
            }

            try {
                // 主动发起登录的返回结果
                if (baseWsResult.getHeader() != null && baseWsResult.getHeader().getNamespace().equals("eide.login.auth")) {
                    WsBaseWithDataResult dataWsResult = GsonUtil.jsonToBean(text, WsBaseWithDataResult.class);
                    if (dataWsResult.getData() == null) {
                        return;
                    }
                    // Only this code triggers ForceLogoutEvent, and it passes on the server's
                    // result and message.
                    if (dataWsResult.getData().getResult() == 401) {
                        EventBus.getDefault().post(new ForceLogoutEvent(dataWsResult.getData().getResult(), dataWsResult.getData().getMessage()));
                    }
                } else if (baseWsResult.getHeader() != null && baseWsResult.getHeader().getNamespace().equals("eide.execute")) {
                    WsAutoResult result = GsonUtil.jsonToBean(text, WsAutoResult.class);
                    if (result.getData() != null) {
                        EventBus.getDefault().post(new WsAutoStatusEvent(result.getData()));
                    }
                } else if (baseWsResult.getHeader() != null && baseWsResult.getHeader().getNamespace().equals("eide.status")) {
                    WsControlResult result = GsonUtil.jsonToBean(text, WsControlResult.class);
                    // Checks the namespace again on the typed result before reading its data.
                    if (result.getHeader() != null && result.getHeader().getNamespace() != null
                            && result.getHeader().getNamespace().equals("eide.status")) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            for (WxFunctionData wxFunctionData : result.getData()) {
                                // Posts one event per device entry, skipping entries with a null
                                // or empty function list.
                                if (wxFunctionData.getFunctions() != null && wxFunctionData.getFunctions().size() > 0) {
                                    EventBus.getDefault().post(new WsDeviceStatusEvent(wxFunctionData));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close with a close frame of its own, and clears the field so
            // that the next send reconnects.
            webSocket.close(1000, "close");
            System.out.println("socket server onClosing");
            System.out.println("code:" + code + " reason:" + reason);
            WebSocketHelper.webSocket = null;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            System.out.println("socket server onClosed");
            System.out.println("code:" + code + " reason:" + reason);
            WebSocketHelper.webSocket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            System.out.println("socket server onFailure");
            System.out.println("throwable:" + t);
            System.out.println("response:" + (response == null ? null : response.code() + " " + response.message()));
            t.printStackTrace();
            // A newer socket may already have taken the field (disconnect then getWebSocket).
            if (WebSocketHelper.webSocket == webSocket) {
                WebSocketHelper.webSocket = null;
            }
        }
    };

    /**
     * 主动登录获取信息
     */
    public static void login() {
        // Without a logged-in user or auth there is no token for the header, so no login is sent.
        User user = AccountRepository.getUser();
        if (user == null || user.getAuth() == null) {
            return;
        }
        WsLoginRequest loginWs = new WsLoginRequest();
        // Once this request is sent, the login reply comes back through onMessage under the same
        // namespace.
        loginWs.setHeader(getHead("eide.login.auth", "v1"));
        getWebSocket().send(GsonUtil.objectToJson(loginWs));
    }

    /**
     * 控制器
     *
     * @param data
     */
    public static void controlDevice(DeviceFunctionWs data) {
        ControlDeviceWs request = new ControlDeviceWs();
        request.setHeader(getHead("eide.control.device", "v1"));
        request.setData(data);
        // Calls getHead, which needs a logged-in user with auth; unlike login, this method checks
        // neither.
        getWebSocket().send(GsonUtil.objectToJson(request));
    }


    public static void actionAuto(String action) {
        // The Kotlin companion builds the action request, and this method only serializes and
        // sends it.
        AutoRequestWs request = AutoRequestWs.Companion.createAutoAction(action, getHead("eide.execute", "v1"));
        getWebSocket().send(GsonUtil.objectToJson(request));
    }

    /**
     * The third argument to Header joins the current millis with a random number from 0 to 999 as
     * plain text, so millis 1234 and random 56 give "123456".
     */
    public static Header getHead(String namespace, String version) {
        User user = AccountRepository.getUser();
        return new Header(new Authorization(user.getAuth().getToken(), user.getAuth().getType()), System.currentTimeMillis() + "" + new Random().nextInt(1000), namespace, version);
    }
}
