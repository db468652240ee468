/*
 * Listens for measurement SDK events and forwards only those whose type connector.a contains. Each
 * forwarded event becomes a one-entry bundle passed to connector.b through onMessageTriggered with
 * code 2; any other event is dropped.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjy;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final zze connector;

    public AnalyticsEventForwarder(zze connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(String origin, String eventType, Bundle eventArgs, long eventTimeMs) {
        if (connector.a.contains(eventType)) {
            Bundle bundle = new Bundle();
            ImmutableSet ignored = zzc.a;
            // A non-null result of zzjy.zza replaces the raw event type under the "events" key; on
            // null the raw type is stored unchanged.
            String mappedName = zzjy.zza(eventType);
            bundle.putString("events", mappedName != null ? mappedName : eventType);
            connector.b.onMessageTriggered(2, bundle);
        }
    }
}
