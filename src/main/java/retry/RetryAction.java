package retry;

import functions.PairFunction;

public enum RetryAction implements PairFunction<Long, Throwable, RetryAction> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    @Override
    public RetryAction apply(Long attempts, Throwable throwable) {
        // Ignores both arguments, so each constant is a fixed decision.
        return this;
    }
}
