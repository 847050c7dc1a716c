// Local stand-in for the app's backend: habits (custom/target/*) with rules, per-day snapshots, check-in, statistics, and user logs (social/userLog*).
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A habit keeps its rules (rule_type 1 = on the weekdays of rule_date, Sunday 0; 2 = rule_date days
 * a week; 3 = rule_date days a month; rule_day_num check-ins a day) and its check-in counts per
 * day; each day's snapshot is worked out from them. Snapshot clock_status: 0 rest day, 1 outside
 * the habit's dates, 2 open today, 3 signed today, 4 missed (make-up possible), 5 signed on a past
 * day (locked), 6 not yet.
 */
final class HabitModule {
    private static final String[] FIELDS = {"title", "content", "icon", "bg_color", "bg_border_color", "card_switch_on",
            "log_switch_on", "remind_switch_on", "start_ymd", "end_ymd"};

    private HabitModule() {
    }

    static void register(LocalApiServer s) {
        s.on("custom/target/iconType", r -> J.list(list(r, "icon_types")));
        s.on("custom/target/icon", r -> J.list(J.filter(list(r, "icons"), o -> J.i(o, "type") == r.i("type"))));
        s.on("custom/target/bg", r -> J.list(list(r, "colors")));
        s.on("custom/target/tpl", r -> J.list(list(r, "tpls")));
        s.on("custom/target/tplType", r -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : list(r, "tpl_types")) {
                JsonObject c = t.deepCopy();
                c.add("list", J.a(J.filter(list(r, "tpls"), o -> J.i(o, "type") == J.i(t, "id"))));
                types.add(c);
            }
            return J.list(types);
        });
        s.on("custom/target/create", HabitModule::create);
        s.on("custom/target/set", HabitModule::set);
        s.on("custom/target/list", r -> {
            Db.User u = r.u();
            LocalDate today = J.today();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sorted(u)) {
                if (J.i(t, "status") == r.i("status", 1)) out.add(bean(u, t, today.minusDays(7), J.monday(today).plusDays(6)));
            }
            return J.page(out, r);
        });
        s.on("custom/target/detail", r -> {
            Db.User u = r.u();
            return bean(u, J.need(u.t("target"), r.i("id")), J.today().minusDays(30), J.today().plusDays(7));
        });
        s.on("custom/target/spht", r -> {
            Db.User u = r.u();
            JsonObject t = J.need(u.t("target"), r.i("id"));
            LocalDate from = J.date(r.s("start_ymd")), to = J.date(r.s("end_ymd"));
            if (from == null) from = J.today().minusDays(30);
            if (to == null || to.isBefore(from)) to = J.today();
            if (to.isAfter(from.plusDays(400))) to = from.plusDays(400);
            List<JsonObject> out = new ArrayList<>();
            TreeSet<LocalDate> signed = signed(t);
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) out.add(snap(t, signed, d));
            return J.list(out);
        });
        s.on("custom/target/clock", HabitModule::clock);
        s.on("custom/target/archive", r -> {
            JsonObject t = J.need(r.u().t("target"), r.i("id"));
            t.addProperty("status", r.i("status") == 1 ? 1 : 2);
            return List.of();
        });
        s.on("custom/target/del", r -> {
            Db.User u = r.u();
            u.t("target").remove(J.need(u.t("target"), r.i("id")));
            u.t("log").removeIf(l -> J.i(l, "type") == 1 && J.i(l, "obj_id") == r.i("id"));
            return List.of();
        });
        s.on("custom/target/sort", r -> {
            Db.User u = r.u();
            int n = 0;
            for (int id : J.ints(r.s("ids"))) {
                JsonObject t = J.find(u.t("target"), id);
                if (t != null) t.addProperty("sort", ++n);
            }
            return List.of();
        });
        s.on("custom/target/habitSet", r -> {
            r.u().info.addProperty("target_line_num", r.i("line_num", 3));
            return null;
        });
        s.on("custom/target/switch", r -> {
            JsonObject t = J.need(r.u().t("target"), J.ints(r.s("id")).get(0));
            t.addProperty(r.i("type", 1) == 2 ? "card_switch_on" : "log_switch_on", r.i("status"));
            return List.of();
        });
        s.on("custom/target/stat", r -> {
            Db.User u = r.u();
            TreeSet<LocalDate> days = new TreeSet<>();
            for (JsonObject t : u.t("target")) days.addAll(signed(t));
            return J.o("archive_num", J.filter(u.t("target"), t -> J.i(t, "status") == 2).size(),
                    "clock_day_num", days.size(), "load_num", J.filter(u.t("target"), t -> J.i(t, "status") == 1).size(),
                    "log_num", J.filter(u.t("log"), l -> J.i(l, "type") == 1).size());
        });
        s.on("custom/target/statTrend", r -> {
            LocalDate[] range = range(r);
            boolean byMonth = r.i("type") == 3;
            Map<String, Integer> buckets = new TreeMap<>();
            for (LocalDate d = range[0]; !d.isAfter(range[1]); d = byMonth ? d.withDayOfMonth(1).plusMonths(1) : d.plusDays(1)) {
                buckets.put(J.ymd(byMonth ? d.withDayOfMonth(1) : d), 0);
            }
            for (JsonObject t : r.u().t("target")) {
                for (LocalDate d : signed(t).subSet(range[0], true, range[1], true)) {
                    buckets.merge(J.ymd(byMonth ? d.withDayOfMonth(1) : d), 1, Integer::sum);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            buckets.forEach((k, v) -> out.add(J.o("date", k, "clock_day_num", v)));
            return J.list(out);
        });
        s.on("custom/target/statABR", r -> {
            LocalDate[] range = range(r);
            boolean all = r.s("start_ymd").isEmpty(); // no range: the whole time
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sorted(r.u())) {
                out.add(J.o("icon", J.s(t, "icon"), "title", J.s(t, "title"),
                        "clock_day_num", all ? signed(t).size() : signed(t).subSet(range[0], true, range[1], true).size()));
            }
            return J.list(out);
        });
        s.on("social/userLog", r -> {
            Db.User u = r.u();
            return J.page(J.filter(u.t("log"), l -> J.i(l, "type") == r.i("type", 3)
                    && (r.i("obj_id") == 0 || J.i(l, "obj_id") == r.i("obj_id"))), r);
        });
        s.on("social/userLogCreate", HabitModule::logCreate);
        s.on("signlog/addRemark", r -> {
            r.p.addProperty("type", 1);
            r.p.add("obj_id", r.p.get("target_id"));
            r.p.add("images", r.p.get("file_url"));
            return logCreate(r);
        });
        s.on("social/userLogSet", r -> {
            JsonObject l = J.need(r.u().t("log"), r.i("id"));
            r.into(l, "images", "content", "is_open");
            return List.of();
        });
        s.on("social/userLogDel", r -> {
            Db.User u = r.u();
            JsonObject l = J.need(u.t("log"), r.i("id"));
            u.t("log").remove(l);
            for (JsonObject rec : u.t("study")) if (J.i(rec, "log_id") == J.i(l, "id")) rec.addProperty("log_id", 0);
            return List.of();
        });
    }

    static List<JsonObject> list(Req r, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.db.seed("habit").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> sorted(Db.User u) {
        List<JsonObject> l = new ArrayList<>(u.t("target"));
        l.sort(Comparator.comparingInt((JsonObject t) -> J.i(t, "sort")).thenComparingInt(t -> J.i(t, "id")));
        return l;
    }

    static LocalDate[] range(Req r) {
        LocalDate from = J.date(r.s("start_ymd")), to = J.date(r.s("end_ymd"));
        if (to == null) to = J.today();
        if (from == null || from.isAfter(to)) from = to.minusDays(29);
        return new LocalDate[]{from, to};
    }

    static Object create(Req r) {
        Db.User u = r.u();
        int max = J.i(r.db.config().getAsJsonObject("target"), "target_max");
        if (!u.vip() && J.filter(u.t("target"), t -> J.i(t, "status") == 1).size() >= max) {
            throw new LocalApiServer.Fail(0, "非会员最多同时坚持" + max + "个习惯");
        }
        JsonObject t = J.o("id", r.db.nextId(), "user_id", u.id, "status", 1, "start_ymd", J.ymd(J.today()), "end_ymd", "-1",
                "card_switch_on", 0, "log_switch_on", 1, "remind_switch_on", 0, "content", "", "clocks", new JsonObject(),
                "rule", new JsonArray(), "sort", u.t("target").size() + 1);
        apply(r, t);
        u.t("target").add(t);
        return null;
    }

    static Object set(Req r) {
        apply(r, J.need(r.u().t("target"), r.i("id")));
        return null;
    }

    /** Validates and applies the fields of create/set; a changed rule closes the old one yesterday and starts today. */
    static void apply(Req r, JsonObject t) {
        if (r.has("title") && r.s("title").trim().isEmpty()) throw new LocalApiServer.Fail(0, "习惯名称不能为空哦");
        if (!r.has("title") && J.s(t, "title").isEmpty()) throw new LocalApiServer.Fail(0, "习惯名称不能为空哦");
        JsonArray rules = t.getAsJsonArray("rule");
        boolean ruled = r.has("rule_type") || rules.size() == 0;
        int type = r.i("rule_type", 1);
        String date = r.s("rule_date");
        if (ruled && type == 1 && J.ints(date).isEmpty()) throw new LocalApiServer.Fail(0, "周一到周日必须选一天哦");
        r.into(t, FIELDS);
        if (J.date(J.s(t, "start_ymd")) != null) t.addProperty("start_ymd", J.ymd(J.date(J.s(t, "start_ymd"))));
        if (J.date(J.s(t, "end_ymd")) == null) t.addProperty("end_ymd", "-1");
        JsonElement remind = r.json("remind");
        if (r.has("remind")) t.add("remind", remind != null && remind.isJsonArray() ? remind : new JsonArray());
        if (!ruled) {
            rules.get(rules.size() - 1).getAsJsonObject().addProperty("end_ymd", J.s(t, "end_ymd"));
            return;
        }
        JsonObject rule = J.o("rule_type", type, "rule_day_num", Math.max(1, r.i("rule_day_num", 1)), "rule_date", date,
                "start_ymd", J.s(t, "start_ymd"), "end_ymd", J.s(t, "end_ymd"));
        if (rules.size() > 0) {
            JsonObject last = rules.get(rules.size() - 1).getAsJsonObject();
            String today = J.ymd(J.today());
            if (J.i(last, "rule_type") == type && J.i(last, "rule_day_num") == J.i(rule, "rule_day_num")
                    && J.s(last, "rule_date").equals(date)) {
                last.addProperty("end_ymd", J.s(t, "end_ymd"));
                return;
            }
            if (J.s(last, "start_ymd").compareTo(today) >= 0) {
                rules.remove(rules.size() - 1);
            } else {
                last.addProperty("end_ymd", J.ymd(J.today().minusDays(1)));
                rule.addProperty("start_ymd", today);
            }
        }
        rules.add(rule);
    }

    /** The rule in force on a day (the first one before the habit's rules begin). */
    static JsonObject rule(JsonObject t, LocalDate d) {
        JsonArray rules = t.getAsJsonArray("rule");
        JsonObject found = rules.get(0).getAsJsonObject();
        for (JsonElement e : rules) {
            JsonObject o = e.getAsJsonObject();
            LocalDate start = J.date(J.s(o, "start_ymd"));
            if (start == null || !start.isAfter(d)) found = o;
        }
        return found;
    }

    static boolean inRange(JsonObject t, LocalDate d) {
        LocalDate start = J.date(J.s(t, "start_ymd")), end = J.date(J.s(t, "end_ymd"));
        return (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end));
    }

    static boolean scheduled(JsonObject rule, LocalDate d) {
        return J.i(rule, "rule_type") != 1 || J.ints(J.s(rule, "rule_date")).contains(d.getDayOfWeek().getValue() % 7);
    }

    static int clocks(JsonObject t, LocalDate d) {
        return J.i(t.getAsJsonObject("clocks"), J.ymd(d));
    }

    /** The days on which the habit's check-ins reached the day's count. */
    static TreeSet<LocalDate> signed(JsonObject t) {
        TreeSet<LocalDate> out = new TreeSet<>();
        for (String k : t.getAsJsonObject("clocks").keySet()) {
            LocalDate d = J.date(k);
            if (inRange(t, d) && clocks(t, d) >= J.i(rule(t, d), "rule_day_num")) out.add(d);
        }
        return out;
    }

    static List<LocalDate> period(JsonObject rule, LocalDate d) {
        LocalDate from = J.i(rule, "rule_type") == 3 ? d.withDayOfMonth(1) : J.monday(d);
        LocalDate to = J.i(rule, "rule_type") == 3 ? from.plusMonths(1) : from.plusDays(7);
        return from.datesUntil(to).toList();
    }

    /** Streak of signed days up to d; rest days are skipped, an open d does not break it. */
    static int streak(JsonObject t, TreeSet<LocalDate> signed, LocalDate d) {
        int n = 0;
        for (LocalDate x = d; inRange(t, x) && !x.isBefore(d.minusDays(3660)); x = x.minusDays(1)) {
            if (signed.contains(x)) n++;
            else if (x.equals(d) || !scheduled(rule(t, x), x) || J.i(rule(t, x), "rule_type") != 1 && periodDone(t, signed, x)) continue;
            else break;
        }
        return n;
    }

    static boolean periodDone(JsonObject t, TreeSet<LocalDate> signed, LocalDate d) {
        JsonObject rule = rule(t, d);
        return J.i(rule, "rule_type") != 1 && J.filter(period(rule, d), signed::contains).size() >= quota(rule, d);
    }

    static int quota(JsonObject rule, LocalDate d) {
        if (J.i(rule, "rule_type") != 1) return Math.max(1, J.ints(J.s(rule, "rule_date")).stream().findFirst().orElse(1));
        return J.filter(period(rule, d), x -> scheduled(rule, x)).size();
    }

    static JsonObject snap(JsonObject t, TreeSet<LocalDate> signed, LocalDate d) {
        JsonObject rule = rule(t, d);
        LocalDate today = J.today();
        boolean sign = signed.contains(d);
        int status;
        if (!inRange(t, d)) status = 1;
        else if (sign) status = d.isBefore(today) ? 5 : 3;
        else if (!scheduled(rule, d)) status = 0;
        else if (d.isAfter(today)) status = 6;
        else if (periodDone(t, signed, d)) status = 0;
        else status = d.isBefore(today) ? 4 : 2;
        List<LocalDate> period = period(rule, d);
        return J.o("ymd", J.ymd(d), "on_clock_num", J.i(rule, "rule_day_num"), "clock_num", clocks(t, d),
                "on_period_sign_num", quota(rule, d), "period_sign_num", J.filter(period, signed::contains).size(),
                "cts_num", streak(t, signed, d), "is_sign", sign ? 1 : 0, "clock_status", status,
                "day_status", scheduled(rule, d) ? 1 : 0, "sign_num", signed.headSet(d, true).size());
    }

    /** The habit as TargetBean: its fields, rules, reminders, snapshots of [from, to], stat and diary count. */
    static JsonObject bean(Db.User u, JsonObject t, LocalDate from, LocalDate to) {
        JsonObject b = t.deepCopy();
        b.remove("clocks");
        b.remove("sort");
        if (!b.has("remind")) b.add("remind", new JsonArray());
        TreeSet<LocalDate> signed = signed(t);
        List<JsonObject> spht = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) spht.add(snap(t, signed, d));
        b.add("spht", J.a(spht));
        LocalDate today = J.today();
        int max = 0;
        LocalDate first = signed.isEmpty() ? today : signed.first();
        for (LocalDate d = first; !d.isAfter(today); d = d.plusDays(1)) {
            if (signed.contains(d)) max = Math.max(max, streak(t, signed, d));
        }
        int due = 0;
        LocalDate start = J.date(J.s(t, "start_ymd"));
        for (LocalDate d = start == null ? today : start; !d.isAfter(today); d = d.plusDays(1)) {
            if (inRange(t, d) && (signed.contains(d) || scheduled(rule(t, d), d) && !periodDone(t, signed, d))) due++;
        }
        b.add("stat", J.o("on_sign_num", streak(t, signed, today), "sign_num", signed.size(), "total_num", due,
                "month_sign_num", J.filter(signed, d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth()).size(),
                "week_sign_num", J.filter(signed, d -> !d.isBefore(J.monday(today)) && !d.isAfter(J.monday(today).plusDays(6))).size(),
                "year_sign_num", J.filter(signed, d -> d.getYear() == today.getYear()).size(), "cts_max_num", max));
        b.addProperty("log_count", J.filter(u.t("log"), l -> J.i(l, "type") == 1 && J.i(l, "obj_id") == J.i(t, "id")).size());
        return b;
    }

    /** status 1 = one more check-in today, 2 = take one back today, 3 = make up a missed day (ymd). */
    static Object clock(Req r) {
        Db.User u = r.u();
        JsonObject t = J.need(u.t("target"), r.i("id"));
        int status = r.i("status", 1);
        LocalDate d = status == 3 ? J.date(r.s("ymd")) : J.today();
        if (d == null) throw new LocalApiServer.Fail(0, "请选择补卡日期");
        JsonObject before = snap(t, signed(t), d);
        int cs = J.i(before, "clock_status"), on = J.i(before, "on_clock_num"), n = clocks(t, d);
        JsonObject clocks = t.getAsJsonObject("clocks");
        int award = 0;
        JsonObject card = null;
        if (status == 1) {
            if (cs == 3 || cs == 5) throw new LocalApiServer.Fail(0, "今日已打卡");
            if (cs == 6) throw new LocalApiServer.Fail(0, "还没到打卡时间");
            if (cs != 2) throw new LocalApiServer.Fail(0, "今日休息哦");
            clocks.addProperty(J.ymd(d), n + 1);
            if (n + 1 >= on) {
                award = r.db.task(u, 102, J.i(t, "id"));
                if (J.i(t, "card_switch_on") == 1 && signed(t).size() % 7 == 0) card = ShopModule.grantCard(r.db, u, J.s(t, "title"));
            }
        } else if (status == 2) {
            if (n == 0 || cs == 5) throw new LocalApiServer.Fail(0, "不可取消打卡哦");
            if (n == 1) clocks.remove(J.ymd(d));
            else clocks.addProperty(J.ymd(d), n - 1);
        } else {
            if (cs != 4) throw new LocalApiServer.Fail(0, "这一天不需要补卡");
            if (!u.vip()) {
                if (J.i(u.kv, "mend_card") <= 0) throw new LocalApiServer.Fail(0, "补卡卡不足，可用小鱼干兑换");
                J.inc(u.kv, "mend_card", -1);
            }
            clocks.addProperty(J.ymd(d), on);
        }
        JsonObject after = snap(t, signed(t), d);
        return J.o("card", card, "click_num", clocks(t, d), "award", award, "first_award", award,
                "is_sign", J.i(after, "is_sign"), "spht", after);
    }

    static Object logCreate(Req r) {
        Db.User u = r.u();
        int type = r.i("type", 3), obj = r.i("obj_id");
        JsonObject l = J.o("id", r.db.nextId(), "icon", "", "title", "", "type", type, "user_id", u.id, "obj_id", obj,
                "praise_num", 0, "award_num", 0, "remark_num", 0, "content", r.s("content"), "images", r.s("images"),
                "duration", 0, "create_time", J.now(), "is_open", r.i("is_open", 1));
        if (r.s("content").trim().isEmpty() && r.s("images").isEmpty()) throw new LocalApiServer.Fail(0, "请输入内容");
        if (type == 1) {
            JsonObject t = J.need(u.t("target"), obj);
            l.addProperty("icon", J.s(t, "icon"));
            l.addProperty("title", J.s(t, "title"));
        } else if (type == 2) {
            JsonObject rec = J.need(u.t("study"), obj);
            l.addProperty("title", J.s(rec, "title"));
            l.addProperty("duration", J.i(rec, "total_duration"));
            rec.addProperty("log_id", J.i(l, "id"));
        }
        u.t("log").add(0, l);
        return List.of();
    }
}
