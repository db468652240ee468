/*
 * Runs one of two setup jobs on a TransportManager, chosen by the task type. Any type other than 0
 * performs the full initialization. It stores the context, package name, config, a sampler limited
 * to 100 events per minute, the app state monitor and a transport holder. It builds the
 * application info, sets the manager's AtomicBoolean c to true, and then re-dispatches every
 * queued pending metric. Type 0 pushes the manager's current foreground flag into both of the
 * sampler's rate limiters.
 */
package app.dispatch3;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.perf.BuildConfig;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class TransportManagerTask implements Runnable
{
    /**
     * Type 0 selects the foreground update, and any other value runs the initialization.
     */
    private final int taskType;

    private final TransportManager transportManager;

    public TransportManagerTask(final TransportManager transportManager, final int taskType) {
        this.taskType = taskType;
        this.transportManager = transportManager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            default: {
                final TransportManager transportManager = this.transportManager;
                transportManager.j = transportManager.d.getApplicationContext();
                transportManager.o = transportManager.j.getPackageName();
                transportManager.k = ConfigResolver.getInstance();
                // The sampler's limiters start at 100 tokens per minute. This applies until
                // setForeground switches them to a configured rate.
                transportManager.l = new TraceSampler(transportManager.j, new Rate(100L, 1L, TimeUnit.MINUTES));
                transportManager.m = AppStateMonitor.getInstance();
                transportManager.h = new TransportHolder(transportManager.g, transportManager.k.getAndCacheLogSourceName());
                final ConcurrentLinkedQueue<PendingMetric> pendingMetrics = transportManager.b_2;
                // Only a weak reference is registered, so the monitor does not keep the registered
                // object alive.
                transportManager.m.registerForAppState(new WeakReference<>(TransportManager.s));
                final ApplicationInfo.Builder applicationInfoBuilder = (transportManager.n = ApplicationInfo.newBuilder())
                        .setGoogleAppId(transportManager.d.getOptions().getApplicationId());
                final AndroidApplicationInfo.Builder androidAppInfoBuilder = AndroidApplicationInfo.newBuilder()
                        .setPackageName(transportManager.o).setSdkVersion(BuildConfig.FIREPERF_VERSION_NAME);
                final Context appContext = transportManager.j;
                // The version name stays empty when the package lookup fails or returns a null
                // version name.
                String versionName = "";
                try {
                    final String packageVersionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                    if (packageVersionName != null) {
                        versionName = packageVersionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays empty
                }
                applicationInfoBuilder.setAndroidAppInfo(androidAppInfoBuilder.setVersionName(versionName));
                // The flag is set before the queue is drained, after the application info is
                // built.
                transportManager.c.set(true);
                // Each queued metric is removed and handed to the manager's executor as a
                // TaggedRunnable of variant 0. A poll can still return null if another thread
                // empties the queue between isEmpty and poll, so a null result is skipped.
                while (!pendingMetrics.isEmpty()) {
                    final PendingMetric pendingMetric = pendingMetrics.poll();
                    if (pendingMetric != null) {
                        transportManager.i.execute(new TaggedRunnable(0, transportManager, pendingMetric));
                    }
                }
                break;
            }
            // This branch reads the sampler assigned in the initialization branch, so it needs
            // that branch to have run first. Otherwise traceSampler is null here.
            case 0: {
                final TransportManager transportManager2 = this.transportManager;
                final TraceSampler traceSampler = transportManager2.l;
                final boolean isForeground = transportManager2.q;
                traceSampler.traceLimiter.setForeground(isForeground);
                traceSampler.networkLimiter.setForeground(isForeground);
                break;
            }
        }
    }
}
