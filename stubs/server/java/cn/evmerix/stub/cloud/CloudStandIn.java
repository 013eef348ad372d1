/*
 * Stand-in for the app's cloud server, used by the tests and by the start command in the README.
 * It serves the app's REST endpoints and its WebSocket on one port of 127.0.0.1, keeps its state
 * in memory starting from the seed file (stubs/server/seed.json), and reaches nothing else.
 * Not a product.
 *
 *   CloudStandIn cloud = CloudStandIn.start(Integer.getInteger("cloud.port"));  // 0: any free port
 *   // HOST_URL = http://127.0.0.1:<port>/   WS_URL = ws://127.0.0.1:<port>/websocket/jwt/
 *   cloud.close();
 */
package cn.evmerix.stub.cloud;

import static cn.evmerix.stub.cloud.CloudState.obj;

import cn.evmerix.stub.cloud.CloudState.*;
import com.google.gson.*;
import java.io.*;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public final class CloudStandIn {

    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final CloudState state;
    private final CloudApi api;
    private final CloudSocket sockets;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cloud-stand-in-automations");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer server = new MockWebServer();

    private CloudStandIn(CloudState state) {
        this.state = state;
        this.api = new CloudApi(state);
        this.sockets = new CloudSocket(state, worker, gson);
    }

    /**
     * Loads the seed (system property cloud.seed, default stubs/server/seed.json relative to the
     * working directory) and listens on 127.0.0.1:port; port 0 takes any free port.
     */
    public static CloudStandIn start(int port) {
        File seed = new File(System.getProperty("cloud.seed", "stubs/server/seed.json"));
        try {
            CloudStandIn c = new CloudStandIn(CloudState.load(seed));
            SERVER_LOG.setLevel(Level.WARNING);
            c.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    while (c.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                        // MockWebServer records every request; nothing here needs them kept
                    }
                    return c.dispatch(request);
                }
            });
            c.server.start(InetAddress.getByName("127.0.0.1"), port);
            c.state.baseUrl = "http://127.0.0.1:" + c.server.getPort() + "/";
            return c;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("cloud stand-in: cannot start (seed " + seed.getAbsolutePath() + ")", e);
        }
    }

    public int port() { return server.getPort(); }

    /** Closes every WebSocket with a close frame, then stops the server. */
    public void close() {
        worker.shutdownNow();
        try {
            sockets.closeAll();
            server.shutdown();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Listens on the port from the system property cloud.port (the build's setting; unset: any free port) until killed. */
    public static void main(String[] args) throws InterruptedException {
        CloudStandIn c = start(Integer.getInteger("cloud.port", 0));
        Runtime.getRuntime().addShutdownHook(new Thread(c::close));
        System.out.println("[cloud stand-in] HOST_URL=" + c.state.baseUrl + " WS_URL=ws://127.0.0.1:" + c.port() + "/websocket/jwt/");
        new CountDownLatch(1).await();
    }

    private MockResponse dispatch(RecordedRequest request) {
        List<String> path = request.getRequestUrl().pathSegments();
        if (path.size() >= 2 && path.get(0).equals("websocket") && path.get(1).equals("jwt")
                && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) { // WS_URL + token
            return new MockResponse().withWebSocketUpgrade(sockets.open(path.size() > 2 ? path.get(2) : ""));
        }
        JsonObject answer = null;
        if (path.get(0).equals("files")) { // uploads, served back
            CloudApi.Req.Part file;
            synchronized (state) {
                file = path.size() > 1 ? state.uploads.get(path.get(1)) : null;
            }
            if (file != null) {
                return new MockResponse().setHeader("Content-Type", file.contentType != null ? file.contentType : "application/octet-stream")
                        .setBody(new Buffer().write(file.data));
            }
        } else {
            answer = api.answer(new CloudApi.Req(request));
        }
        return new MockResponse().setResponseCode(answer != null ? 200 : 404)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(answer != null ? answer : obj("result", 404, "message", "not found")));
    }

    // ---------------------------------------------------------------- read accessors for tests

    private User account(String account) {
        User u = state.byAccount(account);
        if (u == null) throw new IllegalArgumentException("no account " + account);
        return u;
    }

    /** {id, username, password, nickname, profileUrl, rootZoneId} of the account, or null. */
    public JsonObject user(String account) {
        synchronized (state) {
            User u = state.byAccount(account);
            return u == null ? null : obj("id", u.id, "username", u.username, "password", u.password,
                    "nickname", u.nickname, "profileUrl", u.profileUrl, "rootZoneId", u.rootZoneId);
        }
    }

    /** The last verification code "sent" to the account and not used yet, or null. */
    public String lastCode(String account) {
        synchronized (state) {
            return state.codes.get(account);
        }
    }

    /** The account's zones, flat: {id, parentid, name, icon, image, defaultImageUrl}. */
    public JsonArray zones(String account) {
        JsonArray out = new JsonArray();
        synchronized (state) {
            User u = account(account);
            for (Zone z : state.zones.values()) {
                if (u.id.equals(z.owner)) out.add(obj("id", z.id, "parentid", z.parent, "name", z.name, "icon", z.icon,
                        "image", z.image, "defaultImageUrl", z.defaultImageUrl));
            }
        }
        return out;
    }

    /** A device's current function values, function id to value (strings, as the app reads them). */
    public Map<Integer, String> functionValues(String moduleId, int deviceId) {
        Map<Integer, String> out = new LinkedHashMap<>();
        synchronized (state) {
            Module m = state.module(moduleId);
            for (Device d : m != null ? m.devices : Collections.<Device>emptyList()) {
                for (JsonElement f : d.id == deviceId ? d.functions : new JsonArray()) {
                    JsonElement data = f.getAsJsonObject().get("data");
                    out.put(CloudState.integer(f.getAsJsonObject(), "id"), CloudState.str(data != null && data.isJsonObject() ? data.getAsJsonObject() : null, "value"));
                }
            }
        }
        return out;
    }

    /** Shares made by or to the account: {id, sharer, recipient (accounts), moduleId, deviceId}. */
    public JsonArray shares(String account) {
        JsonArray out = new JsonArray();
        synchronized (state) {
            User u = account(account);
            for (Share sh : state.shares.values()) {
                if (sh.sharer.equals(u.id) || sh.recipient.equals(u.id)) out.add(obj("id", sh.id, "sharer", state.users.get(sh.sharer).username,
                        "recipient", state.users.get(sh.recipient).username, "moduleId", sh.device.module.id, "deviceId", sh.device.id));
            }
        }
        return out;
    }

    /** The feedback received, in order: {id, userId, content, contact_way, image_url: [...]}. */
    public JsonArray feedbacks() {
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (JsonObject f : state.feedbacks) out.add(f.deepCopy());
        }
        return out;
    }

    /** The account's automations as stored (the app's AutoDetail JSON, with its id). */
    public JsonArray automations(String account) {
        JsonArray out = new JsonArray();
        synchronized (state) {
            User u = account(account);
            for (Auto a : state.autos.values()) if (a.owner.equals(u.id)) out.add(a.body.deepCopy());
        }
        return out;
    }
}
