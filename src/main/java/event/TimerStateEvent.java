package event;

/**
 * The study timer's state, posted by the studying screen for the study room: paused or running,
 * countdown or count-up, and the seconds left (countdown) or studied (count-up).
 */
public class TimerStateEvent {

    private final boolean paused;
    private final boolean countdownMode;
    private final int seconds;

    public TimerStateEvent(boolean paused, boolean countdownMode, int seconds) {
        this.paused = paused;
        this.countdownMode = countdownMode;
        this.seconds = seconds;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isCountdownMode() {
        return countdownMode;
    }

    public int getSeconds() {
        return seconds;
    }
}
