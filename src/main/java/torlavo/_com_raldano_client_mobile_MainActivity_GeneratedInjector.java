/*
 * Lists the MainActivity injector entry point so that Hilt includes it in the activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.raldano.client.mobile.MainActivity_GeneratedInjector"
)
public class _com_raldano_client_mobile_MainActivity_GeneratedInjector {
}
