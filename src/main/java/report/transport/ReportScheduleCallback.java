/*
 * Completes a report's task once DataTransport finishes scheduling it. A scheduling error fails
 * the task. On success, when requested, the callback first starts a helper thread and blocks for
 * up to two seconds on a latch, then resolves the task with the report.
 */
package report.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tasks.IndexedRunnable;

public final class ReportScheduleCallback implements TransportScheduleCallback {

    public final RateLimitedReportSender sender;
    public final TaskCompletionSource<CrashlyticsReportWithSessionId> completionSource;
    /**
     * Set by RateLimitedReportSender when sending within two seconds of the sender's creation.
     */
    public final boolean awaitFlush;
    public final CrashlyticsReportWithSessionId report;

    public ReportScheduleCallback(
            RateLimitedReportSender sender,
            TaskCompletionSource<CrashlyticsReportWithSessionId> completionSource,
            boolean awaitFlush,
            CrashlyticsReportWithSessionId report) {
        this.sender = sender;
        this.completionSource = completionSource;
        this.awaitFlush = awaitFlush;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception error) {
        if (error != null) {
            // trySetException does not throw on an already completed task, and the return skips
            // the success path.
            completionSource.trySetException(error);
            return;
        }
        if (awaitFlush) {
            // Run a background task for the sender and wait up to two seconds for it to release the latch.
            final long timeout = 2;
            final TimeUnit unit = TimeUnit.SECONDS;
            final CountDownLatch latch = new CountDownLatch(1);
            new Thread(new IndexedRunnable(19, sender, latch)).start();
            // The outcome isn't checked, so the report resolves whether the latch was released or
            // the wait timed out. This blocks the thread calling onSchedule.
            Utils.awaitUninterruptibly(latch, timeout, unit);
        }
        completionSource.trySetResult(report);
    }
}
