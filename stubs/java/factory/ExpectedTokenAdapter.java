// Part of the GsonFactory factory stand-ins: hands a value on to Gson's own adapter when it starts with the expected token, else skips it and tells GsonProvider's JSON callback.
package factory;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import gson.GsonProvider;
import gson.JsonCallback;

final class ExpectedTokenAdapter<T> extends TypeAdapter<T> {

    private final TypeAdapter<T> delegate;
    private final TypeToken<T> type;
    private final JsonToken expected;

    ExpectedTokenAdapter(TypeAdapter<T> delegate, TypeToken<T> type, JsonToken expected) {
        this.delegate = delegate;
        this.type = type;
        this.expected = expected;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == expected || token == JsonToken.NULL) {
            return delegate.read(in);
        }
        String path = in.getPath();
        in.skipValue();
        JsonCallback jsonCallback = GsonProvider.getJsonCallback();
        if (jsonCallback != null) {
            jsonCallback.onTypeException(type, path, token);
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
