// Stand-in for GsonFactory's Boolean element adapter: true/false, 1/0 and their strings; anything else is skipped and reported.
package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                return new BigDecimal(in.nextString()).signum() != 0;
            case STRING:
                String text = in.nextString().trim();
                return "true".equalsIgnoreCase(text) || "1".equals(text);
            default:
                TypeMismatch.skip(in, Boolean.class, token);
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }
}
