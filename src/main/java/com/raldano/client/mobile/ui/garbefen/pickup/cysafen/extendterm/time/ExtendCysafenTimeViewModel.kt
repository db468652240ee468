/*
 * Drives the extend-time screen with an Orbit container. On creation it loads the locker AWB from
 * the local database, keeps the first AWB id in awbId, and turns the payload's extension terms
 * into rows with an expiry date, a selection and a position type. onItemClick keeps at most one
 * row selected and flags a free choice. onCheckPaymentClick verifies billing data and payment
 * cards before posting navigation to payment, while onFreeExtensionClick pays a zero-amount
 * extension directly and goes home on success. Both payment paths read the awbId set during
 * creation, and every outcome reaches the UI as a side effect.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSideEffects.Error
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSideEffects.Loading
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSideEffects.LogAnalyticEvent
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeSideEffects.Navigation
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeItemType
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class ExtendCysafenTimeViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val parcelRepository: ParcelRepository,
    private val billingRepository: BillingRepository,
    private val cardsDetailsRepository: CardsDetailsRepository,
    private val paymentRepository: PaymentRepository,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<ExtendCysafenTimeUiState, ExtendCysafenTimeSideEffects> {

    init {
        // This runs before fragmentArgs and the container are initialized, since Kotlin runs
        // initializers in declaration order.
        clarityService.setScreenName(this)
    }

    /**
     * Throws IllegalArgumentException when the saved state lacks a non-null payload, so the view
     * model cannot be built without navigation arguments.
     */
    private val fragmentArgs = ExtendCysafenTimeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Written only by the onCreate intent and read by both payment methods, which stop while it is
     * still null.
     */
    private var awbId: Long? = null

    override val container = container<ExtendCysafenTimeUiState, ExtendCysafenTimeSideEffects>(
        initialState = ExtendCysafenTimeUiState.default(),
        onCreate = {
            intent {
                // The database read runs on the IO dispatcher; a missing record, or one without a
                // cysafen AWB, leaves garbeFen null.
                val garbeFen = withContext(ioDispatcher) {
                    parcelRepository.getAwbsDetailsFromDatabase()?.cysafenAwb
                }

                // Only the first AWB in the locker is used. This is null when there is no cysafen
                // AWB or the locker list is empty, and both payment paths stop on a null id.
                awbId = garbeFen?.awbsInLocker?.firstOrNull()?.id

                val updatedTimeModels =
                    fragmentArgs.payload.extendTerms.mapIndexed { index, extensionTerm ->

                        val expirationDate = garbeFen?.pinExpirationDate?.let { expDate ->
                            Calendar.getInstance().run {
                                // Each row's date is the PIN expiry shifted by the term's hours,
                                // so an expiry of 10:00 with a 24-hour term gives 10:00 the next
                                // day; with no garbeFen or no PIN expiry the date stays null.
                                time = expDate
                                add(Calendar.HOUR_OF_DAY, extensionTerm.hours)
                                time
                            }
                        }

                        // The first term is selected by default when none is preselected
                        val isSelected =
                            if (index == 0) {
                                // Terms flagged false, false, false make the first row selected;
                                // terms flagged false, true, false select only the second row,
                                // because the first row then counts as selected only if its own
                                // flag is set.
                                !fragmentArgs.payload.extendTerms.any { it.isSelected }
                                        || extensionTerm.isSelected
                            } else {
                                extensionTerm.isSelected
                            }

                        val viewType =
                            when {
                                // Three terms give TOP, MIDDLE, BOTTOM and two give TOP, BOTTOM; a
                                // single term becomes SINGLE_ITEM instead of TOP.
                                fragmentArgs.payload.extendTerms.size == 1 -> ExtendTimeItemType.SINGLE_ITEM
                                index == 0 -> ExtendTimeItemType.TOP
                                index < fragmentArgs.payload.extendTerms.size - 1 -> ExtendTimeItemType.MIDDLE
                                else -> ExtendTimeItemType.BOTTOM
                            }

                        ExtendTimeModel(
                            extensionTerm = extensionTerm,
                            extendDateTime = expirationDate,
                            isSelected = isSelected,
                            extendTimeItemType = viewType
                        )
                    }

                // Only the model list is replaced, and the free-extension fields keep their
                // current values.
                reduce {
                    state.copy(
                        extendTimeModels = updatedTimeModels
                    )
                }
            }
        }
    )

    fun onItemClick(extendTimeModel: ExtendTimeModel) = intent {
        val selectedModels = state.extendTimeModels.map {
            // Rows are matched by data-class equality, so a model that no longer equals any row
            // leaves every row unselected.
            if (it == extendTimeModel) {
                if (!it.isSelected) {
                    it.copy(isSelected = true)
                } else {
                    it
                }
            } else {
                it.copy(isSelected = false)
            }
        }

        // True when the selected term's price is exactly 0.0, and false when nothing is selected,
        // because a null price never equals 0.0.
        val displayFreeExtensionButton =
            selectedModels.find { it.isSelected }?.extensionTerm?.price == 0.0

        reduce {
            state.copy(
                isFreeExtensionChecked = displayFreeExtensionButton,
                extendTimeModels = selectedModels
            )
        }
    }

    fun onCheckPaymentClick() = intent {
        // Loading is shown before the two remote checks and is hidden on each exit that follows
        // them, whether a check failed or not.
        postSideEffect(Loading(true))
        val billingDataRes = withContext(ioDispatcher) {
            billingRepository.checkBillingData()
        }

        if (billingDataRes is Resource.Error) {
            postSideEffect(Error(billingDataRes.data))
            postSideEffect(Loading(false))
            return@intent
        }

        // Cards are checked only after billing data passed, so a billing failure skips the card
        // request.
        val paymentCardsRes = withContext(ioDispatcher) {
            cardsDetailsRepository.checkPaymentCards()
        }

        if (paymentCardsRes is Resource.Error) {
            postSideEffect(Error(paymentCardsRes.data))
            postSideEffect(Loading(false))
            return@intent
        }

        postSideEffect(Loading(false))

        // By this point loading is already hidden, so a missing selection, term or AWB id ends the
        // intent with no error and no navigation.
        val selectedExtensionTerm = state.extendTimeModels.find { it.isSelected } ?: return@intent

        val extensionTerm = selectedExtensionTerm.extensionTerm ?: return@intent

        val awb = awbId ?: return@intent

        val payload = PickUpTermsExtensionPayload(
            awbId = awb,
            extensionId = extensionTerm.id,
            extensionHours = extensionTerm.hours,
            extensionCost = extensionTerm.price
        )

        postSideEffect(Navigation.ToPayment(payload))
    }

    fun onFreeExtensionClick() = intent {
        // Returns before loading is shown when no row is selected, so nothing is posted in that
        // case.
        val selectedExtensionTerm = state.extendTimeModels.find { it.isSelected } ?: return@intent

        postSideEffect(Loading(true))

        val awbIdVal = awbId ?: run {
            // A missing AWB id is reported as an error here, whereas the payment-check path
            // returns silently.
            postSideEffect(Error(AppException.NullGarbeFenException))
            postSideEffect(Loading(false))
            return@intent
        }

        // The amount is fixed at 0.0, and no billing address or payment method details are sent.
        val payload = ExtendAwbDischargeDateRequestBody(
            awbId = awbIdVal,
            amount = 0.0,
            lockerExtensionServiceId = selectedExtensionTerm.extensionTerm.id,
            billingAddressId = null,
            paymentMethodDetails = null
        )

        when (val resource = withContext(ioDispatcher) {
            paymentRepository.payExtendAwbDischargeDate(payload)
        }) {
            is Resource.Success -> {
                // On success the chosen duration in hours is logged, then loading is hidden and
                // the user is sent home, in that order.
                postSideEffect(
                    LogAnalyticEvent(
                        FirebaseAnalyticsEvent.Custom(
                            name = FirebaseCustomEventName.EXTEND_CYSAFEN_TIME,
                            stringValuesMap = mutableMapOf(
                                FirebaseCustomParamKey.DURATION to selectedExtensionTerm.extensionTerm.hours.toString()
                            )
                        )
                    )
                )
                postSideEffect(Loading(false))
                postSideEffect(Navigation.ToHomeLogged)
            }
            is Resource.Error -> {
                postSideEffect(Loading(false))
                postSideEffect(Error(resource.data))
            }
        }
    }

    fun onDismiss() = intent {
        postSideEffect(Navigation.ToPreviousDestination)
    }
}
