package report.transport;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Sends crash reports through DataTransport and tracks an on-demand backoff level. */
public final class RateLimitedReportSender {

  /** Maximum backoff level. */
  private static final int BACKOFF_LIMIT = 100;

  /**
   * Truncated to int to size the queue. For example, 10.0 gives a capacity of 10 and 2.5 gives 2.
   */
  public final double uploadRatePerMinute;

  public final double backoffBase;
  public final long backoffStepMillis;

  /** Current backoff level, between 0 and {@link #BACKOFF_LIMIT}. */
  public int backoffLevel;

  /** Time in millis when the backoff level was last changed. */
  public long lastUpdateMillis;

  public final OnDemandCounter onDemandCounter;

  public final Transport transport;

  public final long createdAtMillis;

  public final ArrayBlockingQueue<Runnable> queue;

  public final int queueCapacity;

  public final ThreadPoolExecutor executor;

  public RateLimitedReportSender(Transport transport,
      Settings settings,
      OnDemandCounter onDemandCounter) {
    this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
    this.backoffBase = settings.onDemandBackoffBase;
    // Converts seconds to millis, so a 60 s step becomes 60000 ms. This must be positive because
    // computeBackoffLevel divides by it.
    this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
    this.transport = transport;
    this.onDemandCounter = onDemandCounter;
    this.createdAtMillis = SystemClock.elapsedRealtime();
    this.queueCapacity = (int) uploadRatePerMinute;
    // ArrayBlockingQueue rejects a capacity below 1, so a rate under 1.0 makes this constructor
    // throw.
    queue = new ArrayBlockingQueue<>(queueCapacity);
    // Uses a single worker. computeBackoffLevel treats a full queue as the signal to raise the
    // level.
    executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
    backoffLevel = 0;
    lastUpdateMillis = 0;
  }

  /**
   * Computes the current backoff level by adding the elapsed steps when the queue is full or
   * subtracting them otherwise, and caps it between 0 and {@link #BACKOFF_LIMIT}.
   */
  public final int computeBackoffLevel() {
    // The first call starts the clock, so it always sees zero elapsed steps.
    if (lastUpdateMillis == 0) {
      lastUpdateMillis = System.currentTimeMillis();
    }
    long msSinceLastChange = System.currentTimeMillis() - lastUpdateMillis;
    // Whole steps only. With a 60000 ms step and 150000 ms elapsed, this gives 2. A full queue
    // then moves level 5 to 7; otherwise it moves to 3.
    int stepFromUpdate = (int) (msSinceLastChange / backoffStepMillis);
    int updatedBackoffLevel = queue.size() == queueCapacity
        ? Math.min(BACKOFF_LIMIT, backoffLevel + stepFromUpdate)
        : Math.max(0, backoffLevel - stepFromUpdate);

    // The timestamp resets only on a change. Time shorter than one step keeps accumulating until
    // it adds up to a whole step.
    if (backoffLevel != updatedBackoffLevel) {
      backoffLevel = updatedBackoffLevel;
      // Record when the level last changed.
      lastUpdateMillis = System.currentTimeMillis();
    }
    return updatedBackoffLevel;
  }

  /**
   * Schedules the report as an urgent DataTransport event. The completionSource is notified by the
   * schedule callback of success or failure.
   */
  public final void sendReport(
      final CrashlyticsReportWithSessionId reportWithSessionId,
      final TaskCompletionSource<CrashlyticsReportWithSessionId> completionSource) {
    Logger.getLogger()
        .d("Sending report through Google DataTransport: " + reportWithSessionId.getSessionId());
    // Measured with elapsedRealtime, like createdAtMillis. This flag becomes awaitFlush, so only
    // reports sent within 2000 ms of construction block the callback.
    boolean isAppInExplicitAnr =
        SystemClock.elapsedRealtime() - this.createdAtMillis < 2 * 1000;

    Event event = Event.ofUrgent(reportWithSessionId.getReport());
    ReportScheduleCallback callback =
        new ReportScheduleCallback(
            this,
            completionSource,
            isAppInExplicitAnr,
            reportWithSessionId);
    transport.schedule(event, callback);
  }
}
