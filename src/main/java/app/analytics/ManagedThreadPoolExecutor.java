/*
 * A ThreadPoolExecutor whose close, usable in try-with-resources, shuts the pool down and blocks
 * until its tasks finish.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManagedThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {

    public ManagedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
    }

    // Waits until terminated; on interrupt forces shutdown once and restores the interrupt flag afterwards.
    @Override
    public final void close() {
        // A pool that has already terminated returns at once; shutdown rejects new submissions
        // while queued tasks still run.
        if ((ExecutorService) this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();

            boolean interrupted = false;
            while (true) {
                try {
                    // A one-day timeout only repeats the loop, so the wait has no bound and
                    // termination is the only way out.
                    boolean awaitTermination = awaitTermination(1L, TimeUnit.DAYS);
                    if (awaitTermination) {
                        if (!interrupted) {
                            return;
                        }
                        Thread.currentThread().interrupt();
                        return;
                    }
                } catch (InterruptedException e) {
                    // Only the first interrupt calls shutdownNow to interrupt running tasks and
                    // drop queued ones; later interrupts are absorbed and waiting continues.
                    if (!interrupted) {
                        interrupted = true;
                        shutdownNow();
                    }
                }
            }
        }
    }
}
