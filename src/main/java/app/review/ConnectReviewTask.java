/*
 * Task run against the zzt service that registers a pending TaskCompletionSource and then runs the
 * wrapped connect task. The superclass receives the first completion source; the second is added
 * to the service's e list with a zzl completion listener attached.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzl;
import com.google.android.play.core.review.internal.zzt;

public final class ConnectReviewTask extends zzj {
    public final TaskCompletionSource pendingSource;
    public final zzj connectTask;
    public final zzt service;

    public ConnectReviewTask(zzt service, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, zzj connectTask) {
        super(taskCompletionSource);
        this.pendingSource = taskCompletionSource2;
        this.connectTask = connectTask;
        this.service = service;
    }

    @Override // com.google.android.play.core.review.internal.zzj
    public final void zza() {
        // All steps run while holding the monitor of the service's f field, the same lock the
        // kind-0 branch of DisconnectReviewTask takes.
        synchronized (this.service.f) {
            zzt service = this.service;
            TaskCompletionSource taskCompletionSource = this.pendingSource;
            service.e.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new zzl(this.service, taskCompletionSource));
            // k is incremented on every run; a prior value above zero only triggers the Already
            // connected message, and the connect task still runs.
            if (this.service.k.getAndIncrement() > 0) {
                this.service.b.zzc("Already connected to the service.");
            }
            zzt.a(this.service, this.connectTask);
        }
    }
}
