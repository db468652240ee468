/*
 * Scheduled executor that delegates its pause state to a wrapped pausable executor service. Both
 * services go to the base class, and the pausable one is also kept here so pause, resume and
 * isPaused act on it directly. Both repeating schedule methods throw, so callers must not request
 * periodic work from it.
 */
package pausable.executor;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * An {@link ScheduledExecutorService} that can be paused and resumed.
 *
 * @see PausableExecutorService
 */
public final class PausableScheduledExecutor extends ScheduledExecutorBase implements PausableScheduledExecutorService {
    public final PausableExecutorService executor;

    public PausableScheduledExecutor(PausableExecutorService executorService, ScheduledExecutorService scheduledExecutorService) {
        super(executorService, scheduledExecutorService);
        // Keeping this reference means pause and resume reach the same service that was passed to
        // the base class.
        this.executor = executorService;
    }

    @Override
    public final boolean isPaused() {
        return executor.isPaused();
    }

    @Override
    public final void pause() {
        executor.pause();
    }

    @Override
    public final void resume() {
        executor.resume();
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Scheduling at a fixed rate is not supported
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Scheduling with a fixed delay is not supported
        throw new UnsupportedOperationException();
    }
}
