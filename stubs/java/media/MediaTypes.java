// Stand-in for EasyHttp's ContentType: the media types of request bodies.
package media;

import java.net.URLConnection;

import okhttp3.MediaType;

public final class MediaTypes {

    public static final MediaType STREAM = MediaType.get("application/octet-stream");

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    private MediaTypes() {
    }

    /** The media type guessed from a file's name, or STREAM. */
    public static MediaType fromFileName(String fileName) {
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? STREAM : mediaType;
    }
}
