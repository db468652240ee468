/*
 * Supplies the composable body for the business billing navigation destination, as a function the
 * navigation host calls with the animation scope, back-stack entry, composer and change flags.
 * Each call builds a navigation action and a close invoker, caches both in the composer's
 * remembered slots, and hands them with the stored callbacks to BillingBusinessScreen. Trace start
 * and end events wrap the call while tracing is active.
 */
package app.billing.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navhandlers.NavControllerAction
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreen

/** Content of the business billing destination. */
class BillingBusinessContent(
    val onTabSelected: Function1<Any?, Unit>,
    val onSubmit: Function1<Any?, Unit>,
    val navController: NavHostController,
    val onClose: Function1<Any?, Unit>,
    val onNext: Function1<Any?, Unit>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1667079810, p4, -1, "com.raldano.client.mobile.ui.billing.BillingRoot.<anonymous>.<anonymous>.<anonymous> (BillingRoot.kt:91)")
        }
        val changedInstance = p3.changedInstance(navController)
        var rememberedValue = p3.rememberedValue()
        // The action is rebuilt only when the controller instance differs from the last
        // composition or nothing is stored yet, so recompositions reuse one callback object.
        if (changedInstance || rememberedValue === Composer.Empty) {
            rememberedValue = NavControllerAction(navController, 1)
            p3.updateRememberedValue(rememberedValue)
        }
        val function1 = rememberedValue as Function1<Any?, Unit>
        val changed = p3.changed(onClose)
        var rememberedValue2 = p3.rememberedValue()
        // Same caching rule, but keyed on onClose by equality rather than by instance identity.
        if (changed || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = CallbackInvoker(0, onClose)
            p3.updateRememberedValue(rememberedValue2)
        }
        // The screen receives the cached action and close invoker in its fourth and fifth slots,
        // and the other callbacks pass through unchanged.
        BillingBusinessScreen(null, onTabSelected, onSubmit, function1, rememberedValue2 as Function0<Unit>, onNext, null, p3, 0, 65)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
