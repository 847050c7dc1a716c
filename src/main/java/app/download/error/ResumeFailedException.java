package app.download.error;

import java.io.IOException;

import cause.ResumeFailReason;

/**
 * Resume Download failed, but the cause had been detected.
 */
public class ResumeFailedException extends IOException {
    private final ResumeFailReason resumeFailedCause;

    /**
     * The reason is stored as given and also rendered into the message through its string form.
     */
    public ResumeFailedException(ResumeFailReason resumeFailedCause) {
        super("Resume failed because of " + resumeFailedCause);
        this.resumeFailedCause = resumeFailedCause;
    }

    public ResumeFailReason getResumeFailedCause() {
        return resumeFailedCause;
    }
}
