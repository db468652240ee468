/*
 * Turns a multi-step C2C payload into a CreateAwbRequestBody, sends it through C2CRepository, and
 * turns a successful response into a navigation target plus a list of analytics events.
 * createC2CAwb resolves payment method details, then on the IO dispatcher fetches marketing email
 * consent and sends the create request at the same time. handleSuccessfulResponse writes the AWB
 * number and QR code back into the cached payload, builds Firebase and Facebook purchase events,
 * and picks either the payment redirect or the thank-you screen. Several helpers read the payload
 * from C2CPayloadCachedDataService instead of taking it as an argument, so that cache must hold
 * the current order whenever these methods run.
 */
package com.raldano.client.mobile.datasource.services.c2c

import android.os.Bundle
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.C2CRecipientAddress
import com.raldano.client.mobile.datasource.models.apirequestbody.C2CSenderAddress
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CreateAwbRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethod
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.PaymentMethodDetails
import com.raldano.client.mobile.datasource.models.apiresponses.CreateC2CAwbResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateAwbNavigation
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCreateResult
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatDate
import com.raldano.client.mobile.tools.toAnalyticsEventParamString
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.facebook.FacebookAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.facebook.FacebookCustomEventName
import com.raldano.client.mobile.tools.analytics.facebook.FacebookCustomParamKey
import com.raldano.client.mobile.tools.analytics.facebook.FacebookParamStringValue
import com.raldano.client.mobile.tools.analytics.facebook.FacebookStandardEventName
import com.raldano.client.mobile.tools.analytics.facebook.FacebookStandardParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseStandardEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseStandardParamKey
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import jakarta.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Every dependency is constructor-injected; ioDispatcher is used only for the account lookup and
 * for the concurrent consent and create-AWB calls.
 */
