/*
 * ServiceConnection for the zzt review service that logs each callback and posts the follow-up
 * work through zzc(): a BinderConnectedTask carrying the new IBinder on connect, and a
 * DisconnectReviewTask of kind 1 on disconnect.
 */
package app.review;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.reviewconnection.BinderConnectedTask;

import com.google.android.play.core.review.internal.zzt;

public final class ReviewServiceConnection implements ServiceConnection {
    public final zzt service;

    public ReviewServiceConnection(zzt service) {
        this.service = service;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        zzt service = this.service;
        service.b.zzc("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        service.zzc().post(new BinderConnectedTask(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        zzt service = this.service;
        service.b.zzc("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Kind 1 selects the unlink branch, which reaches the service through this connection's
        // service field.
        service.zzc().post(new DisconnectReviewTask(this, 1));
    }
}
