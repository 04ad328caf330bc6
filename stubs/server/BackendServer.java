// Stand-in for the site's backend (api.php), which cannot be had here: a JDK HttpServer on
// loopback that answers the paths the app posts from the data files in stubs/server/data, keeping
// state while it runs, and serves the placeholder images under data/img.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * POST /api.php with form fields "API" (the path) and "data" (JSON) is answered by the route the
 * dispatch table names for the path, in the form {"error": "0", "message": ..., "data": ...}.
 * Data files may write ${URL} for this server's address. Run: {@code main [port]} (default 8080).
 */
public class BackendServer {
    /** An answer to one path, computed from the request's data. */
    public interface Route {
        String answer(BackendServer server, JsonObject data) throws IOException;
    }

    /** The dispatch table: one line a path. */
    static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        // shop details page
        ROUTES.put("client/shop/detail", ShopRoutes::detail);
        ROUTES.put("client/member/collect/collect_status", ShopRoutes::collectStatus);
        ROUTES.put("client/member/collect/add", ShopRoutes::collectAdd);
        ROUTES.put("client/member/collect/cancel", ShopRoutes::collectCancel);
        // address screen
        ROUTES.put("client/member/addr/create", AddressRoutes::create);
        ROUTES.put("client/member/addr/update", AddressRoutes::update);
        ROUTES.put("client/member/addr/delete", AddressRoutes::delete);
        // home page
        ROUTES.put("client/index/index", HomeRoutes::index);
        ROUTES.put("client/index/getBarrage", HomeRoutes::barrage);
        ROUTES.put("client/waimai/index/getTjHongbao", HomeRoutes::hongbao);
        // bottom bar
        ROUTES.put("client/index/footer", HomeRoutes::footer);

    }

    /** Collect state by shop id: "1" collected. */
    public final Map<String, String> collects = new ConcurrentHashMap<>();
    /** Addresses by addr_id, as they were sent. */
    public final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();
    public final AtomicInteger nextId = new AtomicInteger(1);
    /** Where the next getBarrage reply starts in the barrage list. */
    public final AtomicInteger barrageNext = new AtomicInteger();
    /** Every API path asked, in order. */
    public final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final File dataDir;
    private HttpServer server;

    public BackendServer() {
        this(new File(System.getProperty("backend.data", "stubs/server/data")));
    }

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the loopback port (0: a free one) and returns the site address, ending with '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A route that answers with a data file as it is. */
    public static Route file(final String name) {
        return (server, data) -> server.read(name);
    }

    public String read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return text.replace("${URL}", url());
    }

    public JsonObject readJson(String name) throws IOException {
        return new JsonParser().parse(read(name)).getAsJsonObject();
    }

    public static String ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", "0");
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply.toString();
    }

    public static String error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", "1");
        reply.addProperty("message", message);
        return reply.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("/api.php".equals(path) && "POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
                String api = form.get("API");
                asked.add(String.valueOf(api));
                Route route = ROUTES.get(api);
                String dataText = form.get("data");
                JsonObject data = dataText == null || dataText.isEmpty()
                        ? new JsonObject() : new JsonParser().parse(dataText).getAsJsonObject();
                String answer = route == null ? error("unknown API " + api) : route.answer(this, data);
                send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && !path.contains("..")) {
                File image = new File(new File(dataDir, "img"), path.substring(5));
                if (image.isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend stand-in at " + new BackendServer().start(port));
    }
}
