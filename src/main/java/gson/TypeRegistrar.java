package gson;

/**
 * Callback handed a parameterized type, its full name and a registry.
 */
public interface TypeRegistrar {

    void register(d9.a_2<?> parameterizedType, String parameterFullName, e9.c_2 registry);
}
