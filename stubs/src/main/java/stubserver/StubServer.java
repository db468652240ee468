// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's own backend (the recipients API behind ApiService, its health check and
 * the identity server the app signs in with). One loopback HTTP server keeps all state in memory,
 * seeded from stubserver/seed.json; every answer is computed from the request and that state.
 * Point the app at it with the preference TEST_ONLY_ENVIRONMENT_KEY = "http://127.0.0.1:PORT/".
 */
public final class StubServer {
    /** A handler's answer: JsonElement (200 JSON), Resp, or null (204). */
    interface Handler { Object handle(Req r); }

    record Resp(int status, String type, byte[] body, Map<String, String> headers) {
        static Resp text(int status, String type, String body) {
            return new Resp(status, type, body.getBytes(StandardCharsets.UTF_8), Map.of());
        }
        static Resp redirect(String location) { return new Resp(302, "text/plain", new byte[0], Map.of("Location", location)); }
    }

    /** An error in the problem shape that the app parses (GeneralNetworkException fields). */
    static final class ApiError extends RuntimeException {
        final int status; final String title; final JsonObject extra;
        ApiError(int status, String title, String description) { this(status, title, description, null); }
        ApiError(int status, String title, String description, JsonObject extra) {
            super(description); this.status = status; this.title = title; this.extra = extra;
        }
    }

    static ApiError bad(String description) { return new ApiError(400, "Bad Request", description); }
    static ApiError notFound(String description) { return new ApiError(404, "Not Found", description); }
    static ApiError conflict(String description) { return new ApiError(409, "Conflict", description); }
    static void check(boolean ok, String description) { if (!ok) throw bad(description); }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    final Store db;
    final Identity identity;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, ApiError> failNext = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;

    public StubServer() { this(Store.load()); }

    StubServer(Store db) {
        this.db = db;
        this.identity = new Identity(db);
        identity.register(this);
        Account.register(this);
        Parcels.register(this);
        Places.register(this);
        Commerce.register(this);
        route("GET", "healthcheck", r -> db.maintenance ? Resp.text(503, "text/plain", "Unhealthy")
                : Resp.text(200, "text/plain", "Healthy"));
        route("POST", "test/maintenance", r -> { db.maintenance = r.qb("on", true); return null; });
        route("POST", "test/app-versions", r -> {
            if (r.qio("min") != null) db.settings().addProperty("minAppVersion", r.qio("min"));
            if (r.qio("latest") != null) db.settings().addProperty("latestAppVersion", r.qio("latest"));
            return null;
        });
        route("POST", "test/international", r -> { db.settings().addProperty("isC2CInternationalEnabled", r.qb("on", true)); return null; });
        route("POST", "test/price-threshold", r -> { db.settings().addProperty("priceThreshold", r.qd("value")); return null; });
        // The next call on `path` fails with `status` and `description`, as the backend answers an ended campaign.
        route("POST", "test/fail", r -> { failNext.put(r.qs("path"), new ApiError(r.qi("status"), "Failed", r.qs("description"))); return null; });
    }

