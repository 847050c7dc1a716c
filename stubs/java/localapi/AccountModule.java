// Local stand-in for the app's backend: config, SMS codes, login, user info, binds, invites, migration, feedback.
package localapi;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;

final class AccountModule {
    private static final Random RANDOM = new Random();

    private AccountModule() {
    }

    static void register(LocalApiServer s) {
        s.on("common/config", AccountModule::config);
        s.on("common/smsCodeSend", r -> {
            String phone = phone(r.s("phone"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            r.db.sms.put(phone, code);
            System.out.println("localapi: SMS code for " + phone + ": " + code);
            return null;
        });
        s.on("common/smsCodeVerify", r -> {
            checkCode(r, r.s("phone"), r.s("sms_code"));
            r.u().kv.addProperty("verified_phone", r.s("phone"));
            return null;
        });
        s.on("user/login", AccountModule::login);
        s.on("user/info", r -> loginResult(r.u()));
        s.on("user/introSet", r -> {
            Db.User u = r.u();
            for (String k : new String[]{"nickname", "avatar", "avatar_frame"}) {
                if (!r.s(k).isEmpty()) u.info.addProperty(k, r.s(k));
            }
            if (r.i("sex") > 0) u.info.addProperty("sex", r.i("sex"));
            return List.of();
        });
        s.on("user/bindList", r -> {
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject b : r.u().t("bind")) out.add(J.o("id", J.i(b, "id"), "nickname", J.s(b, "nickname"), "type", J.i(b, "type"), "avatar", J.s(b, "avatar")));
            return J.list(out);
        });
        s.on("user/bind", AccountModule::bind);
        s.on("user/unbind", r -> {
            Db.User u = r.u();
            JsonObject b = J.need(u.t("bind"), r.i("user_third_id"));
            u.t("bind").remove(b);
            r.db.byKey.remove(J.s(b, "key"));
            return null;
        });
        s.on("user/logout", r -> {
            r.db.forget(r.u());
            return List.of();
        });
        s.on("user/invite/bind", r -> {
            invite(r.db, r.u(), r.s("invite_code"));
            return null;
        });
        s.on("user/invite/node", r -> J.page(r.u().t("invite"), r));
        s.on("common/mgSchedule", AccountModule::schedule);
        s.on("common/feedback", r -> {
            if (r.s("reason").trim().isEmpty() && r.s("imgs").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请填写反馈内容");
            r.db.g("feedback").add(J.o("id", r.db.nextId(), "user_id", r.u().id, "reason", r.s("reason"),
                    "imgs", r.s("imgs"), "create_time", J.now()));
            return "";
        });
    }

    /** The seed config; -30 (letter, then migrate) or -31 (migrate) for a caller whose account still needs migrating. */
    static Object config(Req r) {
        JsonObject c = r.db.config().deepCopy();
        c.remove("new_user");
        c.remove("invite_reward");
        Db.User u = r.uOrNull();
        int legacy = u == null ? 1 : legacy(r.db, u);
        if (legacy != 1) throw new LocalApiServer.Fail(legacy, "账号数据需要迁移", c);
        return c;
    }

    /** 1 = nothing to migrate; -30 = an old account (id up to mg.max_user_id) not yet migrated; -31 = migration running. */
    static int legacy(Db db, Db.User u) {
        if (u.kv.has("mg")) return J.i(u.kv, "mg") >= 100 ? 1 : -31;
        if (u.id > J.i(db.config().getAsJsonObject("mg"), "max_user_id")) return 1;
        u.kv.addProperty("mg", 0);
        return -30;
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new LocalApiServer.Fail(0, "请输入正确的手机号");
        return phone;
    }

    static void checkCode(Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(r.db.sms.get(phone))) throw new LocalApiServer.Fail(0, "验证码错误");
    }

    static Object login(Req r) {
        int type = r.i("type");
        String key;
        String unionid = r.s("unionid");
        switch (type) {
            case 4:
            case 10:
                phone(unionid);
                checkCode(r, unionid, r.s("sms_code"));
                r.db.sms.remove(unionid);
                key = "phone:" + unionid;
                break;
            case 1:
            case 2:
                if (unionid.isEmpty()) throw new LocalApiServer.Fail(0, "授权信息缺失");
                key = (type == 1 ? "wx:" : "qq:") + unionid;
                break;
            case 0:
                key = "dev:" + r.s("android_id", r.s("oaid"));
                break;
            default:
                throw new LocalApiServer.Fail(0, "该登录方式暂不可用，请使用手机验证码登录");
        }
        boolean isNew = !r.db.byKey.containsKey(key);
        if (isNew && !r.s("invite_code").isEmpty()) inviter(r.db, null, r.s("invite_code"));
        Db.User u = r.db.login(key, type);
        if (isNew) {
            if (type == 4 || type == 10) u.phone = unionid;
            if (type != 0) {
                u.t("bind").add(J.o("id", r.db.nextId(), "nickname", r.s("nickname"), "type", type == 10 || type == 4 ? 3 : type,
                        "avatar", r.s("avatar"), "key", key));
            }
            if (!r.s("nickname").isEmpty()) u.info.addProperty("nickname", r.s("nickname"));
            if (!r.s("avatar").isEmpty()) u.info.addProperty("avatar", r.s("avatar"));
            if (r.i("sex") > 0) u.info.addProperty("sex", r.i("sex"));
            if (!r.s("invite_code").isEmpty()) invite(r.db, u, r.s("invite_code"));
        }
        JsonObject result = loginResult(u);
        int legacy = legacy(r.db, u);
        if (legacy != 1) throw new LocalApiServer.Fail(legacy, "账号数据需要迁移", result);
        return result;
    }

    static JsonObject loginResult(Db.User u) {
        return J.o("token", J.s(u.kv, "token"), "user_info", u.info);
    }

    static Object bind(Req r) {
        Db.User u = r.u();
        int type = r.i("type");
        String unionid = r.s("unionid");
        String key;
        if (type == 3) {
            phone(unionid);
            if (!unionid.equals(J.s(u.kv, "verified_phone"))) throw new LocalApiServer.Fail(0, "请先验证手机号");
            key = "phone:" + unionid;
        } else if (type == 1 || type == 2) {
            if (unionid.isEmpty()) throw new LocalApiServer.Fail(0, "授权信息缺失");
            key = (type == 1 ? "wx:" : "qq:") + unionid;
        } else {
            throw new LocalApiServer.Fail(0, "不支持的绑定类型");
        }
        Db.User other = r.db.byKey.get(key);
        if (other != null && other != u) throw new LocalApiServer.Fail(0, "该账号已绑定其他用户");
        for (JsonObject b : J.filter(u.t("bind"), b -> J.i(b, "type") == type)) {
            u.t("bind").remove(b);
            r.db.byKey.remove(J.s(b, "key"));
        }
        u.t("bind").add(J.o("id", r.db.nextId(), "nickname", r.s("nickname"), "type", type, "avatar", r.s("avatar"), "key", key));
        r.db.byKey.put(key, u);
        if (type == 3) u.phone = unionid;
        return null;
    }

    /** Records that {@code u} was invited by the owner of {@code code}; the inviter gets the seed reward. */
    static Db.User inviter(Db db, Db.User u, String code) {
        for (Db.User x : db.users.values()) {
            if (x != u && code.equalsIgnoreCase(J.s(x.info, "invite_code"))) return x;
        }
        throw new LocalApiServer.Fail(0, "邀请码无效");
    }

    static void invite(Db db, Db.User u, String code) {
        Db.User from = inviter(db, u, code);
        if (u.kv.has("inviter")) throw new LocalApiServer.Fail(0, "已填写过邀请码");
        u.kv.addProperty("inviter", from.id);
        JsonObject reward = db.config().getAsJsonObject("invite_reward");
        int pro = J.i(reward, "currency_pro");
        db.pay(from, 2, pro, "邀请好友奖励");
        from.t("invite").add(0, J.o("id", db.nextId(), "number", from.t("invite").size() + 1, "user_id", from.id,
                "to_user_id", u.id, "to_nickname", u.nick(), "oaid", "", "vip_day", J.i(reward, "vip_day"),
                "currency_pro", pro, "create_time", J.now(), "status", 1));
    }

    /** Migration progress of the caller: each poll moves it on by half until it is done (status 2). */
    static Object schedule(Req r) {
        Db.User u = r.u();
        int rate = Math.min(100, u.kv.has("mg") ? J.i(u.kv, "mg") + 50 : 100);
        if (u.kv.has("mg")) u.kv.addProperty("mg", rate);
        int status = rate >= 100 ? 2 : 1;
        JsonObject b = J.o("user_id", u.id, "token", J.s(u.kv, "token"), "status", status, "compensation_num", 0,
                "compensation_dress_num", 0, "user_info", u.info);
        for (Map.Entry<String, String> e : Map.of("user", "用户", "target", "习惯", "study", "自习", "todo", "待办",
                "widget", "小组件", "timetable", "课程表").entrySet()) {
            b.add("schedule_" + e.getKey(), J.o("rate", rate, "status", status, "taskName", e.getValue()));
        }
        return b;
    }
}
