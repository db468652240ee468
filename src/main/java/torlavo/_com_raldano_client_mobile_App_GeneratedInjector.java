/*
 * Lists the App injector entry point so that Hilt includes it in the singleton component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.raldano.client.mobile.App_GeneratedInjector"
)
public class _com_raldano_client_mobile_App_GeneratedInjector {
}
