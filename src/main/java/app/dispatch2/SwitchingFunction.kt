/*
 * Bundles about thirty unrelated one-argument callbacks into a single function object that picks
 * its behavior from branchIndex and reads its two captured values and the call argument by
 * casting. The callbacks include a text context menu builder, Orbit state reducers that return
 * copied UI state, Room insert calls, Google Pay result handlers, Compose effect setup with
 * matching teardown, LiveData mediation, future completion, Recomposer bookkeeping and a mutex
 * release. Each call stands alone: the only state kept between calls is what the captured objects
 * themselves hold. A captured value or argument of the wrong type for the chosen branch fails with
 * ClassCastException.
 */
package app.dispatch2

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.textItem
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao_Impl
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao_Impl
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.drawer.DrawerUiState
import com.raldano.client.mobile.ui.history.HistoryUiState
import com.raldano.client.mobile.ui.history.HistoryViewModel
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Single-argument function that runs one of several captured actions, chosen by [branchIndex].
 */
class SwitchingFunction(val branchIndex: Int, val capturedFirst: Any?, val capturedSecond: Any?) :
    Function1<Any?, Any?> {
    /**
     * branchIndex is fixed at construction, so one instance always runs the same branch; any index
     * not listed below, negatives included, falls through to the else branch. Reducer branches
     * return the new state, side-effect branches return Unit, and the effect branches return the
     * disposal result.
     */
    override fun invoke(p0: Any?): Any? {
        return when (branchIndex) {
            0 -> {
                // Fills a text context menu as separator, Copy, Select All, separator. Copy is
                // enabled only for a non-empty selection, and Select All only when the whole
                // container is not already selected.
                val selectionManager = capturedFirst as SelectionManager
                val context = capturedSecond as Context
                val scope = p0 as TextContextMenuBuilderScope
                scope.separator()
                scope.textItem(
                    context.resources,
                    TextContextMenuItems.Copy,
                    selectionManager.isNonEmptySelection(),
                ) {
                    // The menu closes after copying, so Copy never leaves it open.
                    selectionManager.copy()
                    close()
                }
                scope.textItem(
                    context.resources,
                    TextContextMenuItems.SelectAll,
                    !selectionManager.isEntireContainerSelected(),
                ) {
                    selectionManager.selectAll()
                    // After Select All the menu stays open in touch mode and closes in any other
                    // mode.
                    if (!selectionManager.isInTouchMode) close()
                }
                scope.separator()
                // The builder scope is mutated in place, so nothing but Unit is returned.
                Unit
            }

            // Orbit reducer: only the user name and actions change, and all other drawer fields
            // come from the current state.
            1 -> {
                ((p0 as IntentContext<*, *>).state as DrawerUiState).copy(
                    userFirstName = capturedFirst as String,
                    userActions = capturedSecond as List<Nothing>,
                )
            }

            // Inserts the captured counties through the DAO's insert adapter on the connection
            // passed in; conflict handling is whatever that adapter defines.
            2 -> {
                (capturedFirst as CountyDao_Impl).__insertAdapterOfCounty.insert(
                    p0 as SQLiteConnection,
                    capturedSecond as Array<County>,
                )
                Unit
            }

            // Same as branch 2, but for one FcmToken rather than an array.
            3 -> {
                (capturedFirst as FcmTokenDao_Impl).__insertAdapterOfFcmToken.insert(
                    p0 as SQLiteConnection,
                    capturedSecond as FcmToken,
                )
                Unit
            }

            // Device capabilities are read from the Context at the moment the payment result
            // arrives, not when the function is built.
            4 -> {
                (capturedFirst as C2CStepFiveViewModel).onGooglePayPaymentCompleted(
                    paymentData = p0 as PaymentData,
                    deviceCapabilities = (capturedSecond as Context).getDeviceCapabilities(),
                )
                Unit
            }

            5 -> {
                (capturedFirst as C2CStepFourViewModel).onGooglePayPaymentCompleted(
                    paymentData = p0 as PaymentData,
                    deviceCapabilities = (capturedSecond as Context).getDeviceCapabilities(),
                )
                Unit
            }

            // Puts the network error's description on the company-id field, using an empty string
            // when the description is null. capturedSecond must be a Resource.Error whose data is
            // a GeneralNetworkException; any other shape throws.
            6 -> {
                ((p0 as IntentContext<*, *>).state as C2CStepFourUIState)
                    .copy(
                        newBillingDataModel = (capturedFirst as NewBillingDataModel).copy(
                            businessBillingFormModel = (capturedFirst as NewBillingDataModel).businessBillingFormModel.copy(
                                companyIdInputFieldModel = (capturedFirst as NewBillingDataModel).businessBillingFormModel.companyIdInputFieldModel.copy(
                                    errorMessage = (((capturedSecond as Resource<*>) as Resource.Error).data as AppException.NetworkException.GeneralNetworkException).description
                                        ?: "",
                                ),
                            ),
                        ),
                    )
            }

            // Replaces both billing models together and clears billingDataError, so an earlier
            // error does not remain next to the new data.
            7 -> {
                ((p0 as IntentContext<*, *>).state as C2CStepFourUIState).copy(
                    existingBillingDataModel = capturedFirst as ExistingBillingDataModel,
                    newBillingDataModel = capturedSecond as NewBillingDataModel,
                    billingDataError = null,
                )
            }

            // Sets the two selection flags from the captured type. BUSINESS gives individual false
            // and business true. A type that is neither value leaves both unselected.
            8 -> {
                ((p0 as IntentContext<*, *>).state as C2CStepFourUIState).copy(
                    newBillingDataModel = (capturedFirst as NewBillingDataModel).copy(
                        individualType = (capturedFirst as NewBillingDataModel).individualType.copy(selected = (capturedSecond as BillingType) == BillingType.INDIVIDUAL),
                        businessType = (capturedFirst as NewBillingDataModel).businessType.copy(selected = capturedSecond == BillingType.BUSINESS),
                    ),
                )
            }

            9 -> {
                // The Boolean argument is only checked by the cast; the callback always receives
                // the captured model's billingDataType.
                p0 as Boolean
                (capturedFirst as (Any?) -> Any?).invoke((capturedSecond as BillingDataType).billingDataType)
                Unit
            }

            10 -> {
                val lifecycleOwner = capturedFirst as LifecycleOwner
                val viewModel = capturedSecond as HistoryViewModel
                // The observer is added right away, and the onDispose below removes it, so the
                // view model observes the lifecycle only while the effect is in composition.
                lifecycleOwner.lifecycle.addObserver(viewModel)
                (p0 as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(viewModel)
                }
            }

            // Recomputes wasEligibleForAutoExtend for every received parcel against the captured
            // SolleVexState. A null isLockerService counts as false, and all other parcel fields
            // are kept.
            11 -> {
                ((p0 as IntentContext<*, *>).state as HistoryUiState).copy(
                    receivedParcels = (p0.state as HistoryUiState).receivedParcels.map {
                        it.copy(
                            details = it.details.copy(
                                wasEligibleForAutoExtend = (capturedFirst as HistoryViewModel).wasEligibleForAutoExtend(
                                    solleVexState = capturedSecond as SolleVexState,
                                    hasExpiredInCysafen = (capturedFirst as HistoryViewModel)
                                        .hasExpiredInCysafen(
                                            stateId = it.details.stateId,
                                            isLockerService = it.details.isLockerService == true,
                                            isDelivered = it.details.isDelivered,
                                        ),
                                ),
                            ),
                        )
                    },
                )
            }

            12 -> {
                // Whether or not a cause is passed, the pending Runnable is removed from the
                // handler, so it will not run later.
                p0 as Throwable?
                (capturedFirst as HandlerContext).handler.removeCallbacks(capturedSecond as Runnable)
                Unit
            }

            // Marks only the categories whose package id equals the captured id. With id 3 and
            // categories 1, 3, 5, only the second is selected. A null id deselects all of them.
            13 -> {
                ((p0 as IntentContext<*, *>).state as C2CStepOneUIState)
                    .copy(
                        packageCategoryModels = (capturedFirst as ArrayList<PackageCategoryModel>)
                            .map { parcel ->
                                parcel.copy(
                                    selected = capturedSecond != null &&
                                        parcel.packageDetails.id == capturedSecond as Int,
                                )
                            },
                    )
            }

            14 -> {
                // Both loading flags are always cleared. A cost is replaced only when the result
                // is Success and the type matches; otherwise the previous cost stays. Example:
                // Success with CASH_ON_DELIVERY sets only the cash-on-delivery cost from
                // finalCashOnDeliveryTax and leaves the insurance cost as it was. A null edit
                // model stays null.
                capturedFirst as Resource<*>
                capturedSecond as ExtraServiceCostType
                val state = (p0 as IntentContext<*, *>).state as C2CStepOneUIState
                state.copy(
                    parcelInsuranceEditModel = state.parcelInsuranceEditModel?.copy(
                        insuranceServiceCost = if (capturedFirst is Resource.Success && capturedSecond == ExtraServiceCostType.INSURANCE) {
                            (capturedFirst.data as EstimateCostResponse).finalInsuredValueTax
                        } else {
                            state.parcelInsuranceEditModel?.insuranceServiceCost
                        },
                        insuranceServiceCostLoading = false,
                    ),
                    cashOnDeliveryEditModel = state.cashOnDeliveryEditModel?.copy(
                        cashOnDeliveryServiceCost = if (capturedFirst is Resource.Success && capturedSecond == ExtraServiceCostType.CASH_ON_DELIVERY) {
                            (capturedFirst.data as EstimateCostResponse).finalCashOnDeliveryTax
                        } else {
                            state.cashOnDeliveryEditModel?.cashOnDeliveryServiceCost
                        },
                        cashOnDeliveryServiceCostLoading = false,
                    ),
                )
            }

            // Forces the cash-on-delivery toggle on and installs the captured edit model in the
            // same state update.
            15 -> {
                ((p0 as IntentContext<*, *>).state as C2CStepOneUIState)
                    .copy(
                        cashOnDeliveryModel = (capturedFirst as CashOnDeliveryModel).copy(
                            toggleButtonModel = (capturedFirst as CashOnDeliveryModel).toggleButtonModel.copy(
                                selected = true,
                            ),
                        ),
                        cashOnDeliveryEditModel = capturedSecond as CashOnDeliveryEditModel,
                    )
            }

            16 -> {
                (capturedFirst as MediatorLiveData<Any?>).value = (capturedSecond as (Any?) -> Any?).invoke(p0)
                Unit
            }

            17 -> {
                // The BooleanRef is the first-emission flag and is shared across calls of this
                // instance.
                capturedSecond as Ref.BooleanRef

                val source1Value: Any? = (capturedFirst as MediatorLiveData<Any?>).value

                // The comparison is against the mediator's current value, not the previous source
                // value. With current "a" and new "a" nothing is sent. With current "a" and new
                // "b" the value is sent. With current null and new null, it is sent only while the
                // flag is still true.
                val source2Value: Any? = p0

                // Always forward the first value, afterwards only changed ones
                val shouldUpdate =
                    capturedSecond.element ||
                        (source1Value == null && source2Value != null) ||
                        (source1Value != null && source1Value != source2Value)

                if (shouldUpdate) {
                    // The flag is cleared on the first forward, so later calls rely only on the
                    // comparison.
                    capturedSecond.element = false

                    capturedFirst.value = p0
                }
                Unit
            }

            18 -> {
                (capturedFirst as MediatorLiveData<Any?>).value = (capturedSecond as Function<Any?, Any?>).apply(p0)
                Unit
            }

            19 -> {
                // Like branch 9: the Boolean is ignored and the callback receives the delivery
                // method type.
                p0 as Boolean
                (capturedFirst as (Any?) -> Any?).invoke((capturedSecond as DeliveryMethodModel).type)
                Unit
            }

            20 -> {
                val future = capturedFirst as CompletableFuture<Any?>
                val deferred = capturedSecond as Deferred<Any?>
                p0 as Throwable?
                try {
                    // getCompleted returns the deferred's result, or throws its failure or
                    // cancellation (or IllegalStateException if it has not completed yet). The
                    // catch sends any of those into the future as an exceptional completion. The
                    // Throwable argument is not used.
                    future.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
                Unit
            }

            // Records the write in the composition and also adds the object to the optional set;
            // when the set is null, only the composition records it.
            21 -> {
                (capturedFirst as ControlledComposition).recordWriteOf(p0 as Any)
                (capturedSecond as MutableScatterSet<Any?>?)?.add(p0)
                Unit
            }

            22 -> {
                (capturedSecond as Throwable?).let { reason ->
                    p0 as Throwable?
                    synchronized((capturedFirst as Recomposer).stateLock) {
                        (capturedFirst as Recomposer).closeCause = reason?.apply {
                            if (p0 != null && p0 !is CancellationException) addSuppressed(p0)
                        }

                        (capturedFirst as Recomposer)
                            ._state
                            .value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }

            23 -> {
                // The Boolean is ignored, and the callback receives the whole history type item.
                p0 as Boolean
                (capturedFirst as (Any?) -> Any?).invoke(capturedSecond as HistoryTypeItemModel)
                Unit
            }

            // The result of b is returned directly, not replaced with Unit.
            24 -> {
                (capturedFirst as Operations).b(p0, capturedSecond as String)
            }

            25 -> {
                val viewModel = capturedFirst as DetailsAwbInDeliveryViewModel
                val isPolling = capturedSecond as MutableState<Boolean>
                // The polling flag is set before the job starts, and on pause or dispose it is
                // cleared again as the job stops, so flag and job change together.
                isPolling.value = true
                viewModel.startLocationPollingJob()
                (p0 as LifecycleResumePauseEffectScope).onPauseOrDispose {
                    isPolling.value = false
                    viewModel.stopLocationPollingJob()
                }
            }

            // Takes the error code from the live-tracking exception's type value and asks the view
            // model for the completed date in the same state copy.
            26 -> {
                ((p0 as IntentContext<*, *>).state as DetailsAwbInDeliveryUiState)
                    .copy(
                        liveTrackingErrorCode = (capturedFirst as AppException.NetworkException.LiveTrackingException)
                            .type.value,
                        completedDate = (capturedSecond as DetailsAwbInDeliveryViewModel)
                            .getCompletedDate(),
                    )
            }

            // The Long argument and the card's details are passed together to the two-argument
            // callback.
            27 -> {
                (capturedFirst as (Any?, Any?) -> Any?).invoke(
                    p0 as Long,
                    (capturedSecond as AwbCardModel).details,
                )
                Unit
            }

            28 -> {
                // The Throwable is ignored; the mutex is unlocked with capturedSecond's b as the
                // owner.
                p0 as Throwable?
                (capturedFirst as MutexImpl).unlock((capturedSecond as he.a_2).b)
                Unit
            }

            else -> {
                // Reached by every unlisted index. The Boolean is ignored, and the callback
                // receives the captured category's package id.
                p0 as Boolean
                (capturedFirst as (Any?) -> Any?).invoke(
                    (capturedSecond as PackageCategoryModel).packageDetails.id
                )
                Unit
            }
        }
    }
}
