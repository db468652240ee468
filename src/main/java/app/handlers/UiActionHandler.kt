/*
 * Packs many one-argument callbacks into one function type: tag chooses the branch, target is the
 * captured receiver and p1 the runtime argument, both cast to what that branch expects. Several
 * branches are Orbit reducers that read the current state from an IntentContext and return a
 * modified copy. Others forward the argument to a Compose drag-and-drop, scroll or context-menu
 * object and return Unit or a Boolean, and the last builds a disposable brightness effect. A tag
 * paired with the wrong target or argument type throws ClassCastException.
 */
package app.handlers

import android.content.Context
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.draganddrop.a_2
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.j_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.raldano.client.mobile.tools.setBrightness
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualUiState
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsUiState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.mycards.MyCardsUiState
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import com.raldano.client.mobile.ui.notification.NotificationInfoModel
import com.raldano.client.mobile.ui.notification.NotificationsFragmentDirections
import com.raldano.client.mobile.ui.notification.NotificationsSideEffects
import com.raldano.client.mobile.ui.notification.NotificationsViewModel
import draganddrop.DragTarget
import gesture.OffsetFilter
import org.orbitmvi.orbit.syntax.IntentContext

// Single-argument callback whose behaviour on the target is chosen by tag.
class UiActionHandler(val target: Any?, val tag: Int) : (Any?) -> Any? {

