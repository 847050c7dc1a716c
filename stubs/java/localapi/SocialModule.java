// Local stand-in for the app's backend: island users, home pages, follows, posts (user logs), likes, comments, gifts, messages, notices, reports.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Like and comment types: 1-3 a user log of that type, 99 a comment, 100 a user. */
final class SocialModule {
    private static final int LOOK_WAY_PER_DAY = 3;
    private static final int BAN_REPORTS = 3;
    private static final String[] HIDE = {"", "is_hide_target", "is_hide_studyroom", "is_hide_way", "is_hide_fans", "is_hide_to_fans"};

    private SocialModule() {
    }

    static void register(LocalApiServer s) {
        s.on("news/notReadNum", r -> J.o("num", J.filter(r.u().t("news"), n -> J.i(n, "read") == 0).size()));
        s.on("news/list", r -> {
            Db.User u = r.u();
            JsonObject page = J.page(u.t("news"), r);
            for (JsonObject n : u.t("news")) n.addProperty("read", 1);
            return page;
        });
        s.on("news/notice", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.db.seed("social").getAsJsonArray("notices")) out.add(e.getAsJsonObject());
            return J.page(out, r);
        });
        s.on("common/report", r -> {
            r.db.g("report").add(J.o("id", r.db.nextId(), "user_id", r.u().id, "obj_id", r.i("obj_id"), "type", r.i("type"),
                    "create_time", J.now()));
            return null;
        });
        s.on("social/circle/island", r -> {
            Db.User me = r.u();
            String kw = r.s("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            // Newest islanders first.
            List<Db.User> all = new ArrayList<>(r.db.users.values());
            all.sort((x, y) -> y.id - x.id);
            for (Db.User u : all) {
                if (u == me || r.i("type") == 2 && kw.isEmpty() && !r.db.isFan(me, u)) continue;
                if (!kw.isEmpty() && !u.nick().contains(kw) && !String.valueOf(u.id).equals(kw)) continue;
                out.add(J.o("id", u.id, "avatar", J.s(u.info, "avatar"), "avatar_frame", J.s(u.info, "avatar_frame"),
                        "nickname", u.nick(), "signature", J.s(circle(u), "signature"), "target_lv", lv(r.db, u, 1),
                        "study_lv", lv(r.db, u, 2), "backlog_lv", lv(r.db, u, 3)));
            }
            return J.page(out, r);
        });
        s.on("social/circle/user", r -> {
            Db.User me = r.u(), u = other(r);
            JsonObject c = circle(u);
            JsonObject info = J.o("avatar", J.s(u.info, "avatar"), "avatar_frame", J.s(u.info, "avatar_frame"),
                    "fans_num", J.filter(r.db.g("fans"), f -> J.i(f, "to_user_id") == u.id).size(), "id", u.id,
                    "to_fans_num", J.filter(r.db.g("fans"), f -> J.i(f, "user_id") == u.id).size(), "nickname", u.nick(),
                    "praise_num", J.filter(r.db.g("praise"), p -> J.i(p, "type") == 100 && J.i(p, "obj_id") == u.id).size(),
                    "vip_status", J.i(u.info, "vip_status"));
            for (String k : c.keySet()) info.add(k, c.get(k));
            if (u != me && J.i(c, "is_hide_way") == 1) {
                info.addProperty("qq", "");
                info.addProperty("wx", "");
            }
            return J.o("user", info, "target_lv", lv(r.db, u, 1), "study_lv", lv(r.db, u, 2), "backlog_lv", lv(r.db, u, 3),
                    "is_other", u == me ? 0 : 1, "is_fans", r.db.isFan(me, u) ? 1 : 0, "is_to_fans", r.db.isFan(u, me) ? 1 : 0);
        });
        s.on("social/circle/configSet", r -> {
            JsonObject c = circle(r.u());
            int type = r.i("type");
            String[] fields = {"", "is_hide_target", "is_hide_study", "is_hide_way", "is_hide_fans", "is_hide_to_fans"};
            if (type >= 1 && type <= 5) c.addProperty(HIDE[type], r.i(fields[type]) == 1 ? 1 : 0);
            else if (type >= 6 && type <= 8) {
                String k = type == 6 ? "signature" : type == 7 ? "qq" : "wx";
                c.addProperty(k, r.s(k));
            } else throw new LocalApiServer.Fail(0, "不支持的设置");
            return J.o("qq_award", 0, "wx_award", 0);
        });
        s.on("social/circle/fans", r -> {
            Db.User me = r.u(), u = other(r);
            boolean fans = r.i("type", 1) == 2;
            if (u != me && J.i(circle(u), fans ? "is_hide_fans" : "is_hide_to_fans") == 1) throw new LocalApiServer.Fail(0, "对方已隐藏列表");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : r.db.g("fans")) {
                if (J.i(f, fans ? "to_user_id" : "user_id") != u.id) continue;
                Db.User x = r.db.user(J.i(f, fans ? "user_id" : "to_user_id"));
                if (x == null) continue;
                out.add(J.o("avatar", J.s(x.info, "avatar"), "avatar_frame", J.s(x.info, "avatar_frame"),
                        "is_fans", r.db.isFan(me, x) ? 1 : 0, "nickname", x.nick(), "signature", J.s(circle(x), "signature"),
                        "user_id", x.id));
            }
            return J.page(out, r);
        });
        s.on("social/circle/onFans", r -> {
            Db.User me = r.u(), u = other(r);
            if (u == me) throw new LocalApiServer.Fail(0, "不能关注自己");
            if (r.db.isFan(me, u)) {
                r.db.g("fans").removeIf(f -> J.i(f, "user_id") == me.id && J.i(f, "to_user_id") == u.id);
            } else {
                r.db.g("fans").add(J.o("user_id", me.id, "to_user_id", u.id, "create_time", J.now()));
                r.db.notify(u, me, 2, me.id, "关注了你");
            }
            return J.o("is_fans", r.db.isFan(me, u) ? 1 : 0, "is_to_fans", r.db.isFan(u, me) ? 1 : 0);
        });
        s.on("social/circle/log", r -> {
            Db.User me = r.u(), u = other(r);
            JsonObject c = circle(u);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : u.t("log")) {
                if (u != me && (J.i(l, "is_open") == 0 || J.i(l, "type") == 1 && J.i(c, "is_hide_target") == 1
                        || J.i(l, "type") == 2 && J.i(c, "is_hide_studyroom") == 1)) continue;
                JsonObject b = l.deepCopy();
                b.remove("obj_id");
                b.remove("is_open");
                b.addProperty("nickname", u.nick());
                b.addProperty("is_praise", praised(r.db, me, J.i(l, "type"), J.i(l, "id")) ? 1 : 0);
                out.add(b);
            }
            return J.page(out, r);
        });
        s.on("social/circle/lookWayVerify", r -> {
            Db.User me = r.u(), u = other(r);
            if (u != me && J.i(circle(u), "is_hide_way") == 1) throw new LocalApiServer.Fail(0, "对方没有公开联系方式");
            // Without VIP the contacts of LOOK_WAY_PER_DAY users a day can be seen; seeing one again is free.
            String today = J.ymd(J.today());
            List<JsonObject> seen = J.filter(r.db.g("look_way"), l -> J.i(l, "user_id") == me.id && today.equals(J.s(l, "ymd")));
            if (u == me || me.vip() || seen.stream().anyMatch(l -> J.i(l, "to_user_id") == u.id)) return null;
            if (seen.size() >= LOOK_WAY_PER_DAY) throw new LocalApiServer.Fail(0, "今天查看联系方式的次数用完了");
            r.db.g("look_way").add(J.o("user_id", me.id, "to_user_id", u.id, "ymd", today));
            return null;
        });
        s.on("social/circle/userBanVerify", r -> {
            // A user reported (type 100) by BAN_REPORTS different users is closed to visits for a day after the last report.
            Db.User u = other(r);
            List<JsonObject> reports = J.filter(r.db.g("report"), x -> J.i(x, "type") == 100 && J.i(x, "obj_id") == u.id);
            long reporters = reports.stream().mapToInt(x -> J.i(x, "user_id")).distinct().count();
            int last = reports.stream().mapToInt(x -> J.i(x, "create_time")).max().orElse(0);
            return J.o("ttl", reporters >= BAN_REPORTS ? Math.max(0, last + 86400 - J.now()) : 0);
        });
        s.on("social/circle/onPraise", r -> {
            Db.User me = r.u();
            int type = r.i("type"), id = r.i("obj_id");
            JsonObject target = target(r.db, type, id);
            if (type == 100 ? r.db.user(id) == null : target == null) throw new LocalApiServer.Fail(0, "内容不存在");
            boolean on = !praised(r.db, me, type, id);
            if (on) r.db.g("praise").add(J.o("user_id", me.id, "type", type, "obj_id", id));
            else r.db.g("praise").removeIf(p -> J.i(p, "user_id") == me.id && J.i(p, "type") == type && J.i(p, "obj_id") == id);
            if (target != null) J.inc(target, "praise_num", on ? 1 : -1);
            if (on) r.db.notify(owner(r.db, type, id), me, 1, id, "赞了你");
            return J.o("is_praise", on ? 1 : 0);
        });
        s.on("social/circle/onRemark", r -> {
            Db.User me = r.u();
            int type = r.i("type"), id = r.i("obj_id");
            if (r.s("content").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入评论内容");
            JsonObject target = target(r.db, type, id);
            if (target == null) throw new LocalApiServer.Fail(0, "内容不存在");
            Db.User to = owner(r.db, type, id);
            JsonObject rm = J.o("id", r.db.nextId(), "user_id", me.id, "to_user_id", to == null ? 0 : to.id, "obj_id", id,
                    "type", type, "content", r.s("content"), "create_time", J.now(), "praise_num", 0, "child_num", 0);
            r.db.g("remark").add(rm);
            J.inc(target, type == 99 ? "child_num" : "remark_num", 1);
            r.db.notify(to, me, 3, J.i(rm, "id"), r.s("content"));
            return J.o("id", J.i(rm, "id"));
        });
        s.on("social/circle/remark", r -> {
            Db.User me = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rm : r.db.g("remark")) {
                if (J.i(rm, "obj_id") != r.i("obj_id") || J.i(rm, "type") != r.i("type")) continue;
                Db.User u = r.db.user(J.i(rm, "user_id")), to = r.db.user(J.i(rm, "to_user_id"));
                if (u == null) continue;
                out.add(J.o("id", J.i(rm, "id"), "user_id", u.id, "nickname", u.nick(), "avatar", J.s(u.info, "avatar"),
                        "avatar_frame", J.s(u.info, "avatar_frame"), "to_user_id", to == null ? 0 : to.id,
                        "to_nickname", to == null ? "" : to.nick(), "create_time", J.i(rm, "create_time"),
                        "is_praise", praised(r.db, me, 99, J.i(rm, "id")) ? 1 : 0, "praise_num", J.i(rm, "praise_num"),
                        "child_num", J.i(rm, "child_num"), "content", J.s(rm, "content")));
            }
            JsonObject page = J.page(out, r);
            page.addProperty("child_num", out.size());
            return page;
        });
        s.on("social/circle/remarkDel", r -> {
            Db.User me = r.u();
            JsonObject rm = J.need(r.db.g("remark"), r.i("id"));
            Db.User owner = owner(r.db, J.i(rm, "type"), J.i(rm, "obj_id"));
            if (J.i(rm, "user_id") != me.id && owner != me) throw new LocalApiServer.Fail(0, "只能删除自己的评论");
            r.db.g("remark").remove(rm);
            JsonObject target = target(r.db, J.i(rm, "type"), J.i(rm, "obj_id"));
            if (target != null) J.inc(target, J.i(rm, "type") == 99 ? "child_num" : "remark_num", -1);
            return null;
        });
        s.on("social/circle/onGive", r -> {
            Db.User me = r.u();
            int type = r.i("type"), id = r.i("obj_id"), num = Math.max(1, r.i("award_num", 1));
            Db.User to = owner(r.db, type, id);
            if (to == null || to == me) throw new LocalApiServer.Fail(0, "不能投喂自己");
            int max = 10, yet = J.filter(r.db.g("give"), g -> J.i(g, "user_id") == me.id && J.ymd(J.today()).equals(J.s(g, "ymd"))).size();
            if (yet >= max) throw new LocalApiServer.Fail(0, "今天的投喂次数用完了");
            r.db.pay(me, 1, -num, "投喂" + to.nick());
            r.db.pay(to, 1, num, me.nick() + "的投喂");
            r.db.g("give").add(J.o("user_id", me.id, "ymd", J.ymd(J.today())));
            JsonObject target = target(r.db, type, id);
            if (target != null && type != 100) J.inc(target, "award_num", num);
            r.db.notify(to, me, 4, id, "投喂了" + num + "个小鱼干");
            return J.o("max_num", max, "yet_num", yet + 1);
        });
    }

    static boolean praised(Db db, Db.User me, int type, int id) {
        if (me == null) return false;
        for (JsonObject p : db.g("praise")) {
            if (J.i(p, "user_id") == me.id && J.i(p, "type") == type && J.i(p, "obj_id") == id) return true;
        }
        return false;
    }

    static Db.User other(Req r) {
        Db.User u = r.i("to_user_id") > 0 ? r.db.user(r.i("to_user_id")) : r.u();
        if (u == null) throw new LocalApiServer.Fail(0, "用户不存在");
        return u;
    }

    /** The user's circle settings (privacy switches, signature, qq, wx). */
    static JsonObject circle(Db.User u) {
        if (!u.kv.has("circle")) {
            u.kv.add("circle", J.o("is_hide_fans", 0, "is_hide_studyroom", 0, "is_hide_target", 0, "is_hide_to_fans", 0,
                    "is_hide_way", 0, "signature", "", "qq", "", "wx", ""));
        }
        return u.kv.getAsJsonObject("circle");
    }

    /** The liked/commented thing: a log (types 1-3), a comment (99) or null for a user (100). */
    static JsonObject target(Db db, int type, int id) {
        if (type == 99) return J.find(db.g("remark"), id);
        if (type == 100) return null;
        for (Db.User u : db.users.values()) {
            JsonObject l = J.find(u.t("log"), id);
            if (l != null) return l;
        }
        return null;
    }

    static Db.User owner(Db db, int type, int id) {
        if (type == 100) return db.user(id);
        JsonObject t = target(db, type, id);
        return t == null ? null : db.user(J.i(t, "user_id"));
    }

    /** Grade of a user in habits (1, by signed days), study (2, by hours) or to-dos (3, by finished ones). */
    static JsonObject lv(Db db, Db.User u, int kind) {
        int n = 0;
        if (kind == 1) for (JsonObject t : u.t("target")) n += HabitModule.signed(t).size();
        if (kind == 2) for (JsonObject rec : u.t("study")) n += J.i(rec, "total_duration") / 3600;
        if (kind == 3) n = J.filter(u.t("todo"), t -> J.i(t, "status") == 2).size();
        int lv = Math.min(10, 1 + n / 10);
        String[] names = {"", "习惯", "自习", "待办"};
        return J.o("height", 40, "icon", db.base + "img/lv/" + kind + "_" + lv + ".png", "lv", lv, "title", names[kind] + "Lv" + lv, "width", 40);
    }
}
