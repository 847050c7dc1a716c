// Part of the GsonFactory element-adapter stand-ins: skips a value of the wrong JSON type and tells GsonProvider's JSON callback.
package adapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import gson.GsonProvider;
import gson.JsonCallback;

final class TypeMismatch {

    private TypeMismatch() {
    }

    static void skip(JsonReader in, Class<?> type, JsonToken token) throws IOException {
        String path = in.getPath();
        in.skipValue();
        report(type, path, token);
    }

    static void report(Class<?> type, String path, JsonToken token) {
        JsonCallback jsonCallback = GsonProvider.getJsonCallback();
        if (jsonCallback != null) {
            jsonCallback.onTypeException(TypeToken.get(type), path, token);
        }
    }
}
