package gson;

import a9.n_2;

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

/**
 * Holds the process-wide Gson plus the creators and factories used the first time it is built.
 */
public final class GsonProvider {
    public static final HashMap<Type, InstanceCreator<?>> typeAdapters = new HashMap<>(0);

    public static final List<TypeAdapterFactory> typeFactories = new ArrayList<>();

    /**
     * Volatile so the double-checked read in getGson sees a fully built instance.
     */
    public static volatile Gson gson;
    public static TypeRegistrar registrar;

    public static TypeRegistrar getRegistrar() {
        return registrar;
    }

    /**
     * Built once. Creators and factories registered after the first call have no effect until
     * setGson replaces the cached instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = createGson().create();
                }
            }
        }
        return gson;
    }

    public static GsonBuilder createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Factories from registerTypeFactory are added before the built-in adapters below, in
        // registration order.
        for (TypeAdapterFactory typeFactory : typeFactories) {
            builder.registerTypeAdapterFactory(typeFactory);
        }
        // Wraps typeAdapters so the collection and reflective factories below build objects with
        // the registered instance creators.
        com.google.gson.internal.ConstructorConstructor constructorConstructor = new com.google.gson.internal.ConstructorConstructor(typeAdapters);
        builder.e.add(n_2.b(String.class, new adapter.StringTypeAdapter()));

        // Each entry covers both the primitive and the boxed form of the type.
        builder.e.add(new n_2.z(boolean.class, Boolean.class, new adapter.BooleanTypeAdapter()));
        builder.e.add(new n_2.z(int.class, Integer.class, new IntegerTypeAdapter()));
        builder.e.add(new n_2.z(long.class, Long.class, new adapter.LongTypeAdapter()));
        builder.e.add(new n_2.z(float.class, Float.class, new adapter.FloatTypeAdapter()));
        builder.e.add(new n_2.z(double.class, Double.class, new adapter.DoubleTypeAdapter()));
        builder.e.add(new n_2.y(BigDecimal.class, new adapter.BigDecimalTypeAdapter()));
        builder.e.add(new factory.CollectionTypeAdapterFactory(constructorConstructor));
        builder.e.add(new factory.ReflectiveTypeAdapterFactory(constructorConstructor, com.google.gson.FieldNamingPolicy.IDENTITY, com.google.gson.internal.Excluder.DEFAULT));
        return builder;
    }

    public static void registerTypeAdapter(Type type, InstanceCreator<?> typeAdapter) {
        typeAdapters.put(type, typeAdapter);
    }

    public static void registerTypeFactory(TypeAdapterFactory typeFactory) {
        typeFactories.add(typeFactory);
    }

    public static void setRegistrar(TypeRegistrar registrar) {
        GsonProvider.registrar = registrar;
    }

    public static void setGson(Gson gson) {
        GsonProvider.gson = gson;
    }
}
