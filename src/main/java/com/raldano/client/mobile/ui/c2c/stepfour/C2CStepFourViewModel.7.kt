/*
 * Drives the fourth step of the C2C flow: it keeps an Orbit container of UI state and reads and
 * writes the shared C2C payload cache. Intents triggered by the UI update the billing form,
 * voucher and invoice checkbox in both the cached payload and the screen state, so later reads and
 * other screens see the same data. Google Pay runs in two calls: the launcher task is requested
 * first, and the completed PaymentData comes back through a separate intent. Side effects carry
 * analytics events and navigation out to the screen.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.connectivity.ConnectivityService
import com.raldano.client.mobile.datasource.services.internet.InternetConnectionService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.datasource.settings.AppSettings
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel.InputType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CStepFourViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val internetConnectionService: InternetConnectionService,
    private val connectivityService: ConnectivityService,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val voucherWithServiceCache: VoucherWithServiceCachedDataService,
    private val appSettings: AppSettings,
    private val paymentMethodService: PaymentMethodService,
) : ContainerHost<C2CStepFourUIState, C2CStepFourSideEffect>, ViewModel() {

    /**
     * The new billing form is built only when the app setting is on, pre-filled with the client's
     * name, email and phone from cached step-four details; each missing value becomes an empty
     * string.
     */
    override val container: Container<C2CStepFourUIState, C2CStepFourSideEffect> =
        container(
            initialState = C2CStepFourUIState.default().copy(
                newBillingDataModel = if (appSettings.newBillingDetailsEnabled) {
                    NewBillingDataModel.create(
                        clientFirstName = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.clientDetails?.firstName ?: "",
                        clientLastName = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.clientDetails?.lastName ?: "",
                        clientEmail = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.clientDetails?.email ?: "",
                        clientPhone = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.clientDetails?.fullPhoneNumber ?: "",
                    )
                } else {
                    // With no billing model, the intents that begin with an elvis return on the
                    // billing model do nothing.
                    null
                }
            ),
        )

    /**
     * Public and mutable, with no synchronization; onNavigateToBillingDataSelection resets it to
     * false before it navigates.
     */
    var billingDataSelectionPending: Boolean = false

    /**
     * Re-evaluated on every read, and counts as available whenever the connectivity service
     * returns any capabilities object.
     */
    private val isNetworkAvailable: Boolean
        get() = connectivityService.getConnectivityCapabilities() != null

    /**
     * Runs the company lookup only when focus leaves a non-empty company id field that the cache
     * has not already marked valid. For example, with a blur, input "123" and no cached validity
     * flag, the lookup runs; with a focus gain it does not.
     */
    fun onCompanyIdFocusChange(isFocused: Boolean) = intent {
        val newBillingData = state.newBillingDataModel ?: return@intent
        val cuiInput = newBillingData.businessBillingFormModel.companyIdInputFieldModel.input
        val isCompanyCuiValid =
            c2cPayloadCache.c2CPayloadCachedData?.stepFour?.isCompanyCuiValid ?: false
        when {
            !isFocused && cuiInput.isNotEmpty() && !isCompanyCuiValid -> {
                getBusinessDetailsByCompanyId(cuiInput)
            }
        }
    }

    /**
     * The loading indicator wraps the whole flow. The voucher is dropped from the cache and the UI
     * only if a fresh estimate without a voucher comes back as Success.
     */
    fun onDeleteVoucher() = intent {
        postLoading(true)
        val estimatePay = estimateCost(null)
        if (estimatePay is Resource.Success<*>) {
            // The chain stops quietly if there is no cached delivery method, it maps to no
            // logistic service type, or no voucher is stored for that type.
            c2cPayloadCache.c2CPayloadCachedData?.stepOne?.deliveryMethodType?.toLogisticServiceType()
                ?.let { voucherWithServiceCache.getVoucherByLogisticServiceType(it) }
                ?.let { voucherWithServiceCache.deleteVoucher(it) }
            setVoucherOnUiState("")
        }
        postLoading(false)
    }

    fun onDismissDisabledPaymentOptionDialog() = intent {
        reduce {
            state.copy(
                disabledPaymentOptionDialogModel = null,
            )
        }
    }

    /**
     * The charged amount is the cached reduced price. Without a cached payload no launcher task is
     * created, and a null-cache error is posted instead.
     */
    fun onGooglePayButtonClick(launcherAction: (Task<PaymentData>) -> Unit) = intent {
        val c2CPayloadCachedData = c2cPayloadCache.c2CPayloadCachedData
        if (c2CPayloadCachedData != null) {
            paymentMethodService.getGooglePayLauncherTask(
                totalPrice = c2CPayloadCachedData.reducedPriceValue,
                launcherAction = launcherAction,
            )
        } else {
            postError(
                e = AppException.NullCacheException,
            )
        }
    }

    fun onGooglePayPaymentCompleted(
        paymentData: PaymentData,
        deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody,
    ) = intent {
        payWithGooglePay(
            paymentData,
            deviceCapabilitiesRequestBody,
        )
    }

    /**
     * Uses blockingIntent, unlike the other handlers, so the state change for each input is
     * applied as soon as the call is made, in the order the input changes arrive.
     */
    fun onIndividualFormInputChange(inputType: InputType, newValue: Any) = blockingIntent {
        val newBillingData = state.newBillingDataModel ?: return@blockingIntent
        val newState =
            state.newBillingDataModel?.updateIndividualForm(inputType, newValue)
        // The shipping toggle updates the state first and then writes sameAsShipping into the
        // cached billing details. If those details are absent, the cache keeps a null there.
        if (inputType == InputType.USE_SHIPPING_DATA) {
            reduce {
                state.copy(
                    newBillingDataModel = newState,
                    isCurrentInputFocused = true,
                )
            }
            val cachedData =
                c2cPayloadCache.c2CPayloadCachedData?.copy(
                    stepFour = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.copy(
                        selectedBillingDetails = c2cPayloadCache.c2CPayloadCachedData?.stepFour?.selectedBillingDetails?.copy(sameAsShipping = newValue as Boolean?)
                    )
                )
            c2cPayloadCache.setCachData(cachedData)
        } else {
            // Every other field writes the cache first, then hides the invoice view while updating
            // the form. Unlike the toggle branch, the state change starts from the non-null model
            // captured above.
            cachePayload(c2cPayloadCache.c2CPayloadCachedData?.updateFormInput(inputType, newValue))
            reduce {
                state.copy(
                    newBillingDataModel = newBillingData.setInvoiceView(false).updateIndividualForm(inputType, newValue),
                    isCurrentInputFocused = true,
                )
            }
        }
    }

    /**
     * The billing model decides from the input type and focus whether the invoice stays visible;
     * with no model, only the focus flag changes.
     */
    fun onIndividualFormInputFocusChange(inputType: InputType, isFocused: Boolean) = intent {
        reduce {
            state.copy(
                isCurrentInputFocused = isFocused,
                newBillingDataModel = state.newBillingDataModel?.hideInvoice(inputType, isFocused),
            )
        }
    }

    /**
     * A null checkbox model stays null, so toggling has no effect until one exists.
     */
    fun onInvoiceCheckedChanged(isChecked: Boolean) = intent {
        reduce {
            state.copy(
                businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel?.let {
                    it.copy(checkboxModel = it.checkboxModel.copy(isChecked = isChecked))
                },
            )
        }
    }

    /**
     * Logs the billing-data analytics event, tagged with the C2C form location, before navigating.
     */
    fun onNavigateToBillingDataSelection() = intent {
        billingDataSelectionPending = false
        postSideEffect(
            C2CStepFourSideEffect.LogAnalyticEvent(
                event = FirebaseAnalyticsEvent.Custom(
                    eventName = FirebaseCustomEventName.C2C_BILLING_DATA,
                    params = mutableMapOf(
                        Pair(
                            FirebaseCustomParamKey.LOCATION,
                            FirebaseParamStringValue.FORM_C2C.value,
                        )
                    )
                )
            )
        )
        navigateToBillingDataSelection(true)
    }

    /**
     * The cache marks the client as a legal person only for BUSINESS. The screen state is updated
     * even when there is no cached payload.
     */
    fun onNewBillingTypeChange(type: BillingType) = intent {
        val newBillingData = state.newBillingDataModel ?: return@intent
        val c2CPayloadCachedData = c2cPayloadCache.c2CPayloadCachedData
        if (c2CPayloadCachedData != null) {
            val newCachedPayload = c2CPayloadCachedData.copy(
                stepFour = c2CPayloadCachedData.stepFour!!.copy(
                    selectedBillingDetails = c2CPayloadCachedData.stepFour!!.selectedBillingDetails!!.copy(
                        clientIsLegalPerson = type == BillingType.BUSINESS,
                    )
                )
            )
            cachePayload(newCachedPayload)
        }
        reduce {
            newBillingData.updateBusinessForm(newBillingBillingType = type)
                .let {
                    state.copy(
                        newBillingDataModel = it,
                    )
                }
        }
    }

}
