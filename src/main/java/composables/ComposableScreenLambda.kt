/*
 * Wraps a deferred composable call as a Function2<Composer, Int, Unit>. Two captured values, a
 * flag word and a type selector are held in immutable fields. invoke casts first and second to
 * whatever its chosen branch expects, then calls that composable with the supplied composer. The
 * Int passed to invoke is ignored, and every branch derives its flags from the stored changed
 * value with the lowest bit set. If first or second does not match the branch's types, the cast
 * throws ClassCastException.
 */
package composables

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleContent
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleUiState
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.PudoScheduleList
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2cinternational.ScreenContent
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.generalbroadcastreceiver.GeneralBroadcastReceiver
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingData
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetType
import com.raldano.client.mobile.ui.home.widget.popupContent
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheet
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.main.components.ComingSoonModel
import com.raldano.client.mobile.ui.main.components.UserSubscribedInfoComponent
import com.raldano.client.mobile.ui.notification.NotificationsScreenContent
import com.raldano.client.mobile.ui.notification.NotificationsScreenEmptyState
import com.raldano.client.mobile.ui.notification.NotificationsScreenUiState

/**
 * Restart lambda that re-invokes a composable with its captured arguments; [type] selects the target.
 */
class ComposableScreenLambda(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val type: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a type 1 instance around a ComposableLambdaNImpl. The argument array goes in first
     * and the lambda in second. Here changed holds the number of leading lambda arguments in that
     * array, not a flag word.
     */
    constructor(
        args: Array<Any?>,
        changed: Int,
        composableLambda: ComposableLambdaNImpl,
    ) : this(args, composableLambda, changed, 1)

    override fun invoke(composer: Composer, ignored: Int) {
        when (type) {
            0 -> {
                val bottomBar = first as ComposableLambdaImpl
                // Unlike the other branches, this one updates the changed flags first and ors in
                // the lowest bit afterwards.
                bottomBar.invoke(second, composer, updateChangedFlags(changed) or 1)
            }
            1 -> {
                val args = first as Array<Any?>
                val lambda = second as ComposableLambdaNImpl
                // The first [changed] entries are the lambda's arguments; the changed flags follow the composer slot.
                val params = args.slice(0 until changed).toTypedArray()
                // The entry at index changed is skipped, and the one after it is the main flag
                // word. For example, with five entries and changed = 2, entries 0 and 1 are the
                // arguments, entry 2 is skipped, entry 3 is the flag word and entry 4 is the
                // single extra flag. The array must hold at least changed + 2 entries, or this
                // index throws.
                val changedFlags = updateChangedFlags(args[changed + 1] as Int)
                // Counts the entries left after the arguments, the skipped slot and the main flag
                // word; each of these is converted through updateChangedFlags below.
                val extraCount = args.size - changed - 2
                val extraFlags = Array<Any?>(extraCount) { index ->
                    updateChangedFlags(args[changed + 2 + index] as Int)
                }
                // The extra flags are spread after the composer and the main flags, in the same
                // order they had in the array.
                lambda.invoke(*params, composer, changedFlags or 1, *extraFlags)
            }
            2 -> {
                val onClose = first as Function0<Unit>
                ScreenContent(
                    onClose,
                    second as Function0<Unit>,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            3 -> {
                val title = first as PromoC2CWidgetType
                popupContent(title, second as Function0<Unit>, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                val uiState = first as DetailsPudoScheduleUiState
                DetailsPudoScheduleContent(uiState, second as Function0<Unit>, composer, updateChangedFlags(changed or 1))
            }
            5 -> {
                val pairs = first as List<*>
                PudoScheduleList(
                    pairs,
                    second as Modifier,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            6 -> {
                val addresses = first as AddressesMapBottomSheetAnchors
                // The callback is cast only to a star-projected Function3, so its parameter types
                // are not checked at this point.
                AddressesMapBottomSheet(
                    addresses,
                    second as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            7 -> {
                val targetState = first as Transition<Any?>
                // second is passed unchecked as the target state, since the transition is cast
                // with an Any? state type.
                targetState.animateTo(second, composer, updateChangedFlags(changed or 1))
            }
            8 -> {
                val modifier = first as Modifier
                val model = second as ComingSoonModel
                UserSubscribedInfoComponent(
                    modifier,
                    model,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            9 -> {
                val actionsForListening = first as List<*>
                val event = second as Function2<*, *, *>
                GeneralBroadcastReceiver(
                    actionsForListening,
                    event,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            10 -> {
                val menuScope = first as ContextMenuScope
                // The menu scope's Content is called with second as its colors.
                menuScope.Content(second as ContextMenuColors, composer, updateChangedFlags(changed or 1))
            }
            11 -> {
                val modifier = first as Modifier
                val model = second as EmptyStateModel
                NotificationsScreenEmptyState(
                    modifier,
                    model,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            12 -> {
                val uiState = first as NotificationsScreenUiState
                NotificationsScreenContent(
                    uiState,
                    second as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            else -> {
                // Any type not matched above, including negatives and values above 12, lands here
                // and must carry a BillingData.Business and a Function0.
                val business = first as BillingData.Business
                ExistingBillingData(business, second as Function0<Unit>, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
