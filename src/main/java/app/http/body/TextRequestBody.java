package app.http.body;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import media.MediaTypes;

/**
 * A plain-text request body whose string is encoded once. contentLength and writeTo share that
 * byte array.
 */
public class TextRequestBody extends RequestBody {

    public final byte[] bytes;
    public final String text;

    /**
     * An empty body with content length 0.
     */
    public TextRequestBody() {
        this("");
    }

    public TextRequestBody(String text) {
        this.text = text;
        // A null text fails here with a NullPointerException.
        this.bytes = this.text.getBytes();
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public MediaType contentType() {
        return MediaTypes.TEXT;
    }

    @Override
    @NonNull
    public String toString() {
        return text;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, bytes.length);
    }
}
