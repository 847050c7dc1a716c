// Local stand-in for the app's backend: to-dos (custom/todo/*) and timetables with courses (custom/timetable/*).
package localapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** To-do status 1 open, 2 done; list type 0 all, 1 today and later (and done today), 2 overdue, 3 done. */
final class TodoModule {
    private static final String[] TABLE = {"title", "week_num", "day_section_num", "is_show_weekend", "is_show_section",
            "is_show_all", "start_time"};
    private static final String[] COURSE = {"name", "room", "teacher"};

    private TodoModule() {
    }

    static void register(LocalApiServer s) {
        s.on("custom/todo/create", r -> {
            Db.User u = r.u();
            title(r.s("title"));
            u.t("todo").add(r.into(J.o("id", r.db.nextId(), "status", 1, "priority", 0, "todo_time", 0, "remind_time", 0),
                    "title", "priority", "todo_time", "remind_time"));
            return List.of();
        });
        s.on("custom/todo/set", r -> {
            JsonObject t = J.need(r.u().t("todo"), r.i("id"));
            if (r.has("title")) title(r.s("title"));
            r.into(t, "title", "priority", "todo_time", "remind_time");
            return null;
        });
        s.on("custom/todo/complete", r -> {
            JsonObject t = J.need(r.u().t("todo"), r.i("id"));
            t.addProperty("status", r.i("status") == 2 ? 2 : 1);
            t.addProperty("done_time", r.i("status") == 2 ? J.now() : 0);
            return List.of();
        });
        s.on("custom/todo/del", r -> {
            Db.User u = r.u();
            u.t("todo").remove(J.need(u.t("todo"), r.i("id")));
            return List.of();
        });
        s.on("custom/todo/list", r -> {
            long today = J.epoch(J.today());
            int type = r.i("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.u().t("todo")) {
                boolean done = J.i(t, "status") == 2;
                long at = (long) J.d(t, "todo_time");
                boolean overdue = !done && at > 0 && at < today;
                if (type == 1 && (done ? J.i(t, "done_time") < today : overdue) || type == 2 && !overdue || type == 3 && !done) continue;
                JsonObject b = t.deepCopy();
                b.remove("done_time");
                out.add(b);
            }
            out.sort(Comparator.comparingInt((JsonObject t) -> J.i(t, "status"))
                    .thenComparingDouble(t -> J.d(t, "todo_time") == 0 ? Double.MAX_VALUE : J.d(t, "todo_time"))
                    .thenComparingInt(t -> -J.i(t, "priority")));
            return J.page(out, r);
        });
        s.on("custom/timetable/list", r -> J.list(r.u().t("timetable")));
        s.on("custom/timetable/create", r -> {
            Db.User u = r.u();
            if (r.s("title").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入课程表名称");
            JsonObject t = r.into(J.o("id", r.db.nextId(), "user_id", u.id, "title", "", "week_num", 20, "day_section_num", 12,
                    "rule", "", "is_show_weekend", 1, "is_show_section", 1, "is_show_all", 1, "start_time", 0, "attribute", 0), TABLE);
            u.t("timetable").add(t);
            return t;
        });
        s.on("custom/timetable/info", r -> J.need(r.u().t("timetable"), r.i("timetable_id")));
        s.on("custom/timetable/set", r -> r.into(J.need(r.u().t("timetable"), r.i("timetable_id")), TABLE));
        s.on("custom/timetable/ruleSet", r -> {
            r.into(J.need(r.u().t("timetable"), r.i("timetable_id")), "rule");
            return "";
        });
        s.on("custom/timetable/course", r -> {
            J.need(r.u().t("timetable"), r.i("timetable_id"));
            return J.list(J.filter(r.u().t("course"), c -> J.i(c, "timetable_id") == r.i("timetable_id")));
        });
        s.on("custom/timetable/courseCreate", r -> {
            Db.User u = r.u();
            J.need(u.t("timetable"), r.i("timetable_id"));
            if (r.s("name").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入课程名称");
            int id = r.db.nextId();
            JsonObject c = r.into(J.o("id", id, "course_id", id, "type", 0, "timetable_id", r.i("timetable_id"), "name", "",
                    "room", "", "teacher", "", "step", 1, "start", 0, "day", 0, "colorRandom", id % 10), COURSE);
            u.t("course").add(c);
            return c;
        });
        s.on("custom/timetable/courseSet", r -> {
            r.into(J.need(r.u().t("course"), r.i("timetable_course_id")), COURSE);
            return "";
        });
        s.on("custom/timetable/courseDel", r -> {
            Db.User u = r.u();
            u.t("course").remove(J.need(u.t("course"), r.i("timetable_course_id")));
            return "";
        });
    }

    private static void title(String title) {
        if (title.trim().isEmpty()) throw new LocalApiServer.Fail(0, "待办内容不能为空");
    }
}
