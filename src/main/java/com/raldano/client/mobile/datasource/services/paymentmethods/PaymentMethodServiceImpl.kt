/*
 * Builds the checkout's list of payment options and handles Google Pay from the readiness check
 * through to token extraction. getAvailablePaymentOptions reads the active payment method settings
 * once. It then checks Google Pay and the account's eMAG status in parallel and assembles the
 * options in a fixed order. Last, it puts enabled options first and preselects one from the last
 * used method. The Google Pay readiness flag and allowed methods JSON are kept as instance state.
 * A check must run before isGooglePayAvailable, getAllowedGooglePaymentMethods or
 * getGooglePayLauncherTask return anything useful. getPaymentMethodDetails turns a chosen
 * PaymentMethod into the request body details.
 */
package com.raldano.client.mobile.datasource.services.paymentmethods

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.EmagPayOptions
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.GooglePayOptions
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PayUExistingCardOptions
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PayUNewCardOptions
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PayUOptions
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentAccountType
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethodDetails
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodType
import com.raldano.client.mobile.datasource.models.local.googlepayresponse.PaymentDataResponse
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository
import com.raldano.client.mobile.datasource.repositories.payumerchantcode.PayUMerchantCodeRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.googlepay.GooglePayUtil
import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONArray

/**
 * Holds mutable Google Pay state across calls, so the order in which checkGooglePayAvailable or
 * getAvailablePaymentOptions run before the getters and the launcher decides what those return.
 */
class PaymentMethodServiceImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val accountRepository: AccountRepository,
    private val payUMerchantCodeRepository: PayUMerchantCodeRepository,
    private val activePaymentMethodsRepository: ActivePaymentMethodsRepository,
    private val lastUsedPaymentMethodRepository: LastUsedPaymentMethodRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PaymentMethodService {
    /**
     * The PaymentsClient is created on the first read of value, so merely constructing this
     * service does not touch Google Pay.
     */
    private val paymentsClient: Lazy<PaymentsClient> = lazy { GooglePayUtil.createPaymentsClient(context) }

    /**
     * Stays null until loadAllowedPaymentMethods gets a non-blank merchant code;
     * getGooglePayLauncherTask does nothing while it is null.
     */
    private var allowedPaymentMethods: JSONArray? = null
    /**
     * Set by the device readiness check, and forced to false again when the merchant code cannot
     * be loaded or is blank.
     */
    private var googlePayAvailable: Boolean = false

    /**
     * Returns the models from updateIsSelected with at most one option selected, and only an
     * enabled option can be selected.
     */
    private suspend fun selectPaymentOption(paymentOptions: List<PaymentOptionModel>): List<PaymentOptionModel> {
        val lastUsedPaymentMethod = lastUsedPaymentMethodRepository.getLastUsedPaymentMethod()

        var defaultSelected = false

        // Preselect the first enabled option that matches the last used payment method
        val selectedOptions = paymentOptions.map {
            val isDefaultOption: Boolean = when {
                // Once defaultSelected is true, every later option gets false, so only the first
                // match wins; disabled options never match.
                !it.isEnabled or defaultSelected -> false
                // With no last used method, the first enabled option becomes the default.
                lastUsedPaymentMethod == null -> true
                it is PaymentOptionModel.GooglePay ->
                    lastUsedPaymentMethod.methodType == PaymentMethodType.GOOGLE_PAY

                it is PaymentOptionModel.EmagPay ->
                    lastUsedPaymentMethod.methodType == PaymentMethodType.EMAG_PAY

                it is PaymentOptionModel.NewCard -> lastUsedPaymentMethod.methodType == PaymentMethodType.NEW_CARD
                // A saved card matches only on the same card id with isCardExpired exactly false.
                // For example, last used EXISTING_CARD with card id 5 and isCardExpired null
                // selects nothing here.
                it is PaymentOptionModel.SavedCard -> lastUsedPaymentMethod.methodType == PaymentMethodType.EXISTING_CARD &&
                    lastUsedPaymentMethod.cardId == it.savedCardDetails.cardId && lastUsedPaymentMethod.isCardExpired == false
                else -> false
            }

            defaultSelected = defaultSelected || isDefaultOption
            it.updateIsSelected(isDefaultOption)
        }

        // Options without a branch above, such as CardCysafen, are never preselected by the last
        // used method and can only be picked by the fallback.
        return if (selectedOptions.any(PaymentOptionModel::isSelected)) {
            selectedOptions
        } else {
            // Nothing matched, fall back to the first enabled option
            var isOptionSelected = false

            // For example, with last used GOOGLE_PAY and no Google Pay option listed, the first
            // enabled option is selected. Because getAvailablePaymentOptions sorts enabled options
            // first, that is the first element.
            selectedOptions.map { option ->
                if (option.isEnabled && !isOptionSelected) {
                    isOptionSelected = true
                    option.updateIsSelected(true)
                } else {
                    option
                }
            }
        }
    }

    /**
     * Turns the callback-based Task into a suspend call. A failed readiness request resumes with
     * false instead of throwing, and the result is also stored in googlePayAvailable.
     */
    private suspend fun checkGooglePayAvailableLocal(): Boolean {
        val isReadyToPayJson = GooglePayUtil.isReadyToPayRequest().toString()

        return suspendCoroutine<Boolean> { emitter ->
            paymentsClient.value.isReadyToPay(
                IsReadyToPayRequest.fromJson(isReadyToPayJson)
            )
                .addOnSuccessListener(emitter::resume)
                .addOnFailureListener { emitter.resume(false) }
        }.also {
            googlePayAvailable = it
        }
    }

    /**
     * Only a Resource.Success with non-blank data yields allowed methods. A blank code or any
     * other Resource leaves allowedPaymentMethods null and clears googlePayAvailable, and success
     * never sets the flag to true.
     */
    private suspend fun loadAllowedPaymentMethods(accountType: PaymentAccountType) {
        allowedPaymentMethods = when (val payUMerchantCodeResource = payUMerchantCodeRepository.getPayUMerchantCode(accountType)) {
            is Resource.Success -> if (payUMerchantCodeResource.data.isNotBlank()) {
                GooglePayUtil.getAllowedPaymentMethods(payUMerchantCodeResource.data)
            } else {
                googlePayAvailable = false
                null
            }

            else -> {
                googlePayAvailable = false
                null
            }
        }
    }

    /**
     * The device check runs first because loadAllowedPaymentMethods can only lower the flag.
     * Reversing the order would let a device check overwrite a missing merchant code. With a null
     * account type, only the device readiness decides the result.
     */
    override suspend fun checkGooglePayAvailable(paymentAccountType: PaymentAccountType?): Boolean {
        checkGooglePayAvailableLocal()

        if (paymentAccountType != null)
            loadAllowedPaymentMethods(paymentAccountType)

        return googlePayAvailable
    }

    override fun isGooglePayAvailable() = googlePayAvailable

    /**
     * Returns the allowed methods as JSON text, or null when they have not been loaded.
     */
    override fun getAllowedGooglePaymentMethods() = allowedPaymentMethods?.toString()

    /**
     * Returns an empty list when no option is enabled; otherwise the list is ordered enabled-first
     * and holds one preselected option.
     */
    override suspend fun getAvailablePaymentOptions(
        paymentAccountType: PaymentAccountType,
        cardPaymentOptions: List<CardPaymentOption>,
        hasOnlinePaymentOption: Boolean,
        hasPayAtCysafenOption: Boolean
    ): List<PaymentOptionModel> = coroutineScope {
        mutableListOf<PaymentOptionModel>().apply {
            // Fetched once before the parallel branches, so both the Google Pay and eMAG decisions
            // use the same response.
            val activePaymentMethodsResponse = activePaymentMethodsRepository.getActivePaymentMethods()

            if (hasOnlinePaymentOption) {
                // Yields Pair(shown, enabled). For example, displayed and device-ready but
                // isActive false gives (true, false), so Google Pay is listed but disabled.
                val googlePayAvailableDeferred = async(ioDispatcher) {
                    val googlePayDetails = activePaymentMethodsResponse.googlePayDetails

                    // The device readiness check runs only when Google Pay is displayed, and it
                    // still updates the shared googlePayAvailable flag.
                    if (!googlePayDetails.isDisplayed || !checkGooglePayAvailableLocal()) {
                        return@async Pair(false, false)
                    }

                    val googlePayActive = if (googlePayDetails.isActive) {
                        // Enabled only when the merchant code produced allowed methods, which also
                        // prepares allowedPaymentMethods for getGooglePayLauncherTask.
                        loadAllowedPaymentMethods(paymentAccountType)
                        getAllowedGooglePaymentMethods() != null
                    } else {
                        false
                    }

                    Pair(true, googlePayActive)
                }
                // Yields Pair(isEmagAccount, enabled). The account lookup is skipped when eMAG Pay
                // is not displayed, and the option is listed only for eMAG accounts.
                val isEmagAccountDeferred = async(ioDispatcher) {
                    val emagPayDetails = activePaymentMethodsResponse.emagPayDetails

                    val isEmagAccount = if (!emagPayDetails.isDisplayed) {
                        false
                    } else {
                        isEmagAccount()
                    }

                    val emagPayActive = isEmagAccount && emagPayDetails.isActive
                    Pair(isEmagAccount, emagPayActive)
                }

                // The list order is fixed here: Google Pay, then cards in the order given, then
                // eMAG Pay, then cysafen.
                val googlePayAvailableResult = googlePayAvailableDeferred.await()
                // Both results are awaited before anything is added, so completion order cannot
                // change the list order.
                val isEmagAccountResult = isEmagAccountDeferred.await()

                if (googlePayAvailableResult.first) {
                    add(
                        PaymentOptionModel.GooglePay(
                            isSelected = false,
                            isEnabled = googlePayAvailableResult.second,
                            inactiveMessage = activePaymentMethodsResponse.googlePayDetails.inactiveMessage
                        )
                    )
                }

                val newCardDetails = activePaymentMethodsResponse.newCardDetails
                val existingCardDetails = activePaymentMethodsResponse.existingCardDetails
                // The new card save switch is allowed only when this setting is both active and
                // displayed.
                val secondaryContactsDetails = activePaymentMethodsResponse.saveCardDetails

                // Card options keep the caller's order, and each kind is dropped entirely when its
                // settings are not displayed.
                cardPaymentOptions.forEach { cardPaymentOption ->
                    when (cardPaymentOption) {
                        is CardPaymentOption.NewCard -> {
                            if (newCardDetails.isDisplayed) {
                                add(
                                    PaymentOptionModel.NewCard(
                                        newCard = cardPaymentOption.copy(
                                            isSaveAllowed = secondaryContactsDetails.isActive && secondaryContactsDetails.isDisplayed
                                        ),
                                        isSelected = false,
                                        isEnabled = newCardDetails.isActive,
                                        inactiveMessage = newCardDetails.inactiveMessage
                                    )
                                )
                            }
                        }

                        is CardPaymentOption.SavedCard -> {
                            if (existingCardDetails.isDisplayed) {
                                add(
                                    PaymentOptionModel.SavedCard(
                                        savedCardDetails = cardPaymentOption,
                                        isSelected = false,
                                        isEnabled = existingCardDetails.isActive,
                                        inactiveMessage = existingCardDetails.inactiveMessage
                                    )
                                )
                            }
                        }
                    }
                }

                if (isEmagAccountResult.first) {
                    add(
                        PaymentOptionModel.EmagPay(
                            isSelected = false,
                            isEnabled = isEmagAccountResult.second,
                            inactiveMessage = activePaymentMethodsResponse.emagPayDetails.inactiveMessage
                        )
                    )
                }
            }

            // This option is added independently of hasOnlinePaymentOption and is built without an
            // enabled value from the settings.
            if (hasPayAtCysafenOption) {
                add(
                    PaymentOptionModel.CardCysafen(isSelected = false)
                )
            }
        }.also {
            // A list containing only disabled options is replaced by an empty list, so the caller
            // never gets a list with nothing selectable.
            if (it.isEmpty() || it.none(PaymentOptionModel::isEnabled)) {
                return@coroutineScope emptyList()
            }

            // Enabled options first
            return@coroutineScope selectPaymentOption(it.sortedBy { !it.isEnabled })
        }
    }

    /**
     * Returns silently when Google Pay is unavailable or allowed methods were never loaded.
     * Otherwise launcherAction receives the Task once it completes, whether it succeeded or
     * failed.
     */
    override fun getGooglePayLauncherTask(amount: Double, launcherAction: (Task<PaymentData>) -> Unit) {
        if (!googlePayAvailable) return

        val paymentDataJson = allowedPaymentMethods?.let { GooglePayUtil.getPaymentDataRequest(amount, it).toString() }

        if (paymentDataJson != null) {
            paymentsClient.value.loadPaymentData(PaymentDataRequest.fromJson(paymentDataJson))
                .addOnCompleteListener(launcherAction)
        }
    }

    /**
     * Returns null for missing payment method data, a blank token, or any parse or encoding
     * exception.
     */
    override fun getGooglePaymentTokenFromResponse(paymentData: PaymentData): String? {
        return try {
            val json = Json.decodeFromString(PaymentDataResponse.serializer(), paymentData.toJson())
            if (json.paymentMethodData == null) {
                null
            } else {
                val token = json.paymentMethodData?.tokenizationData?.token

                if (token.isNullOrBlank()) {
                    null
                } else {
                    // The token is JSON-string-escaped with its outer quotes removed, then
                    // URL-encoded as UTF-8. For example, {"a":1} becomes {\"a\":1} and then
                    // %7B%5C%22a%5C%22%3A1%7D.
                    URLEncoder.encode(
                        Json.encodeToString(String.serializer(), token).removeSurrounding("\""),
                        StandardCharsets.UTF_8.toString()
                    )
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Cysafen payment sends no online payment details, so it maps to null.
     */
    override fun getPaymentMethodDetails(paymentMethod: PaymentMethod): PaymentMethodDetails? = when (paymentMethod) {
        is PaymentMethod.GooglePay -> {
            // Google Pay carries the wallet token together with the device capabilities body.
            PaymentMethodDetails(
                googlePayOptions = GooglePayOptions(
                    token = paymentMethod.token,
                    deviceCapabilities = paymentMethod.deviceCapabilitiesRequestBody
                )
            )
        }

        is PaymentMethod.PayUSavedCard -> {
            // A saved card is identified only by its card id plus device capabilities.
            PaymentMethodDetails(
                payUOptions = PayUOptions(
                    payUExistingCardOptions = PayUExistingCardOptions(
                        cardId = paymentMethod.cardId,
                        deviceCapabilities = paymentMethod.deviceCapabilitiesRequestBody
                    )
                )
            )
        }

        is PaymentMethod.PayUNewCard -> {
            // A new card sends only whether it should be saved.
            PaymentMethodDetails(
                payUOptions = PayUOptions(
                    payUNewCardOptions = PayUNewCardOptions(
                        saveCard = paymentMethod.saveCard
                    )
                )
            )
        }

        is PaymentMethod.EmagPay -> {
            // eMAG Pay sends an empty options object, which still marks the method in the details.
            PaymentMethodDetails(
                emagPayOptions = EmagPayOptions()
            )
        }

        is PaymentMethod.Cysafen -> null
    }

    override suspend fun isEmagAccount(): Boolean {
        val accountInfo = accountRepository.getAccountInformation()

        // An exact, case-sensitive match of the account's identity provider against this literal;
        // any other value, including a differently cased one, gives false.
        return accountInfo.idp == "oauth-eMag"
    }
}
