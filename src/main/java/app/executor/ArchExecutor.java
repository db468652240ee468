/*
 * Executor whose id picks where each Runnable runs: 0 posts it to the main thread through
 * ArchTaskExecutor, 1 hands it to that executor's disk I/O path, and any other value runs it at
 * once on the calling thread.
 */
package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    public final int id;

    public ArchExecutor(int i) {
        this.id = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        switch (this.id) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(r);
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(r);
                return;
            default:
                r.run();
                return;
        }
    }
}