    /**
     * The result type is Any? because branches differ. Tags 0, 2 and 3 return a state copy, tags 6
     * and 14 a Boolean, and tags 12 and 13 whatever a returns. The else branch returns a dispose
     * handle, and all other tags return Unit.
     */
    override fun invoke(p1: Any?): Any? = when(tag) {
        0 -> {
            val individual = target as BillingData.Individual?
            val context = p1 as IntentContext<*>
            val state = context.state as BillingIndividualUiState
            // With data, the first two positional flags become false and true and every input
            // model is refilled from it; without data only those two flags change, to true and
            // false.
            if (individual != null) {
                // A null postalCodeInputFieldModel stays null, and a null postalCode is stored as
                // an empty string.
                state.copy(
                    false,
                    true,
                    firstNameInputFieldModel = state.firstNameInputFieldModel.copy(individual.firstName),
                    lastNameInputFieldModel = state.lastNameInputFieldModel.copy(individual.lastName),
                    cityAndCountyModel = state.cityAndCountyModel.copy(
                        individual.countyName,
                        individual.countyId,
                        individual.cityName,
                        individual.cityId
                    ),
                    addressInputFieldModel = state.addressInputFieldModel.copy(individual.streetAddress),
                    postalCodeInputFieldModel = state.postalCodeInputFieldModel?.copy(individual.postalCode ?: "")
                )
            } else {
                state.copy(true, false)
            }
        }
        1 -> {
            (target as ReceiveContentNode).dragAndDropRequestPermission(p1 as DragAndDropEvent)
            Unit
        }
        2 -> {
            val billingType = target as BillingType
            val context = p1 as IntentContext<*>
            val state = context.state as BillingDataTabsUiState
            // Each tab type is marked selected only when billingType equals it.
            val individualType = state.individualType.copy(isSelected = billingType == BillingType.INDIVIDUAL)
            val businessType = state.businessType.copy(isSelected = billingType == BillingType.BUSINESS)
            // This reduces to: billingType is not INDIVIDUAL and at least one business model
            // exists. For example, BUSINESS with two models gives true, and INDIVIDUAL always
            // gives false.
            val showBusinessList = (state.individualBillingModel == null || billingType != BillingType.INDIVIDUAL) &&
                billingType != BillingType.INDIVIDUAL &&
                !state.businessBillingModels.isEmpty()
            // The empty state follows the chosen type: INDIVIDUAL with no individual model, or any
            // other type with an empty business list.
            val showEmptyState = if (billingType == BillingType.INDIVIDUAL) {
                state.individualBillingModel == null
            } else {
                state.businessBillingModels.isEmpty()
            }
            state.copy(
                individualType,
                businessType,
                showBusinessList = showBusinessList,
                showEmptyState = showEmptyState
            )
        }
        // Only the dialog flag and the chosen card change here; nothing is deleted by this branch.
        3 -> {
            val card = target as CardItemModel
            ((p1 as IntentContext<*>).state as MyCardsUiState).copy(
                isDeleteDialogVisible = true,
                cardToDelete = card
            )
        }
        4 -> {
            val menuState = target as ContextMenuState
            menuState.status = ContextMenuState.Status.Open(p1 as Offset)
            Unit
        }
        5 -> {
            (target as DragAndDropStartDetectorScope).requestDragAndDropTransfer(p1 as Offset)
            Unit
        }
        6 -> {
            val dragTarget = target as DragTarget
            // The Boolean from shouldStartDragAndDrop is returned unchanged as the callback's
            // result.
            val accepted: Boolean = dragTarget.shouldStartDragAndDrop(p1 as DragAndDropEvent)
            accepted
        }
        7 -> {
            (target as a_2).q.drawDragShadow(p1 as DrawScope)
            Unit
        }
        8 -> {
            val view = target as ComposeView
            // Each navigation side effect maps to one action leaving the notifications screen,
            // except ToHomepage, which pops the back stack instead. The controller is looked up
            // from this ComposeView on every call.
            when (val navigation = p1 as NotificationsSideEffects.Navigation) {
                is NotificationsSideEffects.Navigation.ToDetailsAwbActive ->
                    view.findNavController()
                        .navigate(NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbActive())
                is NotificationsSideEffects.Navigation.ToDetailsAwbC2C ->
                    view.findNavController()
                        .navigate(NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbC2CFragment())
                is NotificationsSideEffects.Navigation.ToDetailsAwbCysafen ->
                    view.findNavController()
                        .navigate(NotificationsFragmentDirections.actionNotificationsFragmentToGraphCysafenDetails())
                is NotificationsSideEffects.Navigation.ToDetailsAwbInDelivery ->
                    view.findNavController()
                        .navigate(NotificationsFragmentDirections.actionNotificationsFragmentToDetailsAwbFragment())
                is NotificationsSideEffects.Navigation.ToDetailsAwbPudo ->
                    view.findNavController()
                        .navigate(NotificationsFragmentDirections.actionNotificationsFragmentToGraphPudoDetails())
                is NotificationsSideEffects.Navigation.ToHomepage ->
                    view.findNavController().popBackStack()
            }
            Unit
        }
        9 -> {
            (target as NotificationsViewModel).onNotificationClicked(p1 as NotificationInfoModel)
            Unit
        }
        // Drag deltas are applied as user-input nested scroll through scrollByWithOverscroll, so
        // overscroll handling sees them.
        10 -> {
            (target as NestedScrollScope).scrollByWithOverscroll(
                (p1 as DragEvent.DragDelta).delta,
                NestedScrollSource.UserInput
            )
            Unit
        }
        11 -> {
            (target as ScrollableNode).G.onFocusBoundsChanged(p1 as LayoutCoordinates)
            Unit
        }
        12 -> {
            val logic = target as ScrollingLogic
            // Passes the offset to a along with this object's own k and j, and returns what a
            // returns.
            logic.a(logic.k, p1 as Offset, logic.j)
        }
        13 -> {
            val logic = target as j_2
            // Same pattern as tag 12, on j_2 with its h and g.
            logic.a(logic.h, p1 as Offset, logic.g)
        }
        14 -> {
            val filter = target as OffsetFilter
            // The filter's predicate result for the offset is the callback's result.
            val accepted: Boolean = filter.predicate(p1 as Offset)
            accepted
        }
        else -> {
            // Calls setBrightness(true) when the effect starts and registers setBrightness(false)
            // for disposal, so the change lasts only while the effect is in composition. The
            // DisposableEffectResult from onDispose is returned.
            val context = target as Context
            context.setBrightness(true)
            (p1 as DisposableEffectScope).onDispose {
                context.setBrightness(false)
            }
        }
    }
}
