/*
 * I/O exception with a fixed message, plus one shared SIGNAL instance that can be thrown again and
 * again.
 */
package app.download.error;

import java.io.IOException;

public class FileBusyException extends IOException {
    public static final FileBusyException SIGNAL = new FileBusyException() {};

    public FileBusyException() {
        super("File busy after run");
    }
}
