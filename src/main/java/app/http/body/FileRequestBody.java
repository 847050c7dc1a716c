/*
 * An OkHttp request body that streams a file or an input stream from an Okio source. For a file,
 * the media type comes from its name; for a stream, the generic stream type is used. contentLength
 * reports the stored length, or -1 when that length is zero.
 */
package app.http.body;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import core.IoUtil;

import media.MediaTypes;

/**
 *    desc   : 文件请求体
 */
public class FileRequestBody extends RequestBody {

    public final Source source;

    public final MediaType mediaType;

    public final String fileName;

    public final long length;

    public FileRequestBody(File file) throws FileNotFoundException {
        this(Okio.source(file), MediaTypes.fromFileName(file.getName()), file.getName(), file.length());
    }

    public FileRequestBody(InputStream inputStream, String fileName) throws IOException {
        // available() counts only the bytes readable without blocking, so the length can be
        // smaller than the stream's full size. A result of 0 turns into -1 below.
        this(Okio.source(inputStream), MediaTypes.STREAM, fileName, inputStream.available());
    }

    public FileRequestBody(Source source, MediaType mediaType, String fileName, long length) {
        this.source = source;
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.length = length;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public long contentLength() {
        // An empty file also reaches this branch and reports an unknown length.
        if (length == 0) {
            // 返回 -1 代表不知道文件大小，这样会以分段的形式进行上传
            return -1;
        }
        return length;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The finally block closes the source, so the body can be written only once. A retried
        // writeTo would read from a closed source.
        try {
            sink.writeAll(source);
        } finally {
            IoUtil.closeQuietly(source);
        }
    }
}
