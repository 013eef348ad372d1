/*
 * Stand-in for the app's cloud server, used by the tests and by the start command in the README.
 * This file: the WebSocket (eide.login.auth, eide.control.device, eide.execute, eide.status). Not a product.
 */
package cn.evmerix.stub.cloud;

import static cn.evmerix.stub.cloud.CloudState.*;

import cn.evmerix.stub.cloud.CloudState.*;
import com.google.gson.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.*;

final class CloudSocket {

    /** A "delay" step of an executed automation waits its delaySecond, but at most this long. */
    static final long MAX_DELAY_SECONDS = 1;

    private final CloudState s;
    private final ExecutorService worker;
    private final Gson gson;
    private final AtomicLong messageIds = new AtomicLong(System.currentTimeMillis() * 1000);
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    CloudSocket(CloudState s, ExecutorService worker, Gson gson) {
        this.s = s;
        this.worker = worker;
        this.gson = gson;
    }

    WebSocketListener open(String pathToken) {
        return new Session(pathToken);
    }

    /** One connection; it belongs to the user of the token in its path or, later, of a valid token in a message header. */
    private final class Session extends WebSocketListener {
        final String pathToken;
        volatile WebSocket ws;
        volatile String userId;

        Session(String pathToken) {
            this.pathToken = pathToken;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            synchronized (s) {
                User u = s.byToken(pathToken);
                userId = u == null ? null : u.id;
            }
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                handle(this, new JsonParser().parse(text).getAsJsonObject());
            } catch (RuntimeException notAnObjectOrBroken) {
                // the app only sends JSON objects; anything else is ignored
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }
    }

    private static JsonObject object(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private void send(Session to, String namespace, String messageId, int result, String message, JsonElement data) {
        WebSocket ws = to.ws;
        if (ws != null) ws.send(gson.toJson(obj("header", obj("namespace", namespace, "version", "v1",
                "messageid", messageId != null ? messageId : String.valueOf(messageIds.incrementAndGet())),
                "result", result, "message", message, "data", data)));
    }

    private void handle(Session se, JsonObject msg) {
        JsonObject header = object(msg, "header"), data = object(msg, "data");
        String namespace = str(header, "namespace"), messageId = str(header, "messageid");
        String token = str(object(header, "authorization"), "token");
        User u;
        boolean tokenValid;
        synchronized (s) {
            User byHeader = s.byToken(token);
            tokenValid = byHeader != null || (token == null && se.userId != null);
            if (byHeader != null) se.userId = byHeader.id;
            u = se.userId == null ? null : s.users.get(se.userId);
        }
        if ("eide.login.auth".equals(namespace)) { // a bad token: data.result 401 (a top-level 401 the app drops)
            if (!tokenValid) se.userId = null;
            send(se, namespace, messageId, 200, "ok", tokenValid ? obj("result", 200, "message", "login ok")
                    : obj("result", 401, "message", "token invalid or expired"));
        } else if ("eide.control.device".equals(namespace)) {
            control(se, u, messageId, data);
        } else if ("eide.execute".equals(namespace)) {
            execute(se, u, messageId, str(data, "id"));
        }
    }

    /** Stores the new values, then pushes eide.status to the owner and everyone the device is shared with. */
    private void control(Session se, User u, String messageId, JsonObject data) {
        synchronized (s) {
            Device d = s.device(str(data, "moduleid", "moduleId"), integer(data, "deviceid", "deviceId"));
            if (u == null || d == null || !(s.owns(u, d) || s.sharedWith(u, d))) {
                send(se, "eide.control.device", messageId, u == null ? 401 : 430, u == null ? "not logged in" : "no such device", null);
            } else if (!apply(d, arr(data, "functions"))) {
                send(se, "eide.control.device", messageId, 452, "no writable function in the request", null);
            }
        }
    }

    /** Caller holds the lock on the state. Returns whether anything was set. */
    private boolean apply(Device d, JsonArray functions) {
        JsonArray changed = s.apply(d, functions);
        if (changed.size() == 0) return false;
        JsonArray status = new JsonArray();
        status.add(obj("deviceid", d.id, "moduleid", d.module.id, "functions", changed));
        for (Session se : sessions) {
            if (se.userId != null && s.audience(d).contains(se.userId)) send(se, "eide.status", null, 200, "ok", status);
        }
        return true;
    }

    /** Answers at once with the automation's id and result, then runs its actions in order on the worker. */
    private void execute(Session se, User u, String messageId, String id) {
        JsonArray actions;
        synchronized (s) {
            Auto a = id == null ? null : s.autos.get(id);
            actions = u != null && a != null && a.owner.equals(u.id) ? arr(a.body, "actions").deepCopy() : null;
        }
        JsonArray ids = new JsonArray();
        if (id != null) ids.add(id);
        send(se, "eide.execute", messageId, 200, "ok", obj("result", actions != null ? 200 : u == null ? 401 : 404,
                "message", actions != null ? "executed" : u == null ? "not logged in" : "no such automation", "id", id, "automationId", ids));
        if (actions != null) worker.execute(() -> run(u.id, actions));
    }

    private void run(String userId, JsonArray actions) {
        for (JsonElement e : actions) {
            JsonObject action = e.isJsonObject() ? e.getAsJsonObject() : null, data = object(action, "data");
            if ("delay".equals(str(action, "type"))) {
                Integer seconds = integer(data, "delaySecond");
                try {
                    Thread.sleep(1000 * Math.max(0, Math.min(seconds == null ? 0 : seconds, MAX_DELAY_SECONDS)));
                } catch (InterruptedException stopped) {
                    return;
                }
            } else if ("device".equals(str(action, "type"))) {
                synchronized (s) {
                    User u = s.users.get(userId);
                    Device d = s.device(str(data, "moduleId", "moduleid"), integer(data, "deviceId", "deviceid"));
                    if (u != null && d != null && (s.owns(u, d) || s.sharedWith(u, d))) apply(d, arr(data, "functions"));
                }
            }
        }
    }

    /** Sends a close frame to every connection and waits up to a second for them to end. */
    void closeAll() throws InterruptedException {
        for (Session se : sessions) if (se.ws != null) se.ws.close(1001, "server closing");
        for (long until = System.currentTimeMillis() + 1000; !sessions.isEmpty() && System.currentTimeMillis() < until; ) {
            Thread.sleep(20);
        }
    }
}
