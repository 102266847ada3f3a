// Stand-in for the app's remote side (the Firebase Realtime Database, the REST API at base_url and the media host): one small HTTP server on 127.0.0.1 serving a data folder.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * GET /<path>.json: the subtree at that path of database.json (Firebase REST style; /.json is the
 * whole tree, a missing path is null). GET /api/categories: api/categories.json. GET
 * /api/videos?cat_id=N: api/videos_N.json. Any other GET: that file under the data folder. Else 404.
 */
public class ReplacementServer {
    private final HttpServer http;
    private final File dataDir;

    private ReplacementServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ReplacementServer start(int port, File dataDir) {
        try {
            return new ReplacementServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("cannot serve on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        File file = null;
        byte[] body = null;
        if (!"GET".equals(exchange.getRequestMethod())) {
            // nothing else is served
        } else if (path.equals("/api/categories")) {
            file = new File(dataDir, "api/categories.json");
        } else if (path.equals("/api/videos") && query != null && query.startsWith("cat_id=")) {
            file = new File(dataDir, "api/videos_" + query.substring("cat_id=".length()) + ".json");
        } else if (path.endsWith(".json")) {
            body = subtree(path.substring(1, path.length() - ".json".length())).getBytes(StandardCharsets.UTF_8);
        } else {
            file = new File(dataDir, path);
        }
        if (body == null && file != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (path.endsWith(".json") || path.startsWith("/api/")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // A known length goes out as Content-Length, so a download can report its total.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The JSON text of the node at the slash-separated path of database.json ("" is the root).
    private String subtree(String nodePath) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, "database.json").toPath()), StandardCharsets.UTF_8);
        JsonElement node = new Gson().fromJson(text, JsonElement.class);
        for (String key : nodePath.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node != null && node.isJsonObject() ? ((JsonObject) node).get(key) : null;
        }
        return node == null ? "null" : node.toString();
    }
}
