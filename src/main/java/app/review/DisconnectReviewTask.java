/*
 * Runs one of two teardown steps chosen by kind. Kind 0 treats the target as zzt: under its f lock
 * it decrements k and only unbinds and clears the connection fields when no other user remains.
 * Any other kind treats the target as a ReviewServiceConnection and unlinks the service's binder
 * from death notifications.
 */
package app.review;

import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

public final class DisconnectReviewTask extends zzj {
    public final int kind;
    public final Object target;

    public DisconnectReviewTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.google.android.play.core.review.internal.zzj
    public final void zza() {
        switch (this.kind) {
            case 0:
                synchronized (((zzt) this.target).f) {
                    // Example: k at 2 becomes 1, still above zero, so the connection stays open; k
                    // at 1 becomes 0 and teardown proceeds; k at 0 is not decremented and teardown
                    // proceeds.
                    if (((zzt) this.target).k.get() > 0 && ((zzt) this.target).k.decrementAndGet() > 0) {
                        ((zzt) this.target).b.zzc("Leaving the connection open for other ongoing calls.");
                        return;
                    }
                    zzt service = (zzt) this.target;
                    // Unbinding is skipped when m is already null, but b() on the service is
                    // called in both cases.
                    if (service.m != null) {
                        service.b.zzc("Unbind from service.");
                        zzt boundService = (zzt) this.target;
                        boundService.a.unbindService(boundService.l);
                        ((zzt) this.target).g = false;
                        ((zzt) this.target).m = null;
                        ((zzt) this.target).l = null;
                    }
                    ((zzt) this.target).b();
                    return;
                }
            default:
                // This branch runs outside the f lock and needs m to be non-null, since it calls
                // asBinder on it before clearing m and g.
                zzt linkedService = ((ReviewServiceConnection) this.target).service;
                linkedService.b.zzc("unlinkToDeath");
                linkedService.m.asBinder().unlinkToDeath(linkedService.j, 0);
                linkedService.m = null;
                linkedService.g = false;
        }

    }
}
