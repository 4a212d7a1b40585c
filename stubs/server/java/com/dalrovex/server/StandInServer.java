/*
 * STUB (test scope): stand-in for the app's REST backend, which cannot be had on this machine.
 * A small HTTP server on 127.0.0.1 that keeps its records in memory, seeded from
 * stubs/server/data/server-seed.json. It checks logins against its users and the token on every
 * other call, answers the status call, pages the download lists and stores the uploads
 * (POST, PUT {id}/, PUT {id}/approve|reject|delete/, DELETE, PUT /api/image-file/{id}/), giving a
 * stored record the values its resource sets where the record has none (seed "defaults", e.g. the
 * state a new order request starts in), each new record its date_created and the ids its table's
 * "refs" name from the *_tsync_id keys sent; it marks a mapping drawn (map_status 1) once its points
 * are stored, and serves those points as the plot's HTML page (GET /farm-mapping-polygon/{plot id}/).
 * As the server does, it counts the delivery caches from the deliveries it holds (per factory,
 * coffee type and day; per farmer, factory, coffee type and season) and names a recorded input
 * delivery's input type.
 * Start it alone (README): java -cp <gson jar>:stubs/server/data stubs/server/java/com/dalrovex/server/StandInServer.java [port]
 */
package com.dalrovex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
    public static final String SEED = "/server-seed.json";
    static final String[] PHOTO_KEYS = {"photo", "photos", "photo_field_list", "lab_photos", "signature", "sign"};

    private static StandInServer running;

    private final HttpServer http;
    private final Map<String, String> tokens = new HashMap<>();   // token -> username
    private JsonObject seed;
    private List<Table> tables;
    private Map<Long, JsonObject> photos;                         // photo id -> stored photo object
    private long nextId;

    /** One resource of the backend: the status keys it answers for, its paths and its records. */
    static class Table {
        JsonObject conf;
        List<JsonObject> records = new ArrayList<>();
        JsonArray deleted = new JsonArray();

        List<String> strings(String key) {
            List<String> out = new ArrayList<>();
            if (conf.has(key)) for (JsonElement e : conf.getAsJsonArray(key)) out.add(e.getAsString());
            return out;
        }
    }

    /** Starts the server once per process on a free port; returns its base URL. */
    public static synchronized String start() {
        if (running == null) running = new StandInServer(0);
        return running.baseUrl();
    }

    public static void main(String[] args) {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server stand-in: " + server.baseUrl());
    }

    StandInServer(int port) {
        load();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.createContext("/farm-mapping-polygon/", this::polygon);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void load() {
        try (InputStream in = StandInServer.class.getResourceAsStream(SEED)) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tables = new ArrayList<>();
        photos = new HashMap<>();
        nextId = 1000;
        for (JsonElement t : seed.getAsJsonArray("tables")) {
            Table table = new Table();
            table.conf = t.getAsJsonObject();
            if (table.conf.has("records"))
                for (JsonElement r : table.conf.getAsJsonArray("records")) table.records.add(r.getAsJsonObject().deepCopy());
            tables.add(table);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            deliveryCaches();
            if (path.equals("/api/login/") && method.equals("POST")) {
                reply = login(JsonParser.parseString(body).getAsJsonObject());
                if (reply.has("message")) code = 400;
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String user = auth == null ? null : tokens.get(auth.replaceFirst("^Token ", ""));
                if (auth == null || auth.trim().isEmpty()) {
                    code = 401;
                    reply = failure("Authentication credentials were not provided");
                } else if (user == null) {
                    code = 500;
                    reply = failure("Invalid token.");
                } else if (path.equals("/api/status/")) {
                    reply = status(user);
                } else if (path.startsWith("/api/image-file/") && method.equals("PUT")) {
                    reply = image(path.substring("/api/image-file/".length()), JsonParser.parseString(body).getAsJsonObject());
                } else {
                    reply = resource(method, path, query, body);
                }
            }
            if (reply == null) {
                code = 404;
                reply = failure("Not found.");
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = failure(String.valueOf(e.getMessage()));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject login(JsonObject credentials) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            String username = user.getAsJsonObject("auth_info").get("username").getAsString();
            if (username.equals(string(credentials, "username")) && user.get("password").getAsString().equals(string(credentials, "password"))) {
                String token = null;
                for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(username)) token = e.getKey();
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, username);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token);
                reply.add("auth_info", user.get("auth_info").deepCopy());
                reply.add("app_top_module_assignment", seed.get("app_top_module_assignment").deepCopy());
                return reply;
            }
        }
        return failure("Cannot login with provided credentials.");
    }

    private JsonObject userByName(String username) {
        for (JsonElement u : seed.getAsJsonArray("users"))
            if (u.getAsJsonObject().getAsJsonObject("auth_info").get("username").getAsString().equals(username)) return u.getAsJsonObject();
        return null;
    }

    private JsonObject status(String username) {
        JsonObject user = userByName(username);
        JsonObject info = user.getAsJsonObject("auth_info");
        JsonObject data = new JsonObject();
        for (Table table : tables) {
            long last = 0;
            for (JsonObject r : table.records) last = Math.max(last, lastUpdated(r));
            for (String key : table.strings("keys")) {
                JsonObject entry = new JsonObject();
                entry.add("deleted", table.deleted.deepCopy());
                entry.addProperty("last_updated", last);
                data.add(key, entry);
            }
        }
        JsonObject logged = new JsonObject();
        logged.add("id", info.get("user_id"));
        logged.add("name", info.get("name"));
        logged.add("role_name", info.get("role_name"));
        logged.add("image_url", info.get("user_photo"));
        logged.add("assigned_list", user.get("assigned_list").deepCopy());
        data.add("logged_in_information", logged);
        data.add("help_info", seed.get("help_info").deepCopy());
        data.add("app_module_assignment", seed.get("app_module_assignment").deepCopy());
        data.add("completed_dynamic_survey", seed.get("completed_dynamic_survey").deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        return reply;
    }

    /** Photo upload: PUT /api/image-file/{id}/ on a photo the server got inside an upload. */
    private JsonObject image(String rest, JsonObject body) {
        JsonObject photo = photos.get(Long.parseLong(rest.replace("/", "")));
        if (photo == null) return null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) photo.add(e.getKey(), e.getValue());
        photo.addProperty("relative_url", "/media/image/" + photo.get("tsync_id").getAsString() + ".jpg");
        photo.addProperty("last_updated", System.currentTimeMillis());
        JsonObject reply = photo.deepCopy();
        reply.remove("base64_data");
        reply.addProperty("success", true);
        return reply;
    }

    private JsonObject resource(String method, String path, Map<String, String> query, String body) {
        Table table = null;
        String rest = null;
        for (Table t : tables)
            for (String p : t.strings("paths"))
                if (path.startsWith(p) && (rest == null || path.length() - p.length() < rest.length())) {
                    table = t;
                    rest = path.substring(p.length());
                }
        if (table == null) return null;
        String[] parts = rest.isEmpty() ? new String[0] : rest.split("/");
        if (method.equals("GET") && parts.length == 0) return page(table, path, query);
        JsonObject record = parts.length > 0 ? byId(table, Long.parseLong(parts[0])) : null;
        if (parts.length > 0 && record == null) return null;
        String action = parts.length > 1 ? parts[1] : null;
        if (method.equals("DELETE") || "delete".equals(action)) {
            if (record == null) record = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
            table.records.remove(record);
            if (record.has("id")) table.deleted.add(record.get("id"));
            JsonObject reply = record.deepCopy();
            reply.addProperty("success", true);
            return reply;
        }
        if (!method.equals("POST") && !method.equals("PUT")) return null;
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        if (table.conf.has("items")) return saveItems(table, sent);
        for (String field : table.strings("required"))
            if (!sent.has(field) || sent.get(field).isJsonNull()) return failure(field + " is required.");
        if (record == null) record = byTsyncId(table, string(sent, "tsync_id"));
        if (record == null) {
            record = new JsonObject();
            table.records.add(record);
        }
        save(table, record, sent);
        JsonObject reply = record.deepCopy();
        reply.addProperty("success", true);
        return reply;
    }

    /** farm-locations style upload: stores each entry of the named list, answers their tsync ids. */
    private JsonObject saveItems(Table table, JsonObject sent) {
        JsonArray saved = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray(table.conf.get("items").getAsString())) {
            JsonObject item = e.getAsJsonObject();
            JsonObject record = byTsyncId(table, string(item, "tsync_id"));
            if (record == null) {
                record = new JsonObject();
                table.records.add(record);
            }
            save(table, record, item);
            mapped(string(item, "mapping_tsync_id"));
            saved.add(item.get("tsync_id"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("saved_items", saved);
        return reply;
    }

    /** Copies the sent keys onto the record (Java field names where the upload names differ), gives ids. */
    private void save(Table table, JsonObject record, JsonObject sent) {
        long created = record.has("date_created") && !record.get("date_created").isJsonNull() ? record.get("date_created").getAsLong() : System.currentTimeMillis();
        JsonObject renames = table.conf.has("renames") ? table.conf.getAsJsonObject("renames") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            String key = renames.has(e.getKey()) ? renames.get(e.getKey()).getAsString() : e.getKey();
            record.add(key, e.getValue().deepCopy());
        }
        if (id(record) <= 0) record.addProperty("id", nextId++);
        inputTypeTitle(table, record);
        record.addProperty("last_updated", System.currentTimeMillis());
        if (string(record, "date_created") == null) record.addProperty("date_created", created);
        resolveRefs(table, record);
        givePhotoIds(record);
        giveDefaults(table, record);
    }

    /** The values the resource sets on a record sent without them, e.g. the type a new request starts with. */
    private void giveDefaults(Table table, JsonObject record) {
        if (!table.conf.has("defaults")) return;
        for (Map.Entry<String, JsonElement> e : table.conf.getAsJsonObject("defaults").entrySet())
            if (string(record, e.getKey()) == null) record.add(e.getKey(), e.getValue().deepCopy());
    }

    /** "refs": {"x_tsync_id": ["field", "path of the table holding x"]}: field = id of the record with the sent tsync id. */
    private void resolveRefs(Table table, JsonObject record) {
        if (!table.conf.has("refs")) return;
        for (Map.Entry<String, JsonElement> ref : table.conf.getAsJsonObject("refs").entrySet()) {
            JsonArray to = ref.getValue().getAsJsonArray();
            JsonObject target = byTsyncId(tableAt(to.get(1).getAsString()), string(record, ref.getKey()));
            if (target != null) record.addProperty(to.get(0).getAsString(), id(target));
        }
    }

    /** A mapping whose points the server holds is drawn: map_status 1, downloaded again. */
    private void mapped(String mappingTsyncId) {
        JsonObject mapping = byTsyncId(tableAt("/api/v1/farm-mappings/"), mappingTsyncId);
        if (mapping == null) return;
        mapping.addProperty("map_status", 1);
        mapping.addProperty("last_updated", System.currentTimeMillis());
    }

    private Table tableAt(String path) {
        for (Table t : tables) if (t.strings("paths").contains(path)) return t;
        return null;
    }

    /** The plot's polygon page: the points of the last mapping stored for it, as the farm-locations upload stored them. */
    private synchronized void polygon(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int code = 404;
        String body = "Not found.";
        if (auth == null || tokens.get(auth.replaceFirst("^Token ", "")) == null) {
            code = 401;
            body = "Invalid token.";
        } else {
            long plot = Long.parseLong(ex.getRequestURI().getPath().replaceAll("\\D", ""));
            JsonObject mapping = null;
            for (JsonObject m : tableAt("/api/v1/farm-mappings/").records)
                if (m.has("plot_id") && !m.get("plot_id").isJsonNull() && m.get("plot_id").getAsLong() == plot) mapping = m;
            if (mapping != null) {
                StringBuilder page = new StringBuilder("<html><body><h1>Plot ").append(plot).append("</h1><ol>");
                for (JsonObject p : tableAt("/api/v1/farm-locations/").records)
                    if (mapping.get("tsync_id").getAsString().equals(string(p, "mapping_tsync_id")))
                        page.append("<li>").append(string(p, "latitude")).append(", ").append(string(p, "longitude")).append("</li>");
                code = 200;
                body = page.append("</ol></body></html>").toString();
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void givePhotoIds(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            boolean photo = false;
            for (String k : PHOTO_KEYS) photo |= k.equals(e.getKey());
            List<JsonObject> children = new ArrayList<>();
            if (e.getValue().isJsonObject()) children.add(e.getValue().getAsJsonObject());
            if (e.getValue().isJsonArray())
                for (JsonElement c : e.getValue().getAsJsonArray()) if (c.isJsonObject()) children.add(c.getAsJsonObject());
            for (JsonObject child : children) {
                if (photo && child.has("tsync_id")) {
                    if (id(child) <= 0) child.addProperty("id", nextId++);
                    photos.put(id(child), child);
                }
                givePhotoIds(child);
            }
        }
    }

    /** One page of a download list: filters, last_updated window, sort, offset/limit. */
    private JsonObject page(Table table, String path, Map<String, String> query) {
        List<JsonObject> rows = new ArrayList<>();
        String window = query.get("last_updated");
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        if (window != null && !window.trim().isEmpty()) {
            String[] w = window.split(",");
            from = Long.parseLong(w[0].trim());
            if (w.length > 1) to = Long.parseLong(w[1].trim());
        }
        JsonObject filters = table.conf.has("filters") ? table.conf.getAsJsonObject("filters") : new JsonObject();
        for (JsonObject r : table.records) {
            boolean keep = lastUpdated(r) >= from && lastUpdated(r) <= to;
            for (Map.Entry<String, JsonElement> f : filters.entrySet())
                if (query.containsKey(f.getKey()))
                    keep &= query.get(f.getKey()).equals(string(r, f.getValue().getAsString()));
            if (keep) rows.add(r);
        }
        if ("last_updated".equals(query.get("sort"))) rows.sort((a, b) -> Long.compare(lastUpdated(a), lastUpdated(b)));
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 150;
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) results.add(rows.get(i).deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("total_page", Math.max(1, (rows.size() + limit - 1) / limit));
        reply.addProperty("current_page", offset / limit + 1);
        if (offset + limit < rows.size()) {
            StringBuilder next = new StringBuilder(path).append('?');
            query.put("offset", String.valueOf(offset + limit));
            for (Map.Entry<String, String> q : query.entrySet()) next.append(q.getKey()).append('=').append(q.getValue()).append('&');
            reply.addProperty("next", next.substring(0, next.length() - 1));
        } else {
            reply.add("next", null);
        }
        reply.add("results", results);
        return reply;
    }

    /** A recorded input delivery carries the title of its input type. */
    private void inputTypeTitle(Table table, JsonObject record) {
        JsonObject type = table.strings("keys").contains("recorddelivered") ? byId(table("recordtype"), number(record, "type_of_input")) : null;
        if (type != null) record.add("input_type_title", type.get("title"));
    }

    /**
     * Counts the delivery caches afresh from the deliveries held: the kilos of each factory, coffee
     * type and day, and of each farmer, factory, coffee type and season; a row keeps its id and is
     * as new as its newest delivery.
     */
    private void deliveryCaches() {
        Map<String, JsonObject> days = new LinkedHashMap<>(), seasons = new LinkedHashMap<>();
        for (JsonObject delivery : table("basecoffeedelivery").records) {
            long time = number(delivery, "proxy_transaction_time");
            long day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            cache(table("datebasedcoffeedeliverycache"), days, delivery, String.valueOf(day)).addProperty("delivery_date", day);
            JsonObject farmer = byTsyncId(table("kenyafarmer"), string(delivery, "from_client_tsync_id"));
            JsonObject season = season(time);
            if (farmer == null || season == null) continue;
            JsonObject row = cache(table("coffeedeliverycache"), seasons, delivery, id(farmer) + "-" + id(season));
            row.addProperty("farmer", id(farmer));
            row.add("farmer_name", farmer.get("name"));
            row.add("farmer_public_code", farmer.get("public_code"));
            row.addProperty("delivery_season", id(season));
            row.add("season_start_date", season.get("start_time"));
            row.add("season_end_date", season.get("end_time"));
        }
        table("datebasedcoffeedeliverycache").records = new ArrayList<>(days.values());
        table("coffeedeliverycache").records = new ArrayList<>(seasons.values());
    }

    /** The cache row of the delivery's factory and coffee type under this key, with its kilos added. */
    private JsonObject cache(Table table, Map<String, JsonObject> rows, JsonObject delivery, String key) {
        long factory = number(delivery, "to_infrastructure_unit"), type = number(delivery, "coffee_type");
        String tsyncId = table.strings("keys").get(0) + "-" + factory + "-" + type + "-" + key;
        JsonObject row = rows.get(tsyncId);
        if (row == null) {
            JsonObject old = byTsyncId(table, tsyncId);
            JsonObject factoryRecord = byId(table("factory"), factory), product = byId(table("agroproduct"), type);
            row = new JsonObject();
            row.addProperty("id", old != null ? id(old) : nextId++);
            row.addProperty("tsync_id", tsyncId);
            row.addProperty("factory", factory);
            row.add("factory_name", factoryRecord == null ? null : factoryRecord.get("name"));
            row.addProperty("coffee_type", type);
            row.add("coffee_type_name", product == null ? null : product.get("name"));
            row.addProperty("cumulated_weight", "0");
            rows.put(tsyncId, row);
        }
        double kilos = row.get("cumulated_weight").getAsDouble() + delivery.get("total").getAsDouble();
        row.addProperty("cumulated_weight", String.format(Locale.ROOT, "%.2f", kilos));
        row.addProperty("last_updated", Math.max(lastUpdated(row), lastUpdated(delivery)));
        return row;
    }

    /** The season whose dates hold this time, else the active one (status 0) updated last. */
    private JsonObject season(long time) {
        JsonObject active = null;
        for (JsonObject season : table("season").records) {
            if (number(season, "start_time") <= time && time <= number(season, "end_time")) return season;
            if (number(season, "status") == 0 && (active == null || lastUpdated(season) > lastUpdated(active))) active = season;
        }
        return active;
    }

    private Table table(String key) {
        for (Table t : tables) if (t.strings("keys").contains(key)) return t;
        return null;
    }

    private JsonObject byId(Table table, long id) {
        for (JsonObject r : table.records) if (id(r) == id) return r;
        return null;
    }

    private JsonObject byTsyncId(Table table, String tsyncId) {
        if (tsyncId == null) return null;
        for (JsonObject r : table.records) if (tsyncId.equals(string(r, "tsync_id"))) return r;
        return null;
    }

    private static long id(JsonObject o) {
        return o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsLong() : 0;
    }

    private static long number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    private static long lastUpdated(JsonObject o) {
        return o.has("last_updated") && !o.get("last_updated").isJsonNull() ? o.get("last_updated").getAsLong() : 0;
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }
}
