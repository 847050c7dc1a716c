// Local stand-in for the app's backend: tasks, currency ledger, exchange, VIP meals and orders (never paid), post cards.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopModule {
    private ShopModule() {
    }

    static void register(LocalApiServer s) {
        s.on("user/task/detail", r -> {
            Db.User u = r.u();
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : seed(r.db, "tasks")) {
                JsonObject b = t.deepCopy();
                b.remove("daily");
                b.addProperty("yet_num", r.db.taskCount(u, J.i(t, "type")));
                tasks.add(b);
            }
            return J.o("list", J.a(tasks), "synopsis", r.db.seed("shop").get("synopsis"));
        });
        s.on("user/task/finish", r -> {
            Db.User u = r.u();
            if (r.db.taskDef(r.i("type")) == null) throw new LocalApiServer.Fail(0, "任务不存在");
            int award = r.db.task(u, r.i("type"), r.i("obj_id"));
            if (award == 0) throw new LocalApiServer.Fail(0, "奖励已经领过了");
            return J.o("award", award);
        });
        s.on("user/currency/node", r -> J.page(J.filter(r.u().t("ledger"),
                l -> J.i(l, "currency_type") == r.i("currency_type", 1)), r));
        s.on("order/cash", r -> {
            Db.User u = r.u();
            int num = Math.max(1, r.i("num", 1));
            JsonObject cash = r.db.config().getAsJsonObject("cash");
            boolean diamonds = r.i("type") == 1;
            int price = J.i(cash, diamonds ? "currency_pro_cash" : "target_mend_cash");
            // The exchange screen reads a shortage as a plain failure (its onFail), not as 10001.
            if (J.i(u.info, "currency") < price * num) throw new LocalApiServer.Fail(0, "小鱼干不足");
            r.db.pay(u, 1, -price * num, diamonds ? "兑换钻石" : "兑换补卡卡");
            if (diamonds) r.db.pay(u, 2, num, "小鱼干兑换");
            else J.inc(u.kv, "mend_card", num);
            return null;
        });
        s.on("order/meal", r -> {
            for (JsonObject m : seed(r.db, "meals")) if (J.i(m, "id") == r.i("meal_id")) return m;
            throw new LocalApiServer.Fail(0, "套餐不存在");
        });
        s.on("order/create", r -> {
            Db.User u = r.u();
            JsonObject item = null;
            for (JsonObject m : seed(r.db, "meals")) {
                for (JsonElement e : m.getAsJsonArray("item")) {
                    if (J.i(e.getAsJsonObject(), "id") == r.i("data_id")) item = e.getAsJsonObject();
                }
            }
            if (item == null) throw new LocalApiServer.Fail(0, "商品不存在");
            int id = r.db.nextId();
            // Billing is not rebuilt: an order is kept as data and stays unpaid (status 0) for good.
            JsonObject order = J.o("id", id, "order_no", "LOCAL" + id, "type", r.i("type"), "data_id", r.i("data_id"),
                    "pay_type", r.i("pay_type"), "price", J.d(item, "price"), "title", J.s(item, "title"), "status", 0,
                    "create_time", J.now());
            u.t("order").add(order);
            return order;
        });
        s.on("order/subscribeDetail", r -> {
            r.u();
            // Orders are never paid, so no subscription runs: a detail with order id 0 (the app's "none").
            return J.o("detail", J.o("id", 0, "subscribe_type", 0, "subscribe_price", 0, "subscribe_num", 0,
                    "subscribe_next_time", 0, "subscribe_cycle_time", 0, "create_time", 0));
        });
        s.on("order/subscribeClose", r -> {
            r.u();
            throw new LocalApiServer.Fail(0, "没有进行中的订阅");
        });
        s.on("userAccount/honor/signPostcard", r -> J.page(r.u().t("postcard"), r));
        s.on("theme/tomatoCardList", r -> {
            Db.User u = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : seed(r.db, "postcards")) {
                JsonObject own = J.find(u.t("postcard"), J.i(c, "id"));
                out.add(J.o("id", J.i(c, "id"), "unlock_id", J.i(c, "id"), "user_card_id", own == null ? 0 : J.i(own, "id"),
                        "card_url", J.s(c, "card_url"), "description", J.s(c, "description"), "title", J.s(c, "title"),
                        "is_unlock", own == null ? 0 : 1, "award", J.i(c, "award")));
            }
            return J.page(out, r).get("list");
        });
        s.on("theme/unlockTomatoCard", r -> {
            Db.User u = r.u();
            JsonObject c = J.need(seed(r.db, "postcards"), r.i("goods_id"));
            if (J.find(u.t("postcard"), J.i(c, "id")) != null) throw new LocalApiServer.Fail(0, "已经拥有这张明信片");
            r.db.pay(u, 1, -J.i(c, "award"), "解锁明信片");
            own(u, c, "解锁获得");
            return List.of();
        });
    }

    static List<JsonObject> seed(Db db, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("shop").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static void own(Db.User u, JsonObject c, String reason) {
        u.t("postcard").add(0, J.o("id", J.i(c, "id"), "create_time", J.now(), "title", J.s(c, "title"),
                "card_url", J.s(c, "card_url"), "get_reason", reason, "description", J.s(c, "description")));
    }

    /** Gives the user the next post card of the seed they do not have yet (null when they have all). */
    static JsonObject grantCard(Db db, Db.User u, String habit) {
        for (JsonObject c : seed(db, "postcards")) {
            if (J.find(u.t("postcard"), J.i(c, "id")) == null) {
                own(u, c, "坚持「" + habit + "」获得");
                return J.o("id", J.i(c, "id"), "title", J.s(c, "title"), "describe", J.s(c, "description"),
                        "location", J.s(c, "location"), "cover", J.s(c, "card_url"), "sub_title", J.s(c, "location"),
                        "org_image", J.s(c, "card_url"));
            }
        }
        return null;
    }
}
