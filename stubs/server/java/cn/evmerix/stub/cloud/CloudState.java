/*
 * Stand-in for the app's cloud server, used by the tests and by the start command in the README.
 * This file: the in-memory state, loaded from the seed file, and the password decryption. Not a product.
 */
package cn.evmerix.stub.cloud;

import com.google.gson.*;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.*;
import java.util.*;
import javax.crypto.Cipher;

/** Everything the stand-in knows. Callers lock on the instance while they read or change it. */
final class CloudState {

    static final class User { String id, username, password, nickname, profileUrl, rootZoneId; }

    static final class Zone { String id, owner, parent, name, icon, image, defaultImageUrl; }

    /** A module of a gateway, or a camera. owner null: free to bind. */
    static final class Module {
        String id, mac, gatewayMac, owner;
        final List<Device> devices = new ArrayList<>();
    }

    /** zoneId null: in nobody's home (not bound yet, or deleted by its owner). */
    static final class Device {
        int id;
        String name, type, zoneId;
        boolean online = true;
        Module module;
        JsonArray functions;
    }

    static final class Share { String id, sharer, recipient; Device device; }

    static final class Auto { String owner; JsonObject body; }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // token -> user id
    final Map<String, Zone> zones = new LinkedHashMap<>();
    final List<Module> modules = new ArrayList<>();
    final Map<String, Share> shares = new LinkedHashMap<>();
    final Map<String, Auto> autos = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>(); // account -> last code sent, until used
    final Map<String, CloudApi.Req.Part> uploads = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    JsonObject weather = new JsonObject(), newUserZone = new JsonObject();
    String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private int seq = 1000;

