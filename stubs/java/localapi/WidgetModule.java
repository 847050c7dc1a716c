// Local stand-in for the app's backend: home-screen widgets, their templates and colours (custom/widget/*), and upload grants (uploads/auth).
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Widget type 1 habit, 2 big day, 3 to-do; a template's unlock_type lists its ways: 1 fish, 2 video, 3 VIP.
 * A video unlocks one use on the phone alone (the app tells the server nothing), so such a template
 * may be saved while locked; members use VIP templates. Non-members keep at most free_max widgets.
 */
final class WidgetModule {
    private static final String[] FIELDS = {"tpl_id", "title", "type", "sub_type", "size_type", "important_time", "font_color",
            "font_size", "bg_color", "bg_image", "obj_id", "bg_type"};

    private WidgetModule() {
    }

    static void register(LocalApiServer s) {
        s.on("custom/widget/color", r -> J.list(J.filter(seed(r.db, "colors"), c -> J.i(c, "type") == r.i("type", 1))));
        s.on("custom/widget/tpl", r -> {
            Db.User u = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tpls(r.db, u)) {
                if (J.i(t, "type") == r.i("type", 1) && (r.i("size_type") == 0 || J.i(t, "size_type") == r.i("size_type"))) out.add(t);
            }
            TreeSet<Integer> added = new TreeSet<>();
            for (JsonObject w : u.t("widget")) added.add(J.i(w, "tpl_id"));
            JsonObject page = J.page(out, r);
            page.addProperty("user_widget_tmp_ids", String.join(",", added.stream().map(String::valueOf).toList()));
            return page;
        });
        s.on("custom/widget/tplUnlock", r -> {
            Db.User u = r.u();
            JsonObject t = J.need(tpls(r.db, u), r.i("tpl_id"));
            String way = r.s("unlock_type");
            if (J.i(t, "is_unlock") == 1) return List.of();
            if (!J.s(t, "unlock_type").contains(way)) throw new LocalApiServer.Fail(0, "不支持这种解锁方式");
            if ("3".equals(way) && !u.vip()) throw new LocalApiServer.Fail(0, "开通会员即可使用");
            if ("1".equals(way)) r.db.pay(u, 1, -J.i(t, "currency"), "解锁小组件模板");
            u.t("widget_tpl").add(J.o("id", J.i(t, "id")));
            return List.of();
        });
        s.on("custom/widget/create", r -> {
            Db.User u = r.u();
            JsonObject t = J.need(tpls(r.db, u), r.i("tpl_id"));
            if (J.i(t, "is_unlock") != 1 && !J.s(t, "unlock_type").contains("2")) throw new LocalApiServer.Fail(0, "请先解锁这个模板");
            int max = J.i(r.db.seed("widget"), "free_max");
            if (!u.vip() && u.t("widget").size() >= max) throw new LocalApiServer.Fail(0, "非会员最多保存" + max + "个小组件");
            JsonObject w = J.o("id", r.db.nextId(), "user_id", u.id, "obj_id", 0, "title", J.s(t, "title"), "type", J.i(t, "type"),
                    "sub_type", J.i(t, "sub_type"), "size_type", J.i(t, "size_type"), "important_time", 0,
                    "font_color", J.s(t, "font_color"), "font_size", J.s(t, "font_size"), "bg_color", J.s(t, "bg_color"),
                    "bg_image", J.s(t, "bg_image"), "bg_type", 0, "create_time", J.now(), "is_del", 0, "tag", J.i(t, "tag"));
            u.t("widget").add(r.into(w, FIELDS));
            return null;
        });
        s.on("custom/widget/set", r -> {
            // A saved widget keeps its kind and size.
            JsonObject w = J.need(r.u().t("widget"), r.i("id"));
            JsonObject kind = J.o("type", J.i(w, "type"), "size_type", J.i(w, "size_type"));
            r.into(w, FIELDS);
            w.add("type", kind.get("type"));
            w.add("size_type", kind.get("size_type"));
            return null;
        });
        s.on("custom/widget/del", r -> {
            Db.User u = r.u();
            u.t("widget").remove(J.need(u.t("widget"), r.i("id")));
            return null;
        });
        s.on("custom/widget/list", r -> {
            Db.User u = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : u.t("widget")) {
                if (r.i("size_type") == 0 || J.i(w, "size_type") == r.i("size_type")) out.add(bean(u, w));
            }
            return J.page(out, r);
        });
        s.on("custom/widget/info", r -> bean(r.u(), J.need(r.u().t("widget"), r.i("id"))));
        s.on("uploads/auth", r -> {
            Db.User u = r.u();
            return J.o("endpoint", r.db.base + "oss", "bucket_name", "local",
                    "file_path", "upload/" + r.i("path_type") + "/" + u.id + "/",
                    "credentials", J.o("AccessKeyId", "local", "AccessKeySecret", "local", "SecurityToken", J.s(u.kv, "token"),
                            "Expiration", Instant.now().plusSeconds(3600).toString()));
        });
    }

    static List<JsonObject> seed(Db db, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("widget").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> tpls(Db db, Db.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : seed(db, "tpls")) {
            JsonObject b = t.deepCopy();
            b.addProperty("unlock_id", J.i(t, "id"));
            b.addProperty("is_unlock", J.s(t, "unlock_type").matches("0?") || J.find(u.t("widget_tpl"), J.i(t, "id")) != null
                    || J.s(t, "unlock_type").contains("3") && u.vip() ? 1 : 0);
            out.add(b);
        }
        return out;
    }

    /** The widget with the habit it shows (obj_id): icon, title, signed days, today's status. */
    static JsonObject bean(Db.User u, JsonObject w) {
        JsonObject b = w.deepCopy();
        JsonObject t = J.find(u.t("target"), J.ints(J.s(w, "obj_id")).stream().findFirst().orElse(0));
        b.addProperty("target_icon", t == null ? "" : J.s(t, "icon"));
        b.addProperty("target_title", t == null ? "" : J.s(t, "title"));
        b.addProperty("target_sign_num", t == null ? 0 : HabitModule.signed(t).size());
        b.addProperty("target_today_sign_status", t == null ? 0
                : J.i(HabitModule.snap(t, HabitModule.signed(t), J.today()), "clock_status"));
        return b;
    }
}
