/*
 * Stand-in for the app's outside servers (not reachable here): a small HTTP server on 127.0.0.1
 * that answers the app's endpoints from the data files in stubs/data. Tests and the README's
 * start command run it and point the app's base URL setting at it.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandInServer {
    private static StandInServer running;
    private final HttpServer server;
    private final Path data;

    private StandInServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/vehicle-details/", this::vehicleDetails);
        server.start();
    }

    /** The one server of this JVM, started on first use; returns its API base URL. */
    public static synchronized String baseUrl() throws IOException {
        if (running == null) running = new StandInServer(findData());
        return "http://127.0.0.1:" + running.server.getAddress().getPort() + "/api/";
    }

    private static Path findData() {
        Path dir = Paths.get("stubs", "data").toAbsolutePath();
        return Files.isDirectory(dir) ? dir : Paths.get(System.getProperty("user.dir"), "stubs", "data");
    }

    private JsonObject read(String file) throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** GET vehicle-details/{plate}: {"details": {...}} for a known plate, {"details": null} else. */
    private void vehicleDetails(HttpExchange exchange) throws IOException {
        String plate = exchange.getRequestURI().getPath().substring("/api/vehicle-details/".length());
        JsonElement details = read("vehicles.json").get(plate.toUpperCase());
        JsonObject answer = new JsonObject();
        answer.add("details", details);
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
