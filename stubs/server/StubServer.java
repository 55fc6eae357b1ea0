package server;

import com.example.tomasyb.baselib.util.AESOperator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the servers the app calls (the member API, the health API, the points and lecture modules,
 * the tourism API, the geo, weather and upload hosts), which can't be had here. Every client of the app
 * sends its requests here (ServerAddress); the host they name is dropped and the path picks the route.
 *
 * The store and the routes come from data.json beside this file. A route names an operation on a table
 * (list, get, save, delete, login, ...), the request parameters it reads, and how the answer is wrapped:
 * the envelope {code, message, data, datas, page}, with data/datas AES-encrypted with the app's key
 * (AESOperator.KM_) where the app decrypts them ("enc"), or the bare value ("raw"). Every answer is
 * computed from the store and the request; writes are kept for the server's lifetime.
 */
public class StubServer {

    private final HttpServer http;
    private final JsonObject tables;
    private final JsonObject routes;
    private final AtomicInteger inFlight = new AtomicInteger();

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.tables = data.getAsJsonObject("tables");
        this.routes = data.getAsJsonObject("routes");
    }

    /** Starts on 127.0.0.1 at {@code port} (0: a free one), with the store read from stubs/server/data.json. */
    public static StubServer start(int port) {
        try (Reader in = Files.newBufferedReader(new File("stubs/server/data.json").toPath(), StandardCharsets.UTF_8)) {
            StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0),
                    new JsonParser().parse(in).getAsJsonObject());
            server.http.createContext("/", server::handle);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server at http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Whether a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject route = routes.getAsJsonObject(path);
            byte[] reply = (route == null ? envelope(404, "no such path: " + path, null, null, false)
                    : answer(route, params)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonArray table(JsonObject route) {
        String name = route.get("table").getAsString();
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    /** The value of parameter {@code param} of the route's map {@code key}: {"column": "param", ...}. */
    private static Map<String, String> columns(JsonObject route, String key, Map<String, String> params) {
        Map<String, String> out = new LinkedHashMap<>();
        if (!route.has(key)) return out;
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject(key).entrySet()) {
            String value = params.get(e.getValue().getAsString());
            if (value != null && !value.isEmpty() && !"null".equals(value)) out.put(e.getKey(), value);
        }
        return out;
    }

    private static boolean matches(JsonObject row, Map<String, String> where, Map<String, String> like) {
        for (Map.Entry<String, String> e : where.entrySet()) {
            if (!row.has(e.getKey()) || !row.get(e.getKey()).getAsString().equals(e.getValue())) return false;
        }
        for (Map.Entry<String, String> e : like.entrySet()) {
            if (!row.has(e.getKey()) || !row.get(e.getKey()).getAsString().contains(e.getValue())) return false;
        }
        return true;
    }

    private JsonObject find(JsonObject route, Map<String, String> params) {
        Map<String, String> where = columns(route, "where", params);
        for (JsonElement row : table(route)) {
            if (matches(row.getAsJsonObject(), where, columns(route, "like", params))) return row.getAsJsonObject();
        }
        return null;
    }

    private String answer(JsonObject route, Map<String, String> params) {
        boolean enc = route.has("enc") && route.get("enc").getAsBoolean();
        switch (route.get("op").getAsString()) {
            case "list": {
                Map<String, String> where = columns(route, "where", params);
                Map<String, String> like = columns(route, "like", params);
                JsonArray rows = new JsonArray();
                for (JsonElement row : table(route)) {
                    if (matches(row.getAsJsonObject(), where, like)) rows.add(row);
                }
                int size = intParam(params, route.has("size") ? route.get("size").getAsString() : "pageSize", rows.size());
                int page = Math.max(1, intParam(params, "page", 1));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) slice.add(rows.get(i));
                JsonObject paging = new JsonObject();
                paging.addProperty("currPage", page);
                paging.addProperty("total", rows.size());
                paging.addProperty("totalPage", size == 0 ? 0 : (rows.size() + size - 1) / size);
                if (route.has("raw")) return slice.toString();
                return route.has("as") && "data".equals(route.get("as").getAsString())
                        ? envelope(0, "成功", slice, null, enc) : envelope(0, "成功", null, slice, enc, paging);
            }
            case "get": {
                JsonObject row = find(route, params);
                if (route.has("raw")) return row == null ? "{}" : row.toString();
                return row == null ? envelope(1, "没有数据", null, null, false) : envelope(0, "成功", row, null, enc);
            }
            case "save": {
                // a new row when the request names no row (the where parameters absent), numbered after the table's highest id
                JsonObject row = columns(route, "where", params).isEmpty() ? null : find(route, params);
                if (row == null) {
                    int id = 0;
                    for (JsonElement r : table(route)) {
                        try {
                            id = Math.max(id, r.getAsJsonObject().get("id").getAsInt());
                        } catch (RuntimeException noNumber) {
                            // a row without a numeric id
                        }
                    }
                    row = new JsonObject();
                    row.addProperty("id", id + 1);
                    table(route).add(row);
                }
                JsonObject split = route.has("split") ? route.getAsJsonObject("split") : new JsonObject();
                for (Map.Entry<String, String> e : columns(route, "set", params).entrySet()) {
                    if (!split.has(e.getKey())) {
                        row.addProperty(e.getKey(), e.getValue());
                        continue;
                    }
                    // "split": {"column": "field"} keeps a comma-separated value as the list [{field: part}, ...]
                    JsonArray parts = new JsonArray();
                    for (String part : e.getValue().split(",")) {
                        JsonObject item = new JsonObject();
                        item.addProperty(split.get(e.getKey()).getAsString(), part);
                        parts.add(item);
                    }
                    row.add(e.getKey(), parts);
                }
                // "stamp": the column that takes the time of the write
                if (route.has("stamp")) row.addProperty(route.get("stamp").getAsString(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return envelope(0, "成功", row, null, enc);
            }
            case "delete": {
                JsonObject row = find(route, params);
                if (row != null) table(route).remove(row);
                return envelope(row == null ? 1 : 0, row == null ? "没有数据" : "成功", null, null, false);
            }
            case "login": {
                JsonObject user = find(route, params);
                String password = params.get(route.get("password").getAsString());
                if (password != null && route.has("encrypted")) password = AESOperator.decrypt(password, AESOperator.KM_);
                if (user == null || !user.get("password").getAsString().equals(password)) {
                    return envelope(1, "账号或密码错误", null, null, false);
                }
                user.addProperty("token", UUID.randomUUID().toString());
                JsonObject out = user.deepCopy();
                out.remove("password");
                return envelope(0, "登录成功", out, null, enc);
            }
            default:
                throw new IllegalArgumentException("unknown op " + route.get("op"));
        }
    }

    private static int intParam(Map<String, String> params, String name, int otherwise) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String envelope(int code, String message, JsonElement data, JsonElement datas, boolean enc) {
        return envelope(code, message, data, datas, enc, null);
    }

    private static String envelope(int code, String message, JsonElement data, JsonElement datas, boolean enc, JsonObject page) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (data != null) {
            if (enc) out.addProperty("data", AESOperator.encrypt(data.toString(), AESOperator.KM_));
            else out.add("data", data);
        }
        if (datas != null) {
            if (enc) out.addProperty("datas", AESOperator.encrypt(datas.toString(), AESOperator.KM_));
            else out.add("datas", datas);
        }
        if (page != null) out.add("page", page);
        out.addProperty("responseTime", System.currentTimeMillis());
        return new Gson().toJson(out);
    }
}
