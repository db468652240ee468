/*
 * Provides one lambda body for many purposes, chosen by arg. The Orbit reducer branches read the
 * current state from an IntentContext and return a copy with loading, list or selection fields
 * changed. Other branches build a TextureView or ScrollState, draw content unchanged, mark
 * progress as indeterminate, return true for drag-and-drop events, or ignore their argument and
 * return Unit. Every branch casts p1 first, so a mismatched argument throws ClassCastException
 * before anything else happens.
 */
package ui.lambdas

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.a
import androidx.compose.foundation.defaultOverscrollFactory
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.raldano.client.mobile.ui.billing.business.BillingBusinessUiState
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualUiState
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import com.raldano.client.mobile.ui.myaccount.MyAccountUiState
import com.raldano.client.mobile.ui.mycards.MyCardsUiState
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import com.raldano.client.mobile.ui.notification.NotificationsScreenUiState
import org.orbitmvi.orbit.syntax.IntentContext

class StateReducer(val arg: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? =
        when (arg) {
            // Casts and discards the Boolean and returns Unit, so a non-Boolean argument still
            // throws here.
            0 -> {
                val enabled = p1 as Boolean
                Unit
            }
            // Branches 1 and 2 build the same copy; 3 is the only BillingBusinessUiState branch
            // that sets isLoading to true.
            1 -> ((p1 as IntentContext<*>).state as BillingBusinessUiState).copy(isLoading = false)

            2 -> ((p1 as IntentContext<*>).state as BillingBusinessUiState).copy(isLoading = false)
            3 -> ((p1 as IntentContext<*>).state as BillingBusinessUiState).copy(isLoading = true)
            4 -> {
                val view = p1 as SurfaceView
                Unit
            }
            5 -> {
                // Creates a new TextureView from the given Context on every call, with nothing
                // else configured.
                TextureView(p1 as Context)
            }
            6 -> {
                val view = p1 as TextureView
                Unit
            }
            7 -> {
                val drawScope = p1 as ContentDrawScope
                // Draws only the wrapped content, adding nothing before or after it.
                drawScope.drawContent()
                Unit
            }
            8 -> {
                val placementScope = p1 as Placeable.PlacementScope
                Unit
            }
            9 -> {
                val it = p1 as Long
                Unit
            }
            10 -> {
                val accessorScope = p1 as CompositionLocalAccessorScope
                val overscrollLocal = a
                accessorScope.defaultOverscrollFactory()
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Indeterminate progress semantics report a progress indicator that has no known
                // current value.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }
            12 -> {
                // p1 is the initial scroll position in pixels; for example, 0 starts at the top.
                ScrollState(p1 as Int)
            }
            13 -> ((p1 as IntentContext<*>).state as BillingIndividualUiState).copy(isLoading = false)
            14 -> ((p1 as IntentContext<*>).state as BillingIndividualUiState).copy(isLoading = false)
            15 -> ((p1 as IntentContext<*>).state as BillingIndividualUiState).copy(isLoading = true)
            // For MyAccountUiState the order differs from the billing branches: 16 sets loading
            // on, and 17 and 18 both set it off.
            16 -> ((p1 as IntentContext<*>).state as MyAccountUiState).copy(isLoading = true)
            17 -> ((p1 as IntentContext<*>).state as MyAccountUiState).copy(isLoading = false)
            18 -> ((p1 as IntentContext<*>).state as MyAccountUiState).copy(isLoading = false)
            19 -> {
                val event = p1 as DragAndDropEvent
                // Returns true whatever the event contains.
                true
            }
            20 -> {
                val model = p1 as CardItemModel
                Unit
            }
            21 -> {
                val model = p1 as CardItemModel
                Unit
            }
            22 -> {
                val model = p1 as CardItemModel
                Unit
            }
            23 -> {
                val model = p1 as CardItemModel
                Unit
            }
            24 -> {
                // Clears cards and selectedCard together, so no selection is left pointing into an
                // empty list, and sets an EmptyStateModel built from ScreenEmptyState.Cards and
                // false.
                val context = p1 as IntentContext<*>
                (context.state as MyCardsUiState).copy(
                    cards = emptyList(),
                    selectedCard = null,
                    isLoading = false,
                    emptyStateModel = EmptyStateModel(ScreenEmptyState.Cards, false)
                )
            }
            25 -> {
                val context = p1 as IntentContext<*>
                (context.state as MyCardsUiState).copy(isLoading = false)
            }
            26 -> {
                // Unlike branch 25, this also clears selectedCard.
                val context = p1 as IntentContext<*>
                (context.state as MyCardsUiState).copy(isLoading = false, selectedCard = null)
            }
            27 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                Unit
            }
            28 -> {
                val context = p1 as IntentContext<*>
                (context.state as NotificationsScreenUiState).copy(
                    listOfNotifications = emptyList(),
                    emptyStateModel = EmptyStateModel.default().copy(ScreenEmptyState.Notifications)
                )
            }
            else -> {
                // Any arg outside 0 to 28, negatives included, lands here and sets only
                // readAllNotificationBottomSheetModel to null.
                val context = p1 as IntentContext<*>
                (context.state as NotificationsScreenUiState).copy(readAllNotificationBottomSheetModel = null)
            }
        }
}
