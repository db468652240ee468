/*
 * Marker read by Hilt that installs the AnalyticsEventLoggerModule bindings into the
 * activity-scoped component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.raldano.client.mobile.di.AnalyticsEventLoggerModule"
)
public class _com_raldano_client_mobile_di_AnalyticsEventLoggerModule {
}
