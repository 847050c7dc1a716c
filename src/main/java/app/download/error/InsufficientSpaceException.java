/*
 * I/O exception reporting that free disk space is below what a download requires; both byte counts
 * are kept for callers and written into the message.
 */
package app.download.error;

import java.io.IOException;

/**
 * Disk space is insufficient.
 */
public class InsufficientSpaceException extends IOException {
    private final long requireSpace;
    private final long freeSpace;

    public InsufficientSpaceException(long requireSpace, long freeSpace) {
        // Example: free 100 and required 500 give a message ending in "100 < 500".
        super("There is Free space less than Require space: " + freeSpace + " < " + requireSpace);
        this.requireSpace = requireSpace;
        this.freeSpace = freeSpace;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public long getRequireSpace() {
        return requireSpace;
    }
}
