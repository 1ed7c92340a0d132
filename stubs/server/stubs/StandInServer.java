/*
 * Stand-in for the app's outside servers (not reachable here): a small HTTP server on 127.0.0.1
 * that answers the app's endpoints from the data files in stubs/data. Tests and the README's
 * start command run it and point the app's base URL setting at it.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    private static StandInServer running;
    private final HttpServer server;
    private final Path data;
    private final List<Map<String, String>> feedback = new ArrayList<>();

    private StandInServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/vehicle-details/", this::vehicleDetails);
        server.createContext("/images/", this::image);
        server.createContext("/application/", this::feed);
        server.createContext("/api/feedback", this::feedback);
        server.createContext("/api/config", exchange -> send(exchange, 200, text("config.json")));
        server.createContext("/api/promo", exchange -> send(exchange, 200, text("promo.json")));
        server.createContext("/api/temp-ads/ad-list", this::adList);
        server.createContext("/in-house-ads", exchange -> send(exchange, 200, text("in_house_ads.json")));
        server.createContext("/add-click", exchange -> send(exchange, 200, "{\"status\":true}"));
        server.createContext("/api/v1/company-list", exchange -> catalogue(exchange, "car_companies", null));
        server.createContext("/api/bike-v1/company-list", exchange -> catalogue(exchange, "bike_companies", null));
        server.createContext("/api/v1/celebrity-car-list", exchange -> catalogue(exchange, "celebrity_cars", null));
        server.createContext("/api/v1/car-model-list", exchange -> catalogue(exchange, "car_models", "company_id"));
        server.createContext("/api/bike-v1/bike-model-list", exchange -> catalogue(exchange, "bike_models", "company_id"));
        server.createContext("/api/v1/car-variant-detail", exchange -> variant(exchange, "car_variant_details.json"));
        server.createContext("/api/bike-v1/bike-variant-detail", exchange -> variant(exchange, "bike_variant_details.json"));
        server.start();
    }

    /** The one server of this JVM, started on first use; returns its base URL. */
    public static synchronized String baseUrl() throws IOException {
        if (running == null) running = new StandInServer(findData());
        return "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
    }

    /** The feedback forms received so far, oldest first. */
    public static synchronized List<Map<String, String>> feedbackReceived() {
        synchronized (running.feedback) {
            return new ArrayList<>(running.feedback);
        }
    }

    private static Path findData() {
        Path dir = Paths.get("stubs", "data").toAbsolutePath();
        return Files.isDirectory(dir) ? dir : Paths.get(System.getProperty("user.dir"), "stubs", "data");
    }

    private JsonObject read(String file) throws IOException {
        return new Gson().fromJson(text(file), JsonObject.class);
    }

    /** GET vehicle-details/{plate}: {"details": {...}} for a known plate, {"details": null} else. */
    private void vehicleDetails(HttpExchange exchange) throws IOException {
        String plate = exchange.getRequestURI().getPath().substring("/api/vehicle-details/".length());
        JsonElement details = read("vehicles.json").get(plate.toUpperCase());
        JsonObject answer = new JsonObject();
        answer.add("details", details);
        send(exchange, 200, answer.toString());
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data file's text with {base} standing for this server's base URL. */
    private String text(String file) throws IOException {
        return new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8).replace("{base}", base());
    }

    /** POST ad-list (app_id): the house ads of that app, or none for another app. */
    private void adList(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) return;
        JsonObject answer = read("house_ads.json");
        if (!"1".equals(form(exchange).get("app_id"))) answer.add("data", new JsonArray());
        send(exchange, 200, answer.toString());
    }

    /** POST feedback form: stores the form and answers with its number. */
    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        int number;
        synchronized (feedback) {
            feedback.add(form);
            number = feedback.size();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "Thank you for your feedback (#" + number + ")");
        send(exchange, 200, answer.toString());
    }

    /** GET application/.../{name}.json: the feed of that name in stubs/data. */
    private void feed(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        if (!Files.isRegularFile(data.resolve(name))) {
            send(exchange, 404, "{}");
            return;
        }
        send(exchange, 200, text(name));
    }

    /** GET images/{name}: a picture from stubs/data/images. */
    private void image(HttpExchange exchange) throws IOException {
        Path file = data.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "{}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The fields of a url-encoded form body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
        }
        return form;
    }

    /** Refuses a catalogue request without the app's AuthorizationKey header. */
    private static boolean authorized(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("AuthorizationKey");
        if (key != null && !key.isEmpty()) return true;
        send(exchange, 401, "{\"status\":false,\"message\":\"Unauthorized\"}");
        return false;
    }

    /**
     * The catalogue list under the key of catalogue.json; with a form field, the part of that list
     * filed under the field's value (404 when there is none). Model lists carry the image folder.
     */
    private void catalogue(HttpExchange exchange, String key, String field) throws IOException {
        if (!authorized(exchange)) return;
        JsonElement list = read("catalogue.json").get(key);
        JsonObject answer = new JsonObject();
        if (field != null) {
            String value = form(exchange).get(field);
            list = value == null ? null : list.getAsJsonObject().get(value);
            if (list == null) {
                send(exchange, 404, "{\"status\":false,\"message\":\"Nothing found\"}");
                return;
            }
            answer.addProperty("url", base() + "images");
        }
        answer.addProperty("status", true);
        answer.addProperty("message", "");
        answer.add("data", list);
        send(exchange, 200, answer.toString());
    }

    /** POST variant_id: {"data": [the variant's details]}, or 404 for an unknown variant. */
    private void variant(HttpExchange exchange, String file) throws IOException {
        if (!authorized(exchange)) return;
        String id = form(exchange).get("variant_id");
        JsonElement details = id == null ? null : read(file).get(id);
        if (details == null) {
            send(exchange, 404, "{\"status\":false,\"message\":\"Nothing found\"}");
            return;
        }
        JsonArray list = new JsonArray();
        list.add(details);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "");
        answer.add("data", list);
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
