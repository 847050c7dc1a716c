/*
 * A JSON request body. Maps, lists, JSON objects, JSON arrays or raw strings are turned into JSON
 * text once, in the constructor, and both the text and its bytes are kept. contentLength and
 * writeTo use those bytes, so the body can be written more than once.
 */
package app.http.body;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONObject;

import media.MediaTypes;

/**
 *    desc   : JSON 请求体
 */
public class JsonRequestBody extends RequestBody {

    public final byte[] bytes;

    public final String json;

    public JsonRequestBody(Map<?, ?> map) {
        this(new JSONObject(map));
    }

    public JsonRequestBody(List<?> array) {
        this(new JSONArray(array));
    }

    public JsonRequestBody(JSONObject json) {
        this.json = json.toString();
        // getBytes uses the platform default charset, which is UTF-8 on Android. The length
        // therefore counts bytes, not characters: "é" is 1 character but 2 bytes.
        this.bytes = this.json.getBytes();
    }

    public JsonRequestBody(JSONArray json) {
        this.json = json.toString();
        this.bytes = this.json.getBytes();
    }

    public JsonRequestBody(String json) {
        this.json = json;
        this.bytes = json.getBytes();
    }

    public String getJson() {
        return json;
    }

    @Override
    public long contentLength() {
        // Must match what writeTo emits, which holds because both use the same array.
        return bytes.length;
    }

    @Override
    public MediaType contentType() {
        return MediaTypes.JSON;
    }

    @Override
    @NonNull
    public String toString() {
        return json;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, bytes.length);
    }
}
