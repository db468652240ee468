// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * In-memory state of the stub server: one JSON tree loaded from stubserver/seed.json. Relative
 * times in the seed ("hoursAgo", "hoursAhead") become absolute dates at load, so the data stays
 * current. Dates go out as yyyy-MM-dd'T'HH:mm:ss in UTC, a pattern the app's DateTypeAdapter reads.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    final JsonObject root;
    volatile boolean maintenance;

    private Store(JsonObject root) { this.root = root; }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            Objects.requireNonNull(in, "stubserver/seed.json missing from the class path");
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            resolveTimes(root);
            return new Store(root);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces every "xHoursAgo"/"xHoursAhead" number with an absolute "x" date. */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(Store::resolveTimes);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String key : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(key);
            if (key.endsWith("HoursAgo") || key.endsWith("HoursAhead")) {
                double hours = v.getAsDouble() * (key.endsWith("Ago") ? -1 : 1);
                String name = key.substring(0, key.lastIndexOf("Hours"));
                o.addProperty(name.isEmpty() ? "date" : name, date(now().plusSeconds((long) (hours * 3600))));
                o.remove(key);
            } else resolveTimes(v);
        }
    }

    // ---- state access

    JsonObject settings() { return root.getAsJsonObject("settings"); }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    List<JsonObject> all(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, Predicate<JsonObject> filter) {
        for (JsonElement e : list(name)) if (filter.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    JsonObject byId(String name, String idKey, long id) {
        return find(name, o -> o.has(idKey) && !o.get(idKey).isJsonNull() && o.get(idKey).getAsLong() == id);
    }

    /** A user's own record in a list (an address, card, ...) or 404. */
    JsonObject owned(String name, String idKey, long id, long userId, String what) {
        JsonObject o = byId(name, idKey, id);
        if (o == null || o.get("userId").getAsLong() != userId) throw StubServer.notFound(what + " " + id + " not found");
        return o;
    }

    long nextId(String name, String idKey) {
        long max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get(idKey).getAsLong());
        return max + 1;
    }

    boolean remove(String name, JsonObject o) { return list(name).remove(o); }

    JsonObject county(int id) { return byId("counties", "id", id); }
    JsonObject city(int id) { return byId("cities", "id", id); }
    JsonObject ooh(long id) { return byId("oohs", "id", id); }

    /** Validates a county/city pair and returns the city. */
    JsonObject cityIn(int countyId, int cityId) {
        JsonObject city = city(cityId);
        if (county(countyId) == null) throw StubServer.bad("Unknown county " + countyId);
        if (city == null || i(city, "countyId") != countyId) throw StubServer.bad("City " + cityId + " is not in county " + countyId);
        return city;
    }

    String label(JsonObject o, String lang) { return s(o, lang.equals("en") && o.has("en") ? "en" : "ro"); }

    // ---- time and calendar

    static Instant now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS); }
    static String date(Instant t) { return DATE.format(t); }
    static Instant instant(String s) { return java.time.LocalDateTime.parse(s, DATE).toInstant(ZoneOffset.UTC); }
    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    boolean isWorkingDay(LocalDate d) {
        if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return false;
        for (JsonElement e : list("legalDaysOff")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "day") == d.getDayOfMonth() && i(o, "month") == d.getMonthValue()) return false;
        }
        return true;
    }

    /** The n-th working day after d (n = 0: d itself if it is a working day, else the next). */
    LocalDate addWorkingDays(LocalDate d, int n) {
        while (!isWorkingDay(d)) d = d.plusDays(1);
        for (int k = 0; k < n; k++) do d = d.plusDays(1); while (!isWorkingDay(d));
        return d;
    }

    // ---- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], tree(kv[k + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Instant t) return GSON.toJsonTree(date(t));
        if (v instanceof List<?> l) { JsonArray a = new JsonArray(); l.forEach(x -> a.add(tree(x))); return a; }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(List<?> items) { return (JsonArray) tree(items); }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }
    static String s(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }
    static int i(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : 0; }
    static long l(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsLong() : 0; }
    static double d(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }
    static boolean b(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }
    static Integer io(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : null; }
    static Double dn(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : null; }
    static JsonObject o(JsonObject o, String k) { return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null; }
    static JsonArray a(JsonObject o, String k) {
        if (!has(o, k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** Required non-blank string field of a request body. */
    static String req(JsonObject body, String k) {
        String v = has(body, k) ? body.get(k).getAsString().trim() : "";
        StubServer.check(!v.isEmpty(), k + " is required");
        return v;
    }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    /** Lower case without diacritics, for searches. */
    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    static boolean validPhone(String p) { return p != null && p.replaceAll("[\\s-]", "").matches("\\+?\\d{9,15}"); }
    static boolean validEmail(String e) { return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }
}
