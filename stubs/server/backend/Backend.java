// Stand-in for the app's backend, which can't be had here: a small in-memory server on loopback,
// seeded from seed.json beside this file. It serves the endpoints the app calls, in the reply
// shapes the app's parsers and beans read, and does the work (codes, logins, orders, searches).
// Payment settlement is billing: it answers unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Backend {

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonObject body;
        public final byte[] raw;
        public final Store.User user;
        public final List<String> pathParams = new ArrayList<>();
        private final Headers headers;

        Call(String method, String path, JsonObject body, byte[] raw, Store.User user, Headers headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.raw = raw;
            this.user = user;
            this.headers = headers;
        }

        /** A request header (any case), or null. */
        public String header(String name) {
            return headers.getFirst(name);
        }

        /** A parameter from the query or the body, or null. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply the handler built whole (its own envelope), with its HTTP status. */
    public static final class Raw {
        final int status;
        final Object body;

        public Raw(Object body) {
            this(200, body);
        }

        public Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();

    /** Reads seed.json and merges in the seed-*.json files beside it (each area's own data). */
    public Backend(Path seed) throws IOException {
        JsonObject data = read(seed);
        try (DirectoryStream<Path> more = Files.newDirectoryStream(seed.getParent(), "seed-*.json")) {
            for (Path file : more) {
                for (Map.Entry<String, JsonElement> e : read(file).entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        store = new Store(data);
        Api.register(this, store);
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static Backend fromDefaultSeed() throws IOException {
        return new Backend(Paths.get("stubs", "server", "backend", "seed.json"));
    }

    public Store store() {
        return store;
    }

    /** Registers a handler for "GET /path" or "POST /path"; a path ending in "/*" takes the rest as parameters. */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Store.User user = null;
        if (auth != null && auth.startsWith("Bearer ")) {
            user = store.userByToken(auth.substring(7).trim());
        }
        Call call = new Call(method, path, parseBody(raw, contentType), raw, user, exchange.getRequestHeaders());
        parseForm(exchange.getRequestURI().getRawQuery(), call.query);

        Object reply;
        int status = 200;
        Handler handler = find(method, path, call);
        if (handler == null) {
            status = 404;
            reply = Api.fail(404, "no such endpoint: " + method + " " + path);
        } else {
            try {
                reply = handler.handle(call);
            } catch (Api.Failure f) {
                reply = Api.fail(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                reply = Api.fail(500, String.valueOf(e));
            }
        }
        byte[] out;
        if (reply instanceof Raw) {
            status = ((Raw) reply).status;
        }
        if (reply instanceof Raw && ((Raw) reply).body instanceof byte[]) {
            out = (byte[]) ((Raw) reply).body;
        } else {
            Object body = reply instanceof Raw ? ((Raw) reply).body : reply;
            out = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler find(String method, String path, Call call) {
        Handler exact = routes.get(method + " " + path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/*")) {
                String prefix = key.substring(0, key.length() - 1);
                if ((method + " " + path).startsWith(prefix)) {
                    for (String p : path.substring(prefix.length() - method.length() - 1).split("/")) {
                        call.pathParams.add(decode(p));
                    }
                    return e.getValue();
                }
            }
        }
        return null;
    }

    private static JsonObject parseBody(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: read it as a form below
            }
        }
        JsonObject body = new JsonObject();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            for (Map.Entry<String, String> e : form.entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
        }
        return body;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the backend alone: java backend.Backend [port] */
    public static void main(String[] args) throws Exception {
        Backend backend = fromDefaultSeed();
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }
}
