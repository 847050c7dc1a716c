/*
 * I/O exception wrapping the okdownload ResumeFailedCause that stopped a resume; the cause is kept
 * for callers and also shown in the message.
 */
package app.download.error;

import java.io.IOException;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

/**
 * Resume Download failed, but the cause had been detected.
 */
public class ResumeFailedException extends IOException {
    private final ResumeFailedCause resumeFailedCause;

    public ResumeFailedException(ResumeFailedCause resumeFailedCause) {
        // String concatenation uses the cause's toString, so a null cause prints as "null".
        super("Resume failed because of " + resumeFailedCause);
        this.resumeFailedCause = resumeFailedCause;
    }

    public ResumeFailedCause getResumeFailedCause() {
        return resumeFailedCause;
    }
}
