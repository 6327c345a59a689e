/*
 * Stand-in for the conference API server, which can't be had: a small HTTP server on 127.0.0.1
 * that serves the endpoints of rockit/api/*Api.java from the seed data beside it (seed.json), with
 * the server's rules: credentials are checked, a session token is issued in the X-MRAuth header and
 * required afterwards, a build below the minimum is refused with a download link, and a password
 * recovery mail goes (is recorded) only to a known email. Every response is the envelope
 * {"data": ..., "error": {"code", "message"}}; code 1 is a refused request, code 3 a session that
 * is not valid.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {

    public static final String TOKEN_HEADER = "X-MRAuth";
    public static final Path SEED = Paths.get("stubs", "server", "seed.json");

    /** What the server keeps, as the seed file gives it and requests change it. */
    public static class Data {
        public VersionRule version;
        public List<Account> accounts;
    }

    public static class VersionRule {
        public int minimumBuild;
        public String downloadUrl;
    }

    public static class Account {
        public int id;
        public String email;
        public String password;
        public String name;
        public boolean configured;
        public String linkToken;
        public Preferences preferences;
    }

    public static class Preferences {
        public boolean messageNotifications;
    }

    private static final Gson GSON = new Gson();

    private static ApiServer shared;

    private final HttpServer server;
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final List<String> recoveryMails = new CopyOnWriteArrayList<>();
    private volatile Data data;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port with the seed data. */
    public static ApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ApiServer api = new ApiServer(http);
        api.reset();
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** The one server of this process, started on first use. */
    public static synchronized ApiServer shared() {
        if (shared == null) {
            try {
                shared = start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Goes back to the seed data, with no session open. */
    public void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(SEED)) {
            data = GSON.fromJson(reader, Data.class);
        }
        sessions.clear();
        recoveryMails.clear();
    }

    public Data data() {
        return data;
    }

    /** The addresses a password recovery mail went to, in order. */
    public List<String> recoveryMails() {
        return recoveryMails;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Map<String, Object> reply;
        try {
            reply = route(route, exchange);
        } catch (RuntimeException e) {
            reply = error(1, "Bad request: " + e.getMessage());
        }
        if (reply == null) {
            send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"No such endpoint\"}}");
        } else {
            send(exchange, 200, GSON.toJson(reply));
        }
    }

    /** The reply envelope, or null for an unknown route. */
    private Map<String, Object> route(String route, HttpExchange exchange) throws IOException {
        if (route.equals("POST /version")) {
            JsonObject version = GSON.fromJson(body(exchange), JsonObject.class);
            boolean usable = version.get("build").getAsInt() >= data.version.minimumBuild;
            Map<String, Object> check = new HashMap<>();
            check.put("versionUsable", usable);
            check.put("downloadUrl", usable ? null : data.version.downloadUrl);
            return ok(check);
        }
        if (route.equals("POST /auth/login")) {
            Map<String, String> form = form(body(exchange));
            for (Account account : data.accounts) {
                if (account.email.equalsIgnoreCase(form.getOrDefault("email", ""))
                        && account.password.equals(form.get("password"))) {
                    return startSession(exchange, account);
                }
            }
            return error(1, "Wrong email or password");
        }
        if (route.startsWith("POST /auth/token/")) {
            String token = route.substring("POST /auth/token/".length());
            for (Account account : data.accounts) {
                if (token.equals(account.linkToken)) {
                    return startSession(exchange, account);
                }
            }
            return error(3, "The link is not valid");
        }
        if (route.equals("POST /auth/recover")) {
            String email = form(body(exchange)).getOrDefault("email", "");
            for (Account account : data.accounts) {
                if (account.email.equalsIgnoreCase(email)) {
                    recoveryMails.add(account.email);
                    return ok(null);
                }
            }
            return error(1, "No account uses this email");
        }
        Account account = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER)));
        if (route.equals("GET /user")) {
            if (account == null) {
                return error(3, "Session not valid");
            }
            Map<String, Object> user = new HashMap<>();
            user.put("id", account.id);
            user.put("email", account.email);
            user.put("name", account.name);
            return ok(user);
        }
        if (route.equals("GET /user/preferences") || route.equals("POST /user/preferences")) {
            if (account == null) {
                return error(3, "Session not valid");
            }
            if (route.startsWith("POST")) {
                account.preferences = GSON.fromJson(body(exchange), Preferences.class);
            }
            return ok(account.preferences);
        }
        return null;
    }

    private Map<String, Object> startSession(HttpExchange exchange, Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        exchange.getResponseHeaders().add(TOKEN_HEADER, token);
        Map<String, Object> login = new HashMap<>();
        login.put("accountPreviouslyConfigured", account.configured);
        return ok(login);
    }

    private static Map<String, Object> ok(Object payload) {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("data", payload);
        return envelope;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("error", error);
        return envelope;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
