/*
 * Fixed retry decisions usable as BiFunctions: each constant ignores the attempt count and error
 * and returns itself.
 */
package retry;

import io.reactivex.rxjava3.functions.BiFunction;

public enum RetryAction implements BiFunction<Long, Throwable, RetryAction> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    @Override
    public RetryAction apply(Long attempts, Throwable throwable) {
        return this;
    }
}
