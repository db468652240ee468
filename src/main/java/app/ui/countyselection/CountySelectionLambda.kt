/*
 * Wires up a county selection fragment's Compose UI. Kind 0 wraps a remembered kind 1 instance in
 * the app theme. Kind 1 builds five fragment-bound callbacks and passes them to
 * CountySelectionScreen. Kind 2, one of those callbacks, navigates up and reports the chosen
 * county. Both composable branches open a trace section only while tracing is on, and they skip
 * their body when Compose reports nothing changed.
 */
package app.ui.countyselection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionScreen
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

/**
 * Composable content of [CountySelectionFragment]; [kind] picks the theme wrapper (0),
 * the screen itself (1) or the county selection callback (any other value).
 */
class CountySelectionLambda(
    val fragment: CountySelectionFragment,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // A value of 2 for (changed and 3) marks the parameters as unchanged;
                // shouldExecute also receives bit 0 and decides whether the body must run anyway.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -139202593,
                            changed,
                            -1,
                            "com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment.onCreateView.<anonymous>.<anonymous> (CountySelectionFragment.kt:31)"
                        )
                    }
                    // The content lambda is remembered under the key -845659189, the same key kind
                    // 1 uses for its trace section, and it wraps a kind 1 instance for this
                    // fragment.
                    SamedayAppTheme(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        rememberComposableLambda(
                            -845659189,
                            true,
                            CountySelectionLambda(fragment, 1),
                            composer,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        composer,
                        12607488,
                        111
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the content composed last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -845659189,
                            changed,
                            -1,
                            "com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CountySelectionFragment.kt:32)"
                        )
                    }
                    // Each callback gets its own remembered slot keyed on the fragment instance.
                    // The same fragment keeps the stored objects, so the screen receives stable
                    // callbacks, while a new fragment rebuilds all five.
                    val firstChanged = composer.changedInstance(fragment)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction == Composer.Empty) {
                        // CountySelectionFragmentAction kinds 0 and 1 become the screen's two
                        // no-argument actions, in that order.
                        firstAction = CountySelectionFragmentAction(fragment, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val secondChanged = composer.changedInstance(fragment)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction == Composer.Empty) {
                        secondAction = CountySelectionFragmentAction(fragment, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val selectionChanged = composer.changedInstance(fragment)
                    var onCountySelected = composer.rememberedValue()
                    if (selectionChanged || onCountySelected == Composer.Empty) {
                        // Kind 2 lands in the else branch of this class when the screen reports a
                        // selection.
                        onCountySelected = CountySelectionLambda(fragment, 2)
                        composer.updateRememberedValue(onCountySelected)
                    }
                    val loadingChanged = composer.changedInstance(fragment)
                    var onLoading = composer.rememberedValue()
                    if (loadingChanged || onLoading == Composer.Empty) {
                        // Loading and error reports go to CountySelectionCallback kinds 0 and 1,
                        // which forward them to the fragment.
                        onLoading = CountySelectionCallback(fragment, 0)
                        composer.updateRememberedValue(onLoading)
                    }
                    val errorChanged = composer.changedInstance(fragment)
                    var onError = composer.rememberedValue()
                    if (errorChanged || onError == Composer.Empty) {
                        onError = CountySelectionCallback(fragment, 1)
                        composer.updateRememberedValue(onError)
                    }
                    // The five remembered objects are cast to the screen's parameter types, so
                    // their order here must match the screen's parameter order.
                    CountySelectionScreen(
                        null,
                        null,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        onCountySelected as Function2<String, Int, Unit>,
                        onLoading as Function1<Boolean, Unit>,
                        onError as Function1<AppException, Unit>,
                        composer,
                        0,
                        3
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Only the name is used; the screen's second argument, typed Int, is ignored.
                val countyName = p1 as String
                // With no parent fragment the navigation is skipped, but a non-empty name is still
                // published below.
                fragment.parentFragment?.findNavController()?.navigateUp()
                // An empty name means nothing was chosen, so no result is delivered
                if (countyName.length > 0) {
                    // The county name travels under the location key inside a result sent on the
                    // listener key, which reaches any listener registered for that key.
                    fragment.setFragmentResult(
                        "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET",
                        bundleOf("FRAGMENT_RESULT_KEY_LOCATION_SET" to countyName)
                    )
                }
                return Unit
            }
        }
    }

}
