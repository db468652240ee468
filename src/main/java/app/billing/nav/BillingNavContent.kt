/*
 * Supplies the composable body for two billing navigation destinations from one class, with kind
 * fixed by whichever constructor was used. Kind 0 caches a NavControllerFlagAction and shows
 * BillingDataTabsScreen. Any other kind caches a ScreenActionHandler and a CallbackInvoker and
 * shows BillingIndividualScreen. Each branch rebuilds its cached objects only when their inputs
 * change, and it reads and writes the composer's remembered slots in a fixed order, because
 * Compose matches remembered values by position.
 */
package app.billing.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.garnorex.ScreenActionHandler
import app.navactions.NavControllerFlagAction
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualScreen
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsScreen

/** Billing destination content; [kind] 0 shows the tabs screen, otherwise the individual screen. */
class BillingNavContent : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0 or 1, and it selects the branch in invoke.
     */
    val kind: Int
    val navController: NavHostController
    val onTabChange: Function1<Any?, Unit>
    val onItemClick: Function1<Any?, Unit>
    val onDetailClick: Function1<Any?, Unit>
    val enabled: Boolean
    val onNavigate: Function1<Any?, Unit>

    /**
     * Both constructors take the same six values in different orders, and the parameter types
     * differ by position, so the overload chosen decides kind without an explicit argument.
     */
    constructor(
        navController: NavHostController,
        onTabChange: Function1<Any?, Unit>,
        onItemClick: Function1<Any?, Unit>,
        onDetailClick: Function1<Any?, Unit>,
        enabled: Boolean,
        onNavigate: Function1<Any?, Unit>,
    ) {
        kind = 0
        this.navController = navController
        this.onTabChange = onTabChange
        this.onItemClick = onItemClick
        this.onDetailClick = onDetailClick
        this.enabled = enabled
        this.onNavigate = onNavigate
    }

    /**
     * Creates the individual-screen variant, with kind set to 1.
     */
    constructor(
        onTabChange: Function1<Any?, Unit>,
        onItemClick: Function1<Any?, Unit>,
        enabled: Boolean,
        onDetailClick: Function1<Any?, Unit>,
        navController: NavHostController,
        onNavigate: Function1<Any?, Unit>,
    ) {
        kind = 1
        this.onTabChange = onTabChange
        this.onItemClick = onItemClick
        this.enabled = enabled
        this.onDetailClick = onDetailClick
        this.navController = navController
        this.onNavigate = onNavigate
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (kind) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1179890890, p4, -1, "com.raldano.client.mobile.ui.billing.BillingRoot.<anonymous>.<anonymous>.<anonymous> (BillingRoot.kt:41)")
                }
                val changedInstance = p3.changedInstance(navController)
                // The non-short-circuit or makes sure changed(enabled) runs even when the
                // controller changed, so the composer records the current flag and its slot stays
                // aligned for the next composition.
                val changed = changedInstance or p3.changed(enabled)
                var rememberedValue = p3.rememberedValue()
                // The action is rebuilt if either the controller instance or the enabled flag
                // differs, so a toggled flag never leaves a stale action cached.
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = NavControllerFlagAction(navController, enabled, 8)
                    p3.updateRememberedValue(rememberedValue)
                }
                // The tabs screen gets the controller directly and receives the cached flag action
                // alongside the pass-through callbacks.
                BillingDataTabsScreen(navController, null, onTabChange, onItemClick, onDetailClick, rememberedValue as Function1<Any?, Unit>, onNavigate, p3, 0, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(-2059915263, p4, -1, "com.raldano.client.mobile.ui.billing.BillingRoot.<anonymous>.<anonymous>.<anonymous> (BillingRoot.kt:67)")
                }
                val changed2 = p3.changed(enabled)
                // Each changed call is made unconditionally so that every input is recorded every
                // composition, whatever the earlier results.
                val changed3 = changed2 or p3.changed(onDetailClick)
                val changedInstance2 = p3.changedInstance(navController)
                var rememberedValue2 = p3.rememberedValue()
                // The handler captures enabled, onDetailClick and the controller, so it is
                // recreated when any of the three changes.
                if (changed3 || changedInstance2 || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = ScreenActionHandler(enabled, onDetailClick, navController)
                    p3.updateRememberedValue(rememberedValue2)
                }
                // onDetailClick is checked a second time because this invoker occupies its own
                // remembered slot and needs its own change test.
                val changed4 = p3.changed(onDetailClick)
                var rememberedValue3 = p3.rememberedValue()
                if (changed4 || rememberedValue3 === Composer.Empty) {
                    rememberedValue3 = CallbackInvoker(1, onDetailClick)
                    p3.updateRememberedValue(rememberedValue3)
                }
                // The individual screen receives the cached handler and invoker in place of the
                // raw onDetailClick, and it never receives the controller or the enabled flag
                // directly.
                BillingIndividualScreen(null, onTabChange, onItemClick, rememberedValue2 as Function1<Any?, Unit>, rememberedValue3 as Function0<Unit>, onNavigate, p3, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