    private CloudState() throws GeneralSecurityException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024, random);
        keys = gen.generateKeyPair();
    }

    /** users[].zones (the first without parentid is the home), gateways[].modules[].devices, weather, automations. */
    static CloudState load(File seedFile) throws IOException, GeneralSecurityException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        CloudState s = new CloudState();
        if (seed.has("newUserZone")) s.newUserZone = seed.getAsJsonObject("newUserZone");
        if (seed.has("weather")) s.weather = seed.getAsJsonObject("weather");
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.username = str(o, "username");
            u.password = str(o, "password");
            u.nickname = str(o, "nickname", "username");
            u.profileUrl = str(o, "profileUrl");
            s.users.put(u.id, u);
            for (JsonElement ze : arr(o, "zones")) {
                Zone z = s.zoneFrom(ze.getAsJsonObject(), u.id, str(ze.getAsJsonObject(), "parentid"));
                if (z.parent == null && u.rootZoneId == null) u.rootZoneId = z.id;
            }
        }
        JsonObject templates = seed.has("functionTemplates") ? seed.getAsJsonObject("functionTemplates") : null;
        for (JsonElement ge : arr(seed, "gateways")) {
            JsonObject g = ge.getAsJsonObject();
            for (JsonElement me : arr(g, "modules")) {
                JsonObject mo = me.getAsJsonObject();
                Module m = new Module();
                m.id = str(mo, "id");
                m.gatewayMac = str(g, "mac");
                m.mac = mo.has("mac") ? str(mo, "mac") : m.gatewayMac;
                m.owner = str(g, "owner");
                s.modules.add(m);
                for (JsonElement de : arr(mo, "devices")) {
                    JsonObject d = de.getAsJsonObject();
                    Device dev = s.addDevice(m, integer(d, "id"), str(d, "name"), str(d, "type"),
                            d.has("functions") ? arr(d, "functions") : arr(templates, str(d, "template", "type")));
                    dev.zoneId = m.owner == null ? null : str(d, "zoneid");
                    if (d.has("online")) dev.online = d.get("online").getAsBoolean();
                }
            }
        }
        for (JsonElement ae : arr(seed, "automations")) {
            Auto a = new Auto();
            a.owner = str(ae.getAsJsonObject(), "owner");
            a.body = ae.getAsJsonObject().getAsJsonObject("body").deepCopy();
            s.autos.put(str(a.body, "id"), a);
        }
        return s;
    }

    Device addDevice(Module m, Integer id, String name, String type, JsonArray functions) {
        Device d = new Device();
        d.id = id != null ? id : ++seq;
        d.name = name;
        d.type = type;
        d.module = m;
        d.functions = functions.deepCopy();
        m.devices.add(d);
        return d;
    }

    Zone zoneFrom(JsonObject o, String owner, String parent) {
        Zone z = new Zone();
        z.id = o.has("id") ? str(o, "id") : nextId("z");
        z.owner = owner;
        z.parent = parent;
        z.name = str(o, "name");
        z.icon = str(o, "icon");
        z.image = str(o, "image");
        z.defaultImageUrl = str(o, "defaultImageUrl");
        zones.put(z.id, z);
        return z;
    }

    User newUser(String account, String password) {
        User u = new User();
        u.id = nextId("u");
        u.username = u.nickname = account;
        u.password = password;
        u.rootZoneId = zoneFrom(newUserZone, u.id, null).id;
        users.put(u.id, u);
        return u;
    }

    String nextId(String prefix) { return prefix + (++seq); }

    String randomHex(int bytes) {
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(bytes * 8, random));
    }

    /** "Sends" a code: kept for the account and printed, as an SMS gateway would deliver it. */
    void sendCode(String account) {
        codes.put(account, String.format("%06d", random.nextInt(1000000)));
        System.out.println("[cloud stand-in] verification code for " + account + ": " + codes.get(account));
    }

    /** True, and the code is used up, when it is the last one sent to the account. */
    boolean useCode(String account, String code) {
        return code != null && code.trim().equals(codes.get(account)) && codes.remove(account) != null;
    }

    String newToken(User u) {
        String t = randomHex(24);
        tokens.put(t, u.id);
        return t;
    }

    User byToken(String token) {
        String id = token == null ? null : tokens.get(token.replaceFirst("^\\s*Bearer\\s+", "").trim());
        return id == null ? null : users.get(id);
    }

    User byAccount(String account) {
        for (User u : users.values()) if (u.username.equals(account)) return u;
        return null;
    }

    User byNickname(String nickname) {
        for (User u : users.values()) if (nickname.equals(u.nickname)) return u;
        return null;
    }

    /** Standard Base64 of the X.509 (DER) public key, as the app's RSAUtils.loadPublicKey reads it. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Base64 of RSA/ECB/PKCS1Padding cipher bytes of the UTF-8 password; null when it is not that. */
    String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(c.doFinal(Base64.getDecoder().decode(base64.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
        } catch (Exception notOurs) {
            return null;
        }
    }

    /** Keeps an uploaded file; returns the URL it is served back at. */
    String storeUpload(CloudApi.Req.Part part) {
        String id = randomHex(8);
        uploads.put(id, part);
        return baseUrl + "files/" + id + "/" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    List<Zone> children(Zone z) {
        List<Zone> out = new ArrayList<>();
        for (Zone c : zones.values()) if (z.id.equals(c.parent)) out.add(c);
        return out;
    }

    /** The zone and every zone under it. */
    List<Zone> subtree(Zone z) {
        List<Zone> out = new ArrayList<>(Collections.singletonList(z));
        for (int i = 0; i < out.size(); i++) out.addAll(children(out.get(i)));
        return out;
    }

    Module module(String id) {
        for (Module m : modules) if (m.id.equals(id)) return m;
        return null;
    }

    /** A device that is in someone's home. */
    Device device(String moduleId, Integer deviceId) {
        Module m = module(moduleId);
        for (Device d : m != null && deviceId != null ? m.devices : Collections.<Device>emptyList()) {
            if (d.id == deviceId && d.zoneId != null) return d;
        }
        return null;
    }

    boolean owns(User u, Device d) { return u.id.equals(d.module.owner) && d.zoneId != null; }

    boolean sharedWith(User u, Device d) {
        for (Share s : shares.values()) if (s.device == d && s.recipient.equals(u.id)) return true;
        return false;
    }

    List<Device> ownDevices(User u) {
        List<Device> out = new ArrayList<>();
        for (Module m : modules) for (Device d : m.devices) if (owns(u, d)) out.add(d);
        return out;
    }

    /** The owner and everyone the device is shared with. */
    Set<String> audience(Device d) {
        Set<String> out = new HashSet<>(Collections.singleton(d.module.owner));
        for (Share s : shares.values()) if (s.device == d) out.add(s.recipient);
        return out;
    }

    /**
     * Sets functions [{functionid|functionId, value, valuetype|valueType}] of a device, values kept
     * as strings (as the app reads them), and returns their status entries {functionid, value,
     * valuetype}. Unknown or read-only functions are skipped; key presses (valuetype "Null") keep
     * no value but are reported.
     */
    JsonArray apply(Device d, JsonArray functions) {
        JsonArray changed = new JsonArray();
        for (JsonElement e : functions) {
            JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : null, f = null;
            Integer id = integer(in, "functionid", "functionId");
            for (JsonElement fe : d.functions) if (id != null && id.equals(integer(fe.getAsJsonObject(), "id"))) f = fe.getAsJsonObject();
            if (f == null || !arr(f, "permission").contains(new JsonPrimitive("write"))) continue;
            if (!f.has("data") || !f.get("data").isJsonObject()) f.add("data", new JsonObject());
            JsonObject data = f.getAsJsonObject("data");
            String sent = in.has("value") && in.get("value").isJsonPrimitive() ? in.get("value").getAsString() : null;
            if (sent != null && !"Null".equals(str(in, "valuetype", "valueType"))) data.addProperty("value", sent);
            changed.add(obj("functionid", id, "value", data.has("value") ? str(data, "value") : sent, "valuetype", str(f, "datatype")));
        }
        return changed;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** {k1: v1, k2: v2, ...}; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** The first of the keys present with a primitive value, as a string. */
    static String str(JsonObject o, String... keys) {
        for (String k : o == null ? new String[0] : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        }
        return null;
    }

    static Integer integer(JsonObject o, String... keys) { return toInt(str(o, keys)); }

    static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
