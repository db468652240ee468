/*
 * Provides a navigation route's content as a Function4 over the animated scope, back stack entry,
 * Composer and change flags, choosing the screen by mode. Five callbacks are stored untyped and
 * cast back at call time. payload is the closing action in mode 0 and a MutableState<Boolean> in
 * mode 1. The scope, entry and incoming int are not read.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.billing.StateToggle
import app.ui.callbacks.ClickCallbackInvoker
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreen
import com.raldano.client.mobile.ui.history.HistoryScreen
import ui.compose.popups.CallbackDispatcher

// Mode 0 shows the C2C thank-you screen, mode 1 the history screen.
@Suppress("UNCHECKED_CAST")
class RouteContentLambda private constructor(
    val mode: Int,
    val onSelect: Any,
    val onNavigate: Any,
    val onAction: Any,
    val onPage: Any,
    val onClose: Any,
    val payload: Any,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The closing action comes first, which gives this constructor a signature distinct from the
     * other one; it yields mode 0.
     */
    constructor(
        closingAction: () -> Unit,
        onSelect: Function1<*, *>,
        onNavigate: Function1<*, *>,
        onAction: Function1<*, *>,
        onPage: Function1<*, *>,
        onClose: Function1<*, *>,
    ) : this(0, onSelect, onNavigate, onAction, onPage, onClose, closingAction)

    /**
     * Yields mode 1, with the back-click state as the payload.
     */
    constructor(
        onSelect: Function1<*, *>,
        onNavigate: Function1<*, *>,
        onAction: Function1<*, *>,
        onPage: Function1<*, *>,
        onClose: Function1<*, *>,
        historyScreenBackClicked: MutableState<Boolean>,
    ) : this(1, onSelect, onNavigate, onAction, onPage, onClose, historyScreenBackClicked)

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        val content: @Composable () -> Unit = {
            when (this.mode) {
                0 -> {
                    val closingAction = payload as (() -> Unit)
                    // The ClickCallbackInvoker wrapper is remembered with onSelect as its key, so
                    // it is rebuilt only when a different onSelect instance is passed.
                    C2CThankYouScreen(Modifier, closingAction, remember(onSelect) { ClickCallbackInvoker(7, onSelect as (Any?) -> Unit) } as () -> Unit, onNavigate as (Any?) -> Unit, onAction as (Any?) -> Unit, onPage as (Any?) -> Unit, onClose as (Any?) -> Unit)
                }
                else -> {
                    val historyScreenBackClicked = payload as MutableState<Boolean>
                    // Reading historyScreenBackClicked.value here makes this content recompose
                    // when it changes. The StateToggle is remembered without keys, so it stays
                    // bound to the first state object it was created with.
                    HistoryScreen(Modifier, remember(onSelect) { CallbackDispatcher(10, onSelect as (Any?) -> Unit) } as (Any?) -> Unit, onNavigate as (Any?) -> Unit, onAction as (Any?) -> Unit, onPage as (Any?) -> Unit, historyScreenBackClicked.value, remember { StateToggle(historyScreenBackClicked, 8) } as () -> Unit, onClose as (Any?) -> Unit)
                }
            }
        }
        // A composable lambda runs as a (Composer, Int) function, which lets it use the composer handed in here.
        (content as (Composer, Int) -> Unit).invoke(p3, 0)
    }
}
