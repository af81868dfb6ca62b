/*
 * Stand-in for the app's backend server: a small working replacement, JDK only. Every endpoint is
 * POST /api/v1/<path> with its parameters in the query string or a form-urlencoded body; answers
 * are JSON computed from the request and the in-memory state (see Api, State). It also serves the
 * pictures its answers point at: /images/<name>.png (a solid-colour placeholder drawn here) and
 * /uploads/<id>.jpg (what the app uploaded). The catalogue is read from the file named by the
 * system property zalvira.catalogue (default stubs/backend/catalogue.json).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state;
    private final Api api;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> scripted = new HashMap<>();

    private BackendServer(int port) throws IOException {
        state = new State(System.getProperty("zalvira.catalogue", "stubs/backend/catalogue.json"));
        api = new Api(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state.base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the server on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:<port>/api/v1/", the app's base URL. */
    public String baseUrl() {
        return state.base + "/api/v1/";
    }

    /**
     * For a test's own call: the next request to the endpoint path (as "login") gets this body
     * instead of its computed answer, or, with a null body, a connection closed with no answer.
     */
    public synchronized void answerNext(String path, String body) {
        scripted.put(path, body);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/v1/") && ex.getRequestMethod().equals("POST")) {
                Map<String, String> q = new LinkedHashMap<>();
                parse(ex.getRequestURI().getRawQuery(), q);
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), q);
                String endpoint = path.substring("/api/v1/".length());
                synchronized (this) {
                    if (scripted.containsKey(endpoint)) {
                        String body = scripted.remove(endpoint);
                        if (body != null) {
                            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
                        }
                        return;
                    }
                }
                Map<String, Object> answer;
                synchronized (state) {
                    answer = api.handle(endpoint, q);
                }
                if (answer != null) {
                    send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else if (path.matches("/images/[\\w-]+\\.png")) {
                send(ex, 200, "image/png", image(path.substring(8, path.length() - 4)));
                return;
            } else if (path.matches("/uploads/\\d+\\.jpg")) {
                byte[] b;
                synchronized (state) {
                    b = state.uploads.get(Integer.valueOf(path.substring(9, path.length() - 4)));
                }
                if (b != null) {
                    boolean png = b.length > 4 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
                    send(ex, 200, png ? "image/png" : "image/jpeg", b);
                    return;
                }
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Adds the pairs of a query string or form body ("a=1&b=2") to q. */
    private static void parse(String raw, Map<String, String> q) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 96x96 PNG in one colour chosen by the name. */
    private synchronized byte[] image(String name) throws IOException {
        byte[] b = images.get(name);
        if (b == null) {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
            images.put(name, b);
        }
        return b;
    }
}
