// Local stand-in for the app's backend: books, bill types, bills, budgets and bill statistics computed from the stored bills (custom/bill/*).
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bill status 1 = income ("rv"), 2 = spending ("exp"); amounts are counted without sign.
 * Statistic type 1 = the week, 2 = the month starting at start_ymd, 3 = the year of start_ymd.
 */
final class BillModule {
    private static final String[] BOOK = {"title", "icon", "currency_code", "start_day"};
    /** Books a user without VIP may use ("升级会员，可无限创建账本"). */
    static final int FREE_BOOKS = 2;
    private static final String[] NODE = {"book_id", "currency", "icon", "images", "remark", "status", "title", "type_id"};

    private BillModule() {
    }

    static void register(LocalApiServer s) {
        s.on("custom/bill/init", r -> {
            init(r.db, r.u());
            return null;
        });
        s.on("custom/bill/currency", r -> J.list(seed(r.db, "currencies")));
        s.on("custom/bill/icon", r -> J.list(J.filter(seed(r.db, "icons"), i -> J.i(i, "type") == r.i("type", 1))));
        s.on("custom/bill/book", r -> {
            // Without VIP only the first FREE_BOOKS books are free; the app locks the rest (is_vip 1).
            List<JsonObject> books = init(r.db, r.u()).t("book");
            for (int i = 0; i < books.size(); i++) books.get(i).addProperty("is_vip", i < FREE_BOOKS ? 0 : 1);
            return J.list(books);
        });
        s.on("custom/bill/bookCreate", r -> {
            Db.User u = init(r.db, r.u());
            if (r.s("title").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入账本名称");
            u.t("book").add(r.into(J.o("id", r.db.nextId(), "title", "", "icon", "", "currency_code", "CNY", "start_day", 1,
                    "is_vip", 0, "create_time", J.now(), "is_default", 0), BOOK));
            return null;
        });
        s.on("custom/bill/bookSet", r -> {
            r.into(book(r), BOOK);
            return null;
        });
        s.on("custom/bill/bookDel", r -> {
            JsonObject b = book(r);
            if (J.i(b, "is_default") == 1) throw new LocalApiServer.Fail(0, "默认账本不能删除");
            r.u().t("book").remove(b);
            r.u().t("bill").removeIf(n -> J.i(n, "book_id") == J.i(b, "id"));
            return null;
        });
        s.on("custom/bill/type", r -> J.list(J.filter(init(r.db, r.u()).t("billtype"), t -> J.i(t, "node_status") == r.i("node_status", 2))));
        s.on("custom/bill/typeCreate", r -> {
            Db.User u = init(r.db, r.u());
            if (r.s("title").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入类别名称");
            u.t("billtype").add(J.o("id", r.db.nextId(), "icon", r.s("icon"), "node_status", r.i("node_status", 1), "title", r.s("title")));
            return null;
        });
        s.on("custom/bill/typeSort", r -> {
            List<JsonObject> types = init(r.db, r.u()).t("billtype");
            List<JsonObject> sorted = new ArrayList<>();
            for (int id : J.ints(r.s("ids"))) if (J.find(types, id) != null) sorted.add(J.find(types, id));
            types.removeAll(sorted);
            types.addAll(0, sorted);
            return null;
        });
        s.on("custom/bill/node", r -> {
            LocalDate from = J.date(r.s("start_ymd")), to = J.date(r.s("end_ymd"));
            List<JsonObject> out = J.filter(bills(r, book(r), from == null ? LocalDate.MIN : from, to == null ? LocalDate.MAX : to), n -> true);
            out.sort((a, b) -> J.s(b, "ymd").compareTo(J.s(a, "ymd")) != 0 ? J.s(b, "ymd").compareTo(J.s(a, "ymd")) : J.i(b, "id") - J.i(a, "id"));
            return J.page(out, r);
        });
        s.on("custom/bill/nodeCreate", r -> {
            book(r);
            r.u().t("bill").add(node(r, J.o("id", r.db.nextId())));
            return null;
        });
        s.on("custom/bill/nodeSet", r -> {
            node(r, J.need(r.u().t("bill"), r.i("id")));
            return null;
        });
        s.on("custom/bill/nodeDel", r -> {
            r.u().t("bill").remove(J.need(r.u().t("bill"), r.i("id")));
            return null;
        });
        s.on("custom/bill/budgetSet", r -> {
            if (r.f("budget_currency") < 0) throw new LocalApiServer.Fail(0, "预算不能小于0");
            book(r).addProperty("budget_" + r.i("type", 2), r.f("budget_currency"));
            return null;
        });
        s.on("custom/bill/stat", r -> {
            JsonObject b = book(r);
            LocalDate[] p = period(r);
            JsonObject sum = sum(bills(r, b, p[0], p[1]));
            sum.addProperty("type", r.i("type", 2));
            sum.addProperty("budget_currency", J.d(b, "budget_" + r.i("type", 2)));
            sum.addProperty("start_ymd", J.ymd(p[0]));
            sum.addProperty("end_ymd", J.ymd(p[1]));
            return J.o("stat_data", sum);
        });
        s.on("custom/bill/statTrend", r -> {
            LocalDate[] p = period(r);
            boolean byMonth = r.i("type", 2) == 3;
            Map<String, List<JsonObject>> buckets = new LinkedHashMap<>();
            for (LocalDate d = p[0]; !d.isAfter(p[1]); d = byMonth ? d.plusMonths(1) : d.plusDays(1)) buckets.put(J.ymd(d), new ArrayList<>());
            for (JsonObject n : bills(r, book(r), p[0], p[1])) {
                LocalDate d = J.date(J.s(n, "ymd"));
                buckets.get(J.ymd(byMonth ? d.withDayOfMonth(1) : d)).add(n);
            }
            List<JsonObject> out = new ArrayList<>();
            buckets.forEach((k, v) -> {
                JsonObject o = sum(v);
                // Days as yyyyMMdd; months as yyyyMM (the year list appends the day itself).
                o.addProperty("date", byMonth ? k.substring(0, 6) : k);
                out.add(o);
            });
            return J.list(out);
        });
        s.on("custom/bill/statABR", r -> J.list(byType(r, false)));
        s.on("custom/bill/statTypeRank", r -> J.list(byType(r, true)));
    }

    static List<JsonObject> seed(Db db, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("bill").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Gives a user without books the default book and bill types of the seed. */
    static Db.User init(Db db, Db.User u) {
        if (u.t("book").isEmpty()) {
            JsonObject book = db.seed("bill").getAsJsonObject("book").deepCopy();
            book.addProperty("id", db.nextId());
            book.addProperty("create_time", J.now());
            u.t("book").add(book);
            for (JsonObject t : seed(db, "types")) {
                JsonObject c = t.deepCopy();
                c.addProperty("id", db.nextId());
                u.t("billtype").add(c);
            }
        }
        return u;
    }

    static JsonObject book(Req r) {
        return J.need(init(r.db, r.u()).t("book"), r.has("book_id") ? r.i("book_id") : r.i("id"));
    }

    static JsonObject node(Req r, JsonObject n) {
        if (r.f("currency") == 0) throw new LocalApiServer.Fail(0, "请输入金额");
        J.need(r.u().t("book"), r.i("book_id"));
        r.into(n, NODE);
        n.addProperty("currency", Math.abs(r.f("currency")));
        LocalDate d = J.date(r.s("ymd"));
        n.addProperty("ymd", J.ymd(d == null ? J.today() : d));
        return n;
    }

    static List<JsonObject> bills(Req r, JsonObject book, LocalDate from, LocalDate to) {
        return J.filter(r.u().t("bill"), n -> J.i(n, "book_id") == J.i(book, "id")
                && !J.date(J.s(n, "ymd")).isBefore(from) && !J.date(J.s(n, "ymd")).isAfter(to));
    }

    static LocalDate[] period(Req r) {
        LocalDate start = J.date(r.s("start_ymd"));
        if (start == null) start = J.today().withDayOfMonth(1);
        int type = r.i("type", 2);
        if (type == 3) start = start.withDayOfYear(1);
        LocalDate end = type == 1 ? start.plusDays(6) : type == 3 ? start.plusYears(1).minusDays(1) : start.plusMonths(1).minusDays(1);
        return new LocalDate[]{start, end};
    }

    static JsonObject sum(List<JsonObject> bills) {
        double exp = 0, rv = 0;
        int ec = 0, rc = 0;
        for (JsonObject n : bills) {
            if (J.i(n, "status") == 1) {
                rv += J.d(n, "currency");
                rc++;
            } else {
                exp += J.d(n, "currency");
                ec++;
            }
        }
        return J.o("exp", Math.round(exp * 100) / 100.0, "rv", Math.round(rv * 100) / 100.0, "exp_count", ec, "rv_count", rc);
    }

    /** Totals per bill type in the period; ranked by amount when asked. */
    static List<JsonObject> byType(Req r, boolean rank) {
        LocalDate[] p = period(r);
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject n : bills(r, book(r), p[0], p[1])) groups.computeIfAbsent(J.i(n, "type_id"), k -> new ArrayList<>()).add(n);
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((id, list) -> {
            JsonObject type = J.find(r.u().t("billtype"), id);
            JsonObject o = sum(list);
            o.addProperty(rank ? "id" : "type_id", id);
            o.addProperty("title", type == null ? J.s(list.get(0), "title") : J.s(type, "title"));
            o.addProperty("icon", type == null ? J.s(list.get(0), "icon") : J.s(type, "icon"));
            out.add(o);
        });
        if (rank) out.sort((a, b) -> Double.compare(J.d(b, "exp") + J.d(b, "rv"), J.d(a, "exp") + J.d(a, "rv")));
        return out;
    }
}
