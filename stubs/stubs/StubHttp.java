// Stands in for no service itself: the shared plumbing of the stand-in servers in this folder (a JDK
// HttpServer on 127.0.0.1 with an ephemeral port, query/form parsing, JSON and ranged file replies).
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class StubHttp {
    protected static final Gson GSON = new Gson();
    private HttpServer server;
    private ExecutorService executor;
    private volatile String base;

    /** Starts the server (once) and returns its base URL, http://127.0.0.1:PORT. */
    public synchronized String start() {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, getClass().getSimpleName());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", ex -> {
            try {
                handle(ex, ex.getRequestURI().getPath(), form(ex.getRequestURI().getRawQuery()));
            } catch (Exception e) {
                try {
                    send(ex, 500, "text/plain", bytes(e));
                } catch (IOException ignored) {
                    // The reply had already begun.
                }
            } finally {
                ex.close();
            }
        });
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        onStart(base);
        server.start();
        return base;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public String base() {
        return base;
    }

    /** Called with the new base URL before the first request is served. */
    protected void onStart(String base) { }

    protected abstract void handle(HttpExchange ex, String path, Map<String, String> query) throws IOException;

    /** Parses a query string or an x-www-form-urlencoded body; a repeated key keeps its last value. */
    protected static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    protected static String bodyText(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The request body as JSON, or null when it is not JSON. */
    protected static JsonElement bodyJson(HttpExchange ex) throws IOException {
        try {
            return JsonParser.parseString(bodyText(ex));
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    protected static void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", bytes(GSON.toJson(value)));
    }

    /** Sends a file, honouring a single-range Range header (206 + Content-Range, 416 when unsatisfiable). */
    protected static void sendFile(HttpExchange ex, byte[] data, String type) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long len = data.length, from = 0, to = len - 1;
        int code = 200;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] r = range.substring(6).trim().split("-", 2);
            try {
                if (r[0].isEmpty()) from = Math.max(0, len - Long.parseLong(r[1]));
                else {
                    from = Long.parseLong(r[0]);
                    if (r.length > 1 && !r[1].isEmpty()) to = Math.min(to, Long.parseLong(r[1]));
                }
            } catch (NumberFormatException e) {
                from = len;
            }
            if (from >= len || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, null, new byte[0]);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        send(ex, code, type, Arrays.copyOfRange(data, (int) from, (int) to + 1));
    }

    /** A JSON object from key/value pairs; a null value leaves its key out. */
    protected static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    protected static byte[] bytes(Object text) {
        return String.valueOf(text).getBytes(StandardCharsets.UTF_8);
    }

    protected static String hash(String algorithm, byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A zip (jar) holding the given name/content pairs. */
    protected static byte[] zip(Object... entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < entries.length; i += 2) {
                ZipEntry entry = new ZipEntry((String) entries[i]);
                entry.setTime(1_700_000_000_000L);
                zip.putNextEntry(entry);
                zip.write(entries[i + 1] instanceof byte[] b ? b : bytes(entries[i + 1]));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
