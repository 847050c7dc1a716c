// Part of the GsonFactory element-adapter stand-ins: reads a number from a JSON number or numeric string ("" is null).
package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

abstract class NumberTypeAdapter<T extends Number> extends TypeAdapter<T> {

    private final Class<T> type;

    NumberTypeAdapter(Class<T> type) {
        this.type = type;
    }

    abstract T convert(BigDecimal value);

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                String path = in.getPath();
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return null;
                }
                try {
                    return convert(new BigDecimal(text));
                } catch (NumberFormatException e) {
                    TypeMismatch.report(type, path, token);
                    return null;
                }
            default:
                TypeMismatch.skip(in, type, token);
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value);
    }
}
