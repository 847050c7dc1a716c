package gson;

/**
 * Told of a JSON value of the wrong type: the expected type, the field it was read for and the
 * JSON token that came instead.
 */
public interface JsonCallback {

    void onTypeException(com.google.gson.reflect.TypeToken<?> typeToken, String fieldName, com.google.gson.stream.JsonToken jsonToken);
}
