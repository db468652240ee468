/*
 * Supplies the Compose content for a city selection fragment as one callable type whose behavior
 * depends on mode. Mode 0 applies the app theme and nests a remembered mode 1 instance as its
 * content. Mode 1 remembers three callbacks keyed on the fragment and passes them, with a flag
 * from the fragment's arguments, to the city selection screen. Any other mode handles a chosen
 * city by publishing its name as a fragment result and then moving the parent's navigation back
 * one step.
 */
package ui.addresses.cityselection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragment
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragmentArgs
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionScreenKt
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt

/**
 * Compose content of [CitySelectionFragment]. [mode] selects the themed root (0),
 * the city selection screen (1) or the city selected callback (2).
 */
class CitySelectionFragmentContent(
    private val fragment: CitySelectionFragment,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The composer decides whether the body runs; the first argument is false only
                // when the low two bits of changed equal 2 (for example changed = 6 gives 6 and 3
                // = 2), which lets an unchanged call be skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2036965472, changed, -1, "com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragment.onCreateView.<anonymous>.<anonymous> (CitySelectionFragment.kt:33)"
                        )
                    }

                    // The theme's content is a new instance with mode 1, so the screen is always
                    // drawn inside the theme, and rememberComposableLambda keeps that lambda
                    // stable across recompositions.
                    AppStylesKt.SamedayAppTheme_rglY58k(
                        null, null, null, null, null, null, false,
                        ComposableLambdaKt.rememberComposableLambda(
                            1449547084, true, CitySelectionFragmentContent(fragment, 1), composer, 54
                        ),
                        composer, 12607488, 111
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping must still close the current group so the composer's position stays
                    // in step with the previous composition.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1449547084, changed, -1, "com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CitySelectionFragment.kt:34)"
                        )
                    }

                    // The three remembered callbacks sit in consecutive slots, so their reads must
                    // stay in this order; each is rebuilt only when the fragment instance changes
                    // or its slot is still empty.
                    val citySelectedChanged = composer.changedInstance(fragment)
                    var onCitySelected = composer.rememberedValue()
                    if (citySelectedChanged || onCitySelected === Composer.Empty) {
                        onCitySelected = CitySelectionFragmentContent(fragment, 2)
                        composer.updateRememberedValue(onCitySelected)
                    }

                    val fragmentActionChanged = composer.changedInstance(fragment)
                    var onFragmentAction = composer.rememberedValue()
                    if (fragmentActionChanged || onFragmentAction === Composer.Empty) {
                        onFragmentAction = CitySelectionFragmentAction(fragment, 0)
                        composer.updateRememberedValue(onFragmentAction)
                    }

                    val alternateActionChanged = composer.changedInstance(fragment)
                    var onAlternateFragmentAction = composer.rememberedValue()
                    if (alternateActionChanged || onAlternateFragmentAction === Composer.Empty) {
                        onAlternateFragmentAction = CitySelectionFragmentAction(fragment, 1)
                        composer.updateRememberedValue(onAlternateFragmentAction)
                    }

                    // The screen calls onCitySelected with a String and an Int, but the callback
                    // branch reads only the String and ignores the second argument.
                    CitySelectionScreenKt.CitySelectionScreen(
                        null,
                        null,
                        onCitySelected as Function2<String, Int, Unit>,
                        onFragmentAction as Function0<Unit>,
                        onAlternateFragmentAction as Function0<Unit>,
                        (fragment.args.value as CitySelectionFragmentArgs)
                            .canGoBackToCountySelection,
                        composer,
                        0,
                        3
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> fragment.onCitySelected(first as String)
        }
    }
}

/**
 * The result is set before navigating, so the listener for this request key gets the city name
 * even when no navigation happens.
 */
private fun CitySelectionFragment.onCitySelected(cityName: String) {
    setFragmentResult(
        requestKey = "FRAGMENT_RESULT_KEY_LISTENER_CITY_SET",
        result = bundleOf(
            "FRAGMENT_RESULT_KEY_CITY_SET" to cityName
        )
    )

    // With no parent fragment the chain stops at null and nothing navigates, while the result set
    // above stays in place.
    parentFragment
        ?.findNavController()
        ?.navigateUp()
}