class C2CCreateAwbServiceImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sharedPreferencesService: SharedPreferencesService,
    private val campaignCachedDataService: CampaignCachedDataService,
    private val localeProviderService: LocaleProviderService,
    private val priceThresholdStateCacheService: PriceThresholdStateCacheService,
    private val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val c2cRepository: C2CRepository,
    private val emailConsentRepository: EmailConsentRepository,
    private val paymentMethodService: PaymentMethodService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : C2CCreateAwbService {

    /**
     * Maps each wizard step of the payload onto the flat request body. Each optional field is
     * filled only when its matching option is on, and is otherwise null, an empty string or false.
     * The pickup estimate is formatted with the current locale only when the pickup time is set,
     * and stays null otherwise.
     */
    private fun createC2CAwbRequestBody(
        payload: C2CPayload,
        paymentMethodDetails: PaymentMethodDetails?
    ): CreateAwbRequestBody {

        // Only an exact 0.0 counts: a voucher that brings the price to 0.0 suppresses the
        // online-payment block even if a card was chosen, while 0.01 does not.
        val hasOfflinePaymentSelected: Boolean = payload.reducedPriceValue == 0.0

        // The payment option is read from the cached payload, not from the payload argument. This
        // flag drives both isOnlinePayment and whether paymentMethodDetails is sent.
        val shouldAddOnlinePaymentRequestBody = !hasOfflinePaymentSelected && isOnlinePaymentOptionSelected()

        // Looked up by the logistic service type of the chosen delivery method. A hit sets
        // voucherCode and suppresses campaignId, so the request never carries both.
        val voucherWithServiceForSelectedLogisticServiceType =
            voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(payload.stepOne.deliveryMethodType.toLogisticServiceType())

        val isThresholdPriceExceeded = priceThresholdStateCacheService.isExceeded()

        // When false, every client* billing field is null, clientIsLegalPerson is false and
        // saveBillingAddress is false. For example, an order under the threshold without an
        // invoice request sends no billing data.
        val shouldAddBillingDetails = isThresholdPriceExceeded || payload.stepFour.isInvoiceNeeded

        // Only the two home-destination types send a recipient street address; locker destinations
        // send lockerEasyPostId instead.
        val shouldAddRecipientAddressInRequestBody = payload.stepOne.deliveryMethodType == DeliveryType.HomeToHome || payload.stepOne.deliveryMethodType == DeliveryType.LockerToHome

        // Chooses between the individual and the company recipient contact blocks for the
        // recipient fields below.
        val individualRecipient = payload.stepThree.isIndividualRecipient

        return CreateAwbRequestBody(
            logisticServiceId = payload.stepOne.packageDetails.id,
            campaignId = if (voucherWithServiceForSelectedLogisticServiceType == null) {
                // don't add campaignId if a voucher exists
                campaignCachedDataService.getCachedCampaignData()?.campaign?.id
            } else {
                null
            },
            cashOnDelivery = if (payload.stepOne.hasCashOnDeliveryService) {
                payload.stepOne.cashOnDeliveryAmount
            } else {
                null
            },
            insuredValue = if (payload.stepOne.hasParcelInsuranceService) {
                payload.stepOne.parcelInsuredAmount
            } else {
                null
            },
            identityNumber = if (payload.stepOne.hasCashOnDeliveryService) {
                // A blank personal number becomes null after trimming, so an input of "   " is not
                // sent as an empty string.
                payload.stepOne.cnp.trim().ifBlank {
                    null
                }
            } else {
                null
            },
            companyIban = if (payload.stepOne.hasCashOnDeliveryService) {
                // Unlike the personal number above, the IBAN is sent as its trimmed value even
                // when that value is empty.
                payload.stepOne.iban.trim()
            } else {
                null
            },
            clientFirstName = if (shouldAddBillingDetails && !payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                payload.stepFour.selectedBillingDetails.clientFirstName.trim()
            } else {
                null
            },
            clientLastName = if (shouldAddBillingDetails && !payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                payload.stepFour.selectedBillingDetails.clientLastName.trim()
            } else {
                null
            },
            clientPhone = if (shouldAddBillingDetails) {
                // Billing phone and email come from the sender contact details in stepTwo, not
                // from the stepFour billing details.
                payload.stepTwo.senderContactDetails.phoneNumberInternationalFormat.trim()
            } else {
                null
            },
            clientEmail = if (shouldAddBillingDetails) {
                payload.stepTwo.senderContactDetails.email.trim()
            } else {
                null
            },
            clientIsLegalPerson = shouldAddBillingDetails && payload.stepFour.selectedBillingDetails.clientIsLegalPerson,
            clientCountyId = if (shouldAddBillingDetails) {
                // County, city and address take the company or the personal variant according to
                // clientIsLegalPerson.
                if (payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                    payload.stepFour.selectedBillingDetails.clientCompanyCountyId
                } else {
                    payload.stepFour.selectedBillingDetails.clientCountyId
                }
            } else {
                null
            },
            clientCityId = if (shouldAddBillingDetails) {
                if (payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                    payload.stepFour.selectedBillingDetails.clientCompanyCityId
                } else {
                    payload.stepFour.selectedBillingDetails.clientCityId
                }
            } else {
                null
            },
            clientAddress = if (shouldAddBillingDetails) {
                if (payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                    payload.stepFour.selectedBillingDetails.clientCompanyAddress.trim()
                } else {
                    payload.stepFour.selectedBillingDetails.clientAddress.trim()
                }
            } else {
                null
            },
            clientPostalCode = if (shouldAddBillingDetails && !payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                // Sent only for individuals; a missing postal code stays null.
                payload.stepFour.selectedBillingDetails.clientPostalCode?.trim()
            } else {
                null
            },
            clientCompanyName = if (shouldAddBillingDetails && payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                payload.stepFour.selectedBillingDetails.clientCompanyName.trim()
            } else {
                null
            },
            clientCompanyVAT = if (shouldAddBillingDetails && payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                payload.stepFour.selectedBillingDetails.clientCompanyVAT.trim()
            } else {
                null
            },
            clientCompanyRegistrationNumber = if (shouldAddBillingDetails && payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                payload.stepFour.selectedBillingDetails.clientCompanyRegistrationNumber.trim()
            } else {
                null
            },
            saveBillingAddress = if (shouldAddBillingDetails) {
                // The save flag follows the billing type: the business toggle for legal persons,
                // the individual toggle otherwise.
                if (payload.stepFour.selectedBillingDetails.clientIsLegalPerson) {
                    payload.stepFour.isSaveNewBusinessBillingDataOn
                } else {
                    payload.stepFour.isSaveNewIndividualBillingDataOn
                }
            } else {
                false
            },
            thirdPartyFirstName = payload.stepTwo.senderContactDetails.firstName.trim(),
            thirdPartyLastName = payload.stepTwo.senderContactDetails.lastName.trim(),
            thirdPartyPhone = payload.stepTwo.senderContactDetails.phoneNumberInternationalFormat.trim(),
            thirdPartyEmail = payload.stepTwo.senderContactDetails.email.trim(),
            recipientFirstName = if (individualRecipient) {
                // Company recipients get empty strings, not nulls, for first and last name;
                // individual recipients get an empty company name.
                payload.stepThree.individualRecipientContactDetails.firstName.trim()
            } else {
                ""
            },
            recipientLastName = if (individualRecipient) {
                payload.stepThree.individualRecipientContactDetails.lastName.trim()
            } else {
                ""
            },
            recipientPhone = if (individualRecipient) {
                // Phone and email are always sent, taken from whichever recipient block is active.
                payload.stepThree.individualRecipientContactDetails.phoneNumberInternationalFormat.trim()
            } else {
                payload.stepThree.companyRecipientContactDetails.phoneNumberInternationalFormat.trim()
            },
            recipientEmail = if (individualRecipient) {
                payload.stepThree.individualRecipientContactDetails.email.trim()
            } else {
                payload.stepThree.companyRecipientContactDetails.email.trim()
            },
            recipientCompanyName = if (!individualRecipient) {
                payload.stepThree.companyRecipientContactDetails.companyName.trim()
            } else {
                ""
            },
            lockerEasyPostId = when (payload.stepOne.deliveryMethodType) {
                // Only locker destinations carry a locker id; a locker destination with no
                // recipientLocker set still yields null.
                DeliveryType.HomeToLocker,
                DeliveryType.LockerToLocker -> {
                    payload.stepThree.recipientLocker?.easyPostId
                }

                else -> {
                    null
                }
            },
            thirdPartyAddress = if (payload.stepOne.dropOffLocationType == DropOffLocationType.Home) {
                // Sent only when the parcel is picked up from home. Street and building are joined
                // with a single space, so "Main St" and "Bl. 3" become "Main St Bl. 3"; a blank
                // postal code becomes null.
                C2CSenderAddress(
                    address = payload.stepTwo.senderAddress.street.trim() + " " + payload.stepTwo.senderAddress.buildingDetails.trim(),
                    county = payload.stepTwo.senderAddress.countyId,
                    city = payload.stepTwo.senderAddress.cityId,
                    postalCode = payload.stepTwo.senderAddress.postalCode?.trim()?.ifBlank {
                        null
                    }
                )
            } else {
                null
            },
            awbRecipientAddress = if (shouldAddRecipientAddressInRequestBody) {
                // A postal code that is blank after trimming is sent as null.
                C2CRecipientAddress(
                    address = payload.stepThree.recipientAddress.streetAddress,
                    county = payload.stepThree.recipientAddress.countyId,
                    city = payload.stepThree.recipientAddress.cityId,
                    postalCode = payload.stepThree.recipientAddress.postalCode?.trim()?.ifBlank {
                        null
                    }
                )
            } else {
                null
            },
            pickupEstimationDate = payload.stepTwo.pickUpEstimateTime.time?.formatDate(
                format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                locale = localeProviderService.locale
            ),
            savePickupAddress = payload.stepTwo.saveBillingAddress,
            isWithOpening = payload.stepOne.hasCheckPackageOnDeliveryService,
            isOnlinePayment = shouldAddOnlinePaymentRequestBody,
            voucherCode = voucherWithServiceForSelectedLogisticServiceType?.voucherCode,
            paymentMethodDetails = if (shouldAddOnlinePaymentRequestBody) {
                // Same condition as isOnlinePayment, so the details and the flag are always sent
                // together.
                paymentMethodDetails
            } else {
                null
            }
        )
    }

    /**
     * Copies the cached payload with only the stepFive consent value replaced. It does nothing
     * when the cache is empty, and a null consent is stored as null.
     */
    private fun saveMarketingEmailConsentToCache(marketingEmailConsent: Boolean?) {
        val payload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return
        c2cPayloadCachedService.setC2CCachedPayloadData(
            payload.copy(
                stepFive = payload.stepFive.copy(
                    isMarketingEmailConsent = marketingEmailConsent,
                )
            )
        )
    }

    private fun isOnlinePaymentOptionSelected(): Boolean {
        // let runs even when the chain is null; a null option matches none of the three values, so
        // an empty cache or an unset option gives false.
        return c2cPayloadCachedService.getC2CPayloadCachedData()?.stepFour?.selectedPaymentOption.let {
            it == PaymentOptionType.CARD_ONLINE || it == PaymentOptionType.EMAG || it == PaymentOptionType.GOOGLE_PAY
        }
    }

    /**
     * Collects analytics events without sending them and returns an empty list when the cache is
     * empty. It also records the user in shared preferences, so FIRST_PURCHASE is produced only on
     * the first call for a given user id on this device.
     */
    private suspend fun logC2CCreationToAnalytics(awbId: Long): MutableList<AnalyticsEvent> {

        val analyticsEvents: MutableList<AnalyticsEvent> = mutableListOf()

        val payload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return analyticsEvents

        // Log when user selects to collect cash on delivery
        if (payload.stepOne.hasCashOnDeliveryService) {
            // Feature events are added first, one per selected service, before the first-purchase
            // and purchase events.
            analyticsEvents += FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_COLLECT_CASH_ON_DELIVERY)
        }

        // Log when user selects to add parcel insurance
        if (payload.stepOne.hasParcelInsuranceService) {
            analyticsEvents += FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_PARCEL_INSURANCE)
        }

        // Log when user creates new billing data
        if (payload.stepFour.isSaveNewBusinessBillingDataOn || payload.stepFour.isSaveNewIndividualBillingDataOn) {
            // Either save toggle triggers this event once, tagged with the billing-data location.
            analyticsEvents += FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.C2C_SAVE_BILLING_DATA,
                stringValuesMap = mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.BILLING_DATA.value)
            )
        }

        // log first time purchase event
        val currentUserId = withContext(ioDispatcher) {
            accountRepository.getAccountInformation().userId
        }
        val prefKey = "USER_ID_WHICH_ALREADY_PURCHASED"
        val usersId = sharedPreferencesService.getStringSet(prefKey, mutableSetOf())
        // An empty user id skips the first-purchase events and the preference write altogether.
        if (currentUserId.isNotEmpty() && usersId.none { it == currentUserId }) {
            usersId.add(currentUserId)
            // The set is written back before the events are added, so the user is marked as having
            // purchased even if the caller never sends these events.
            sharedPreferencesService.putStringSet(prefKey, usersId)
            analyticsEvents += FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.FIRST_PURCHASE,
                stringValuesMap = mutableMapOf(
                    FirebaseCustomParamKey.USER_ID to currentUserId
                )
            )
            // The same first-purchase fact is reported to both Firebase and Facebook with the user
            // id.
            analyticsEvents += FacebookAnalyticsEvent.Custom(
                name = FacebookCustomEventName.FIRST_PURCHASE,
                stringValuesMap = mutableMapOf(
                    FacebookCustomParamKey.USER_ID to currentUserId
                )
            )
        }

        // Transaction id is the AWB id, value is the reduced price and tax is the final VAT, all
        // stored as strings.
        val purchaseAnalyticsEvent = FirebaseAnalyticsEvent.Standard(FirebaseStandardEventName.PURCHASE)
        purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.TRANSACTION_ID] = awbId.toString()
        purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.AFFILIATION] = FirebaseParamStringValue.SAMEDAY.value
        purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.CURRENCY] = FirebaseParamStringValue.CURRENCY_RON.value
        purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.VALUE] = payload.reducedPriceValue.toString()
        purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.TAX] = payload.finalVatTax.toString()
        val senderTax = payload.stepTwo.pickUpTax
        val recipientTax = payload.stepThree.deliveryTax
        // Shipping sums whichever taxes exist: a pickup tax of 10.0 and a delivery tax of 5.5 give
        // "15.5". Only one tax present gives that tax alone, and none leaves the SHIPPING key
        // unset.
        if (senderTax != null && recipientTax != null) {
            purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.SHIPPING] = (senderTax + recipientTax).toString()
        } else if (senderTax != null) {
            purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.SHIPPING] = senderTax.toString()
        } else if (recipientTax != null) {
            purchaseAnalyticsEvent.stringValuesMap[FirebaseStandardParamKey.SHIPPING] = recipientTax.toString()
        }
        // A single item is reported; its id comes from the logistic service type, and its price is
        // the package's reduced price, not the order total.
        purchaseAnalyticsEvent.bundlesValuesMap[FirebaseStandardParamKey.ITEMS] = arrayOf(
            Bundle().apply {
                putString(FirebaseStandardParamKey.ITEM_ID.keyName, payload.stepOne.deliveryMethodType.toLogisticServiceType().id.toString())
                putString(FirebaseStandardParamKey.ITEM_NAME.keyName, FirebaseParamStringValue.SAMEDAY_EASYWAY.value)
                putString(FirebaseStandardParamKey.ITEM_CATEGORY.keyName, FirebaseParamStringValue.EASYWAY.value)
                // An empty package name falls back to the standard-package label.
                putString(FirebaseStandardParamKey.ITEM_VARIANT.keyName, payload.stepOne.packageDetails.name.ifEmpty { FirebaseParamStringValue.STANDARD_PACKAGE.value })
                putString(FirebaseStandardParamKey.ITEM_BRAND.keyName, FirebaseParamStringValue.SAMEDAY.value)
                putString(FirebaseStandardParamKey.PRICE.keyName, payload.stepOne.packageDetails.priceDetails.reducedPrice.toString())
            }
        )
        analyticsEvents += purchaseAnalyticsEvent

        val facebookStandardAnalyticsEvent = FacebookAnalyticsEvent.Standard(FacebookStandardEventName.PURCHASE)
        facebookStandardAnalyticsEvent.stringValuesMap[FacebookStandardParamKey.CURRENCY] = FacebookParamStringValue.CURRENCY_RON.value
        facebookStandardAnalyticsEvent.stringValuesMap[FacebookStandardParamKey.CONTENT_TYPE] = FacebookParamStringValue.C2C.value
        // The content parameter is a JSON string built by hand with one item of quantity 1; a
        // service type id of 7 gives [{"id": "7", "quantity": 1}].
        facebookStandardAnalyticsEvent.stringValuesMap[FacebookStandardParamKey.CONTENT] = "[{\"id\": \"${payload.stepOne.deliveryMethodType.toLogisticServiceType().id}\", \"quantity\": 1}]"
        facebookStandardAnalyticsEvent.doubleValuesMap[FacebookStandardParamKey.PRICE] = payload.reducedPriceValue
        analyticsEvents += facebookStandardAnalyticsEvent

        return analyticsEvents
    }

    /**
     * A zero reduced price skips the payment-method lookup, so no details exist for a free order.
     * The lookup runs before switching to the IO dispatcher.
     */
    override suspend fun createC2CAwb(cache: C2CPayload, paymentMethod: PaymentMethod): Resource<CreateC2CAwbResponse>? {
        val paymentMethodDetails = if (cache.reducedPriceValue == 0.0) {
            null
        } else {
            paymentMethodService.getPaymentMethodDetails(paymentMethod)
        }
        var createAwbResponse: Resource<CreateC2CAwbResponse>? = null
        withContext(ioDispatcher) {
            // Consent is fetched only when not yet cached. Any result other than Resource.Success
            // stores null, and the fetch runs alongside the create request.
            val emailConsentDeferred = async {
                if (cache.stepFive.isMarketingEmailConsent == null) {
                    saveMarketingEmailConsentToCache(
                        (emailConsentRepository.getEmailConsent() as? Resource.Success)?.data?.isMarketingEmailConsent
                    )
                }
            }
            // The request body is built from the cache argument, but its online-payment check
            // reads the cached payload.
            val createAwbDeferred = async {
                c2cRepository.createAwb(
                    createC2CAwbRequestBody(cache, paymentMethodDetails)
                )
            }
            // Both jobs are awaited before returning, so the consent write has finished by the
            // time the create response is handed back.
            emailConsentDeferred.await()
            createAwbResponse = createAwbDeferred.await()
        }
        return createAwbResponse
    }

    /**
     * With no cached payload the AWB number is not stored, and the analytics helper then yields no
     * events.
     */
    override suspend fun handleSuccessfulResponse(data: CreateC2CAwbResponse): C2CCreateResult {
        val payload = c2cPayloadCachedService.getC2CPayloadCachedData()

        if (payload != null) {
            // A null AWB number is stored as an empty string; the locker return charge code is
            // kept as the QR code.
            c2cPayloadCachedService.setC2CCachedPayloadData(
                payload.copy(
                    stepFive = payload.stepFive.copy(
                        awbNumber = data.awbNumber ?: "",
                        qrCode = data.lockerReturnChargeCode
                    )
                )
            )
        }

        val logEvents = logC2CCreationToAnalytics(data.awbId)
        val isOnlinePaymentOptionSelected = isOnlinePaymentOptionSelected()
        val redirectUrl = data.redirectUrl

        // Online payment with a redirect URL goes to payment without the C2C purchase event.
        // Online payment without a URL goes to the thank-you screen and adds that event. Any other
        // payment option goes to the thank-you screen without it.
        return if (!redirectUrl.isNullOrEmpty() && isOnlinePaymentOptionSelected) {
            C2CCreateResult(
                navigation = C2CCreateAwbNavigation.ToPayment(redirectUrl),
                events = logEvents
            )
        } else {
            if (isOnlinePaymentOptionSelected) {
                logEvents.add(logC2CPurchaseAnalyticsEvent())
            }
            C2CCreateResult(
                navigation = C2CCreateAwbNavigation.ToThankYou,
                events = logEvents
            )
        }
    }

    /**
     * Builds the event only and does not send it. LOCATION is always set, PAYMENT_TYPE only when
     * the cached option maps to a value, and CARD_STATE only for ONLINE.
     */
    override fun logC2CPurchaseAnalyticsEvent(): AnalyticsEvent {
        val customEventName = FirebaseCustomEventName.C2C_PURCHASE
        val customEventParams = mutableMapOf<FirebaseCustomParamKey, String>(
            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.FORM_C2C.value
        )

        val paymentEventParamString = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepFour?.selectedPaymentOption?.toAnalyticsEventParamString()

        paymentEventParamString?.let { paymentParamString ->
            if (paymentParamString == FirebaseParamStringValue.ONLINE) {
                val kvp = FirebaseCustomParamKey.CARD_STATE to run {
                    // Saving a new card wins over paying with a new card; with neither set, or
                    // with no cached stepFour, the card state is SAVED.
                    c2cPayloadCachedService.getC2CPayloadCachedData()?.stepFour?.let {
                        if (it.isSaveNewCardOn) {
                            FirebaseParamStringValue.NEW_SAVED
                        } else if (it.isSelectedPaymentWithNewCard) {
                            FirebaseParamStringValue.NEW_NOT_SAVED
                        } else {
                            FirebaseParamStringValue.SAVED
                        }
                    } ?: FirebaseParamStringValue.SAVED
                }
                customEventParams[kvp.first] = kvp.second.value
            }

            // Set after CARD_STATE, for every mapped payment option.
            customEventParams[FirebaseCustomParamKey.PAYMENT_TYPE] = paymentParamString.value
        }

        return FirebaseAnalyticsEvent.Custom(
            name = customEventName,
            stringValuesMap = customEventParams
        )
    }
}
