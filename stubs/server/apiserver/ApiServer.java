/*
 * Stand-in for the conference API server, which can't be had: a small HTTP server on 127.0.0.1
 * that serves the endpoints of rockit/api/*Api.java from the seed data beside it (seed.json), with
 * the server's rules: credentials are checked, a session token is issued in the X-MRAuth header and
 * required afterwards, a build below the minimum is refused with a download link, and a password
 * recovery mail goes (is recorded) only to a known email. Attendees are found by domain, or by a
 * text in their name, company or job and startups by one in their name, in any case; a startup
 * comes with its founders. Contacts keep a state per user and
 * attendee (None where there is none yet, Saved for later, RequestSent, RequestReceived,
 * Connected), which meeting requests move on both sides. POST auth/layer vouches for the signed-in user to
 * Layer: an identity token naming the user and Layer's nonce, signed with the provider key
 * registered with Layer. A user's profile is their attendee's; saving it (multipart: the profile
 * and an optional image, which the server then serves under /images/) marks their account as set
 * up. Every response is the envelope
 * {"data": ..., "error": {"code", "message"}}; code 1 is a refused request, code 3 a session that
 * is not valid.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    public static final String TOKEN_HEADER = "X-MRAuth";
    public static final Path SEED = Paths.get("stubs", "server", "seed.json");
    /** The key identity tokens are signed with, as registered with Layer. */
    private static final String LAYER_PROVIDER_KEY = "rockit-layer-provider-key";

    /** What the server keeps, as the seed file gives it and requests change it. */
    public static class Data {
        public VersionRule version;
        public List<Account> accounts;
        public List<JsonObject> domains;
        public List<JsonObject> attendees;
        public List<ContactState> contacts;
        public List<JsonObject> tracks;
        public List<JsonObject> events;
        public List<JsonObject> startups;
        public List<JsonObject> locations;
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

    /** The state of the owner's contact with an attendee (account ids are attendee ids). */
    public static class ContactState {
        public int owner;
        public int attendee;
        public String status;
    }

    private static final Gson GSON = new Gson();
    /** Routes whose last part (decoded, so it may hold spaces or slashes) is the domain id or the search text. */
    private static final String ATTENDEES_OF_DOMAIN = "GET /conference/attendees/domain/";
    private static final String ATTENDEES_SEARCH = "GET /conference/attendees/search/";
    private static final String STARTUPS_SEARCH = "GET /conference/startups/search/";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]+)\"");

    private static ApiServer shared;

    private final HttpServer server;
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final List<String> recoveryMails = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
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
        images.clear();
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
        byte[] image = images.get(exchange.getRequestURI().getPath());
        if (image != null) {
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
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
        if (route.equals("GET /conference")) {
            return ok(Map.of("domains", domains(), "startups", startups(), "locations", data.locations,
                    "tracks", data.tracks, "events", data.events,
                    "speakers", filter(data.attendees, attendee -> attendee.get("speaker").getAsBoolean())));
        }
        if (route.startsWith(ATTENDEES_OF_DOMAIN)) {
            JsonPrimitive domain = new JsonPrimitive(Integer.parseInt(route.substring(ATTENDEES_OF_DOMAIN.length())));
            return ok(filter(data.attendees, attendee -> worksIn(attendee, domain)));
        }
        if (route.startsWith(ATTENDEES_SEARCH)) {
            String text = route.substring(ATTENDEES_SEARCH.length());
            return ok(filter(data.attendees, attendee -> matches(profile(attendee), text, "displayName", "company", "jobTitle")));
        }
        if (route.startsWith(STARTUPS_SEARCH)) {
            String text = route.substring(STARTUPS_SEARCH.length());
            return ok(filter(startups(), startup -> matches(startup, text, "name")));
        }
        // Every route from here on is the signed-in user's.
        Account account = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER)));
        if (account == null) {
            return error(3, "Session not valid");
        }
        if (route.equals("POST /auth/layer")) {
            return ok(Map.of("identityToken", identityToken(account.id, form(body(exchange)).get("nonce"))));
        }
        if (route.equals("GET /contacts")) {
            List<JsonObject> contactList = new ArrayList<>();
            for (JsonObject attendee : data.attendees) {
                if (!status(account.id, attendee.get("id").getAsInt()).equals("None")) {
                    contactList.add(contact(account.id, attendee));
                }
            }
            return ok(contactList);
        }
        if (route.equals("GET /contacts/suggestions")) {
            List<JsonObject> suggestions = new ArrayList<>();
            for (JsonObject attendee : data.attendees) {
                int id = attendee.get("id").getAsInt();
                if (id != account.id && attendee.get("hasApp").getAsBoolean() && status(account.id, id).equals("None")) {
                    suggestions.add(contact(account.id, attendee));
                }
            }
            return ok(suggestions);
        }
        if (exchange.getRequestURI().getPath().startsWith("/contacts/")) {
            return contactRoute(exchange, account.id, Integer.parseInt(route.substring(route.lastIndexOf('/') + 1)));
        }
        if (route.equals("GET /user")) {
            Map<String, Object> user = new HashMap<>();
            user.put("id", account.id);
            user.put("email", account.email);
            user.put("name", account.name);
            return ok(Map.of("account", user));
        }
        if (route.equals("GET /user/profile") || route.equals("POST /user/profile")) {
            JsonObject attendee = attendee(account.id);
            if (route.startsWith("POST")) {
                attendee.add("profile", saveProfile(exchange, account, attendee.getAsJsonObject("profile")));
                account.configured = true;
            }
            return ok(attendee.get("profile"));
        }
        if (route.equals("GET /user/preferences") || route.equals("POST /user/preferences")) {
            if (route.startsWith("POST")) {
                account.preferences = GSON.fromJson(body(exchange), Preferences.class);
            }
            return ok(account.preferences);
        }
        return null;
    }

    /** The profile of an account's attendee, as its JSON. */
    public String profile(int id) {
        return attendee(id).get("profile").toString();
    }

    /** The attendee with the id, or null where there is none. */
    private JsonObject attendee(int id) {
        for (JsonObject attendee : data.attendees) {
            if (attendee.get("id").getAsInt() == id) {
                return attendee;
            }
        }
        return null;
    }

    /**
     * The profile a multipart request sends, with the image the server keeps: the new one where the
     * request carries one (its URL made here), else the old one.
     */
    private JsonObject saveProfile(HttpExchange exchange, Account account, JsonObject old) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 keeps each byte as one char, so the image part comes back byte for byte.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            Matcher name = PART_NAME.matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (start > 0 && name.find()) {
                parts.put(name.group(1), part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        JsonObject profile = GSON.fromJson(new String(parts.get("profile"), StandardCharsets.UTF_8), JsonObject.class);
        profile.remove("imageUrl");
        if (parts.containsKey("profileImage")) {
            String path = "/images/" + account.id + "-" + UUID.randomUUID() + ".jpg";
            images.put(path, parts.get("profileImage"));
            profile.addProperty("imageUrl", url() + path.substring(1));
        } else if (old.has("imageUrl")) {
            profile.add("imageUrl", old.get("imageUrl"));
        }
        return profile;
    }

    /** The domains, each with the number of attendees working in it. */
    private List<JsonObject> domains() {
        List<JsonObject> domains = new ArrayList<>();
        for (JsonObject domain : data.domains) {
            JsonObject counted = domain.deepCopy();
            counted.addProperty("attendeeCount", filter(data.attendees, attendee -> worksIn(attendee, domain.get("id"))).size());
            domains.add(counted);
        }
        return domains;
    }

    /** The startups, each with its founders: the attendees whose startupIds hold its id. */
    private List<JsonObject> startups() {
        List<JsonObject> startups = new ArrayList<>();
        for (JsonObject startup : data.startups) {
            JsonObject withFounders = startup.deepCopy();
            JsonArray founders = new JsonArray();
            for (JsonObject attendee : data.attendees) {
                JsonArray ids = attendee.getAsJsonArray("startupIds");
                if (ids != null && ids.contains(startup.get("id"))) {
                    founders.add(attendee);
                }
            }
            withFounders.add("founders", founders);
            startups.add(withFounders);
        }
        return startups;
    }

    private static boolean worksIn(JsonObject attendee, JsonElement domainId) {
        return profile(attendee).getAsJsonArray("domains").contains(domainId);
    }

    private static JsonObject profile(JsonObject attendee) {
        return attendee.getAsJsonObject("profile");
    }

    private static List<JsonObject> filter(List<JsonObject> objects, Predicate<JsonObject> condition) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject object : objects) {
            if (condition.test(object)) {
                kept.add(object);
            }
        }
        return kept;
    }

    /** Whether one of the fields holds the text, in any case. */
    private static boolean matches(JsonObject object, String text, String... fields) {
        for (String field : fields) {
            JsonElement value = object.get(field);
            if (value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * GET reads the contact; PUT keeps an attendee with no state for later (Saved); POST with the
     * action Request asks to meet: RequestSent for the owner, RequestReceived for the other, or
     * Connected for both where the other had asked first.
     */
    private Map<String, Object> contactRoute(HttpExchange exchange, int owner, int id) throws IOException {
        JsonObject attendee = attendee(id);
        if (attendee == null || id == owner) {
            return error(1, "No such attendee");
        }
        String method = exchange.getRequestMethod();
        String status = status(owner, id);
        if (method.equals("PUT") && status.equals("None")) {
            setStatus(owner, id, "Saved");
        } else if (method.equals("POST")) {
            JsonObject action = GSON.fromJson(body(exchange), JsonObject.class);
            if (!action.get("action").getAsString().equals("Request")) {
                return error(1, "Unknown action");
            }
            if (status.equals("RequestReceived")) {
                setStatus(owner, id, "Connected");
                setStatus(id, owner, "Connected");
            } else if (!status.equals("Connected")) {
                setStatus(owner, id, "RequestSent");
                setStatus(id, owner, "RequestReceived");
            }
        } else if (!method.equals("GET") && !method.equals("PUT")) {
            return null;
        }
        return ok(contact(owner, attendee));
    }

    /** The attendee with the state of the owner's contact with them. */
    private JsonObject contact(int owner, JsonObject attendee) {
        JsonObject contact = attendee.deepCopy();
        JsonObject details = new JsonObject();
        details.addProperty("status", status(owner, attendee.get("id").getAsInt()));
        contact.add("connectionDetails", details);
        return contact;
    }

    public String status(int owner, int attendee) {
        for (ContactState state : data.contacts) {
            if (state.owner == owner && state.attendee == attendee) {
                return state.status;
            }
        }
        return "None";
    }

    public void setStatus(int owner, int attendee, String status) {
        for (ContactState state : data.contacts) {
            if (state.owner == owner && state.attendee == attendee) {
                state.status = status;
                return;
            }
        }
        ContactState state = new ContactState();
        state.owner = owner;
        state.attendee = attendee;
        state.status = status;
        data.contacts.add(state);
    }

    /** A token for Layer naming the user (prn) and carrying its nonce (nce), signed with the provider key. */
    public static String identityToken(int user, String nonce) {
        JsonObject claims = new JsonObject();
        claims.addProperty("prn", String.valueOf(user));
        claims.addProperty("nce", nonce);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String content = base64.encodeToString("{\"typ\":\"JWT\",\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(LAYER_PROVIDER_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return content + "." + base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
