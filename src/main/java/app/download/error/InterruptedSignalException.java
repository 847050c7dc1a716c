/*
 * I/O exception that marks an interruption, with one shared SIGNAL instance.
 */
package app.download.error;

import java.io.IOException;

public class InterruptedSignalException extends IOException {
    public static final InterruptedSignalException SIGNAL = new InterruptedSignalException() {
        @Override
        public void printStackTrace() {
            // Printing the shared instance's stack trace throws IllegalAccessError instead.
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    public InterruptedSignalException() {
        super("Interrupted");
    }
}
