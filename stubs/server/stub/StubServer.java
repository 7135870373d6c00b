// Stand-in for the maker's servers, which can't be had here: one small HTTP server (the JDK's own)
// that does what the app's requests ask. The auth API (PUT <base>/auth/v1) registers a device,
// logs a registered device in with a new access token and session, and keeps the push token it is
// sent; every request must carry the X-KS-SIGN signature that the app computes. The API
// (PUT <base>/api/v1) answers the banner request with the banner in banner.json, for a logged-in
// access token only. The icon API (GET <base>/icons/api/v1/icon?service=...) finds the icon of a
// service among the PNG files in icons/ and serves it; a service it has no icon for gets a 404.
// Start it on 127.0.0.1 with:  java stubs/server/stub/StubServer.java [port]
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    // The app's signing secrets (DeviceInfoHelper.composeSign).
    private static final String SIGN_KEY = "HMAC_KEY_PLACEHOLDER";
    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private final HttpServer server;
    private final Path data;
    /** Registered devices: login to password. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    /** Access tokens and sessions of logged-in devices, to their login. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Push tokens, by session. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    private StubServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/auth/v1", this::auth);
        server.createContext("/api/v1", this::api);
        server.createContext("/icons/api/v1/icon", this::icon);
        server.createContext("/icons/files/", this::iconFile);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port, Path data) throws IOException {
        return new StubServer(port, data);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void auth(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // The signature is the HMAC-SHA256 of the salt plus the raw body, in lowercase hex, so any
        // change to the body's bytes fails it.
        if (!sign(body).equals(exchange.getRequestHeaders().getFirst("X-KS-SIGN"))) {
            reply(exchange, 403, "{\"response\":403,\"message\":\"bad signature\"}");
            return;
        }
        String action = field(body, "action");
        if ("newapple".equals(action)) {
            devices.put(field(body, "login"), field(body, "password"));
            reply(exchange, 200, "{\"response\":200}");
        } else if ("login_v2".equals(action)) {
            String login = field(body, "login");
            if (login == null || !field(body, "password").equals(devices.get(login))) {
                reply(exchange, 200, "{\"response\":404,\"message\":\"unknown device\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            String session = UUID.randomUUID().toString();
            tokens.put(token, login);
            sessions.put(session, login);
            reply(exchange, 200, "{\"response\":200,\"access_token\":\"" + token + "\",\"session\":\"" + session + "\"}");
        } else if ("add_firebase_token".equals(action) && sessions.containsKey(String.valueOf(field(body, "session")))) {
            pushTokens.put(field(body, "session"), field(body, "token"));
            reply(exchange, 200, "{\"response\":200}");
        } else {
            reply(exchange, 200, "{\"response\":400,\"message\":\"refused\"}");
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst("X-KS-ACCESS-TOKEN");
        if (token == null || !tokens.containsKey(token)) {
            reply(exchange, 200, "{\"response\":401,\"message\":\"not logged in\"}");
        } else if ("get_banner_components".equals(field(body, "action"))) {
            String banner = Files.readString(data.resolve("banner.json"), StandardCharsets.UTF_8);
            reply(exchange, 200, "{\"response\":200,\"components\":" + banner + "}");
        } else {
            reply(exchange, 200, "{\"response\":400,\"message\":\"unknown action\"}");
        }
    }

    private void icon(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        Matcher m = Pattern.compile("(?:^|&)service=([^&]*)").matcher(query);
        String service = m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8).toLowerCase() : "";
        Path file = data.resolve("icons").resolve(service + ".png");
        if (!tokens.containsKey(String.valueOf(exchange.getRequestHeaders().getFirst("X-KS-ACCESS-TOKEN")))) {
            reply(exchange, 401, "{\"code\":\"401\",\"message\":\"not logged in\"}");
        } else if (service.isEmpty() || service.contains("/") || !Files.isRegularFile(file)) {
            reply(exchange, 404, "{\"code\":\"404\",\"message\":\"no icon for this service\"}");
        } else {
            reply(exchange, 200, "{\"icon\":\"" + baseUrl() + "icons/files/" + service + ".png\"}");
        }
    }

    private void iconFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/files/".length());
        Path file = data.resolve("icons").resolve(name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            reply(exchange, 404, "");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((SIGN_SALT + body).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // For HttpServer, a length of -1 means no body and 0 would mean chunked, so an empty reply
        // sends -1.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        StubServer stub = start(port, Paths.get("stubs/server"));
        System.out.println("Stand-in servers at " + stub.baseUrl() + " (auth/, api/, icons/api/v1/)");
    }
}
