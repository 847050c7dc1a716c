// Local stand-in for the app's backend: one decrypted API call (its parameters, caller and server).
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Req {
    final String path;
    final JsonObject p;
    final Db db;

    Req(String path, JsonObject p, Db db) {
        this.path = path;
        this.p = p;
        this.db = db;
    }

    /** The caller, found by the token inside the request; fails when it is not logged in. */
    Db.User u() {
        Db.User u = uOrNull();
        if (u == null) throw new LocalApiServer.Fail(-5, "请先登录");
        return u;
    }

    Db.User uOrNull() {
        return db.byToken.get(s("token"));
    }

    boolean has(String k) {
        return p.has(k) && !p.get(k).isJsonNull();
    }

    String s(String k) {
        return J.s(p, k);
    }

    String s(String k, String def) {
        return has(k) ? s(k) : def;
    }

    int i(String k) {
        return J.i(p, k);
    }

    int i(String k, int def) {
        return has(k) && !s(k).isEmpty() ? i(k) : def;
    }

    double f(String k) {
        return J.d(p, k);
    }

    JsonElement json(String k) {
        return J.parse(p.get(k));
    }

    /** Copies the named request fields, as sent, onto an entity. */
    JsonObject into(JsonObject o, String... keys) {
        for (String k : keys) if (has(k)) o.add(k, p.get(k).deepCopy());
        return o;
    }
}
