// Local stand-in for the app's backend: shared JSON, date and paging helpers of the local API server.
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

final class J {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    private J() {
    }

    /** An object from key/value pairs; values may be JsonElements, numbers, strings, booleans or beans. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], t(kv[i + 1]));
        }
        return o;
    }

    static JsonElement t(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray a(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(t(v));
        return a;
    }

    /** The list envelope the app's BaseEntity reads. */
    static JsonObject list(Collection<?> c) {
        return o("list", a(c));
    }

    /** One page (1-based; 0 counts as the first) of a list, as {"list":[...]}. */
    static JsonObject page(List<?> all, Req r) {
        int size = Math.max(1, r.i("page_size", 20));
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return list(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        String s = s(o, k).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void inc(JsonObject o, String k, double by) {
        double v = d(o, k) + by;
        o.addProperty(k, v == Math.rint(v) ? (Number) (long) v : v);
    }

    static JsonObject find(List<JsonObject> l, int id) {
        for (JsonObject o : l) if (i(o, "id") == id) return o;
        return null;
    }

    static JsonObject need(List<JsonObject> l, int id) {
        JsonObject o = find(l, id);
        if (o == null) throw new LocalApiServer.Fail(0, "数据不存在");
        return o;
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : c) if (p.test(t)) out.add(t);
        return out;
    }

    /** Parses JSON text, or returns the element itself when it already is one; null when not JSON. */
    static JsonElement parse(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e;
        try {
            return JsonParser.parseString(e.getAsString());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** All integers in a text such as "3,1,2" or "[3,1,2]". */
    static List<Integer> ints(String s) {
        List<Integer> out = new ArrayList<>();
        for (String p : s.split("[^0-9-]+")) if (!p.isEmpty() && !p.equals("-")) out.add(Integer.parseInt(p));
        return out;
    }

    /** Seconds the server's clock runs ahead of the machine's (LocalApiServer.clockAhead). */
    static volatile int ahead;

    static int now() {
        return (int) (System.currentTimeMillis() / 1000) + ahead;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String ymd(LocalDate d) {
        return d.format(YMD);
    }

    /** yyyyMMdd or yyyy-MM-dd; null for empty or "-1". */
    static LocalDate date(String s) {
        if (s == null) return null;
        s = s.replace("-", "").replace("/", "").trim();
        if (s.length() < 8) return null;
        return LocalDate.parse(s.substring(0, 8), YMD);
    }

    static LocalDate dateOf(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    static long epoch(LocalDate d) {
        return d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    static LocalDate monday(LocalDate d) {
        return d.with(DayOfWeek.MONDAY);
    }
}
