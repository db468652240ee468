/*
 * Marker read by Hilt that installs the FeedbackRequestListenerModule bindings into the
 * activity-scoped component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.raldano.client.mobile.di.FeedbackRequestListenerModule"
)
public class _com_raldano_client_mobile_di_FeedbackRequestListenerModule {
}
