// Local stand-in for the app's backend: the in-memory data of one run (users, tokens, per-user tables, seed data, files).
package localapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

final class Db {
    static final class User {
        final int id;
        final JsonObject info;
        final Map<String, List<JsonObject>> tables = new HashMap<>();
        /** Settings of this user that are no list (circle privacy, labels, mend cards ...). */
        final JsonObject kv = new JsonObject();
        String phone = "";

        User(int id, JsonObject info) {
            this.id = id;
            this.info = info;
        }

        List<JsonObject> t(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        String nick() {
            return J.s(info, "nickname");
        }

        boolean vip() {
            return J.i(info, "vip_status") == 2 || J.i(info, "vip_end_time") > J.now();
        }
    }

    final String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byKey = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, List<JsonObject>> global = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<Consumer<User>> onNewUser = new ArrayList<>();
    private final Map<String, JsonObject> seeds = new HashMap<>();
    private int seq = 1000;

    Db(String base) {
        this.base = base;
    }

    int nextId() {
        return ++seq;
    }

    List<JsonObject> g(String name) {
        return global.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A seed file of stubs/resources/localapi, with "@/" turned into this server's address. */
    JsonObject seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            try (InputStream in = Db.class.getResourceAsStream("/localapi/" + n + ".json")) {
                if (in == null) throw new IllegalStateException("missing seed " + n);
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("@/", base);
                JsonReader reader = new JsonReader(new StringReader(text));
                reader.setLenient(true);
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    JsonObject config() {
        return seed("config");
    }

    User user(int id) {
        return users.get(id);
    }

    /** The user signed in under a login key ("phone:...", "wx:...", "dev:..."), made on first use. */
    /** Ids are never given twice, also after an account was deleted. */
    private int lastUserId;

    User login(String key, int loginType) {
        User u = byKey.get(key);
        if (u == null) {
            int id = ++lastUserId;
            JsonObject init = config().getAsJsonObject("new_user");
            JsonObject info = J.o("id", id, "nickname", "点点" + (10000 + id), "avatar", base + "img/avatar/" + id + ".png",
                    "vip_status", 0, "vip_end_time", 0, "login_time", 0, "login_type", loginType,
                    "is_screen_shot_white", 0, "sex", 2, "currency", J.i(init, "currency"),
                    "currency_pro", J.i(init, "currency_pro"), "target_line_num", 3,
                    "invite_code", Integer.toString(100000 + id * 7919 % 900000, 36).toUpperCase(), "avatar_frame", "");
            u = new User(id, info);
            u.kv.addProperty("mend_card", J.i(init, "mend_card"));
            users.put(id, u);
            byKey.put(key, u);
            for (Consumer<User> c : onNewUser) c.accept(u);
        }
        u.info.addProperty("login_time", J.now());
        u.info.addProperty("login_type", loginType);
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.remove(J.s(u.kv, "token"));
        byToken.put(token, u);
        u.kv.addProperty("token", token);
        return u;
    }

    void forget(User u) {
        users.remove(u.id);
        byToken.values().removeIf(x -> x == u);
        byKey.values().removeIf(x -> x == u);
    }

    /**
     * Adds (or, negative, takes) currency: type 1 fish ("currency"), 2 diamonds ("currency_pro").
     * Taking more than the user has fails with 10001 (fish) or 10002 (diamonds); every change is
     * written to the user's ledger.
     */
    void pay(User u, int type, int amount, String title) {
        String field = type == 2 ? "currency_pro" : "currency";
        int have = J.i(u.info, field);
        if (amount < 0 && have + amount < 0) {
            throw new LocalApiServer.Fail(type == 2 ? 10002 : 10001, type == 2 ? "钻石不足" : "小鱼干不足");
        }
        if (amount == 0) return;
        u.info.addProperty(field, have + amount);
        u.t("ledger").add(0, J.o("id", nextId(), "award_now", have + amount, "title", title, "status", amount > 0 ? 1 : 2,
                "currency", Math.abs(amount), "currency_type", type, "create_time", J.now()));
    }

    /**
     * A message in the inbox of {@code to} (news/list), unread until listed: type 1 like, 2 follow,
     * 3 comment (obj_id = the comment, for a reply), 4 gift; to_user_id is the other party.
     */
    void notify(User to, User from, int type, int objId, String content) {
        if (to == null || from == null || to == from) return;
        to.t("news").add(0, J.o("id", nextId(), "user_id", to.id, "to_user_id", from.id, "type", type, "obj_id", objId,
                "avatar", J.s(from.info, "avatar"), "avatar_frame", J.s(from.info, "avatar_frame"), "nickname", from.nick(),
                "content", content, "is_vip", from.vip() ? 1 : 0, "create_time", J.now(),
                "is_fans", isFan(to, from) ? 1 : 0, "read", 0));
    }

    /** Whether {@code a} follows {@code b}. */
    boolean isFan(User a, User b) {
        for (JsonObject f : g("fans")) if (J.i(f, "user_id") == a.id && J.i(f, "to_user_id") == b.id) return true;
        return false;
    }

    /** The seed task of a type (shop.json "tasks"), or null. */
    JsonObject taskDef(int type) {
        for (com.google.gson.JsonElement e : seed("shop").getAsJsonArray("tasks")) {
            if (J.i(e.getAsJsonObject(), "type") == type) return e.getAsJsonObject();
        }
        return null;
    }

    /** How often the user did a task: today for a daily one, ever for the others. */
    int taskCount(User u, int type) {
        JsonObject def = taskDef(type);
        String today = J.ymd(J.today());
        return J.filter(u.t("task"), x -> J.i(x, "type") == type && (J.i(def, "daily") == 0 || today.equals(J.s(x, "ymd")))).size();
    }

    /** Counts one more of a task and pays its award in fish; 0 when the task is unknown or used up. */
    int task(User u, int type, int objId) {
        JsonObject def = taskDef(type);
        if (def == null || taskCount(u, type) >= J.i(def, "max_num")) return 0;
        u.t("task").add(J.o("type", type, "obj_id", objId, "ymd", J.ymd(J.today())));
        pay(u, 1, J.i(def, "award"), J.s(def, "title"));
        return J.i(def, "award");
    }
}
