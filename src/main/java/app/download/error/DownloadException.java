/*
 * Checked I/O failure for downloads that carries only a message.
 */
package app.download.error;

import java.io.IOException;

public class DownloadException extends IOException {

    public DownloadException(String message) {
        super(message);
    }

}
