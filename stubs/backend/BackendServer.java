// Stand-in for the app's web back end (request_app.php): a small loopback server on a free port
// that answers from a JSON data file with the keys all_matches, all_results and mobile_number.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** Starts the server on 127.0.0.1; the app reaches it at http://127.0.0.1:PORT (backend.url). */
    public static HttpServer start(String dataJson) throws IOException {
        JsonObject data = new Gson().fromJson(dataJson, JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/request/request_app.php", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        String action = query.getOrDefault("action", "");
        switch (action) {
            case "get_all_matches":
            case "get_all_results":
                String key = action.substring("get_".length());
                JsonArray list = data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
                answer.addProperty("result", list.size() > 0 ? "success" : "failure");
                if (list.size() > 0) {
                    answer.add(key, list);
                }
                break;
            case "register_user":
                System.out.println("backend: registered name=" + query.get("name") + " phone_number=" + query.get("phone_number"));
                answer.add("mobile_number", data.has("mobile_number") ? data.getAsJsonArray("mobile_number") : new JsonArray());
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
