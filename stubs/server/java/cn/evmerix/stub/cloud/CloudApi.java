/*
 * Stand-in for the app's cloud server, used by the tests and by the start command in the README.
 * This file: the REST endpoints of the app's Retrofit interfaces. Not a product.
 */
package cn.evmerix.stub.cloud;

import static cn.evmerix.stub.cloud.CloudState.*;

import cn.evmerix.stub.cloud.CloudState.*;
import com.google.gson.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class CloudApi {

    /** A business error: HTTP 200 with {"result": code, "message": ...} (or {code, info}). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static void fail(boolean when, int code, String message) { if (when) throw new Fail(code, message); }

    /** The endpoints that answer {code, info, data} instead of the flat {result, message, ...}. */
    static final Set<String> CODE_WRAPPED = new HashSet<>(Arrays.asList("upload", "feedbacks", "change/phone", "forget/password"));

    private final CloudState s;

    CloudApi(CloudState s) { this.s = s; }

    /** The answer body, or null for an unknown path. */
    JsonObject answer(Req r) {
        boolean coded = CODE_WRAPPED.contains(r.path);
        int code;
        String message;
        try {
            JsonObject payload;
            synchronized (s) {
                payload = route(r);
            }
            if (payload == null || coded) return payload == null ? null : obj("code", 0, "info", "ok", "data", payload);
            JsonObject out = obj("result", 200, "message", "ok");
            for (Map.Entry<String, JsonElement> e : payload.entrySet()) out.add(e.getKey(), e.getValue());
            return out;
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
        } catch (RuntimeException e) { // a body the stand-in cannot read
            code = 452;
            message = "bad request: " + e;
        }
        return coded ? obj("code", code, "info", message) : obj("result", code, "message", message);
    }

    private JsonObject route(Req r) {
        JsonObject j = r.json();
        switch (r.path) {
            case "version":
                return obj("version", r.q("currentVersion"), "forceUpdate", false, "platform", r.q("platform"),
                        "title", "", "summary", "", "updateUrl", "");
            case "user/publickey":
                return obj("publicKey", s.publicKey());
            case "user/login": {
                User u = s.byAccount(str(j, "username"));
                String pwd = s.decrypt(str(j, "password"));
                fail(u == null || pwd == null || !pwd.equals(u.password), 400, "wrong account or password");
                JsonObject out = userJson(u);
                out.add("auth", obj("token", s.newToken(u), "type", "jwt"));
                return out;
            }
            case "user/register/verify-code":
                fail(s.byAccount(need(r.q("username"), "username")) != null, 409, "account already registered");
                s.sendCode(r.q("username"));
                return obj();
            case "user/password-recovery/verify-code":
            case "user/password-modify/verify-code":
                s.sendCode(existing(r.q("username")).username);
                return obj();
            case "user/register": {
                String account = need(str(j, "username"), "username");
                fail(s.byAccount(account) != null, 409, "account already registered");
                String pwd = password(str(j, "password"));
                fail(!s.useCode(account, str(j, "verifycode")), 400, "wrong verification code");
                return obj("id", s.newUser(account, pwd).id);
            }
            case "user/password-recovery":
                return resetPassword(str(j, "username"), password(str(j, "password")), str(j, "verifycode"));
            case "forget/password": { // form fields; the password may come encrypted or plain
                String p = need(r.field("password"), "password");
                return resetPassword(r.field("phone"), s.decrypt(p) != null ? s.decrypt(p) : p, r.field("code"));
            }
            case "user/password-modify": {
                User u = auth(r);
                fail(str(j, "username") != null && !str(j, "username").equals(u.username), 403, "not your account");
                String old = password(str(j, "originalpwd")), neu = password(str(j, "newpwd"));
                fail(str(j, "confirmpwd") != null && !neu.equals(password(str(j, "confirmpwd"))), 400, "the new passwords differ");
                fail(!old.equals(u.password), 400, "wrong password");
                fail(!s.useCode(u.username, str(j, "verifycode")), 400, "wrong verification code");
                u.password = neu;
                return obj("id", u.id);
            }
            case "user/info":
                return userInfo(auth(r));
            case "user/modify": {
                User u = auth(r);
                String nickname = r.field("modifyUsername");
                if (nickname != null) {
                    User other = s.byNickname(need(nickname, "modifyUsername").trim());
                    fail(other != null && other != u, 409, "name already used");
                    u.nickname = nickname.trim();
                }
                Req.Part image = r.part("profileImage");
                if (image != null) u.profileUrl = s.storeUpload(image);
                return userInfo(u);
            }
            case "upload": {
                auth(r);
                fail(r.part("file") == null, 452, "missing file");
                return obj("file_url", s.storeUpload(r.part("file")));
            }
            case "change/phone": {
                User u = auth(r);
                String phone = need(r.field("phone"), "phone");
                fail(s.byAccount(phone) != null && s.byAccount(phone) != u, 409, "account already registered");
                fail(!s.useCode(phone, r.field("code")), 400, "wrong verification code");
                u.username = phone;
                return userJson(u);
            }
            case "feedbacks": {
                User u = s.byToken(r.authorization); // feedback may be anonymous
                JsonArray images = new JsonArray();
                for (String[] f : r.fields()) if (f[0].equals("image_url[]")) images.add(f[1]);
                s.feedbacks.add(obj("id", s.feedbacks.size() + 1, "userId", u == null ? null : u.id,
                        "content", need(r.field("content"), "content"), "contact_way", r.field("contact_way"), "image_url", images));
                return obj("id", s.feedbacks.size());
            }
            case "user/zone":
                return obj("zone", zoneJson(zone(auth(r), r.q("id")), true));
            case "user/zone-devices":
                return zoneDevices(auth(r), r.q("zoneid"), r.q("type"));
            case "user/zone-append":
            case "user/zone-modify":
                return saveZone(auth(r), r, r.path.endsWith("append"));
            case "user/zone-remove":
                return removeZone(auth(r), need(str(j, "id"), "id"));
            case "weather-air":
                return weather(zone(auth(r), r.q("zoneid")), r);
            case "user/device":
                return userDevice(auth(r), need(r.q("id"), "id"));
            case "user/functions": {
                User u = auth(r);
                Device d = s.device(r.q("moduleid"), CloudState.toInt(r.q("deviceid")));
                fail(d == null || !(s.owns(u, d) || s.sharedWith(u, d)), 430, "no such device");
                return obj("deviceid", d.id, "moduleid", d.module.id, "functions", d.functions.deepCopy());
            }
            case "user/devices-property-modify":
                return modifyDevices(auth(r), j);
            case "user/module-gateway-bind": // a gateway bound before, by anyone, answers modules: [] (nothing new)
                return obj("modules", modulesJson(bind(auth(r), j, "gateway")));
            case "user/module-bind":
            case "user/addthirdpartyproduct": {
                List<Device> added = bind(auth(r), j, r.path.endsWith("bind") ? "module" : "camera");
                fail(added.isEmpty(), 409, "already bound");
                return moduleJson(added.get(0).module, added);
            }
            case "user/device-delete": { // the device leaves the home and its shares go
                Device d = ownDevice(auth(r), str(j, "moduleId", "moduleid"), integer(j, "deviceId", "deviceid"));
                d.zoneId = null;
                s.shares.values().removeIf(sh -> sh.device == d);
                boolean empty = true; // a module with no device left in a home is free to bind again
                for (Device other : d.module.devices) empty &= other.zoneId == null;
                if (empty) d.module.owner = null;
                return obj("deviceId", d.id, "moduleId", d.module.id);
            }
            case "user/shares": {
                User u = auth(r);
                JsonArray out = new JsonArray();
                for (Share sh : s.shares.values()) if (sh.sharer.equals(u.id) || sh.recipient.equals(u.id)) out.add(shareJson(sh));
                return obj("shares", out);
            }
            case "user/share-append":
                return addShare(auth(r), j);
            case "user/share-remove": {
                User u = auth(r);
                Share sh = s.shares.get(need(str(j, "id"), "id"));
                fail(sh == null || !(sh.sharer.equals(u.id) || sh.recipient.equals(u.id)), 404, "no such share");
                s.shares.remove(sh.id);
                return obj("id", sh.id);
            }
            case "user/zone-automation": {
                Zone z = zone(auth(r), need(r.q("id"), "id"));
                JsonArray out = new JsonArray();
                for (Auto a : s.autos.values()) if (a.owner.equals(z.owner) && z.id.equals(str(a.body, "zoneId"))) out.add(a.body.deepCopy());
                return obj("automations", out);
            }
            case "user/automation":
                return auto(auth(r), r.q("id")).body.deepCopy();
            case "user/automation-append":
            case "user/automation-modify":
                return saveAuto(auth(r), j, r.path.endsWith("append"));
            case "user/automation-remove":
                s.autos.remove(str(auto(auth(r), str(j, "id")).body, "id"));
                return obj("id", str(j, "id"));
            case "user/automation-enable": {
                Auto a = auto(auth(r), str(j, "id"));
                a.body.addProperty("enable", Boolean.parseBoolean(need(str(j, "enable"), "enable")));
                return obj("id", str(j, "id"), "enable", a.body.get("enable"));
            }
            case "user/ysaccesstoken":
                auth(r);
                return obj("accessToken", s.randomHex(16), "expireTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private User auth(Req r) {
        User u = s.byToken(r.authorization);
        fail(u == null, 401, "token invalid or expired"); // REST callers of the app force a logout on 401
        return u;
    }

    private static String need(String v, String name) {
        fail(v == null || v.trim().isEmpty(), 452, "missing " + name);
        return v;
    }

    private User existing(String account) {
        User u = s.byAccount(need(account, "username"));
        fail(u == null, 404, "no such account");
        return u;
    }

    /** A password field as the app sends it: Base64 of the RSA-encrypted UTF-8 password. */
    private String password(String encrypted) {
        String p = s.decrypt(need(encrypted, "password"));
        fail(p == null || p.isEmpty(), 400, "password could not be decrypted");
        return p;
    }

    private static JsonObject userJson(User u) { return obj("id", u.id, "username", u.username, "nickname", u.nickname, "profileUrl", u.profileUrl); }

    /** user/info: its "username" is the display name. */
    private static JsonObject userInfo(User u) { return obj("username", u.nickname, "profileUrl", u.profileUrl); }

    private JsonObject resetPassword(String account, String pwd, String code) {
        User u = existing(account);
        fail(!s.useCode(u.username, code), 400, "wrong verification code");
        u.password = pwd;
        return obj("id", u.id);
    }

    // ---------------------------------------------------------------- zones

    /** The caller's zone by id; a null or empty id means the caller's home (root) zone. */
    private Zone zone(User u, String id) {
        Zone z = s.zones.get(id == null || id.isEmpty() ? u.rootZoneId : id);
        fail(z == null || !u.id.equals(z.owner), 404, "no such zone");
        return z;
    }

    private JsonObject zoneJson(Zone z, boolean withChildren) {
        List<Zone> children = s.children(z);
        JsonArray subzones = withChildren ? new JsonArray() : null;
        if (withChildren) for (Zone c : children) subzones.add(zoneJson(c, false));
        return obj("id", z.id, "name", z.name, "icon", z.icon, "image", z.image, "defaultImageUrl", orEmpty(z.defaultImageUrl),
                "childZonesSize", children.size(), "subzones", subzones);
    }

    private static String orEmpty(String v) { return v == null ? "" : v; }

    private static boolean notEmpty(String v) { return v != null && !v.trim().isEmpty(); }

    /** Multipart as ZoneRepository sends it: id (modify), name, icon, parentid, defaultImageUrl, file part image. */
    private JsonObject saveZone(User u, Req r, boolean append) {
        Zone z = append ? s.zoneFrom(obj("name", need(r.field("name"), "name")), u.id, zone(u, r.field("parentid")).id)
                : zone(u, need(r.field("id"), "id"));
        if (!append && notEmpty(r.field("parentid")) && z.parent != null) { // the home zone stays the root
            Zone parent = zone(u, r.field("parentid"));
            fail(s.subtree(z).contains(parent), 400, "a zone cannot move under itself");
            z.parent = parent.id;
        }
        if (notEmpty(r.field("name"))) z.name = r.field("name");
        if (notEmpty(r.field("icon"))) z.icon = r.field("icon");
        if (notEmpty(r.field("defaultImageUrl"))) z.defaultImageUrl = r.field("defaultImageUrl");
        if (r.part("image") != null) z.image = s.storeUpload(r.part("image"));
        return obj("id", z.id, "iconNum", orEmpty(z.icon), "imageUrl", orEmpty(z.image), "defaultImageUrl", orEmpty(z.defaultImageUrl));
    }

    /** Removes the zone and its subtree; their devices move to the home zone, their automations go. */
    private JsonObject removeZone(User u, String id) {
        Zone z = zone(u, id);
        fail(z.parent == null, 403, "the home zone cannot be removed");
        Set<String> ids = new HashSet<>();
        for (Zone gone : s.subtree(z)) ids.add(gone.id);
        for (Device d : s.ownDevices(u)) if (ids.contains(d.zoneId)) d.zoneId = u.rootZoneId;
        s.autos.values().removeIf(a -> ids.contains(str(a.body, "zoneId")));
        s.zones.keySet().removeAll(ids);
        return obj("id", z.id);
    }

    /** The seed's weather of the zone or its nearest ancestor (else "default"), with the request's position. */
    private JsonObject weather(Zone z, Req r) {
        Zone at = z;
        while (at.parent != null && !s.weather.has(at.id)) at = s.zones.get(at.parent);
        JsonObject out = (s.weather.has(at.id) ? s.weather.getAsJsonObject(at.id) : s.weather.has("default")
                ? s.weather.getAsJsonObject("default") : new JsonObject()).deepCopy();
        out.addProperty("zoneid", z.id);
        if (notEmpty(r.q("longitude"))) out.addProperty("longitude", r.q("longitude"));
        if (notEmpty(r.q("latitude"))) out.addProperty("latitude", r.q("latitude"));
        return out;
    }

    // ---------------------------------------------------------------- devices

    /** {id, mac, categories: [{devices: [...]}, ...]} with one category per device type. */
    private static JsonObject moduleJson(Module m, List<Device> devices) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (Device d : devices) {
            if (!byType.containsKey(orEmpty(d.type))) byType.put(orEmpty(d.type), new JsonArray());
            byType.get(orEmpty(d.type)).add(obj("id", d.id, "name", d.name, "type", d.type, "online", d.online, "zoneid", d.zoneId));
        }
        JsonArray categories = new JsonArray();
        for (JsonArray list : byType.values()) categories.add(obj("devices", list));
        return obj("id", m.id, "mac", m.mac, "categories", categories);
    }

    /** The modules holding the given devices, in module order, each with only those devices. */
    private JsonArray modulesJson(List<Device> devices) {
        JsonArray out = new JsonArray();
        for (Module m : s.modules) {
            List<Device> mine = new ArrayList<>(m.devices);
            mine.retainAll(devices);
            if (!mine.isEmpty()) out.add(moduleJson(m, mine));
        }
        return out;
    }

    /** No zoneid: all the caller's devices; empty zoneid: the devices shared with the caller (the app's shared pseudo-zone). */
    private JsonObject zoneDevices(User u, String zoneId, String type) {
        Zone z = notEmpty(zoneId) ? s.zones.get(zoneId) : null;
        List<Device> list = new ArrayList<>();
        for (Module m : s.modules) {
            for (Device d : m.devices) {
                boolean in = zoneId == null ? s.owns(u, d) : zoneId.isEmpty() ? s.sharedWith(u, d)
                        : z != null && u.id.equals(z.owner) && s.owns(u, d) && zoneId.equals(d.zoneId);
                if (in && (!notEmpty(type) || type.equals(d.type))) list.add(d);
            }
        }
        return obj("modules", modulesJson(list));
    }

    private Device ownDevice(User u, String moduleId, Integer deviceId) {
        Device d = s.device(moduleId, deviceId);
        fail(d == null || !s.owns(u, d), 430, "no such device");
        return d;
    }

    /** By module id (its devices in the caller's home) or by device id. */
    private JsonObject userDevice(User u, String id) {
        List<Device> list = new ArrayList<>();
        for (Device d : s.ownDevices(u)) if (d.module.id.equals(id) || String.valueOf(d.id).equals(id)) list.add(d);
        fail(list.isEmpty(), 430, "no such device");
        return moduleJson(list.get(0).module, list);
    }

    /** Both shapes: {moduleid, propertiesBeanList:[{deviceid, name, zoneid}]} and {moduleId, deviceId, properties:{name, zoneid}}. */
    private JsonObject modifyDevices(User u, JsonObject j) {
        JsonArray items = j.has("propertiesBeanList") ? arr(j, "propertiesBeanList") : new JsonArray();
        if (!j.has("propertiesBeanList")) {
            JsonObject b = j.has("properties") ? j.getAsJsonObject("properties").deepCopy() : new JsonObject();
            b.addProperty("deviceid", str(j, "deviceId", "deviceid"));
            items.add(b);
        }
        for (JsonElement e : items) {
            JsonObject b = e.getAsJsonObject();
            Device d = ownDevice(u, str(j, "moduleid", "moduleId"), integer(b, "deviceid", "deviceId"));
            if (notEmpty(str(b, "zoneid", "zoneId"))) d.zoneId = zone(u, str(b, "zoneid", "zoneId")).id;
            if (notEmpty(str(b, "name"))) d.name = str(b, "name");
        }
        return obj();
    }

    private static String normal(String mac) { return mac == null ? "" : mac.replaceAll("[^A-Za-z0-9]", "").toUpperCase(); }

    /**
     * Binds into the zone, by "mac": a gateway's modules, one module (by its own MAC), or a camera
     * (by serial; an unknown serial is a new camera). Returns the devices that newly entered the
     * caller's home: none when the MAC is bound to someone else or nothing of it was left out.
     */
    private List<Device> bind(User u, JsonObject j, String what) {
        String mac = normal(need(str(j, "mac"), "mac"));
        Zone zone = zone(u, str(j, "zoneid", "zoneId"));
        List<Module> modules = new ArrayList<>();
        for (Module m : s.modules) if (normal(what.equals("module") ? m.mac : m.gatewayMac).equals(mac)) modules.add(m);
        if (modules.isEmpty() && what.equals("camera")) {
            Module m = new Module();
            m.id = s.nextId("m");
            m.mac = m.gatewayMac = str(j, "mac");
            String type = notEmpty(str(j, "productType")) ? str(j, "productType") : "YsCamera";
            s.addDevice(m, null, type + " " + m.mac, type, new JsonArray());
            s.modules.add(m);
            modules.add(m);
        }
        fail(modules.isEmpty(), 430, "unknown " + what);
        List<Device> added = new ArrayList<>();
        for (Module m : modules) if (m.owner != null && !m.owner.equals(u.id)) return added;
        for (Module m : what.equals("module") ? modules.subList(0, 1) : modules) {
            m.owner = u.id;
            for (Device d : m.devices) if (d.zoneId == null && added.add(d)) d.zoneId = zone.id;
        }
        return added;
    }

    // ---------------------------------------------------------------- sharing and automations

    private JsonObject shareJson(Share sh) {
        Device d = sh.device;
        return obj("id", sh.id, "shareId", sh.sharer, "sharedId", sh.recipient, "sharerUsername", s.users.get(sh.sharer).nickname,
                "sharerdUsername", s.users.get(sh.recipient).nickname, "status", true, "type", "device",
                "data", obj("deviceId", d.id, "deviceName", d.name, "moduleId", d.module.id, "type", d.type, "online", d.online));
    }

    /** sharerdAccount is the recipient's user id (the QR code) or account. */
    private JsonObject addShare(User u, JsonObject j) {
        JsonObject data = j.has("data") && j.get("data").isJsonObject() ? j.getAsJsonObject("data") : null;
        Device d = ownDevice(u, str(data, "moduleId", "moduleid"), integer(data, "deviceId", "deviceid"));
        String account = need(str(j, "sharerdAccount"), "sharerdAccount").trim();
        User to = s.users.containsKey(account) ? s.users.get(account) : s.byAccount(account);
        fail(to == null, 404, "no such account");
        fail(to == u, 400, "cannot share with yourself");
        fail(s.sharedWith(to, d), 409, "already shared");
        Share sh = new Share();
        sh.id = s.nextId("s");
        sh.sharer = u.id;
        sh.recipient = to.id;
        sh.device = d;
        s.shares.put(sh.id, sh);
        return obj("id", sh.id);
    }

    private Auto auto(User u, String id) {
        Auto a = s.autos.get(need(id, "id"));
        fail(a == null || !a.owner.equals(u.id), 404, "no such automation");
        return a;
    }

    /** Stored as the app sends it (AutoDetail), less the response fields result and message it inherits. */
    private JsonObject saveAuto(User u, JsonObject j, boolean append) {
        Auto a = append ? new Auto() : auto(u, str(j, "id"));
        Zone z = zone(u, str(j, "zoneId"));
        fail(arr(j, "conditions").size() == 0, 452, "an automation needs at least one condition");
        JsonObject body = obj("id", append ? s.nextId("a") : str(j, "id"));
        for (Map.Entry<String, JsonElement> e : j.entrySet()) {
            if (!Arrays.asList("id", "result", "message").contains(e.getKey())) body.add(e.getKey(), e.getValue());
        }
        body.addProperty("zoneId", z.id);
        a.owner = u.id;
        a.body = body;
        s.autos.put(str(body, "id"), a);
        return body.deepCopy();
    }

    // ---------------------------------------------------------------- requests

    /** One HTTP request, its body read the way its Content-Type says. */
    static final class Req {
        static final class Part {
            String name, filename, contentType;
            byte[] data;
        }

        private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
        private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
        private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

        final String path; // lower case, without the slashes around it
        final String authorization, contentType;
        final HttpUrl url;
        final byte[] body;
        private JsonObject json;
        private List<String[]> fields;
        private final List<Part> parts = new ArrayList<>();

        Req(RecordedRequest r) {
            url = r.getRequestUrl();
            path = url.encodedPath().replaceAll("^/+|/+$", "").toLowerCase();
            authorization = r.getHeader("Authorization");
            contentType = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
            body = r.getBody().readByteArray();
        }

        String q(String name) { return url.queryParameter(name); }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** Text fields of a multipart or form-urlencoded body, in order, as {name, value}. */
        List<String[]> fields() {
            if (fields != null) return fields;
            fields = new ArrayList<>();
            String type = contentType.toLowerCase();
            if (type.startsWith("multipart/")) {
                parseMultipart();
                for (Part p : parts) if (p.filename == null) fields.add(new String[]{p.name, new String(p.data, StandardCharsets.UTF_8)});
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (!pair.isEmpty()) fields.add(new String[]{decode(kv[0]), kv.length > 1 ? decode(kv[1]) : ""});
                }
            }
            return fields;
        }

        String field(String name) {
            String v = null;
            for (String[] f : fields()) if (f[0].equals(name)) v = f[1];
            return v;
        }

        /** A file part (one with a filename, whatever its Content-Type) by name. */
        Part part(String name) {
            fields();
            for (Part p : parts) if (p.filename != null && p.name.equals(name)) return p;
            return null;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private void parseMultipart() { // ISO-8859-1 keeps every byte as one char
            Matcher bm = BOUNDARY.matcher(contentType);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : bm.find() ? text.split(Pattern.quote("--" + bm.group(1))) : new String[0]) {
                int headEnd = chunk.indexOf("\r\n\r\n"); // none in the preamble and the closing "--"
                if (headEnd < 0) continue;
                Part p = new Part();
                for (String line : new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).split("\r\n")) {
                    String[] kv = line.split(":", 2);
                    if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("content-type")) p.contentType = kv[1].trim();
                    if (kv.length < 2 || !kv[0].trim().equalsIgnoreCase("content-disposition")) continue;
                    Matcher m = NAME.matcher(kv[1]);
                    if (m.find()) p.name = m.group(1);
                    m = FILENAME.matcher(kv[1]);
                    if (m.find()) p.filename = m.group(1);
                }
                String content = chunk.substring(headEnd + 4);
                p.data = content.substring(0, content.endsWith("\r\n") ? content.length() - 2 : content.length()).getBytes(StandardCharsets.ISO_8859_1);
                if (p.name != null) parts.add(p);
            }
        }
    }
}
