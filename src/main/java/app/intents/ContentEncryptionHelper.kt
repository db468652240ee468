/*
 * Dispatches a one-argument call to the body picked by arity, casting callee and p1 to the types
 * that body needs. Many bodies act as state reducers: they read the current screen state from an
 * IntentContext, build a changed copy and return it without touching the original. Other bodies
 * perform side effects, such as navigation, posting fragment results, launching activities,
 * cancelling channels, completing futures or writing snapshot state values, and then return Unit.
 * If arity does not match the runtime types of callee or p1, the first cast that fails throws
 * ClassCastException.
 */
package app.intents

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.a_2
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.gms.tasks.Task
import com.raldano.client.mobile.R
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveUiState
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment
import com.raldano.client.mobile.ui.history.HistoryUiState
import com.raldano.client.mobile.ui.history.HistoryViewModel
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.history.data.HistoryType
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import com.raldano.client.mobile.ui.welcome.WelcomeFragment
import com.raldano.client.mobile.ui.welcome.WelcomeFragmentDirections
import com.raldano.client.mobile.ui.welcome.WelcomeSideEffects
import lambdas.CompletionLambda
import runtime.ReferenceEntry
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import org.orbitmvi.orbit.syntax.IntentContext
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture

// Single callback type that runs one of several bodies, chosen by [arity], against [callee].
class ContentEncryptionHelper(@JvmField val callee: Any?, @JvmField val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (arity) {
    // The group at this index comes back as null when that group did not take part in the match.
    0 -> (callee as MatchGroupCollection)[p1 as Int]
    1 -> {
    val context = p1 as IntentContext<*>
    val costDetails = callee as CostDetails
    val it = context.state as C2CStepFiveUiState
    // The pay button stays visible only if it already was and the reduced total is nonzero. For
    // example, reducedPrice 0.0 hides it, while reducedPrice 12.5 with a visible button keeps it.
    // A null bottom container model stays null.
    val modelWithPromo = (context.state as C2CStepFiveUiState).bottomContainerModel?.copy(price = costDetails.totalCost.price, reducedPrice = costDetails.totalCost.reducedPrice, isGooglePayBtnVisible = costDetails.totalCost.reducedPrice != 0.0 && ((context.state as C2CStepFiveUiState).bottomContainerModel?.isGooglePayBtnVisible == true))
    it
        .copy(
            costDetails = costDetails,
            bottomContainerModel = modelWithPromo)
}
    2 -> {
    val fragment = callee as WelcomeFragment
    when (val navigation = p1 as WelcomeSideEffects.Navigation) {
                    is WelcomeSideEffects.Navigation.ToRegister ->{
                        fragment.findNavController().navigate(
                            WelcomeFragmentDirections.actionWelcomeFragmentToGraphAuthentication()
                        )

                    }

                    is WelcomeSideEffects.Navigation.ToHome -> {
                        // launchSingleTop avoids stacking a second copy of the logged-in graph
                        // when it is already at the top of the back stack.
                        val navOptions = navOptions {
                            launchSingleTop = true
                        }
                        fragment.findNavController().navigate(
                            R.id.graph_logged, null, navOptions
                        )
                    }

                    is WelcomeSideEffects.Navigation.ToEmag -> {
                        // The callback is registered before login starts so the sign-in result has
                        // a receiver; the three strings passed after the fragment are the
                        // requested scopes.
                        fragment.emagAuthenticator.registerCallback(fragment.loginCallback)
                        fragment.emagAuthenticator.loginWithScopes(
                            fragment,
                            "user:info",
                            "user:subscription",
                            "openid"
                        )
                    }
                }
    Unit
}
    3 -> {
                val children = callee as LinkedHashMap<Any?, List<*>>
                val layoutInfo = (p1 as a_2).b.layoutInfo
                // Because of the safe cast, a value of another type becomes a null key, which
                // reads whatever entries are stored under null.
                val info = layoutInfo as? LayoutInfo

                // Entries recorded under this node's parent layout, or none
                children[info?.parentInfo] ?: emptyList<Any?>()
            }
    // True when the value that a() gives for the pair's second element is not equal to callee; the
    // != operator compares with equals, not identity.
    4 -> ((p1 as Pair<*, *>).second as a_2).a() != (callee as a_2)
    5 -> {
    val state = (p1 as IntentContext<*>).state as C2CStepFourUIState

    // The arguments are positional: the state's first two constructor parameters are reset to null
    // along with the new invoice checkbox model.
    var dp = state.copy(
        null,
        null,
        businessInvoiceCheckboxModel = (callee as BusinessInvoiceCheckboxModel)
    )

    dp
}
    6 -> {
    val state = (p1 as IntentContext<*>).state as C2CStepFourUIState

    // Both price and reducedPrice take the package's reduced price, so the total shows one figure.
    // When costDetails is null it stays null, and the package price is dropped.
    var dp = state.copy(costDetails = state.costDetails?.copy(totalCost = PriceComponentModel(
            price = (callee as PackageDetails).priceDetails.reducedPrice,
            reducedPrice = (callee as PackageDetails).priceDetails.reducedPrice,
         orientation =   PriceComponentModel.Orientation.HORIZONTAL
        )))

    dp
}
    7 -> {
    val fragment = callee as ErrorDialogC2CFragment
    val dismissMethod = p1 as DismissMethod
    fragment.setFragmentResult(
        "ERROR_DIALOG_RESPONSE_KEY", bundleOf(
            "SELECTED_ERROR_DIALOG_OPTION_KEY" to if (dismissMethod == DismissMethod.CLICK_ON_DISMISS_BUTTON) {
                DialogOption.OPTION_2
            } else {
                DialogOption.OPTION_CANCELLED
            }
        )
    )
    // The flag is set after the result is posted and before dismissal, so it is already true by
    // the time the dialog goes away.
    fragment.resultSent = true
    // dismissAllowingStateLoss lets the dismissal go through even after the host's state has been
    // saved.
    fragment.dismissAllowingStateLoss()
    Unit
}
    8 -> {
                val element = p1 as Modifier.Element
                // Matching by fully qualified class name accepts only that exact class, not
                // subclasses, and needs no compile-time reference to it.
                if (element::class.java.name == "androidx.compose.animation.SizeAnimationModifierElement") {

                    (callee as AnimationSearch.AnimateContentSizeSearch).animations.add(element)
                    // Returns true for a collected element and false for every other element.
                    true
                } else false
            }
    9 -> {
    (callee as ManagedActivityResultLauncher<Task<*>, *>).launch(p1 as Task<*>)
    Unit
}
    // Both values are read fresh from the view model and fill the state's first two constructor
    // parameters by position.
    10 -> {
    ((p1 as IntentContext<*>).state as HistoryUiState).copy(
        (callee as HistoryViewModel).getSelectionControlModel(),
        (callee as HistoryViewModel).getSubtypeOptions()
    )
}
    11 -> {
    val state = (p1 as IntentContext<*>).state as HistoryUiState

    val updatedOptions = state.subtypeOptions.map {
        // Only the options whose subtype equals callee become selected; every other option is
        // cleared.
        it.copy(isSelected = it.historySubtype == ((callee as HistoryType.HistorySubtype)))
    }
    // Falls back to the first option when none match; if the option list is empty, first() throws
    // NoSuchElementException.
    val newSelectedOption = updatedOptions.find { it.isSelected } ?: updatedOptions.first()

    // Items are cleared and paging restarts at 1, so no rows from the previous filter remain.
    state.copy(
        subtypeOptions = updatedOptions,
        selectedSubtypes = state.selectedSubtypes.toMutableMap().apply {
            // Replaces any earlier choice stored for the current tab, so each tab keeps its own
            // selected subtype.
            put(state.selectedTab, newSelectedOption)
        },
        items = null,
        page = 1
    )
}
    12 -> {
    val state = (p1 as IntentContext<*>).state as HistoryUiState

    // Switching tabs resets paging to 1 and leaves the loaded items untouched.
    state.copy(selectedTab = ((callee as HistoryTab)), page = 1)
}
    13 -> {
val state = (p1 as IntentContext<*>).state as C2CStepOneUIState

// Update CashOnDeliveryEditModel
val currentCashOnDelivery = state.cashOnDeliveryEditModel
// A model is selected only when callee names its own service. Passing INSURANCE deselects cash on
// delivery, and any other cost type deselects both. A model that is absent stays null.
val updatedCashOnDelivery = if (currentCashOnDelivery == null) null else currentCashOnDelivery.copy(isServiceSelected = (callee as ExtraServiceCostType) == ExtraServiceCostType.CASH_ON_DELIVERY)
val newCashOnDeliveryModel = updatedCashOnDelivery

// Update ParcelInsuranceEditModel
val currentParcelInsurance = state.parcelInsuranceEditModel
val updatedParcelInsurance = if (currentParcelInsurance == null) null else currentParcelInsurance.copy(isServiceSelected = (callee as ExtraServiceCostType) == ExtraServiceCostType.INSURANCE)
val newParcelInsuranceModel = updatedParcelInsurance

// Update state with selection flags based on selected service
state
    .copy(
        cashOnDeliveryEditModel = newCashOnDeliveryModel,
        parcelInsuranceEditModel = newParcelInsuranceModel
    )
}
    14 -> {
    val cause = p1 as Throwable?
    var exception = null as Throwable?
    for (channel in (callee as Array<ReceiveChannel<*>>)) {
        try {
            channel.cancelConsumed(cause)
        } catch (e: Throwable) {
            if (exception === null) {
                exception = e
            } else {
                exception.addSuppressed(e)
            }
        }
    }
    // Rethrown only after the whole array has been processed; an empty array does nothing.
    if (exception !== null) throw exception
    Unit
}
    15 -> {
    (callee as Callable<*>).call()
}
    16 -> {
    (callee as RoomConnectionManager).g = p1 as SupportSQLiteDatabase
    Unit
}
    17 -> {
    (callee as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
    Unit
}
    // A null throwable means normal completion and completes the future with Unit; any throwable
    // completes it exceptionally with that cause.
    18 -> {
    val it = p1 as Throwable?
    if (it == null) {
                        (callee as CompletableFuture<Unit>).complete(Unit)
                    } else {
                        (callee as CompletableFuture<Unit>).completeExceptionally(it)
                    }
    Unit
}
    19 -> (callee as MovableContentState).a.anchorIndex((p1 as MovableContentStateReference).anchor)
    // Matches an entry whose reference equals callee.
    20 -> (p1 as ReferenceEntry).reference == (callee as MovableContentStateReference)
    21 -> {
    (callee as ControlledComposition).recordReadOf(p1 as Any)
    Unit
}
    22 -> {
    // The cause of completion, if any, is wrapped in a CancellationException that is either used
    // to cancel d or stored in e.
    val currentState = callee as Recomposer
    val throwable = p1 as Throwable?
    val cancellation = CancellationException("Recomposer effect job completed", throwable)
    var stateToCleanUp: CancellableContinuation<Unit>? = null
    // The field reads and writes below all happen while the lock on c is held.
    synchronized(currentState.c) {
        val unregisterJob = currentState.d
        if (unregisterJob != null) {
            currentState.w.value = Recomposer.State.ShuttingDown
            // Depending on t, either d is cancelled with the wrapped cause or the continuation
            // held in r is taken out to be resumed later; r is cleared in both cases.
            if (!currentState.t) {
                unregisterJob.cancel(cancellation)
            } else {
                stateToCleanUp = currentState.r
            }
            currentState.r = null
            // The completion handler registered on d runs the remaining shutdown step once that
            // job finishes.
            unregisterJob.invokeOnCompletion(CompletionLambda(22, currentState, throwable) as (Throwable?) -> Unit)
        } else {
            // When d is null, the cancellation is stored in e and the state moves straight to
            // ShutDown.
            currentState.e = cancellation
            currentState.w.value = Recomposer.State.ShutDown
        }
    }
    // Resumed outside the synchronized block, so code run by the continuation does not execute
    // while the lock is held.
    stateToCleanUp?.resume(Unit)
    Unit
}
    // Cases 23 to 27 write p1 through a typed setter. A boxed value of the wrong type, such as an
    // Int sent to the Double case, fails the cast with ClassCastException.
    23 -> {
    (callee as SnapshotMutableDoubleStateImpl).doubleValue = (p1 as Double)
    Unit
}
    24 -> {
    (callee as SnapshotMutableFloatStateImpl).floatValue = (p1 as Float)
    Unit
}
    25 -> {
    (callee as SnapshotMutableIntStateImpl).intValue = (p1 as Int)
    Unit
}
    26 -> {
    (callee as SnapshotMutableLongStateImpl).longValue = (p1 as Long)
    Unit
}
    27 -> {
    (callee as SnapshotMutableStateImpl<Any?>).value = p1
    Unit
}
    28 -> {
    // The read is recorded only for StateObjectImpl values. Every value, of any type, is then
    // added to the set, where adding the same value again has no effect.
    if (p1 is StateObjectImpl) {
                p1.recordReadIn(ReaderKind(4))
            }
    (callee as MutableScatterSet<Any?>).add(p1)
    Unit
}
    else -> {

            val state = (p1 as IntentContext<*>).state as DetailsAwbInDeliveryUiState
            // A missing exception type falls back to AVAILABLE_TODAY. Any arity not handled above
            // also ends up in this branch.
            val newLiveTrackingState = (callee as AppException.NetworkException.LiveTrackingException).type?.value
                ?: LiveTrackingState.AVAILABLE_TODAY
            state.copy(
                liveTrackingState = newLiveTrackingState
            )
        }
}
}
