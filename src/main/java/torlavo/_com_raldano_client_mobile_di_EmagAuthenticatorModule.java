/*
 * Marker read by Hilt that installs the EmagAuthenticatorModule bindings into the singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.raldano.client.mobile.di.EmagAuthenticatorModule"
)
public class _com_raldano_client_mobile_di_EmagAuthenticatorModule {
}
