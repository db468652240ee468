/*
 * Marker read by Hilt that installs the ServiceModule bindings into the ViewModel component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.raldano.client.mobile.di.ServiceModule"
)
public class _com_raldano_client_mobile_di_ServiceModule {
}
