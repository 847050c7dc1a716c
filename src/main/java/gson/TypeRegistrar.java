package gson;

/**
 * Callback handed a parameterized type, its full name and a registry.
 */
public interface TypeRegistrar {

    void register(com.google.gson.reflect.TypeToken<?> parameterizedType, String parameterFullName, com.google.gson.stream.JsonToken registry);
}
