/*
 * Marker read by Hilt that installs the TextValidationServiceModule bindings into the singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.raldano.client.mobile.di.TextValidationServiceModule"
)
public class _com_raldano_client_mobile_di_TextValidationServiceModule {
}
