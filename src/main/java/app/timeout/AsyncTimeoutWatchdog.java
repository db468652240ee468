/*
 * A thread that fires okio AsyncTimeout expirations. Each pass takes the shared AsyncTimeout.i
 * lock, waits for the next expired timeout, and releases the lock before calling timedOut. When
 * the wait returns the shared AsyncTimeout.m object itself, the thread clears that field and ends.
 * Interrupts are swallowed and the loop goes on.
 */
package app.timeout;

import java.util.concurrent.locks.Lock;

import okio.AsyncTimeout;

public final class AsyncTimeoutWatchdog extends Thread
{
    @Override
    public final void run()
    {
        while (true) {
            try {
                AsyncTimeout timedOut;
                AsyncTimeout.h.getClass();
                Lock lock = AsyncTimeout.i;
                lock.lock();
                try {
                    AsyncTimeout.h.getClass();
                    timedOut = ScrollToTopCallback.awaitTimeout();
                    // Getting back the same object held in AsyncTimeout.m is the stop signal; it
                    // is cleared while the lock is still held.
                    if (timedOut == AsyncTimeout.m) {
                        ScrollToTopCallback watchdog = AsyncTimeout.h;
                        AsyncTimeout.m = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }

                // timedOut runs after unlock, so the callback does not hold the shared lock; null
                // means the wait ended with nothing expired, and the loop goes round again.
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            }
            catch (InterruptedException e) {}
        }
    }

    public AsyncTimeoutWatchdog( String desc )
    {
        super(desc);
    }
};
