// Stand-in for GsonFactory's collection factory: a collection field that does not hold a JSON array is skipped and reported.
package factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.util.Collection;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Collection.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return new ExpectedTokenAdapter<>(gson.getDelegateAdapter(this, type), type, JsonToken.BEGIN_ARRAY);
    }
}
