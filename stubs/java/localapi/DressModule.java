// Local stand-in for the app's backend: dress goods, unlocks paid from the user's currency, saved outfits and house, frames, materials, themes (social/dress/*, theme/*, circle/dress*).
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods (dress.json) have a slot type (1-12 figure, 101-105 pet, 201+ house, 401 study
 * background; type_id = type) and an unlock type (0 free, 1 currency, 2 video, 3 VIP, 4 old
 * users). A user owns the free goods and those unlocked; outfits are saved as DressSnapshots.
 */
final class DressModule {
    private static final String[] TPL = {"", "tpl_girl", "tpl_pet", "tpl_room"};

    private DressModule() {
    }

    static void register(LocalApiServer s) {
        s.on("social/dress/detail", r -> {
            Db.User u = r.i("to_user_id") > 0 ? r.db.user(r.i("to_user_id")) : r.u();
            if (u == null) throw new LocalApiServer.Fail(0, "用户不存在");
            return detail(r.db, u);
        });
        s.on("social/dress/goods_type", r -> J.list(J.filter(seed(r.db, "types"), t -> J.i(t, "model_type") == r.i("model_type"))));
        s.on("social/dress/goods_type_uuid", r -> {
            Db.User u = r.u();
            return J.list(J.filter(seed(r.db, "types"), t -> J.i(t, "model_type") == r.i("model_type")
                    && goods(r.db, u).stream().anyMatch(g -> J.i(g, "type") == J.i(t, "type") && J.i(g, "is_unlock") == 1)));
        });
        s.on("social/dress/goods", r -> J.page(J.filter(goods(r.db, r.u()), g -> model(r.db, g) == r.i("model_type")
                && (r.i("type_id") == 0 || J.i(g, "type_id") == r.i("type_id"))), r));
        s.on("social/dress/list", r -> J.page(J.filter(goods(r.db, r.u()), g -> J.i(g, "is_unlock") == 1
                && model(r.db, g) == r.i("model_type") && (r.i("type") == 0 || J.i(g, "type") == r.i("type"))), r));
        s.on("social/dress/unlock", r -> {
            unlock(r.db, r.u(), r.i("goods_id"));
            return null;
        });
        s.on("circle/dressUnlock", r -> {
            for (int id : J.ints(r.s("goods_id"))) unlock(r.db, r.u(), id);
            return List.of();
        });
        s.on("social/dress/save", DressModule::save);
        s.on("social/dress/detailSet", r -> {
            if (r.s("room_title").trim().isEmpty()) throw new LocalApiServer.Fail(0, "请输入房间名");
            r.u().kv.addProperty("room_title", r.s("room_title"));
            return null;
        });
        s.on("social/dress/oneSave", r -> {
            Db.User u = r.u();
            JsonObject g = J.need(goods(r.db, u), r.i("goods_id"));
            if (J.i(g, "is_unlock") != 1) throw new LocalApiServer.Fail(0, "请先解锁这个背景");
            dress(r.db, u).add("tpl_circle_bg", J.o("file", J.s(g, "file"), "sit_file", J.s(g, "sit_file"),
                    "landscape_file", J.s(g, "landscape_file")));
            return null;
        });
        s.on("social/dress/headFrame", r -> {
            Db.User u = r.u();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : seed(r.db, "frames")) {
                JsonObject b = f.deepCopy();
                b.addProperty("selected", J.s(f, "icon").equals(J.s(u.info, "avatar_frame")));
                out.add(b);
            }
            return J.list(out);
        });
        s.on("social/dress/materialType", r -> J.list(seed(r.db, "material_types")));
        s.on("social/dress/material", r -> J.page(J.filter(seed(r.db, "materials"), m -> J.i(m, "type") == r.i("type")), r));
        for (String kind : new String[]{"figure", "background", "weather"}) {
            s.on("theme/" + kind + "List", r -> J.page(themes(r.db, r.u(), kind), r).get("list"));
            s.on("theme/unlock" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1), r -> {
                Db.User u = r.u();
                JsonObject t = J.need(themes(r.db, u, kind), r.i("goods_id"));
                if (J.i(t, "is_unlock") == 1) throw new LocalApiServer.Fail(0, "已经解锁了");
                if (J.i(t, "unlock_type") == 3 && !u.vip()) throw new LocalApiServer.Fail(0, "开通会员即可解锁");
                if (J.i(t, "unlock_type") == 1) r.db.pay(u, 1, -J.i(t, "award"), "解锁主题");
                u.t("theme").add(J.o("id", J.i(t, "id")));
                return List.of();
            });
        }
        s.on("theme/save", r -> {
            Db.User u = r.u();
            for (String kind : new String[]{"figure", "background", "weather"}) {
                JsonObject t = J.find(themes(r.db, u, kind), r.i("goods_id"));
                if (t == null) continue;
                if (J.i(t, "is_unlock") != 1) throw new LocalApiServer.Fail(0, "请先解锁");
                u.kv.addProperty("theme_" + kind, J.i(t, "id"));
                return List.of();
            }
            throw new LocalApiServer.Fail(0, "主题不存在");
        });
        s.on("circle/dressTypeList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.filter(seed(r.db, "types"), t -> J.i(t, "model_type") == 1)) {
                out.add(J.o("dress_img", J.s(t, "icon"), "icon", J.s(t, "icon"), "icon_selected", J.s(t, "icon"),
                        "id", J.i(t, "type"), "tag", "", "title", J.s(t, "title")));
            }
            return out;
        });
        s.on("circle/dressElementList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goods(r.db, r.u())) {
                if (J.i(g, "type") != r.i("element_id") || J.i(g, "sex") != 0 && r.i("sex") != 0 && J.i(g, "sex") != r.i("sex")) continue;
                out.add(J.o("id", J.i(g, "id"), "is_unlock", J.i(g, "is_unlock"), "element_id", J.i(g, "type"),
                        "price", J.i(g, "currency"), "award", J.i(g, "currency"), "unlock_type", J.i(g, "unlock_type"),
                        "icon", J.s(g, "icon"), "icon_json", J.s(g, "file"), "title", J.s(g, "title"), "tag", ""));
            }
            return J.page(out, r).get("list");
        });
    }

    static List<JsonObject> seed(Db db, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("dress").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static int model(Db db, JsonObject g) {
        for (JsonObject t : seed(db, "types")) if (J.i(t, "type") == J.i(g, "type")) return J.i(t, "model_type");
        return 0;
    }

    /** Every seed good as UserDressBean, with is_unlock for this user. */
    static List<JsonObject> goods(Db db, Db.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : seed(db, "goods")) {
            JsonObject b = g.deepCopy();
            String img = db.base + "img/dress/" + J.i(g, "id");
            for (String[] kv : new String[][]{{"icon", "_icon.png"}, {"file", ".png"}, {"sit_file", "_sit.png"}, {"landscape_file", "_land.png"}}) {
                if (!b.has(kv[0])) b.addProperty(kv[0], img + kv[1]);
            }
            b.addProperty("type_id", J.i(g, "type"));
            for (String k : new String[]{"width", "height"}) if (!b.has(k)) b.addProperty(k, 200);
            for (String k : new String[]{"axle_x", "axle_y", "is_new", "suits_id"}) if (!b.has(k)) b.addProperty(k, 0);
            if (!b.has("zindex")) b.addProperty("zindex", J.i(g, "type"));
            if (!b.has("exclude_types")) b.add("exclude_types", new JsonArray());
            b.addProperty("is_unlock", J.i(g, "unlock_type") == 0 || J.find(u.t("goods"), J.i(g, "id")) != null ? 1 : 0);
            out.add(b);
        }
        return out;
    }

    /** Unlocks a good: free and video goods at once, VIP goods for VIP users, currency goods paid (10001/10002 when short). */
    static void unlock(Db db, Db.User u, int id) {
        JsonObject g = J.need(goods(db, u), id);
        if (J.i(g, "is_unlock") == 1) return;
        int type = J.i(g, "unlock_type");
        if (type == 3 && !u.vip()) throw new LocalApiServer.Fail(0, "开通会员即可解锁");
        if (type == 4) throw new LocalApiServer.Fail(0, "老用户专属装扮");
        if (type == 1) {
            if (J.i(u.info, "currency") < J.i(g, "currency")) throw new LocalApiServer.Fail(10001, "小鱼干不足");
            if (J.i(u.info, "currency_pro") < J.i(g, "currency_pro")) throw new LocalApiServer.Fail(10002, "钻石不足");
            db.pay(u, 1, -J.i(g, "currency"), "解锁装扮「" + J.s(g, "title") + "」");
            db.pay(u, 2, -J.i(g, "currency_pro"), "解锁装扮「" + J.s(g, "title") + "」");
        }
        u.t("goods").add(J.o("id", id));
    }

    /** The user's saved outfits, made from the seed defaults on first use. */
    static JsonObject dress(Db db, Db.User u) {
        if (!u.kv.has("dress")) {
            JsonObject d = J.o("user_id", u.id, "sex", J.i(u.info, "sex"));
            JsonObject defaults = db.seed("dress").getAsJsonObject("defaults");
            List<JsonObject> all = goods(db, u);
            for (String k : new String[]{"tpl_girl", "tpl_man", "tpl_pet", "tpl_room"}) {
                List<JsonObject> items = new ArrayList<>();
                for (int id : J.ints(defaults.get(k).toString())) items.add(J.need(all, id));
                d.add(k, snapshot(db, u, k, J.o("item", J.a(items), "people_x", 0.5, "people_y", 0.6, "pet_x", 0.3, "pet_y", 0.7)));
            }
            JsonObject bg = J.need(all, J.i(defaults, "bg"));
            d.add("tpl_circle_bg", J.o("file", J.s(bg, "file"), "sit_file", J.s(bg, "sit_file"), "landscape_file", J.s(bg, "landscape_file")));
            u.kv.add("dress", d);
        }
        JsonObject d = u.kv.getAsJsonObject("dress");
        d.addProperty("sex", J.i(u.info, "sex"));
        return d;
    }

    static JsonObject snapshot(Db db, Db.User u, String key, JsonObject tpl) {
        JsonObject s = J.o("spht_img", db.base + "img/spht/" + u.id + "_" + key + "_" + J.now() + ".png", "people_x", 0, "people_y", 0,
                "pet_x", 0, "pet_y", 0);
        for (String k : tpl.keySet()) s.add(k, tpl.get(k));
        if (!s.has("item")) s.add("item", new JsonArray());
        return s;
    }

    /** The DressSnapshot of the user's figure (boy for sex 1, girl otherwise). */
    static JsonObject figure(Db db, Db.User u) {
        return dress(db, u).getAsJsonObject(J.i(u.info, "sex") == 1 ? "tpl_man" : "tpl_girl");
    }

    static JsonObject detail(Db db, Db.User u) {
        JsonObject d = dress(db, u).deepCopy();
        d.remove("user_id");
        d.addProperty("room_title", u.kv.has("room_title") ? J.s(u.kv, "room_title") : u.nick() + "的小屋");
        return d;
    }

    /** Saves an outfit (model 1 figure by sex, 2 pet, 3 house); goods worn before buying (currency) are paid now. */
    static Object save(Req r) {
        Db.User u = r.u();
        int model = r.i("model_type");
        JsonElement tpl = r.json("tpl");
        if (model < 1 || model > 3 || tpl == null || !tpl.isJsonObject()) throw new LocalApiServer.Fail(0, "装扮数据错误");
        JsonArray items = tpl.getAsJsonObject().has("item") ? tpl.getAsJsonObject().getAsJsonArray("item") : new JsonArray();
        List<JsonObject> all = goods(r.db, u);
        int fish = 0, diamonds = 0;
        for (JsonElement e : items) {
            JsonObject g = J.need(all, J.i(e.getAsJsonObject(), "id"));
            if (J.i(g, "is_unlock") == 1) continue;
            if (J.i(g, "unlock_type") == 3 && u.vip()) continue;
            if (J.i(g, "unlock_type") != 1) throw new LocalApiServer.Fail(0, "「" + J.s(g, "title") + "」还没有解锁");
            fish += J.i(g, "currency");
            diamonds += J.i(g, "currency_pro");
        }
        if (J.i(u.info, "currency") < fish) throw new LocalApiServer.Fail(10001, "小鱼干不足");
        if (J.i(u.info, "currency_pro") < diamonds) throw new LocalApiServer.Fail(10002, "钻石不足");
        for (JsonElement e : items) unlock(r.db, u, J.i(e.getAsJsonObject(), "id"));
        String key = TPL[model];
        if (model == 1) {
            int sex = r.i("sex", J.i(u.info, "sex")) == 1 ? 1 : 2;
            u.info.addProperty("sex", sex);
            key = sex == 1 ? "tpl_man" : "tpl_girl";
        }
        for (JsonElement e : items) e.getAsJsonObject().addProperty("is_unlock", 1);
        dress(r.db, u).add(key, snapshot(r.db, u, key, tpl.getAsJsonObject()));
        return J.o("detail", detail(r.db, u));
    }

    /** The theme goods of a kind (figure, background, weather) with is_unlock and isSelected for the user. */
    static List<JsonObject> themes(Db db, Db.User u, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seed("dress").getAsJsonObject("themes").getAsJsonArray(kind)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int id = J.i(t, "id");
            t.addProperty("unlock_id", id);
            t.addProperty("is_unlock", J.i(t, "unlock_type") == 0 || J.find(u.t("theme"), id) != null ? 1 : 0);
            t.addProperty("isSelected", J.i(u.kv, "theme_" + kind) == id);
            out.add(t);
        }
        return out;
    }
}
