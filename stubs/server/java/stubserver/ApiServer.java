/*
 * Stand-in for the app's backend https://api.example/appservice and for the photo-upload host
 * https://userossdev.dietapp.example/upload, neither of which can be had. A small working server:
 * the JDK's com.sun.net.httpserver, Gson, in-memory state, seed content from one data file
 * (stubs/server/seed.json on the file system, or the path in system property ecd.server.seed).
 *
 *   GET|POST /appservice?transacCode=N  parameters in the query and/or a form-urlencoded body
 *                                       (field "data" may hold JSON); token from header "token"
 *                                       or parameter "token"; answers {"code","msg","data"}
 *   POST /upload                        multipart, part "file"; answers {"code","msg","data":{"url"}}
 *   GET  /upload/<name>                 serves an uploaded file back
 *
 * Codes: "00000" ok, "00002" missing/bad/expired token, "10000" bad input (msg says why).
 * Start: java -cp <classes>:<gson.jar> stubserver.ApiServer [port]   (or -Decd.server.port, default 8080)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {

    static final Gson GSON = new Gson();

    /** One transacCode's work: returns the "data" of the answer (null for none) or throws Fail. */
    interface Handler {
        Object handle(Call c);
    }

    /** A failed call: its code and message become the answer. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail bad(String msg) {
        return new Fail("10000", msg);
    }

    /** One request: its parameters (query, form, and the fields of a JSON "data"), token and user. */
    final class Call {
        final Map<String, String> p;
        final String token;

        Call(Map<String, String> p, String token) {
            this.p = p;
            this.token = token;
        }

        String opt(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = opt(key);
            if (v == null) throw bad(key + " is required");
            return v;
        }

        int needInt(String key) {
            try {
                return Integer.parseInt(need(key).trim());
            } catch (NumberFormatException e) {
                throw bad(key + " must be a whole number");
            }
        }

        /** A yyyyMMdd date parameter. */
        String date(String key) {
            String d = need(key);
            if (!d.matches("\\d{8}")) throw bad(key + " must be yyyyMMdd");
            return d;
        }

        /** The "data" parameter as a JSON object. */
        JsonObject data() {
            try {
                return JsonParser.parseString(need("data")).getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof Fail) throw e;
                throw bad("data must be a JSON object");
            }
        }

        /** The user the token belongs to, or a "00002" failure. */
        User user() {
            User u = accounts.byToken(token);
            if (u == null) throw new Fail("00002", "login expired, please log in again");
            return u;
        }

        /** The user if the token is good, else null (for calls that also work without login). */
        User userOrNull() {
            return accounts.byToken(token);
        }
    }

    final JsonObject seed;
    final Accounts accounts;
    final Health health;
    final Sport sport;
    final Diet diet;
    final Content content;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileSeq = new AtomicInteger();
    private final HttpServer http;

    private ApiServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        accounts = new Accounts(this);
        health = new Health(this);
        sport = new Sport(this);
        diet = new Diet(this);
        content = new Content(this);
        accounts.register(handlers);
        health.register(handlers);
        sport.register(handlers);
        diet.register(handlers);
        content.register(handlers);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/appservice", this::appservice);
        http.createContext("/upload", this::upload);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) with the seed file; see port() and stop(). */
    public static ApiServer start(int port) throws IOException {
        String path = System.getProperty("ecd.server.seed", "stubs/server/seed.json");
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new ApiServer(port, JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("ecd.server.port", "8080"));
        ApiServer s = start(port);
        System.out.println("stub server on http://localhost:" + s.port() + "/appservice and /upload");
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
    }

    static Map<String, String> parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return into;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }

    private synchronized void appservice(HttpExchange ex) throws IOException {
        Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery(), new HashMap<>());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        // The POST style sends its values as JSON in "data"; its fields count as parameters too.
        try {
            JsonElement data = JsonParser.parseString(p.getOrDefault("data", ""));
            if (data.isJsonObject()) {
                data.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> p.putIfAbsent(e.getKey(), e.getValue().getAsString()));
            }
        } catch (RuntimeException ignored) {
            // not JSON: a plain value
        }
        String version = ex.getRequestHeaders().getFirst("version");
        if (version != null) p.putIfAbsent("version", version);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = p.get("token");
        String code = p.getOrDefault("transacCode", "");
        JsonObject answer = new JsonObject();
        try {
            Handler h = handlers.get(code);
            if (h == null) throw bad("unknown transacCode: " + code);
            answer.add("data", GSON.toJsonTree(h.handle(new Call(p, token))));
            answer.addProperty("code", "00000");
            answer.addProperty("msg", "ok");
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", "99999");
            answer.addProperty("msg", "server error: " + e);
        }
        log(ex.getRequestMethod() + " " + code + " " + String.valueOf(p).replaceAll("(password\"?[=:]\"?)[^,}\"]*", "$1***") + " -> " + answer.get("code").getAsString()
                + " " + answer.get("msg").getAsString());
        reply(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void upload(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/upload".length()).replaceFirst("^/", "");
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] file = files.get(name);
            if (file == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else reply(ex, 200, java.util.Objects.requireNonNullElse(
                    java.net.URLConnection.guessContentTypeFromName(name), "application/octet-stream"), file);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            if (accounts.byToken(ex.getRequestHeaders().getFirst("token")) == null) {
                throw new Fail("00002", "login expired, please log in again");
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            int b = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || b < 0) throw bad("multipart body expected");
            Multipart part = Multipart.find(ex.getRequestBody().readAllBytes(), type.substring(b + 9).replace("\"", ""), "file");
            if (part == null || part.bytes.length == 0) throw bad("file is required");
            String stored = fileSeq.incrementAndGet() + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(stored, part.bytes);
            String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/upload/" + stored;
            answer.addProperty("code", "00000");
            answer.addProperty("msg", "ok");
            JsonObject data = new JsonObject();
            data.addProperty("url", url);
            answer.add("data", data);
            log("upload " + part.bytes.length + " bytes -> " + url);
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        }
        reply(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Multipart {
        String filename = "file";
        byte[] bytes;

        /** The part with the given field name, or null. Bytes map 1:1 to ISO-8859-1 chars. */
        static Multipart find(byte[] body, String boundary, String field) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String sep = "--" + boundary;
            for (int at = all.indexOf(sep); at >= 0; ) {
                int next = all.indexOf("\r\n" + sep, at + sep.length());
                if (next < 0) break;
                String part = all.substring(at + sep.length(), next);
                at = next + 2;
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                if (!headers.matches("(?is).*content-disposition:[^\r\n]*name=\"" + field + "\".*")) continue;
                Multipart m = new Multipart();
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (fn.find() && !fn.group(1).isEmpty()) m.filename = fn.group(1);
                m.bytes = part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1);
                return m;
            }
            return null;
        }
    }
}
