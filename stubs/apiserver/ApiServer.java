// Stand-in for the app's own API server (https://api.example:4087): users, login tokens,
// random call matching, call history and reports, all kept in memory. Its certificate for
// api.example is self-signed, in api.example.p12 (password changeit), which the tests also trust.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    public static final String BASE_URL = "https://api.example:4087";
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public static class User {
        public String id;
        public String name;
        public String mobile;
        public String gender = "";
        public String dob = "";
        public String country = "";
        public String status = "available";
        public boolean available;
        public String profilePicURL = "";
        public String fcmToken;

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("_id", id).put("name", name).put("mobile", mobile).put("email", "")
                    .put("gender", gender).put("dob", dob).put("country", country).put("status", status)
                    .put("available", available).put("blocked", false).put("isAdmin", false)
                    .put("isDeleted", false).put("password", "").put("profilePicURL", profilePicURL);
        }
    }

    public record Call(User caller, User receiver, String date) {}

    public record Report(String reporter, String reported, String date) {}

    // A push the real server would send through FCM: target FCM token and data fields.
    public record Push(String token, Map<String, String> data) {}

    // State; read it while holding the server's lock (synchronized (server) { ... }).
    public final Map<String, User> users = new LinkedHashMap<>(); // login id -> user
    public final Map<String, User> tokens = new HashMap<>();
    public final List<User> waiting = new ArrayList<>();
    public final List<Call> calls = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Push> outbox = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>(); // file name -> bytes

    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    public static ApiServer start(int port) throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File("stubs/apiserver/api.example.p12"), password), password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        ApiServer api = new ApiServer(http);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        start(4087);
        System.out.println("API server stand-in listening on https://127.0.0.1:4087");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/uploads/")) {
                byte[] file = uploads.get(path.substring("/uploads/".length()));
                if (file == null) {
                    reply(ex, 404, message("No such file"));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, type == null ? "application/octet-stream" : type, file);
                }
            } else if (path.startsWith("/uploadProfilePic/")) {
                uploadProfilePic(ex, path.substring("/uploadProfilePic/".length()), body);
            } else if (path.equals("/login")) {
                login(ex, parseForm(body));
            } else if (path.startsWith("/api/")) {
                User user = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    reply(ex, 401, message("Unauthorized: unknown token"));
                } else {
                    api(ex, path.substring("/api/".length()), user, parseForm(body));
                }
            } else {
                reply(ex, 404, message("Not found: " + path));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException, JSONException {
        String login = form.getOrDefault("login", "");
        User user = users.get(login);
        boolean newUser = user == null;
        if (newUser) {
            user = new User();
            user.id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            user.name = login;
            user.mobile = login;
            users.put(login, user);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        reply(ex, 200, userAnswer(token, newUser, user));
    }

    private void api(HttpExchange ex, String name, User user, Map<String, String> form)
            throws IOException, JSONException {
        JSONObject ok = new JSONObject().put("success", "true");
        switch (name) {
            case "updateProfile":
                user.name = form.getOrDefault("name", user.name);
                user.country = form.getOrDefault("country", user.country);
                user.dob = form.getOrDefault("dob", user.dob);
                user.gender = form.getOrDefault("gender", user.gender);
                reply(ex, 200, userAnswer(ex.getRequestHeaders().getFirst("Authorization"), false, user));
                break;
            case "isAvailable":
                int others = waiting.contains(user) ? waiting.size() - 1 : waiting.size();
                reply(ex, 200, ok.put("available", others));
                break;
            case "makeCall":
                reply(ex, 200, makeCall(user, ok));
                break;
            case "updateStatus":
                user.status = form.getOrDefault("status", user.status);
                user.available = "true".equals(form.getOrDefault("available", String.valueOf(user.available)));
                if (!user.available) {
                    waiting.remove(user);
                }
                reply(ex, 200, ok.put("result", user.toJson()));
                break;
            case "reportUser":
                reports.add(new Report(user.id, form.getOrDefault("id", ""), DATE.format(Instant.now())));
                reply(ex, 200, ok);
                break;
            case "registerFCM":
                user.fcmToken = form.get("token");
                reply(ex, 200, ok);
                break;
            case "history":
                JSONArray result = new JSONArray();
                for (int i = calls.size() - 1; i >= 0; i--) {
                    Call call = calls.get(i);
                    if (call.caller() == user || call.receiver() == user) {
                        result.put(new JSONObject().put("caller", call.caller().toJson())
                                .put("receiver", call.receiver().toJson()).put("date", call.date()));
                    }
                }
                reply(ex, 200, ok.put("result", result));
                break;
            default:
                reply(ex, 404, message("Not found: /api/" + name));
        }
    }

    // The caller waits; if someone else already waits, the two are put in a new channel.
    private JSONObject makeCall(User user, JSONObject answer) throws JSONException {
        User partner = null;
        for (User u : waiting) {
            if (u != user) {
                partner = u;
                break;
            }
        }
        if (partner == null) {
            if (!waiting.contains(user)) {
                waiting.add(user);
            }
            user.available = true;
            return answer.put("matched", false);
        }
        waiting.remove(partner);
        waiting.remove(user);
        String channel = UUID.randomUUID().toString();
        for (User u : new User[] {user, partner}) {
            u.available = false;
            u.status = "busy";
        }
        calls.add(new Call(user, partner, DATE.format(Instant.now())));
        push(user, partner, channel);
        push(partner, user, channel);
        return answer.put("matched", true).put("channelID", channel);
    }

    private void push(User to, User partner, String channel) throws JSONException {
        JSONObject message = new JSONObject().put("_id", partner.id).put("name", partner.name)
                .put("profilePicURL", partner.profilePicURL).put("channelID", channel);
        Map<String, String> data = new HashMap<>();
        data.put("message", message.toString());
        outbox.add(new Push(to.fcmToken, data));
    }

    private void uploadProfilePic(HttpExchange ex, String userId, byte[] body) throws IOException, JSONException {
        User user = null;
        for (User u : users.values()) {
            if (u.id.equals(userId)) {
                user = u;
            }
        }
        if (user == null) {
            reply(ex, 404, message("User not found"));
            return;
        }
        // Finds the "photo" part; ISO-8859-1 keeps every byte as one char.
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : part.substring(0, headEnd);
            if (!head.contains("name=\"photo\"")) {
                continue;
            }
            String fileName = "";
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                fileName = head.substring(f + 10, head.indexOf('"', f + 10));
            }
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
            String file = user.id + "-" + System.currentTimeMillis() + ext;
            uploads.put(file, part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            user.profilePicURL = BASE_URL + "/uploads/" + file;
            String token = null;
            for (Map.Entry<String, User> t : tokens.entrySet()) {
                if (t.getValue() == user) {
                    token = t.getKey();
                }
            }
            reply(ex, 200, userAnswer(token, false, user));
            return;
        }
        reply(ex, 400, message("Missing part \"photo\""));
    }

    private static JSONObject userAnswer(String token, boolean newUser, User user) throws JSONException {
        return new JSONObject().put("success", "true").put("token", token == null ? "" : token)
                .put("newUser", newUser).put("result", user.toJson());
    }

    private static JSONObject message(String text) throws JSONException {
        return new JSONObject().put("message", text);
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange ex, int code, JSONObject json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
