// Stand-in for GsonFactory's reflective factory: a bean that does not hold a JSON object is skipped and reported.
package factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.util.Collection;
import java.util.Map;

public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String name = raw.getName();
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || name.startsWith("java.") || name.startsWith("android.") || name.startsWith("com.google.gson.")) {
            return null;
        }
        return new ExpectedTokenAdapter<>(gson.getDelegateAdapter(this, type), type, JsonToken.BEGIN_OBJECT);
    }
}