    /** Registers a handler; {name} segments become path parameters. */
    void route(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        // Literal paths go first, so api/ooh/search wins over api/ooh/{oohId}.
        routes.add(names.isEmpty() ? 0 : routes.size(), new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Binds to loopback; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(pool = Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    /** The base URL to store under TEST_ONLY_ENVIRONMENT_KEY. */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Stub server listening on " + server.baseUrl() + " (port " + port + ")");
        Thread.currentThread().join();
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(this, ex);
            resp = dispatch(req);
        } catch (ApiError e) {
            resp = problem(e, ex.getRequestURI().getPath());
        } catch (RuntimeException e) {
            resp = problem(new ApiError(500, "Internal Server Error", String.valueOf(e)), ex.getRequestURI().getPath());
        }
        resp.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (resp.type() != null) ex.getResponseHeaders().add("Content-Type", resp.type());
        boolean empty = resp.body().length == 0 || resp.status() == 204;
        ex.sendResponseHeaders(resp.status(), empty ? -1 : resp.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(resp.body()); }
        ex.close();
    }

    private Resp dispatch(Req req) {
        String path = req.path;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++)
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            Object out;
            synchronized (db) {
                if (path.startsWith("api/") && !path.equals("api/app-version/check")) {
                    Integer version = req.appVersion();
                    if (version != null && version < db.settings().get("minAppVersion").getAsInt())
                        throw new ApiError(426, "Upgrade Required", "This app version is no longer supported");
                }
                if (path.startsWith("api/") && req.headers.getFirst("Authorization") != null) req.user(); // a stale token gets 401 first
                if (db.maintenance && path.startsWith("api/"))
                    throw new ApiError(503, "Service Unavailable", "Maintenance in progress");
                ApiError fail = failNext.remove(path);
                if (fail != null) throw fail;
                out = route.handler.handle(req);
            }
            if (out == null) return new Resp(204, null, new byte[0], Map.of());
            if (out instanceof Resp r) return r;
            return Resp.text(200, "application/json; charset=utf-8", Store.GSON.toJson((JsonElement) out));
        }
        throw pathKnown ? new ApiError(405, "Method Not Allowed", req.method + " " + path) : notFound("No route " + path);
    }

    private static Resp problem(ApiError e, String instance) {
        JsonObject o = Store.obj("type", "https://tools.ietf.org/html/rfc9110#section-15", "title", e.title,
                "status", e.status, "description", e.getMessage(), "instance", instance, "httpErrorCode", e.status);
        if (e.extra != null) e.extra.entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
        return Resp.text(e.status, "application/problem+json; charset=utf-8", Store.GSON.toJson(o));
    }

    /** One request: path (no leading slash), query/form values, parsed body, caller identity. */
    static final class Req {
        final StubServer server;
        final String method, path, baseUrl;
        final Map<String, String> params = new LinkedHashMap<>(), query, form;
        final com.sun.net.httpserver.Headers headers;
        final String rawBody;
        private JsonObject user;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            query = parseForm(ex.getRequestURI().getRawQuery());
            rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = headers.getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parseForm(rawBody) : Map.of();
        }

        static Map<String, String> parseForm(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }

        String q(String name) { String v = query.get(name); return v == null || v.isBlank() ? null : v.trim(); }
        String qs(String name) { String v = q(name); check(v != null, "Missing parameter " + name); return v; }
        int qi(String name) { return num(qs(name), name).intValue(); }
        long ql(String name) { return num(qs(name), name).longValue(); }
        Integer qio(String name) { String v = q(name); return v == null ? null : num(v, name).intValue(); }
        double qd(String name) { return num(qs(name), name).doubleValue(); }
        boolean qb(String name, boolean def) { String v = q(name); return v == null ? def : Boolean.parseBoolean(v); }
        String p(String name) { return params.get(name); }
        long pl(String name) { return num(params.get(name), name).longValue(); }
        int pi(String name) { return num(params.get(name), name).intValue(); }
        String f(String name) { String v = form.get(name); return v == null || v.isBlank() ? q(name) : v; }

        private static Number num(String v, String name) {
            try { return v.contains(".") ? Double.parseDouble(v) : Long.parseLong(v); }
            catch (RuntimeException e) { throw bad("Parameter " + name + " must be a number"); }
        }

        JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(rawBody);
                check(e.isJsonObject(), "A JSON object body is required");
                return e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw bad("Malformed JSON body");
            }
        }

        Integer appVersion() {
            String v = headers.getFirst("x-appVersion");
            try { return v == null ? null : Integer.valueOf(v.trim()); } catch (NumberFormatException e) { return null; }
        }

        /** The signed-in user; 401 without a valid bearer token. */
        JsonObject user() {
            if (user == null) user = server.identity.userFromBearer(headers.getFirst("Authorization"));
            if (user == null) throw new ApiError(401, "Unauthorized", "A valid access token is required");
            return user;
        }

        JsonObject userOrNull() {
            try { return user(); } catch (ApiError e) { return null; }
        }

        long uid() { return user().get("id").getAsLong(); }

        /** "en" or "ro", from the call's language/locale parameter or the user's culture. */
        String lang() {
            String l = q("language") != null ? q("language") : q("locale");
            if (l == null) { JsonObject u = userOrNull(); l = u != null ? Store.s(u, "culture") : null; }
            return l != null && l.toLowerCase().startsWith("en") ? "en" : "ro";
        }
    }
}
