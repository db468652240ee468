/*
 * Adapts a zzff object to the zzlx interface by forwarding each interface method to one method on
 * the held delegate, passing arguments through unchanged and returning its result as is. Interface
 * and delegate method names differ (zzg calls zzi, zzu calls zzC, zzx calls zzQ), so the pairing
 * lives only in these overrides and must be kept intact when either side changes. No state besides
 * the delegate is held, and no call is checked, cached or reordered.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlx {

    /**
     * Every override reads this final reference, so a null delegate makes each call throw a
     * NullPointerException.
     */
    public final zzff delegate;

    public MeasurementDelegate(zzff delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String other) {
        // The List here and the Map below come straight from the delegate; this class makes no
        // copy.
        return this.delegate.zzq(str, other);
    }

    @Override
    public final Map zzo(String str, String other, boolean flag) {
        return this.delegate.zzr(str, other, flag);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String other, Bundle bundle) {
        this.delegate.zzw(str, other, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String other, Bundle bundle) {
        this.delegate.zzz(str, other, bundle);
    }

    @Override
    public final void zzt(String str, String other, Bundle bundle, long number) {
        this.delegate.zzA(str, other, bundle, number);
    }

    @Override
    public final void zzu(zzkc zzkc) {
        this.delegate.zzC(zzkc);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzF(bundle);
    }

    @Override
    public final void zzw(zzkb zzkb) {
        this.delegate.zzK(zzkb);
    }

    @Override
    public final void zzx(zzkc zzkc) {
        this.delegate.zzQ(zzkc);
    }
}
