// Local stand-in for the app's backend: a loopback HTTP server speaking the app's encrypted form protocol.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The app posts every call to {@code <host>api/<path>} as a form with one field {@code code}: the
 * upper-case hex of AES/CBC/PKCS5Padding over the JSON of all parameters (token inside). This
 * server decrypts it, runs the path's module on the in-memory data and answers plain JSON
 * {@code {"status":1,"msg":"...","data":...}}. PUT stores a file (object-store uploads), GET
 * serves it back, or a placeholder PNG/WAV for any other image or sound path, or a plain page for
 * a web address that the config names. GET answers by path alone, so the server also serves as the
 * HTTP proxy for the code's fixed hosts ({@code http://oss.example/<object key>} gives the upload).
 */
public final class LocalApiServer {
    /** Key and IV as RequestInterceptor passes them to AesCrypto. */
    static final String AES_KEY = "REPLACE_AES_KEY!";
    static final String AES_IV = "REPLACE_AES_IV!!";

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** An answer with a status other than 1 (its message, and data where callers read it). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Object data;

        Fail(int status, String msg) {
            this(status, msg, null);
        }

        Fail(int status, String msg, Object data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    private static final com.google.gson.Gson OUT = new com.google.gson.GsonBuilder().serializeNulls().create();
    final Db db;
    private final Map<String, Api> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private LocalApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        db = new Db("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountModule.register(this);
        HabitModule.register(this);
        ShopModule.register(this);
        StudyModule.register(this);
        DressModule.register(this);
        SocialModule.register(this);
        TodoModule.register(this);
        BillModule.register(this);
        WidgetModule.register(this);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
    }

    /** Starts on the given port (0 = any free one) of 127.0.0.1. */
    public static LocalApiServer start(int port) throws IOException {
        LocalApiServer s = new LocalApiServer(port);
        s.http.start();
        return s;
    }

    /** Starts on the port of system property {@code localapi.port} (default 0 = any free one). */
    public static LocalApiServer start() throws IOException {
        return start(Integer.getInteger("localapi.port", 0));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Where the app's host setting must point, e.g. {@code http://127.0.0.1:8080/}. */
    public String baseUrl() {
        return db.base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The live {@code common/config} answer (seed config.json), e.g. for a test to switch something. */
    public JsonObject config() {
        synchronized (db) {
            return db.config();
        }
    }

    /** Runs the server's clock this many seconds ahead of the machine's (0: in step), e.g. for a test to let a session last. */
    public void clockAhead(int seconds) {
        J.ahead = seconds;
    }

    /** The last SMS code "sent" to a phone (also printed to the log). */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalApiServer s = start();
        System.out.println("localapi: local stand-in for the app's backend listening on " + s.baseUrl()
                + " (API at " + s.baseUrl() + "api/<path>)");
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("POST".equals(method) && path.startsWith("/api/")) {
                byte[] out = OUT.toJson(api(path.substring(5).trim(), new String(body, StandardCharsets.UTF_8)))
                        .getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", out);
            } else if ("PUT".equals(method)) {
                db.files.put(fileKey(path), body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                byte[] f = db.files.get(fileKey(path));
                String type = type(path);
                if (f == null && type.startsWith("image/")) f = png(path);
                if (f == null && type.startsWith("audio/")) f = wav(path);
                String name = f == null ? webName(path) : null;
                if (name != null) {
                    f = page(name);
                    type = "text/html; charset=utf-8";
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type, "HEAD".equals(method) ? null : f);
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, out == null || out.length == 0 ? -1 : out.length);
        if (out != null && out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /** Runs one API call and builds the reply envelope. */
    JsonObject api(String path, String form) {
        JsonObject reply = new JsonObject();
        int status = 1;
        String msg = "success";
        JsonElement data = JsonNull.INSTANCE;
        try {
            String code = null;
            for (String kv : form.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && "code".equals(kv.substring(0, i))) code = URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
            if (code == null) throw new Fail(0, "缺少参数 code");
            JsonObject params;
            try {
                params = JsonParser.parseString(decrypt(code)).getAsJsonObject();
            } catch (Exception e) {
                throw new Fail(0, "参数解密失败");
            }
            Api api = routes.get(path);
            if (api == null) throw new Fail(404, "接口不存在: " + path);
            synchronized (db) {
                data = J.t(api.call(new Req(path, params, db)));
            }
        } catch (Fail f) {
            status = f.status;
            msg = f.getMessage();
            data = J.t(f.data);
        } catch (Exception e) {
            status = 0;
            msg = "服务器错误: " + e;
            e.printStackTrace();
        }
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        if (status != 1) System.out.println("localapi: " + path + " -> " + status + " " + msg);
        return reply;
    }

    static String decrypt(String hex) throws Exception {
        byte[] in = new byte[hex.length() / 2];
        for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(pad16(AES_KEY), "AES"), new IvParameterSpec(pad16(AES_IV)));
        return c;
    }

    /** As AesCrypto.buildKey/buildIv: padded with '0' or cut to 16 characters. */
    private static byte[] pad16(String s) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < 16) sb.append('0');
        sb.setLength(16);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The object key of an upload: the path without "/", "oss/" and the bucket "local/". */
    static String fileKey(String path) {
        String k = path.replaceFirst("^/+", "");
        if (k.startsWith("oss/")) k = k.substring(4);
        if (k.startsWith("local/")) k = k.substring(6);
        return k;
    }

    /** The config's name of this server's web address with the path (e.g. "web.url_user", "official.kf_xhs"), or null. */
    private String webName(String path) {
        String url = db.base + path.replaceFirst("^/+", "");
        if (url.equals(db.base)) return null;
        synchronized (db) {
            return named("", db.config(), url);
        }
    }

    private static String named(String key, JsonElement e, String url) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                String n = named(key.isEmpty() ? c.getKey() : key + "." + c.getKey(), c.getValue(), url);
                if (n != null) return n;
            }
        }
        return e.isJsonPrimitive() && url.equals(e.getAsString()) ? key : null;
    }

    /** A plain page standing for a web address of the config. */
    static byte[] page(String name) {
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n<body><h1>" + name
                + "</h1><p>Local stand-in page for this address of the config.</p></body></html>\n").getBytes(StandardCharsets.UTF_8);
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) return "image/png";
        if (p.matches(".*\\.(wav|mp3|m4a|aac|ogg)$")) return "audio/wav";
        return "application/octet-stream";
    }

    /** A 64×64 PNG of one colour picked from the path, so different images look different. */
    static byte[] png(String path) throws IOException {
        int h = path.hashCode();
        int rgb = java.awt.Color.HSBtoRGB((h & 0xFFFF) / 65536f, 0.45f, 0.9f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Half a second of a sine tone (8 kHz, 8 bit, mono) whose pitch is picked from the path. */
    static byte[] wav(String path) {
        int rate = 8000, n = rate / 2;
        double hz = 330 + Math.abs(path.hashCode() % 400);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >> (8 * i) & 0xFF);
    }
}
