// Local stand-in for the app's backend: study areas, rooms, seats, sessions (begin/pause/finish), labels, music, statistics and ranks (custom/study/*).
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sessions in progress sit on seats (global table "seat"); a finished session becomes a record of
 * the user (table "study") with its effective duration: time on the seat less the pauses, capped
 * by the planned time of a countdown or by config study.study_duration_max.
 */
final class StudyModule {
    private StudyModule() {
    }

    static void register(LocalApiServer s) {
        s.on("custom/study/area", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : seed(r.db, "areas")) {
                JsonObject b = a.deepCopy();
                b.addProperty("load_num", J.filter(r.db.g("seat"), x -> J.i(x, "area_id") == J.i(a, "id")).size());
                b.addProperty("total_people_num", J.filter(seed(r.db, "rooms"), x -> J.i(x, "area_id") == J.i(a, "id"))
                        .stream().mapToInt(x -> J.i(x, "seats")).sum());
                out.add(b);
            }
            return J.list(out);
        });
        s.on("custom/study/roomType", r -> J.list(J.filter(seed(r.db, "room_types"), t -> J.i(t, "area_id") == r.i("area_id"))));
        s.on("custom/study/room", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : seed(r.db, "rooms")) {
                if (r.i("room_type_id") != 0 && J.i(room, "room_type_id") != r.i("room_type_id")) continue;
                // the app's room_id is the library (area) whose rooms are listed
                if (r.i("room_id") != 0 && J.i(room, "area_id") != r.i("room_id")) continue;
                JsonObject b = room.deepCopy();
                b.addProperty("load_num", J.filter(r.db.g("seat"), x -> J.i(x, "room_id") == J.i(room, "id")).size());
                out.add(b);
            }
            return J.list(out);
        });
        s.on("custom/study/seat", r -> {
            Db.User me = r.u();
            JsonObject room = J.need(seed(r.db, "rooms"), r.i("room_id"));
            List<JsonObject> out = new ArrayList<>();
            for (int n = 1; n <= J.i(room, "seats"); n++) {
                int seatId = J.i(room, "id") * 100 + n;
                JsonObject x = session(r.db, seatId);
                out.add(x == null ? J.o("id", seatId, "user_id", 0, "type", 1, "timing_status", 0, "study_duration", 0,
                        "rest_duration", 0, "start_time", 0, "is_praise", 0, "pause_start_time", 0, "pause_end_time", 0,
                        "pause_duration", 0, "spht", J.o("vip_status", 0, "nickname", "", "avatar", "", "avatar_frame", "",
                                "dress", J.o("user_id", 0, "sex", 0)), "title", "", "area_title", "") : seat(r.db, me, x));
            }
            return J.o("system_time", J.now(), "list", J.a(out));
        });
        s.on("custom/study/seatDetail", r -> {
            JsonObject x = session(r.db, r.i("id"));
            if (x == null) throw new LocalApiServer.Fail(0, "该座位已经结束自习");
            JsonObject b = seat(r.db, r.u(), x);
            int effective = effective(r.db, x);
            b.addProperty("system_time", J.now());
            b.addProperty("focusingTime", effective);
            b.addProperty("countDownTime", J.i(x, "timing_status") == 1 ? Math.max(0, J.i(x, "study_duration") - effective) : 0);
            return b;
        });
        s.on("custom/study/seatUserDetail", r -> {
            Db.User u = r.u();
            for (JsonObject x : r.db.g("seat")) {
                if (J.i(x, "user_id") != u.id) continue;
                boolean over = J.i(x, "timing_status") == 1 && effective(r.db, x) >= J.i(x, "study_duration")
                        || effective(r.db, x) >= max(r.db);
                return J.o("user_id", u.id, "total_duration", effective(r.db, x), "title", J.s(x, "title"),
                        "seat_id", J.i(x, "id"), "status", over ? 2 : 1, "room_id", J.i(x, "room_id"));
            }
            return null;
        });
        s.on("custom/study/begin", StudyModule::begin);
        s.on("custom/study/pause", r -> {
            JsonObject x = mine(r);
            if (J.i(x, "pause_start_time") > 0) throw new LocalApiServer.Fail(0, "已经在休息中");
            int left = J.i(x, "rest_duration") - J.i(x, "pause_duration");
            if (left <= 0) throw new LocalApiServer.Fail(0, "休息时间已用完");
            int now = J.now();
            x.addProperty("pause_start_time", now);
            x.addProperty("pause_end_time", now + left);
            return J.o("pause_duration", J.i(x, "pause_duration"), "pause_end_time", now + left, "pause_start_time", now,
                    "system_time", now);
        });
        s.on("custom/study/pauseFinish", r -> {
            resume(mine(r));
            return null;
        });
        s.on("custom/study/finish", StudyModule::finish);
        s.on("custom/study/label", r -> {
            Db.User u = r.u();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : labels(r.db, u)) list.add(J.o("id", list.size() + 1, "title", e.getAsString()));
            return J.o("labels", labels(r.db, u).toString(), "list", J.a(list));
        });
        s.on("custom/study/labelSet", r -> {
            JsonElement l = r.json("labels");
            if (l == null || !l.isJsonArray()) throw new LocalApiServer.Fail(0, "标签格式错误");
            r.u().kv.add("labels", l);
            return null;
        });
        s.on("custom/study/music", r -> J.list(J.filter(seed(r.db, "music"), m -> J.i(m, "type") == r.i("type", 1))));
        s.on("custom/study/record", r -> {
            Db.User u = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : u.t("study")) {
                JsonObject log = J.find(u.t("log"), J.i(rec, "log_id"));
                out.add(J.o("id", J.i(rec, "id"), "log_id", log == null ? 0 : J.i(log, "id"), "create_time", J.i(rec, "create_time"),
                        "total_duration", J.i(rec, "total_duration"), "area_title", J.s(rec, "area_title"),
                        "room_type_title", J.s(rec, "room_type_title"), "log_content", log == null ? "" : J.s(log, "content"),
                        "log_title", J.s(rec, "title"), "log_images", log == null ? "" : J.s(log, "images")));
            }
            return J.page(out, r);
        });
        s.on("custom/study/stat", r -> {
            Db.User u = r.u();
            Map<Integer, Integer> areas = new HashMap<>();
            Map<String, Integer> labels = new HashMap<>();
            String today = J.ymd(J.today());
            int total = 0, day = 0;
            for (JsonObject rec : u.t("study")) {
                total += J.i(rec, "total_duration");
                if (today.equals(J.s(rec, "ymd"))) day += J.i(rec, "total_duration");
                areas.merge(J.i(rec, "area_id"), 1, Integer::sum);
                labels.merge(J.s(rec, "title"), J.i(rec, "total_duration"), Integer::sum);
            }
            JsonObject area = null;
            int best = areas.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
            JsonObject a = J.find(seed(r.db, "areas"), best);
            if (a != null) area = J.o("area_id", best, "num", areas.get(best), "title", J.s(a, "title"));
            List<int[]> rank = rank(r.db, null, null);
            int row = 0;
            for (int i = 0; i < rank.size(); i++) if (rank.get(i)[0] == u.id) row = i + 1;
            return J.o("rank_num", row, "stock_area", area, "today_duration", day, "total_duration", total, "stock_title",
                    labels.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(""));
        });
        s.on("custom/study/statABR", r -> {
            LocalDate[] range = HabitModule.range(r);
            Map<String, Integer> labels = new TreeMap<>();
            for (JsonObject rec : r.u().t("study")) {
                LocalDate d = J.date(J.s(rec, "ymd"));
                if (!d.isBefore(range[0]) && !d.isAfter(range[1])) labels.merge(J.s(rec, "title"), J.i(rec, "total_duration"), Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            labels.forEach((k, v) -> out.add(J.o("title", k, "total_duration", v)));
            return J.list(out);
        });
        s.on("custom/study/statTrend", r -> {
            int year = r.i("year", J.today().getYear()), type = r.i("type", 2);
            Map<String, Integer> buckets = new TreeMap<>();
            for (JsonObject rec : r.u().t("study")) {
                LocalDate d = J.date(J.s(rec, "ymd"));
                if (d.getYear() != year) continue;
                String key = type == 1 ? String.valueOf(d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                        : (type == 2 ? d.withDayOfMonth(1) : d).toString();
                buckets.merge(key, J.i(rec, "total_duration"), Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            buckets.forEach((k, v) -> out.add(J.o("date", k, "total_duration", v)));
            return J.list(out);
        });
        s.on("custom/study/rank", r -> {
            Db.User me = r.u();
            int type = r.i("type", 1);
            LocalDate today = J.today();
            LocalDate from = type == 2 ? J.monday(today) : type == 3 ? today.withDayOfMonth(1) : null;
            List<int[]> rank = rank(r.db, from, r.i("area_id") == 0 ? null : r.i("area_id"));
            List<JsonObject> list = new ArrayList<>();
            JsonObject mine = J.o("row_num", 0, "duration", 0, "user_id", me.id);
            JsonObject area = J.find(seed(r.db, "areas"), r.i("area_id"));
            for (int i = 0; i < rank.size(); i++) {
                Db.User u = r.db.user(rank.get(i)[0]);
                if (u == me) mine = J.o("row_num", i + 1, "duration", rank.get(i)[1], "user_id", me.id);
                if (i >= 100) continue;
                list.add(J.o("id", u.id, "nickname", u.nick(), "sex", J.i(u.info, "sex"), "vip_status", J.i(u.info, "vip_status"),
                        "duration", rank.get(i)[1], "user_id", u.id, "row_num", i + 1, "vip_end_time", J.i(u.info, "vip_end_time"),
                        "avatar", J.s(u.info, "avatar"), "avatar_frame", J.s(u.info, "avatar_frame"),
                        "area_title", area == null ? "" : J.s(area, "title"), "spht", DressModule.figure(r.db, u)));
            }
            return J.o("list", J.a(list), "user", mine);
        });
    }

    static List<JsonObject> seed(Db db, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("study").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static int max(Db db) {
        return J.i(db.config().getAsJsonObject("study"), "study_duration_max");
    }

    static JsonObject session(Db db, int seatId) {
        for (JsonObject x : db.g("seat")) if (J.i(x, "id") == seatId) return x;
        return null;
    }

    static JsonObject mine(Req r) {
        JsonObject x = session(r.db, r.i("seat_id"));
        if (x == null || J.i(x, "user_id") != r.u().id) throw new LocalApiServer.Fail(0, "你不在这个座位上自习");
        return x;
    }

    /** Ends a pause: its length (up to the rest left) is added to pause_duration. */
    static void resume(JsonObject x) {
        int start = J.i(x, "pause_start_time");
        if (start == 0) return;
        int len = Math.min(J.now(), J.i(x, "pause_end_time")) - start;
        J.inc(x, "pause_duration", Math.max(0, len));
        x.addProperty("pause_start_time", 0);
        x.addProperty("pause_end_time", 0);
    }

    /** Seconds studied so far: time on the seat less pauses, capped by the plan (countdown) or the maximum. */
    static int effective(Db db, JsonObject x) {
        int now = J.now();
        int paused = J.i(x, "pause_duration");
        if (J.i(x, "pause_start_time") > 0) paused += Math.min(now, J.i(x, "pause_end_time")) - J.i(x, "pause_start_time");
        int d = Math.max(0, now - J.i(x, "start_time") - paused);
        if (J.i(x, "timing_status") == 1) d = Math.min(d, J.i(x, "study_duration"));
        return Math.min(d, max(db));
    }

    static JsonObject seat(Db db, Db.User me, JsonObject x) {
        Db.User u = db.user(J.i(x, "user_id"));
        JsonObject b = x.deepCopy();
        b.remove("room_id");
        b.remove("area_id");
        b.addProperty("is_praise", SocialModule.praised(db, me, 100, J.i(x, "user_id")) ? 1 : 0);
        b.add("spht", snapshot(db, u));
        return b;
    }

    /** StudySnapshot of a user: name, avatar and dress. */
    static JsonObject snapshot(Db db, Db.User u) {
        if (u == null) return null;
        return J.o("vip_status", J.i(u.info, "vip_status"), "nickname", u.nick(), "avatar", J.s(u.info, "avatar"),
                "avatar_frame", J.s(u.info, "avatar_frame"), "dress", DressModule.dress(db, u));
    }

    static Object begin(Req r) {
        Db.User u = r.u();
        int seatId = r.i("seat_id");
        JsonObject room = J.need(seed(r.db, "rooms"), seatId / 100);
        if (seatId % 100 < 1 || seatId % 100 > J.i(room, "seats")) throw new LocalApiServer.Fail(0, "座位不存在");
        if (session(r.db, seatId) != null) throw new LocalApiServer.Fail(0, "这个座位已经有人了");
        if (!J.filter(r.db.g("seat"), x -> J.i(x, "user_id") == u.id).isEmpty()) throw new LocalApiServer.Fail(0, "你正在自习中");
        int timing = r.i("timing_status", 2);
        int plan = Math.min(r.i("study_duration"), max(r.db));
        if (timing == 1 && plan <= 0) throw new LocalApiServer.Fail(0, "请设置自习时长");
        JsonObject area = J.find(seed(r.db, "areas"), J.i(room, "area_id"));
        JsonObject type = J.find(seed(r.db, "room_types"), J.i(room, "room_type_id"));
        int now = J.now();
        JsonObject x = J.o("id", seatId, "user_id", u.id, "type", 1, "timing_status", timing, "study_duration", plan,
                "rest_duration", Math.max(0, r.i("rest_duration")), "start_time", now, "is_praise", 0, "pause_start_time", 0,
                "pause_end_time", 0, "pause_duration", 0, "title", r.s("title"), "area_title", area == null ? "" : J.s(area, "title"),
                "room_type_title", type == null ? "" : J.s(type, "title"), "room_id", J.i(room, "id"), "area_id", J.i(room, "area_id"));
        r.db.g("seat").add(x);
        return J.o("id", seatId, "sex", J.i(u.info, "sex"), "user_id", u.id, "system_time", now,
                "seat_num", String.valueOf(seatId % 100), "area_title", J.s(x, "area_title"), "spht", snapshot(r.db, u));
    }

    static Object finish(Req r) {
        Db.User u = r.u();
        JsonObject x = mine(r);
        resume(x);
        int total = effective(r.db, x);
        r.db.g("seat").remove(x);
        int award = total >= 60 ? r.db.task(u, 202, J.i(x, "id")) : 0;
        int id = r.db.nextId();
        u.t("study").add(0, J.o("id", id, "log_id", 0, "create_time", J.i(x, "start_time"), "end_time", J.now(),
                "total_duration", total, "area_id", J.i(x, "area_id"), "area_title", J.s(x, "area_title"),
                "room_type_title", J.s(x, "room_type_title"), "room_id", J.i(x, "room_id"), "title", J.s(x, "title"),
                "ymd", J.ymd(J.dateOf(J.i(x, "start_time")))));
        return J.o("award", award, "total_duration", total, "detail_id", id, "title", J.s(x, "title"));
    }

    static com.google.gson.JsonArray labels(Db db, Db.User u) {
        if (!u.kv.has("labels")) u.kv.add("labels", db.seed("study").getAsJsonArray("labels").deepCopy());
        return u.kv.getAsJsonArray("labels");
    }

    /** [user id, seconds] of every user with study time since {@code from} (all time when null), in an area or all; longest first. */
    static List<int[]> rank(Db db, LocalDate from, Integer area) {
        List<int[]> out = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            int sum = 0;
            for (JsonObject rec : u.t("study")) {
                if (from != null && J.date(J.s(rec, "ymd")).isBefore(from)) continue;
                if (area != null && J.i(rec, "area_id") != area) continue;
                sum += J.i(rec, "total_duration");
            }
            if (sum > 0) out.add(new int[]{u.id, sum});
        }
        out.sort((a, b) -> b[1] - a[1]);
        return out;
    }
}
