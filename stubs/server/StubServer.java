package server;

import com.example.tomasyb.baselib.util.AESOperator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.braletor.connector.utils.ByteUtils;
import org.braletor.connector.utils.PackAgeUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers the app calls (the member API, the health API, the points and lecture modules,
 * the tourism API, the geo, weather and upload hosts), which can't be had here. Every client of the app
 * sends its requests here (ServerAddress); the host they name is dropped and the path picks the route.
 *
 * The store and the routes come from data.json beside this file. A route names an operation on a table
 * (list, get, save, delete, login, ...), the request parameters it reads, and how the answer is wrapped:
 * the envelope {code, message, data, datas, page}, with data/datas AES-encrypted with the app's key
 * (AESOperator.KM_) where the app decrypts them ("enc"), or the bare value ("raw"). Every answer is
 * computed from the store and the request; writes, uploaded files among them, are kept for the server's lifetime.
 */
public class StubServer {

    private final HttpServer http;
    private final JsonObject tables;
    private final JsonObject routes;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile CountDownLatch held = new CountDownLatch(0);
    /** The uploaded files by their path. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The port of the push connection, fixed in the app (service.MyService). */
    public static final int PUSH_PORT = 12000;
    /** The push connections by the user id their hello named. */
    private final Map<String, CopyOnWriteArrayList<OutputStream>> pushTo = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.tables = data.getAsJsonObject("tables");
        this.routes = data.getAsJsonObject("routes");
    }

    /** Starts on 127.0.0.1 at {@code port} (0: a free one), with the store read from stubs/server/data.json. */
    public static StubServer start(int port) {
        try {
            // a date written "@+N" in data.json is the day N days after today (a hospital's schedule, a line's prices of the coming week)
            String data = Pattern.compile("\"@\\+(\\d+)\"").matcher(Files.readString(new File("stubs/server/data.json").toPath()))
                    .replaceAll(m -> "\"" + LocalDate.now().plusDays(Long.parseLong(m.group(1))) + "\"");
            StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0),
                    new JsonParser().parse(data).getAsJsonObject());
            server.http.createContext("/", server::handle);
            server.http.start();
            server.listen();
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

    /** Until {@link #release()}, requests wait to be answered (a phone draws a screen before the answers to its requests arrive). */
    public void hold() {
        held = new CountDownLatch(1);
    }

    public void release() {
        held.countDown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            held.await(10, TimeUnit.SECONDS);
            // a path the app writes with "//" after the host reaches here as an authority: it is part of the path
            String authority = exchange.getRequestURI().getScheme() == null ? exchange.getRequestURI().getRawAuthority() : null;
            String path = ((authority == null ? "" : "/" + authority) + exchange.getRequestURI().getPath()).replaceAll("/+", "/");
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), params,
                        "http://" + exchange.getRequestHeaders().getFirst("Host") + "/upload/");
            }
            JsonObject route = routes.getAsJsonObject(path);
            byte[] file = files.get(path);
            byte[] reply = file != null ? file : (route == null ? envelope(404, "no such path: " + path, null, null, false)
                    : answer(route, params)).getBytes(StandardCharsets.UTF_8);
            boolean page = route != null && "page".equals(route.get("op").getAsString());
            if (file == null) exchange.getResponseHeaders().set("Content-Type", page ? "text/html;charset=utf-8" : "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * A multipart form: its text fields become parameters; each file is kept under /upload/FOLDER/NAME (FOLDER: the form's
     * "path" field) and served from there, and its field's parameter is the file's address.
     */
    private void multipart(byte[] body, String boundary, Map<String, String> params, String base) {
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                uploads.put(name + "=" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            String[] field = e.getKey().split("=", 2);
            String at = params.getOrDefault("path", "files") + "/" + field[1];
            files.put("/upload/" + at, e.getValue());
            params.put(field[0], base + at);
        }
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
        return rows(route.get("table").getAsString());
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

    /** "under": {"column": "param"}: the row's region code lies in the requested one (510400, a city, holds 510422, a county). */
    private static boolean under(JsonObject row, Map<String, String> under) {
        for (Map.Entry<String, String> e : under.entrySet()) {
            if (!row.has(e.getKey()) || !row.get(e.getKey()).getAsString().startsWith(e.getValue().replaceFirst("(00)+$", ""))) return false;
        }
        return true;
    }

    /** Whether the request gives every parameter that the spec's "where" names (an empty one names no row). */
    private static boolean given(JsonObject spec, Map<String, String> params) {
        return !spec.has("where") || columns(spec, "where", params).size() == spec.getAsJsonObject("where").size();
    }

    /** The rows of the spec's table that the request names ("where", "like") and that hold the spec's fixed values ("is": {"column": value}). */
    private List<JsonObject> select(JsonObject spec, Map<String, String> params) {
        Map<String, String> where = columns(spec, "where", params);
        for (Map.Entry<String, JsonElement> e : spec.has("is") ? spec.getAsJsonObject("is").entrySet() : new JsonObject().entrySet()) {
            where.put(e.getKey(), e.getValue().getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : table(spec)) {
            if (matches(row.getAsJsonObject(), where, columns(spec, "like", params))) found.add(row.getAsJsonObject());
        }
        return found;
    }

    /** The first row that matches the request; "last": the last one (the latest written). */
    private JsonObject find(JsonObject route, Map<String, String> params) {
        Map<String, String> where = columns(route, "where", params);
        JsonObject found = null;
        for (JsonElement row : table(route)) {
            if (!matches(row.getAsJsonObject(), where, columns(route, "like", params))) continue;
            found = row.getAsJsonObject();
            if (!route.has("last")) break;
        }
        return found;
    }

    private String answer(JsonObject route, Map<String, String> params) {
        boolean enc = route.has("enc") && route.get("enc").getAsBoolean();
        // "json": "param": the fields of that parameter, a JSON object, become parameters (the robot's question: data={"title": ...});
        // a JSON array of objects: the route is answered for each of them, the last answer returned (the pillow's readings)
        if (route.has("json") && params.containsKey(route.get("json").getAsString())) {
            JsonElement sent = new JsonParser().parse(params.get(route.get("json").getAsString()));
            if (sent.isJsonArray()) {
                String last = envelope(1, "没有数据", null, null, false);
                for (JsonElement each : sent.getAsJsonArray()) {
                    Map<String, String> one = new LinkedHashMap<>(params);
                    one.put(route.get("json").getAsString(), each.toString());
                    last = answer(route, one);
                }
                return last;
            }
            for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        // "today": "param": the request gains that parameter, today's date (yyyy-MM-dd; the day's row of the steps)
        if (route.has("today")) params.put(route.get("today").getAsString(), LocalDate.now().toString());
        // "day": "param": the request gains, from the date (yyyy-MM-dd) in that parameter, "type": "current" in this month, "next" in
        // the next one (else its month), and "day": its day of the month from 0 (that day's place in a month's price list)
        if (route.has("day") && params.getOrDefault(route.get("day").getAsString(), "").matches("\\d{4}-\\d\\d-\\d\\d")) {
            LocalDate day = LocalDate.parse(params.get(route.get("day").getAsString()));
            YearMonth month = YearMonth.from(day), now = YearMonth.now();
            params.put("type", month.equals(now) ? "current" : month.equals(now.plusMonths(1)) ? "next" : month.toString());
            params.put("day", String.valueOf(day.getDayOfMonth() - 1));
        }
        // "map": {"param": {"sent": "kept"}} turns a code the app sends into the value the store keeps
        if (route.has("map")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("map").entrySet()) {
                JsonObject names = e.getValue().getAsJsonObject();
                String sent = params.get(e.getKey());
                if (sent != null && names.has(sent)) params.put(e.getKey(), names.get(sent).getAsString());
            }
        }
        // "without": {"param": "/route"}: a request without that parameter is answered as that route (ky/robotReply without an id: by the question)
        if (route.has("without")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("without").entrySet()) {
                if (!params.containsKey(e.getKey())) return answer(routes.getAsJsonObject(e.getValue().getAsString()), params);
            }
        }
        // "check": {"table", "where", "message"}: the request goes on only when it gives every parameter named and a row of that table
        // matches them (an SMS code sent, the old password: an empty one matches none)
        JsonObject check = route.getAsJsonObject("check");
        if (check != null && (!given(check, params) || find(check, params) == null)) {
            return envelope(1, check.get("message").getAsString(), null, null, false);
        }
        switch (route.get("op").getAsString()) {
            case "exist": {
                // {"exist": 0} when a row matches (the number is registered), else {"exist": 1}
                JsonObject out = new JsonObject();
                out.addProperty("exist", find(route, params) == null ? 1 : 0);
                return envelope(0, "成功", out, null, false);
            }
            case "list": {
                Map<String, String> where = columns(route, "where", params);
                Map<String, String> like = columns(route, "like", params);
                Map<String, String> under = columns(route, "under", params);
                JsonArray rows = new JsonArray();
                for (JsonElement row : table(route)) {
                    if (matches(row.getAsJsonObject(), where, like) && under(row.getAsJsonObject(), under) && between(row.getAsJsonObject(), route, params)) rows.add(row);
                }
                if (route.has("near")) rows = near(rows, route.getAsJsonObject("near"), params);
                int size = intParam(params, route.has("size") ? route.get("size").getAsString() : "pageSize", rows.size());
                int page = Math.max(1, intParam(params, "page", 1));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) slice.add(rows.get(i));
                JsonObject paging = new JsonObject();
                paging.addProperty("currPage", page);
                paging.addProperty("total", rows.size());
                paging.addProperty("totalPage", size == 0 ? 0 : (rows.size() + size - 1) / size);
                if (route.has("raw")) return slice.toString();
                if (route.has("as") && "list".equals(route.get("as").getAsString())) {
                    JsonObject wrap = new JsonObject();
                    wrap.add("list", slice);
                    return envelope(0, "成功", wrap, null, enc);
                }
                return route.has("as") && "data".equals(route.get("as").getAsString())
                        ? envelope(0, "成功", slice, null, enc) : envelope(0, "成功", null, slice, enc, paging);
            }
            case "get": {
                // a request that leaves every "where" parameter empty names no row, and none is found (an order number not kept yet)
                JsonObject row = route.has("where") && columns(route, "where", params).isEmpty() ? null : find(route, params);
                // "up": "param": a region code that no row has is asked again as the region above it, its last non-zero digit zeroed
                // (530702, 530700, 530000), until a row has it
                String up = route.has("up") ? route.get("up").getAsString() : null;
                while (row == null && up != null && params.getOrDefault(up, "").matches(".*[1-9]0*")) {
                    params.put(up, params.get(up).replaceFirst("[1-9](0*)$", "0$1"));
                    row = find(route, params);
                }
                // "none": "/route": a request that finds no row is answered as that route (the robot's reply to a question it has no answer for)
                if (row == null && route.has("none")) return answer(routes.getAsJsonObject(route.get("none").getAsString()), params);
                // "count": {"column": {"table": T, "where": {...}, "is": {"column": value}}}: the answer's column is the number of rows
                // of T that the request names and that hold those values (the user's unread messages); with "of": C, the sum of their
                // C (the points earned in a month)
                if (row != null && route.has("count")) {
                    row = row.deepCopy();
                    count(route, params, row);
                }
                if (route.has("raw")) return row == null ? "{}" : row.toString();
                if (row == null) return envelope(1, "没有数据", null, null, false);
                // "with": {"field": {"table", "where"}}: the answer carries under field the rows of that table the request names
                // (a scenic spot's tickets, a vote's candidates)
                if (route.has("with")) {
                    row = row.deepCopy();
                    for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("with").entrySet()) {
                        JsonArray rows = new JsonArray();
                        select(w.getValue().getAsJsonObject(), params).forEach(rows::add);
                        row.add(w.getKey(), rows);
                    }
                }
                return envelope(0, "成功", route.has("shape") ? shape(route.get("shape"), row) : row, null, enc);
            }
            case "save": {
                // a new row when the request names no row (the where parameters absent), numbered after the table's highest id
                JsonObject row = columns(route, "where", params).isEmpty() ? null : find(route, params);
                boolean made = row == null;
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
                    // "new": {"column": value}: values a row takes when this write makes it (a new user: not verified yet)
                    for (Map.Entry<String, JsonElement> e : route.has("new") ? route.getAsJsonObject("new").entrySet() : new JsonObject().entrySet()) {
                        row.add(e.getKey(), e.getValue());
                    }
                }
                JsonObject split = route.has("split") ? route.getAsJsonObject("split") : new JsonObject();
                for (Map.Entry<String, String> e : columns(route, "set", params).entrySet()) {
                    // "parse": [column, ...]: a value sent as JSON text is kept as JSON (an order's visitors); "rename": {column:
                    // {"sent": "kept"}}: the items of such a list keep field sent under kept (a visitor's phone as mobile)
                    if (route.has("parse") && route.getAsJsonArray("parse").contains(new JsonPrimitive(e.getKey()))) {
                        JsonElement parsed = new JsonParser().parse(e.getValue());
                        JsonObject rename = route.has("rename") && route.getAsJsonObject("rename").has(e.getKey())
                                ? route.getAsJsonObject("rename").getAsJsonObject(e.getKey()) : new JsonObject();
                        for (JsonElement item : parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray()) {
                            for (Map.Entry<String, JsonElement> r : rename.entrySet()) {
                                if (item.isJsonObject() && item.getAsJsonObject().has(r.getKey())) {
                                    item.getAsJsonObject().add(r.getValue().getAsString(), item.getAsJsonObject().remove(r.getKey()));
                                }
                            }
                        }
                        row.add(e.getKey(), parsed);
                        continue;
                    }
                    if (!split.has(e.getKey())) {
                        row.addProperty(e.getKey(), e.getValue());
                        continue;
                    }
                    // "split": {"column": "field"} keeps a comma-separated value as the list [{field: part}, ...] (field "": [part, ...])
                    JsonArray parts = new JsonArray();
                    String field = split.get(e.getKey()).getAsString();
                    for (String part : e.getValue().split(",")) {
                        if (field.isEmpty()) {
                            parts.add(part);
                            continue;
                        }
                        JsonObject item = new JsonObject();
                        item.addProperty(field, part);
                        parts.add(item);
                    }
                    row.add(e.getKey(), parts);
                }
                // "put": {"column": value}: values every such write stores (a message opened: state 1, read), "{column}" in them
                // filled from the row as in "shape" (an order's contact)
                if (route.has("put")) {
                    for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("put").entrySet()) row.add(e.getKey(), shape(e.getValue(), row));
                }
                // "total": {"column": "/route"}: the total that money route works out for this request (an order's amount)
                if (route.has("total")) {
                    for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("total").entrySet()) {
                        BigDecimal total = total(routes.getAsJsonObject(e.getValue().getAsString()), params);
                        if (total != null) row.addProperty(e.getKey(), total.toPlainString());
                    }
                }
                // "code": the column(s, comma-separated) that take a new random six-digit code (a verification code sent by SMS, an
                // order number; printed here)
                if (route.has("code")) {
                    String code = String.format("%06d", new Random().nextInt(1000000));
                    for (String column : route.get("code").getAsString().split(",")) row.addProperty(column, code);
                    System.out.println("new " + route.get("code").getAsString() + " " + row);
                }
                // "stamp": the column that takes the time of the write, or {"column": "pattern", ...}: the columns that take it in those
                // SimpleDateFormat patterns (a ledger row's month, and its day and time)
                JsonObject stamps = new JsonObject();
                if (route.has("stamp") && route.get("stamp").isJsonObject()) stamps = route.getAsJsonObject("stamp");
                else if (route.has("stamp")) stamps.addProperty(route.get("stamp").getAsString(), "yyyy-MM-dd HH:mm:ss");
                for (Map.Entry<String, JsonElement> e : stamps.entrySet()) row.addProperty(e.getKey(), new SimpleDateFormat(e.getValue().getAsString()).format(new Date()));
                // "millis": the column that takes the time of the write in milliseconds
                if (route.has("millis")) row.addProperty(route.get("millis").getAsString(), System.currentTimeMillis());
                // "copy": [{"table": T, "where": {...}, "columns": {"column": "its column"}}]: columns taken from the row of T that the
                // request names (without "table": from the written row itself); "its column" may be a path ("product.name")
                for (JsonElement c : route.has("copy") ? route.getAsJsonArray("copy") : new JsonArray()) {
                    JsonObject from = c.getAsJsonObject().has("table") ? find(c.getAsJsonObject(), params) : row;
                    for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().getAsJsonObject("columns").entrySet()) {
                        JsonElement value = from == null ? null : at(from, fill(e.getValue().getAsString(), params));
                        if (value != null) row.add(e.getKey(), value);
                    }
                }
                // "count" as on a get, the written row counted too (a booking's place in its schedule's queue)
                count(route, params, row);
                // "add": [{"table": T, "where": {...}, "column": C, "times": [number or column of the written row, ...]}]: adds the
                // product to column C of the row of T that the request names (without "table": of the written row), as a balance is kept
                // (a number may be a fraction: 0.01 turns 分 into 元); with "floor": N, a sum below N refuses the write with the add's
                // "message", the row it made dropped and no column added to (points redeemed beyond the balance)
                List<Runnable> adds = new ArrayList<>();
                for (JsonElement a : route.has("add") ? route.getAsJsonArray("add") : new JsonArray()) {
                    JsonObject add = a.getAsJsonObject(), to = add.has("table") ? find(add, params) : row;
                    BigDecimal by = BigDecimal.ONE;
                    for (JsonElement f : add.getAsJsonArray("times")) {
                        by = by.multiply(f.getAsJsonPrimitive().isNumber() ? f.getAsBigDecimal() : row.get(f.getAsString()).getAsBigDecimal());
                    }
                    String column = add.get("column").getAsString();
                    BigDecimal sum = (to.has(column) ? to.get(column).getAsBigDecimal() : BigDecimal.ZERO).add(by);
                    if (add.has("floor") && sum.compareTo(add.get("floor").getAsBigDecimal()) < 0) {
                        if (made) table(route).remove(row);
                        return envelope(1, add.get("message").getAsString(), null, null, false);
                    }
                    adds.add(() -> to.addProperty(column, new BigDecimal(sum.stripTrailingZeros().toPlainString())));
                }
                adds.forEach(Runnable::run);
                // "then": ["/route", ...]: routes that answer the same request after this write, their answers dropped (the profile row
                // of a new account, the user's status when a real-name request is filed)
                for (JsonElement then : route.has("then") ? route.getAsJsonArray("then") : new JsonArray()) {
                    answer(routes.getAsJsonObject(then.getAsString()), params);
                }
                // "push": "param": the written row goes to the push connections whose hello named that parameter's id (a pillow reading)
                if (route.has("push")) push(params.get(route.get("push").getAsString()), row.toString());
                return route.has("raw") ? row.toString() : envelope(0, "成功", row, null, enc);
            }
            case "score": {
                // the answers "KEY<question id>" summed by the question's "type" ("reverse": 6 - the answer), each sum judged by
                // "levels" {type or "*": [[min, result], ...]}; the judged types replace the user's rows in the table "keep"
                JsonObject levels = route.getAsJsonObject("levels");
                Map<String, Integer> sums = new LinkedHashMap<>();
                for (JsonElement q : table(route)) {
                    JsonObject question = q.getAsJsonObject();
                    int answer = intParam(params, route.get("key").getAsString() + question.get("id").getAsString(), 0);
                    if (question.has("reverse") && answer > 0) answer = 6 - answer;
                    sums.merge(question.get("type").getAsString(), answer, Integer::sum);
                }
                String uid = params.get("uid");
                JsonArray kept = rows(route.get("keep").getAsString());
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (kept.get(i).getAsJsonObject().get("uid").getAsString().equals(uid)) kept.remove(i);
                }
                JsonArray results = new JsonArray();
                for (Map.Entry<String, Integer> e : sums.entrySet()) {
                    for (JsonElement step : levels.getAsJsonArray(levels.has(e.getKey()) ? e.getKey() : "*")) {
                        if (e.getValue() < step.getAsJsonArray().get(0).getAsInt()) continue;
                        JsonObject row = new JsonObject();
                        row.addProperty("uid", uid);
                        row.addProperty("name", e.getKey());
                        row.addProperty("result", step.getAsJsonArray().get(1).getAsString());
                        results.add(row);
                        kept.add(row);
                        break;
                    }
                }
                return envelope(0, "成功", null, results, enc);
            }
            case "money": {
                BigDecimal total = total(route, params);
                if (total == null) return envelope(1, "没有数据", null, null, false);
                JsonObject out = new JsonObject();
                out.addProperty("money", total.toPlainString());
                return envelope(0, "成功", out, null, enc);
            }
            case "page": {
                // an HTML page (a report or trend page the app shows) of the rows that match the request, ordered by column "sort":
                // "title", "columns" {"heading": "column", ...}, "is" {"column": "value"} (the rows of one kind); a request without one
                // of the "where" parameters shows none (a page is one user's); "empty": the text without rows; "script": a JS
                // function of that name that adds a row of the values it is called with, in column order (the app's live figures)
                List<JsonObject> found = given(route, params) ? select(route, params) : new ArrayList<>();
                String sort = route.has("sort") ? route.get("sort").getAsString() : "id";
                found.sort(Comparator.comparing(row -> text(row, sort)));
                String title = html(route.get("title").getAsString());
                StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>").append(title)
                        .append("</title></head>\n<body><h3>").append(title).append("</h3>\n<table id=\"rows\"><tr>");
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("columns").entrySet()) page.append("<th>").append(html(e.getKey())).append("</th>");
                page.append("</tr>\n");
                for (JsonObject row : found) {
                    page.append("<tr>");
                    for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("columns").entrySet()) {
                        page.append("<td>").append(html(text(row, e.getValue().getAsString()))).append("</td>");
                    }
                    page.append("</tr>\n");
                }
                page.append("</table>\n<p id=\"empty\"").append(found.isEmpty() ? "" : " hidden").append(">")
                        .append(html(route.has("empty") ? route.get("empty").getAsString() : "暂无数据")).append("</p>\n");
                if (route.has("script")) {
                    page.append("<script>function ").append(route.get("script").getAsString()).append("() {\n")
                            .append("  var row = document.getElementById('rows').insertRow(-1);\n")
                            .append("  for (var i = 0; i < arguments.length; i++) row.insertCell(-1).textContent = arguments[i];\n")
                            .append("  document.getElementById('empty').hidden = true;\n}</script>\n");
                }
                return page.append("</body></html>\n").toString();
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

    /**
     * "between": {"column": ["low param", "high param"]}: whether the row's column lies within the bounds the request gives (a
     * points range); a bound not given leaves that side open.
     */
    private static boolean between(JsonObject row, JsonObject route, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> e : route.has("between") ? route.getAsJsonObject("between").entrySet() : new JsonObject().entrySet()) {
            String low = params.get(e.getValue().getAsJsonArray().get(0).getAsString()), high = params.get(e.getValue().getAsJsonArray().get(1).getAsString());
            BigDecimal value = row.get(e.getKey()).getAsBigDecimal();
            if (low != null && !low.isEmpty() && value.compareTo(new BigDecimal(low)) < 0) return false;
            if (high != null && !high.isEmpty() && value.compareTo(new BigDecimal(high)) > 0) return false;
        }
        return true;
    }

    /** Fills the columns that the route's "count" names into {@code row}. */
    private void count(JsonObject route, Map<String, String> params, JsonObject row) {
        for (Map.Entry<String, JsonElement> c : route.has("count") ? route.getAsJsonObject("count").entrySet() : new JsonObject().entrySet()) {
            JsonObject count = c.getValue().getAsJsonObject();
            long n = 0;
            for (JsonObject r : select(count, params)) n += count.has("of") ? r.get(count.get("of").getAsString()).getAsLong() : 1;
            row.addProperty(c.getKey(), n);
        }
    }

    /**
     * An order's total, to two places: the sum over "prices" [{"price": "path.in.the.row", "times": [param, ...]}] of that
     * price times each parameter named; "start,end" names two dates and counts the nights between them. Null without the row or
     * a price.
     */
    private BigDecimal total(JsonObject route, Map<String, String> params) {
        JsonObject row = find(route, params);
        if (row == null) return null;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement p : route.getAsJsonArray("prices")) {
            JsonElement price = at(row, fill(p.getAsJsonObject().get("price").getAsString(), params));
            if (price == null) return null;
            BigDecimal amount = price.getAsBigDecimal();
            for (JsonElement f : p.getAsJsonObject().getAsJsonArray("times")) {
                String[] dates = f.getAsString().split(",");
                amount = amount.multiply(BigDecimal.valueOf(dates.length == 2
                        ? ChronoUnit.DAYS.between(LocalDate.parse(params.get(dates[0])), LocalDate.parse(params.get(dates[1])))
                        : intParam(params, dates[0], 0)));
            }
            total = total.add(amount);
        }
        return total.setScale(2);
    }

    /** {@code path} with each "{param}" in it replaced by that parameter's value ("dataPrices.datePrice.{day}.price"). */
    private static String fill(String path, Map<String, String> params) {
        return fill(path, name -> params.getOrDefault(name, ""));
    }

    /** {@code text} with each "{name}" in it replaced by {@code value} of that name. */
    private static String fill(String text, Function<String, String> value) {
        return Pattern.compile("\\{(\\w+)}").matcher(text).replaceAll(m -> Matcher.quoteReplacement(value.apply(m.group(1))));
    }

    /** The value at {@code path} in {@code from}: keys and list positions separated by dots ("productImages.0.thumbnail"); null if absent. */
    private static JsonElement at(JsonElement from, String path) {
        for (String key : path.split("\\.")) {
            if (from == null || from.isJsonNull()) return null;
            from = from.isJsonArray() ? (key.matches("\\d+") && Integer.parseInt(key) < from.getAsJsonArray().size() ? from.getAsJsonArray().get(Integer.parseInt(key)) : null)
                    : from.getAsJsonObject().get(key);
        }
        return from;
    }

    /**
     * "shape": the answer as a template filled from the row: a string "{column}" is the row's value (left out when the row
     * lacks it), "{column}" inside a longer string that value's text (an order as the pay screen reads it, its pay parameters).
     */
    private static JsonElement shape(JsonElement template, JsonObject row) {
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                JsonElement value = shape(e.getValue(), row);
                if (value != null) out.add(e.getKey(), value);
            }
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) out.add(shape(e, row));
            return out;
        }
        if (!template.getAsJsonPrimitive().isString()) return template;
        String text = template.getAsString();
        if (text.matches("\\{\\w+}")) return row.get(text.substring(1, text.length() - 1));
        return new JsonPrimitive(fill(text, name -> row.has(name) ? row.get(name).getAsString() : ""));
    }

    /**
     * "near": {"location": "param", "radius": "param"}: the rows whose "location" ("lng,lat") lies within radius metres of the
     * requested one, nearest first, each with its "distance" in metres. A position sent as two parameters is named by both
     * ("location": "lngParam,latParam"), one kept in two columns by "at": "lngColumn,latColumn"; "unit": the metres in a unit of
     * the radius and the distance (1000: kilometres, the distance to one decimal).
     */
    private static JsonArray near(JsonArray rows, JsonObject near, Map<String, String> params) {
        String[] from = near.get("location").getAsString().split(","), at = (near.has("at") ? near.get("at").getAsString() : "location").split(",");
        String asked = from.length == 2 ? params.get(from[0]) + "," + params.get(from[1]) : params.get(from[0]);
        String[] here = (asked == null || !asked.matches("[-.\\d]+,[-.\\d]+") ? "0,0" : asked).split(",");
        double lng = Double.parseDouble(here[0]), lat = Double.parseDouble(here[1]);
        double unit = near.has("unit") ? near.get("unit").getAsDouble() : 1;
        double radius = intParam(params, near.get("radius").getAsString(), 1000) * unit;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : rows) {
            JsonObject r = row.getAsJsonObject();
            String[] position = (at.length == 2 ? r.get(at[0]).getAsString() + "," + r.get(at[1]).getAsString() : r.get(at[0]).getAsString()).split(",");
            double dx = (Double.parseDouble(position[0]) - lng) * 111320 * Math.cos(Math.toRadians(lat));
            double dy = (Double.parseDouble(position[1]) - lat) * 110540;
            long distance = Math.round(Math.hypot(dx, dy));
            if (distance > radius) continue;
            JsonObject copy = r.deepCopy();
            if (unit == 1) copy.addProperty("distance", distance);
            else copy.addProperty("distance", Math.round(distance / unit * 10) / 10.0);
            found.add(copy);
        }
        found.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    /** A column of a row as text ("" when it has none). */
    private static String text(JsonObject row, String column) {
        return row.has(column) && !row.get(column).isJsonNull() ? row.get(column).getAsString() : "";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The push connection of the pillow screen (service.MyService connects to the server setting's host at PUSH_PORT), in the
     * connector's framing: each packet (PackAgeUtils: its head "type,from,to,extra", then the body) goes after its length. A
     * hello (type 2) names the user id (from); the connection is kept under that id and sent, as a packet of type 0, the
     * answer of the route "push" for parameter uid = the id, when it finds a row (the user's latest reading). A write on a
     * route with "push" reaches it the same way. When another server on this machine holds the port, this one pushes nothing.
     */
    private void listen() {
        ServerSocket listener;
        try {
            listener = new ServerSocket(PUSH_PORT, 50, InetAddress.getLoopbackAddress());
        } catch (IOException taken) {
            System.out.println("push port " + PUSH_PORT + " not opened: " + taken.getMessage());
            return;
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = listener.accept();
                    Thread reader = new Thread(() -> hello(client), "push " + client.getPort());
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push listener");
        accept.setDaemon(true);
        accept.start();
    }

    /** Reads the packets of one push connection; other packets than a hello (the client's heartbeat) are let go. */
    private void hello(Socket client) {
        OutputStream out = null;
        try (Socket open = client) {
            DataInputStream in = new DataInputStream(open.getInputStream());
            out = open.getOutputStream();
            while (true) {
                byte[] packet = new byte[in.readInt()];
                in.readFully(packet);
                String[] head = PackAgeUtils.getHeadinfo(packet);
                if (!"2".equals(head[0])) continue;
                pushTo.computeIfAbsent(head[1], id -> new CopyOnWriteArrayList<>()).addIfAbsent(out);
                Map<String, String> params = new LinkedHashMap<>();
                params.put("uid", head[1]);
                String latest = answer(routes.getAsJsonObject("push"), params);
                if (!"{}".equals(latest)) send(out, head[1], latest);
            }
        } catch (IOException closed) {
            // the app closed the connection
        }
        for (List<OutputStream> kept : pushTo.values()) kept.remove(out);
    }

    /** Sends {@code body} to each push connection kept under {@code id}. */
    private void push(String id, String body) {
        for (OutputStream out : pushTo.getOrDefault(id == null ? "" : id, new CopyOnWriteArrayList<>())) {
            try {
                send(out, id, body);
            } catch (IOException closed) {
                pushTo.get(id).remove(out);
            }
        }
    }

    /** {@code body} as a packet of type 0 from the server to {@code id}, after its length. */
    private static void send(OutputStream out, String id, String body) throws IOException {
        byte[] packet = PackAgeUtils.packHeadinfo(0, "server", id, "", body.getBytes(StandardCharsets.UTF_8));
        synchronized (out) {
            out.write(PackAgeUtils.byteMerger(ByteUtils.intToByteArray(packet.length), packet));
            out.flush();
        }
    }

    /** The rows of a table as they stand now. */
    public JsonArray rows(String table) {
        if (!tables.has(table)) tables.add(table, new JsonArray());
        return tables.getAsJsonArray(table);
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
