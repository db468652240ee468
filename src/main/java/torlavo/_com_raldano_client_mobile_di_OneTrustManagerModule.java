/*
 * Marker read by Hilt that installs the OneTrustManagerModule bindings into the activity
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.raldano.client.mobile.di.OneTrustManagerModule"
)
public class _com_raldano_client_mobile_di_OneTrustManagerModule {
}
