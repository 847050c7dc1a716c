/*
 * Builds and caches one shared Gson: callers queue type adapter factories and instance creators in
 * static collections, and the first getGson call feeds them into a GsonBuilder. Fixed adapters are
 * added for String, boolean, int, long, float, double, their boxed types and BigDecimal, plus
 * collection and reflective factories. Registrations made after that first build do not reach the
 * cached instance unless it is replaced through setGson. A JSON callback is also stored here for
 * other code to read.
 */
package gson;

import adapter.IntegerTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonProvider {
    /**
     * Holds instance creators, not adapters, and is keyed by Type, so registering the same type
     * again replaces the earlier creator.
     */
    public static final HashMap<Type, InstanceCreator<?>> typeAdapters = new HashMap<>(0);

    /**
     * Kept in insertion order and added to the builder in that order; adding the same factory
     * twice registers it twice.
     */
    public static final List<TypeAdapterFactory> typeFactories = new ArrayList<>();

    /**
     * volatile so the double-checked lazy init in getGson publishes a fully built instance to
     * other threads.
     */
    public static volatile Gson gson;
    public static JsonCallback jsonCallback;

    public static JsonCallback getJsonCallback() {
        return jsonCallback;
    }

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // building twice.
                if (gson == null) {
                    gson = createGson().create();
                }
            }
        }
        return gson;
    }

    /**
     * Returns the builder unbuilt, so callers can add settings before create(); each call starts a
     * fresh builder from the current registrations.
     */
    public static GsonBuilder createGson() {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory typeFactory : typeFactories) {
            builder.registerTypeAdapterFactory(typeFactory);
        }
        // The registered instance creators build the objects of the collection and reflective
        // factories below.
        for (Map.Entry<Type, InstanceCreator<?>> entry : typeAdapters.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        builder.registerTypeAdapter(String.class, new adapter.StringTypeAdapter());

        builder.registerTypeAdapter(boolean.class, new adapter.BooleanTypeAdapter()).registerTypeAdapter(Boolean.class, new adapter.BooleanTypeAdapter());
        builder.registerTypeAdapter(int.class, new IntegerTypeAdapter()).registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        builder.registerTypeAdapter(long.class, new adapter.LongTypeAdapter()).registerTypeAdapter(Long.class, new adapter.LongTypeAdapter());
        builder.registerTypeAdapter(float.class, new adapter.FloatTypeAdapter()).registerTypeAdapter(Float.class, new adapter.FloatTypeAdapter());
        builder.registerTypeAdapter(double.class, new adapter.DoubleTypeAdapter()).registerTypeAdapter(Double.class, new adapter.DoubleTypeAdapter());
        builder.registerTypeAdapter(BigDecimal.class, new adapter.BigDecimalTypeAdapter());
        builder.registerTypeAdapterFactory(new factory.CollectionTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new factory.ReflectiveTypeAdapterFactory());
        return builder;
    }

    public static void registerTypeAdapter(Type type, InstanceCreator<?> typeAdapter) {
        typeAdapters.put(type, typeAdapter);
    }

    public static void registerTypeFactory(TypeAdapterFactory typeFactory) {
        typeFactories.add(typeFactory);
    }

    public static void setJsonCallback(JsonCallback jsonCallback) {
        GsonProvider.jsonCallback = jsonCallback;
    }

    /**
     * Passing null makes the next getGson call rebuild from the registrations current at that
     * time.
     */
    public static void setGson(Gson gson) {
        GsonProvider.gson = gson;
    }
}
