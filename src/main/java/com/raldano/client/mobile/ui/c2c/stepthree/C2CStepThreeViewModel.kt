/*
 * Drives the recipient step of a parcel shipment form: it fills an Orbit state from a cached
 * multi-step payload, takes field edits and contact picks, validates the form by delivery type,
 * writes it back into the payload and asks for a price estimate. Reads start in the init intent,
 * go through the payload cache and the locker selection cache, and reach the UI through reduce
 * calls and posted side effects. The payload cache is read and written by several methods. The
 * mutable deliveryCityId connects loading and city edits to the forward estimate. Navigation
 * forward is posted only after validation passes and the cost request returns Success.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.blockingIntent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimatePickUpDeliveryDatesRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimatePickUpDeliveryDatesResponse
import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.datasource.models.local.contact.ContactInfo
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.contact.ContactRepository
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.cleanPrefix
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.common.validation.validateAddressNumber
import com.raldano.client.mobile.ui.common.validation.validateBuildingDetails
import com.raldano.client.mobile.ui.common.validation.validateCompanyContactName
import com.raldano.client.mobile.ui.common.validation.validateEmail
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import com.raldano.client.mobile.ui.common.validation.validateStreet
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hosts an Orbit container of C2CStepThreeUIState and C2CStepThreeSideEffects, and is also a
 * DefaultLifecycleObserver. onResume therefore runs only while the screen has registered this
 * instance with a lifecycle. Every public action launches an Orbit intent and returns its Job,
 * except navigateToCysafenSelection and onDeliveryContactInfoChanged, which return Unit, and
 * setFragmentResultForCampaignChange, which launches nothing itself. Cross-step data lives in
 * C2CPayloadCachedDataService and is not held in this class.
 */
@HiltViewModel
class C2CStepThreeViewModel @Inject constructor(
    private val campaignCachedDataService: CampaignCachedDataService,
    private val c2cRepository: C2CRepository,
    internal val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val textInputValidationService: TextInputValidationService,
    private val cysafenSelectedCachedDataService: CysafenSelectedCachedDataService,
    private val deliveryEstimationDateService: DeliveryEstimationDateService,
    private val geolocationRepository: GeolocationRepository,
    private val localizedResourceService: LocalizedResourceService,
    private val fragmentResultListenerService: FragmentResultListenerService,
    private val campaignRepository: CampaignRepository,
    private val countryService: CountryService,
    private val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    internal val contactRepository: ContactRepository,
    private val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    private val estimateCostService: EstimateCostService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
) : ContainerHost<C2CStepThreeUIState, C2CStepThreeSideEffects>, DefaultLifecycleObserver,
    ViewModel() {
    // City id of the recipient address, used for home deliveries
    internal var deliveryCityId: Int? = null

    /**
     * Kotlin runs init blocks and property initializers in source order. This block therefore runs
     * before container is assigned, and it must not touch container or start an intent.
     */
    init {
        clarityService.setScreenName(this)
    }

    /**
     * The state starts from C2CStepThreeUIState.default(). Every field that loadCachedData does
     * not overwrite keeps its default value, for example the price values until an estimate
     * arrives.
     */
    override val container: Container<C2CStepThreeUIState, C2CStepThreeSideEffects> =
        container(C2CStepThreeUIState.default())

    /**
     * This init block must stay below the container property. Moved above it, intent would read a
     * container that is still null during construction.
     */
    init {
        intent {
            // There is no other load path. If the cache is empty at creation time, the screen
            // stays on default state until a new ViewModel is created.
            loadCachedData()
        }
    }

    /**
     * Runs once from init. The state is filled in one subIntent, and only after that reduce
     * finishes does the second subIntent start the cost and date requests. The requests then see a
     * state that already carries the delivery type.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.loadCachedData() {
        val c2cCachedData = c2cPayloadCachedService.getC2CPayloadCachedData()
        // With no cached payload there is nothing to show or estimate. The error side effect is
        // the only outcome: no analytics event is logged and no cost request is made.
        if (c2cCachedData == null) {
            postSideEffect(
                C2CStepThreeSideEffects.Error(
                    AppException.NullCacheException,
                ),
            )
            return
        }
        // The step-view analytics event is posted before any state change, so it is logged even if
        // a later request fails.
        logStepAnalyticEvent(type = c2cCachedData.stepOne.deliveryMethodType)
        // A locker picked on the selection screen takes precedence over the locker stored in the
        // payload. See the cysafenData elvis in the reduce below.
        val cysafenDetails = cysafenSelectedCachedDataService.getCysafenDetails()
        // Only HomeToHome gets the info header in the bottom container. Every other delivery type
        // clears it to null.
        val infoHeader =
            if (c2cCachedData.stepOne.deliveryMethodType == DeliveryType.HomeToHome) {
                InfoHeaderModel()
            } else {
                null
            }
        // The payload keeps the full number and its country code separately. The code is stripped
        // so the input shows only the local part. For example, code "+40" and stored "+40700"
        // become "700". A number without that prefix is left unchanged.
        val recipientPhoneCountryCode = c2cCachedData.stepThree.individualRecipientContactDetails.phoneCountryCode
        val recipientPhoneNumber = c2cCachedData.stepThree.individualRecipientContactDetails.phoneNumber
            .removePrefix(recipientPhoneCountryCode)
        // The company contact is split the same way as the individual one. The two forms keep
        // separate country codes.
        val companyPhoneCountryCode = c2cCachedData.stepThree.companyRecipientContactDetails.phoneCountryCode
        val companyPhoneNumber = c2cCachedData.stepThree.companyRecipientContactDetails.phoneNumber
            .removePrefix(companyPhoneCountryCode)
        // One flag drives three values: the recipient kind and both checkboxes. Exactly one of the
        // two checkboxes is checked.
        val isIndividualRecipient = c2cCachedData.stepThree.isIndividualRecipient
        subIntent {
            reduce {
                // When the payload has no recipient address, city and county become empty strings
                // and their ids -1. The -1 id is treated as unknown by the city check in the next
                // subIntent. postalCodeModel is copied only if the default state has one, so a
                // null model stays null.
                state.copy(
                    deliveryType = c2cCachedData.stepOne.deliveryMethodType,
                    bottomContainerModel = state.bottomContainerModel.copy(infoData = infoHeader),
                    deliveryRecipientData = state.deliveryRecipientData.copy(
                        isIndividualRecipient = isIndividualRecipient,
                        individualRecipientCheckboxModel = state.deliveryRecipientData.individualRecipientCheckboxModel.copy(isChecked = isIndividualRecipient),
                        companyRecipientCheckboxModel = state.deliveryRecipientData.companyRecipientCheckboxModel.copy(isChecked = !isIndividualRecipient),
                        cityAndCountyModel = CountyAndCityPickerModel(
                            city = c2cCachedData.stepThree.recipientAddress?.cityName ?: "",
                            cityId = c2cCachedData.stepThree.recipientAddress?.cityId ?: -1,
                            county = c2cCachedData.stepThree.recipientAddress?.countyName ?: "",
                            countyId = c2cCachedData.stepThree.recipientAddress?.countyId ?: -1,
                        ),
                        streetInputFieldModel = state.deliveryRecipientData.streetInputFieldModel.copy(
                            input = c2cCachedData.stepThree.recipientAddress?.street ?: "",
                        ),
                        streetNumberInputFiledModel = state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                            input = c2cCachedData.stepThree.recipientAddress?.streetNumber ?: "",
                        ),
                        postalCodeModel = state.deliveryRecipientData.postalCodeModel?.copy(
                            input = c2cCachedData.stepThree.recipientAddress?.postalCode ?: "",
                        ),
                        buildingDetailsInputFieldModel = state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                            input = c2cCachedData.stepThree.recipientAddress?.buildingDetails ?: "",
                        ),
                        recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                            firstNameInputFieldModel = state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                                input = c2cCachedData.stepThree.individualRecipientContactDetails.firstName,
                            ),
                            lastNameInputFieldModel = state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                                input = c2cCachedData.stepThree.individualRecipientContactDetails.lastName,
                            ),
                            phoneInputFieldModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                                countryCode = recipientPhoneCountryCode,
                                phoneNoModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                    input = recipientPhoneNumber,
                                ),
                            ),
                            emailInputFieldModel = state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                                input = c2cCachedData.stepThree.individualRecipientContactDetails.email,
                            ),
                        ),
                        companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                            companyNameInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                                input = c2cCachedData.stepThree.companyRecipientContactDetails.companyName,
                            ),
                            phoneInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                                countryCode = companyPhoneCountryCode,
                                phoneNoModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                    input = companyPhoneNumber,
                                ),
                            ),
                            emailInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                                input = c2cCachedData.stepThree.companyRecipientContactDetails.email,
                            ),
                        ),
                    ),
                    cysafenData = cysafenDetails ?: state.cysafenData.copy(
                        easyPostId = c2cCachedData.stepThree.recipientLocker?.easyPostId,
                        lockerAddress = c2cCachedData.stepThree.recipientLocker?.address ?: "",
                        lockerName = c2cCachedData.stepThree.recipientLocker?.name ?: "",
                    ),
                )
            }
        }
        // Cost estimation depends on the delivery type loaded above. Home destinations need a
        // destination city id. Locker destinations send none.
        subIntent {
            val recipientCityId = c2cCachedData.stepThree.recipientAddress?.cityId
            when (c2cCachedData.stepOne.deliveryMethodType) {
                DeliveryType.HomeToHome, DeliveryType.LockerToHome -> {
                    // A null or -1 city means no recipient address has been chosen yet. No
                    // estimate is made in that case and deliveryCityId stays null until the user
                    // picks a city. onNavigateForward then refuses to proceed without posting an
                    // error.
                    if (recipientCityId != null && recipientCityId != -1) {
                        // Stored so onNavigateForward can estimate again with the same id without
                        // reading it back from state.
                        deliveryCityId = recipientCityId
                        initializeCostAndDeliveryDateEstimate(recipientCityId)
                    }
                }

                else -> {
                    // Locker destinations are priced without a destination city.
                    // createEstimateCostRequestPayload also drops the id for these types.
                    estimateCost(null)
                }
            }
        }
    }

    /**
     * Only posts navigation. The chosen locker comes back through the selection cache, which
     * onResume reads.
     */
    fun navigateToCysafenSelection() {
        intent {
            postSideEffect(C2CStepThreeSideEffects.Navigation.ToCysafenSelection)
        }
    }

    /**
     * Only flips the dialog flag. Cancelling the shipment itself is handled through
     * closeC2CAndLogEvent.
     */
    fun hideShipmentCancellationDialog(): Job =
        intent {
            reduce {
                state.copy(
                    isShipmentCancellationDialogShown = false,
                )
            }
        }

    fun navigateToContactsPermissionsSettings(): Job =
        intent {
            postSideEffect(
                C2CStepThreeSideEffects.Navigation.ToContactsPermissionsSettings,
            )
        }

    /**
     * Posts Loading(true), reads the picked contact on the IO dispatcher, fills the selected
     * recipient form and posts Loading(false). A null contact becomes an InvalidContactException
     * error instead of changing any field.
     */
    fun onContactSelected(contactUri: Uri): Job =
        intent {
            postSideEffect(C2CStepThreeSideEffects.Loading(true))
            // The contact lookup runs on ioDispatcher. The intent resumes on its own context
            // afterwards, so the reduce in handleContactInfoForHomeRecipient runs off the IO
            // dispatcher.
            val contactInfo = withContext(ioDispatcher) {
                contactRepository.getContactInfo(contactUri)
            }
            if (contactInfo != null) {
                handleContactInfoForHomeRecipient(contactInfo)
            } else {
                postSideEffect(C2CStepThreeSideEffects.Error(AppException.InvalidContactException))
            }
            // Posted after both the success and the null branch, so the loader is dismissed either
            // way.
            postSideEffect(C2CStepThreeSideEffects.Loading(false))
        }

    /**
     * Turns a refused contacts permission into a regular error side effect. No state changes.
     */
    fun onContactPermissionRejected(): Job =
        intent {
            postError(AppException.ContactsPermissionNotGrantedException)
        }

    fun showShipmentCancellationDialog(): Job =
        intent {
            reduce {
                state.copy(
                    isShipmentCancellationDialogShown = true,
                )
            }
        }

    /**
     * Resolves the sender city id from step two of the payload. A stored id is returned as is; for
     * example, 12 returns 12 with no request. The value -1 means the id is unknown, so the city is
     * looked up by its city and county names. A missing payload or sender address returns null,
     * and so does a lookup with no match.
     */
    private suspend fun getPickupCityId(): Int? {
        val pickupCity = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepTwo?.senderAddress
        // A true comparison proves pickupCity is non-null, which lets the next lines read its
        // names without a safe call.
        return if (pickupCity?.cityId == -1) {
            val cityName = pickupCity.cityName
            val countyName = pickupCity.countyName
            val response = geolocationRepository.getCity(
                cityName = cityName,
                countyName = countyName,
            )
            response?.id
        } else {
            pickupCity?.cityId
        }
    }

    /**
     * Copies the current form state into step three of the cached payload. Both the individual and
     * the company contact details are written whichever recipient kind is selected, so switching
     * kinds later keeps what was typed in both. Nothing is written when there is no cached
     * payload.
     */
    private fun saveDataToPayload() {
        val cachedPayload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return
        // The state is read from the stateFlow snapshot because this is a plain function, not a
        // Syntax extension. It sees whatever the last completed reduce produced.
        val state = container.stateFlow.value
        // As in loading, the locker selection cache takes precedence over the locker in the state
        // for every locker field.
        val cysafenDetails = cysafenSelectedCachedDataService.getCysafenDetails()
        // The Address arguments are positional: street, number, building details, city id, city,
        // county id, county, postal code and type. Reordering them would compile if the types line
        // up and would store values in the wrong fields.
        c2cPayloadCachedService.setC2CCachedPayloadData(
            cachedPayload.copy(
                stepThree = cachedPayload.stepThree.copy(
                    recipientAddress = Address(
                        state.deliveryRecipientData.streetInputFieldModel.input,
                        state.deliveryRecipientData.streetNumberInputFiledModel.input,
                        state.deliveryRecipientData.buildingDetailsInputFieldModel.input,
                        state.deliveryRecipientData.cityAndCountyModel.cityId,
                        state.deliveryRecipientData.cityAndCountyModel.city,
                        state.deliveryRecipientData.cityAndCountyModel.countyId,
                        state.deliveryRecipientData.cityAndCountyModel.county,
                        state.deliveryRecipientData.postalCodeModel?.input,
                        Address.AddressType.RecipientAddress,
                    ),
                    recipientLocker = cachedPayload.stepThree.recipientLocker?.copy(
                        easyPostId = cysafenDetails?.easyPostId ?: state.cysafenData.easyPostId
                        ?: 0,
                        name = cysafenDetails?.lockerName ?: state.cysafenData.lockerName,
                        address = cysafenDetails?.lockerAddress ?: state.cysafenData.lockerAddress,
                    ),
                    deliveryEstimateTime = if (cachedPayload.stepOne
                            .deliveryMethodType == DeliveryType.HomeToHome ||
                        cachedPayload.stepOne.deliveryMethodType == DeliveryType.LockerToHome
                    ) {
                        // Home destinations keep the estimate saved by
                        // saveDeliveryEstimationToPayload.
                        cachedPayload.stepThree.deliveryEstimateTime
                    } else {
                        // Locker destinations get no delivery date estimate, so any earlier
                        // estimate is reset to the default.
                        EstimateTime.default()
                    },
                    isIndividualRecipient = state.deliveryRecipientData.isIndividualRecipient,
                    individualRecipientContactDetails = cachedPayload.stepThree.individualRecipientContactDetails.copy(
                        firstName = state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.input,
                        lastName = state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.input,
                        phoneNumber = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel
                            .input.cleanPrefix(
                                state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                                    ?: "",
                            ),
                        phoneCountryCode = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                            ?: "",
                        phoneNumberInternationalFormat = formatToInternationalFullPhoneNumber(
                            state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.input.cleanPrefix(
                                state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                                    ?: "",
                            ),
                            state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                                ?: "",
                            countryService,
                        ) ?: "",
                        email = state.deliveryRecipientData.recipientContactData.emailInputFieldModel.input,
                    ),
                    companyRecipientContactDetails = cachedPayload.stepThree.companyRecipientContactDetails.copy(
                        companyName = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.input,
                        phoneNumber = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.input.cleanPrefix(
                            state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                                ?: "",
                        ),
                        phoneCountryCode = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                            ?: "",

                        phoneNumberInternationalFormat = formatToInternationalFullPhoneNumber(
                            state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.input.cleanPrefix(
                                state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                                    ?: "",
                            ),
                            state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                                ?: "",
                            countryService,
                        ) ?: "",
                        email = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.input,
                    ),
                ),
            ),
        )
    }

    /**
     * Stores the estimated date and the date that DeliveryEstimationDateService derives from it.
     * The write is skipped when the payload cache is empty.
     */
    private fun saveDeliveryEstimationToPayload(date: Date) {
        val cachedPayload = c2cPayloadCachedService.getC2CPayloadCachedData() ?: return
        c2cPayloadCachedService.setC2CCachedPayloadData(
            cachedPayload.copy(
                stepThree = cachedPayload.stepThree.copy(
                    deliveryEstimateTime = EstimateTime(
                        date,
                        deliveryEstimationDateService.calculateEstimationDate(date),
                    ),
                ),
            ),
        )
    }

    // Scrolls the list to the position of the first section that shows an error
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.scrollToError() {
        // The checks are ordered so an cysafen or address error takes precedence over a recipient
        // error when both are present.
        when {
            // Checked first, so a screen with both an address or locker error and a recipient
            // error scrolls to position 1.
            state.showCysafenError || state.deliveryRecipientData.hasAnyAddressError() -> {
                postSideEffect(C2CStepThreeSideEffects.ScrollToPosition(1))
            }

            // Reached only when the locker and address checks found nothing. The recipient section
            // is sent as position 3.
            state.deliveryRecipientData.hasAnyRecipientError() -> {
                postSideEffect(C2CStepThreeSideEffects.ScrollToPosition(3))
            }

            else -> {
                // Covers a failed validation that none of the checks above detect. The list goes
                // back to position 0.
                postSideEffect(C2CStepThreeSideEffects.ScrollToPosition(0))
            }
        }
    }

    /**
     * Turns a nullable validation error into a message string. An empty string means valid, which
     * is the convention the form checks test with isNotEmpty.
     */
    private fun getEmailError(email: String): String {
        val emailError = validateEmail(email, textInputValidationService)
        return emailError?.message ?: ""
    }

    /**
     * The parameters are ordered country code first, while validatePhoneNumber takes the input
     * first. Callers must pass the code before the number.
     */
    private fun getPhoneError(countryCode: String, phoneInput: String): String {
        val phoneNumberError =
            validatePhoneNumber(phoneInput, countryCode, textInputValidationService)
        return phoneNumberError?.message ?: ""
    }

    /**
     * Validates the address fields and the contact fields of the selected recipient kind. Every
     * check runs even after one fails, so all messages can be shown at once. Errors are written to
     * state only when the step is invalid. A fully valid form performs no reduce.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.isAddressContactFormValid(): Boolean {
        val deliveryRecipientData = container.stateFlow.value.deliveryRecipientData

        var isStepValid = true

        // City and county come from the picker together. If either name is empty, the county error
        // string is shown on the combined picker field.
        val cityError =
            if (deliveryRecipientData.cityAndCountyModel.county.isEmpty() ||
                deliveryRecipientData.cityAndCountyModel.city.isEmpty()
            ) {
                isStepValid = false
                localizedResourceService.getString(R.string.billingDetails_countyError)
            } else {
                ""
            }
        val streetNameError =
            validateStreet(
                deliveryRecipientData.streetInputFieldModel.input,
                textInputValidationService,
            )?.message ?: ""
        if (streetNameError.isNotEmpty()) {
            isStepValid = false
        }
        val streetNumberError =
            validateAddressNumber(
                deliveryRecipientData.streetNumberInputFiledModel.input,
                textInputValidationService,
            )?.message ?: ""
        if (streetNumberError.isNotEmpty()) {
            isStepValid = false
        }
        // A null postal code model skips validation and yields no error. An empty input in an
        // existing model is still passed to validatePostalCode.
        val postalCodeError =
            deliveryRecipientData.postalCodeModel?.input
                ?.let { postalCode ->
                    validatePostalCode(postalCode, textInputValidationService)?.message
                } ?: ""
        if (postalCodeError.isNotEmpty()) {
            isStepValid = false
        }
        val buildingDetailsError =
            validateBuildingDetails(
                deliveryRecipientData.buildingDetailsInputFieldModel.input,
                textInputValidationService,
            )?.message ?: ""
        if (buildingDetailsError.isNotEmpty()) {
            isStepValid = false
        }
        // Only the selected recipient kind is validated. The other form's contents do not affect
        // the result.
        if (deliveryRecipientData.isIndividualRecipient) {
            val firstNameError =
                validateName(
                    deliveryRecipientData.recipientContactData.firstNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (firstNameError.isNotEmpty()) {
                isStepValid = false
            }
            val lastNameError =
                validateName(
                    deliveryRecipientData.recipientContactData.lastNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (lastNameError.isNotEmpty()) {
                isStepValid = false
            }
            // takeIf turns an empty message into null, so also runs only for a real error and
            // marks the step invalid. The trailing elvis turns the null back into an empty string
            // for display.
            val phoneNumberError =
                getPhoneError(
                    deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                        ?: "",
                    deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.input,
                ).takeIf { it.isNotEmpty() }
                    ?.also {
                        isStepValid = false
                    } ?: ""
            val emailError =
                getEmailError(deliveryRecipientData.recipientContactData.emailInputFieldModel.input).takeIf { it.isNotEmpty() }
                    ?.also {
                        isStepValid = false
                    } ?: ""
            // All messages are passed, including empty ones. A field that now passes has its old
            // error cleared in the same reduce that sets the new ones.
            if (!isStepValid) {
                // Nine String arguments select the individual overload. Because every parameter is
                // a String, swapping two arguments still compiles and shows the message under the
                // wrong field.
                displayAddressDataError(
                    cityError,
                    streetNameError,
                    streetNumberError,
                    buildingDetailsError,
                    postalCodeError,
                    firstNameError,
                    lastNameError,
                    phoneNumberError,
                    emailError,
                )
            }
        } else {
            val companyNameError =
                validateCompanyContactName(
                    deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (companyNameError.isNotEmpty()) {
                isStepValid = false
            }
            val phoneNumberError =
                getPhoneError(
                    deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                        ?: "",
                    deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.input,
                ).takeIf { it.isNotEmpty() }
                    ?.also {
                        isStepValid = false
                    } ?: ""
            val emailError =
                getEmailError(deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.input).takeIf { it.isNotEmpty() }
                    ?.also {
                        isStepValid = false
                    } ?: ""
            if (!isStepValid) {
                // Eight String arguments select the company overload. The individual contact
                // errors are left as they were.
                displayAddressDataError(
                    cityError,
                    streetNameError,
                    streetNumberError,
                    buildingDetailsError,
                    postalCodeError,
                    companyNameError,
                    phoneNumberError,
                    emailError,
                )
            }
        }
        return isStepValid
    }

    /**
     * Individual recipient on a home destination. Writes every address error and every individual
     * contact error in one reduce, leaving the company form and showCysafenError untouched.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.displayAddressDataError(
        cityError: String,
        streetNameError: String,
        streetNumberError: String,
        buildingDetailsError: String,
        postalCodeError: String,
        firstNameError: String,
        lastNameError: String,
        phoneNumberError: String,
        emailError: String,
    ) {
        reduce {
            state.copy(
                deliveryRecipientData = state.deliveryRecipientData.copy(
                    cityAndCountyModel = state.deliveryRecipientData.cityAndCountyModel.copy(
                        errorMessage = cityError,
                    ),
                    streetInputFieldModel = state.deliveryRecipientData.streetInputFieldModel.copy(
                        errorMessage = streetNameError,
                    ),
                    streetNumberInputFiledModel = state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                        errorMessage = streetNumberError,
                    ),
                    postalCodeModel = state.deliveryRecipientData.postalCodeModel?.copy(
                        errorMessage = postalCodeError,
                    ),
                    buildingDetailsInputFieldModel = state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                        errorMessage = buildingDetailsError,
                    ),
                    recipientContactData =
                    state.deliveryRecipientData.recipientContactData.copy(
                        firstNameInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                            errorMessage = firstNameError,
                        ),
                        lastNameInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                            errorMessage = lastNameError,
                        ),
                        phoneInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                            phoneNoModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = phoneNumberError,
                            ),
                        ),
                        emailInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                            errorMessage = emailError,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Company recipient on a home destination. Writes the address errors and the company contact
     * errors, leaving the individual contact errors untouched.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.displayAddressDataError(
        cityError: String,
        streetNameError: String,
        streetNumberError: String,
        buildingDetailsError: String,
        postalCodeError: String,
        companyNameError: String,
        phoneNumberError: String,
        emailError: String,
    ) {
        reduce {
            state.copy(
                deliveryRecipientData = state.deliveryRecipientData.copy(
                    cityAndCountyModel = state.deliveryRecipientData.cityAndCountyModel.copy(
                        errorMessage = cityError,
                    ),
                    streetInputFieldModel = state.deliveryRecipientData.streetInputFieldModel.copy(
                        errorMessage = streetNameError,
                    ),
                    streetNumberInputFiledModel = state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                        errorMessage = streetNumberError,
                    ),
                    postalCodeModel = state.deliveryRecipientData.postalCodeModel?.copy(
                        errorMessage = postalCodeError,
                    ),
                    buildingDetailsInputFieldModel = state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                        errorMessage = buildingDetailsError,
                    ),
                    companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                        companyNameInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                            errorMessage = companyNameError,
                        ),
                        phoneInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                            phoneNoModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = phoneNumberError,
                            ),
                        ),
                        emailInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                            errorMessage = emailError,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Locker variant: it sets showCysafenError and the individual recipient errors. Address fields
     * are left alone because locker destinations do not use them.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.displayAddressDataError(
        showCysafenError: Boolean,
        firstNameError: String,
        lastNameError: String,
        phoneNumberError: String,
        emailError: String,
    ) {
        // Both the locker flag and the messages are set, so a form that failed only on contact
        // fields still clears a stale locker error when showCysafenError is false.
        reduce {
            state.copy(
                showCysafenError = showCysafenError,
                deliveryRecipientData = state.deliveryRecipientData.copy(
                    recipientContactData =
                    state.deliveryRecipientData.recipientContactData.copy(
                        firstNameInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                            errorMessage = firstNameError,
                        ),
                        lastNameInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                            errorMessage = lastNameError,
                        ),
                        phoneInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                            phoneNoModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = phoneNumberError,
                            ),
                        ),
                        emailInputFieldModel =
                        state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                            errorMessage = emailError,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Company counterpart of the locker variant above. It sets showCysafenError and the company
     * contact errors and leaves the address and individual fields alone.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.displayAddressDataError(
        showCysafenError: Boolean,
        companyNameError: String,
        phoneNumberError: String,
        emailError: String,
    ) {
        reduce {
            state.copy(
                showCysafenError = showCysafenError,
                deliveryRecipientData = state.deliveryRecipientData.copy(
                    companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                        companyNameInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                            errorMessage = companyNameError,
                        ),
                        phoneInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                            phoneNoModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = phoneNumberError,
                            ),
                        ),
                        emailInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                            errorMessage = emailError,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * A locker counts as missing when its name, id or address is absent. That alone makes the form
     * invalid even when all contact fields are correct, and it is shown through showCysafenError.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.isLockerContactFormValid(): Boolean {
        // Reads the state snapshot directly, the same way isAddressContactFormValid does.
        val currentState = container.stateFlow.value
        val deliveryRecipientData = currentState.deliveryRecipientData
        val cysafenData = currentState.cysafenData
        // A locker counts as chosen only when it has a name, an id and an address. An empty name
        // or address counts as missing even when easyPostId is set.
        val isCysafenMissing = cysafenData.lockerName.isEmpty() ||
            cysafenData.easyPostId == null ||
            cysafenData.lockerAddress.isEmpty()
        // Starts from the cysafen check, so the contact checks below can only turn the result to
        // false, never back to true.
        var isFormValid = !isCysafenMissing
        if (deliveryRecipientData.isIndividualRecipient) {
            val firstNameError =
                validateName(
                    deliveryRecipientData.recipientContactData.firstNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (firstNameError.isNotEmpty()) {
                isFormValid = false
            }
            val lastNameError =
                validateName(
                    deliveryRecipientData.recipientContactData.lastNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (lastNameError.isNotEmpty()) {
                isFormValid = false
            }
            val phoneNumberError =
                getPhoneError(
                    deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
                        ?: "",
                    deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.input,
                ).takeIf { it.isNotEmpty() }
                    ?.also {
                        isFormValid = false
                    } ?: ""
            val emailError =
                getEmailError(deliveryRecipientData.recipientContactData.emailInputFieldModel.input).takeIf { it.isNotEmpty() }
                    ?.also {
                        isFormValid = false
                    } ?: ""
            // isCysafenMissing is passed as the flag, so showCysafenError becomes true or false to
            // match the current locker data whenever any check fails.
            if (!isFormValid) {
                displayAddressDataError(
                    isCysafenMissing,
                    firstNameError,
                    lastNameError,
                    phoneNumberError,
                    emailError,
                )
            }
        } else {
            val companyNameError =
                validateCompanyContactName(
                    deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.input,
                    textInputValidationService,
                )?.message ?: ""
            if (companyNameError.isNotEmpty()) {
                isFormValid = false
            }
            val phoneNumberError =
                getPhoneError(
                    deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.countryCode
                        ?: "",
                    deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.input,
                ).takeIf { it.isNotEmpty() }
                    ?.also {
                        isFormValid = false
                    } ?: ""
            val emailError =
                getEmailError(deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.input).takeIf { it.isNotEmpty() }
                    ?.also {
                        isFormValid = false
                    } ?: ""
            if (!isFormValid) {
                displayAddressDataError(
                    isCysafenMissing,
                    companyNameError,
                    phoneNumberError,
                    emailError,
                )
            }
        }
        // True only when a locker is present and every contact check of the selected recipient
        // kind passed.
        return isFormValid
    }

    /**
     * Saves the form without validating it, so partly filled or invalid entries return when the
     * user comes back to this step.
     */
    fun onNavigateBack(): Job =
        intent {
            saveDataToPayload()
            postSideEffect(C2CStepThreeSideEffects.Navigation.ToStepTwo)
        }

    /**
     * Updates the flag and both checkboxes in one reduce, so they cannot disagree. The field
     * contents of both forms are kept.
     */
    fun onIndividualRecipientSelected(
        isIndividualRecipientSelected: Boolean,
    ): Job = intent {
        reduce {
            state.copy(
                deliveryRecipientData = state.deliveryRecipientData.copy(
                    isIndividualRecipient = isIndividualRecipientSelected,
                    individualRecipientCheckboxModel = state.deliveryRecipientData.individualRecipientCheckboxModel.copy(isChecked = isIndividualRecipientSelected),
                    companyRecipientCheckboxModel = state.deliveryRecipientData.companyRecipientCheckboxModel.copy(isChecked = !isIndividualRecipientSelected),
                ),
            )
        }
    }

    /**
     * Tracks focus per field. The company remapping happens first, so the shared Phone and Email
     * events reach the company fields while a company recipient is selected.
     */
    fun onDeliveryContactFocusChanged(
        inputType: RecipientAddressModel.InputType,
        hasFocus: Boolean,
    ): Job = intent {
        // Shadows the parameter on purpose. Everything below must use the remapped type.
        val inputType = companyInputType(inputType)
        reduce {
            // Input types with no branch here fall to else and return the state unchanged.
            when (inputType) {
                RecipientAddressModel.InputType.StreetNumber -> {
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            streetNumberInputFiledModel = state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                                isFocused = hasFocus,
                            ),
                        ),
                    )
                }

                RecipientAddressModel.InputType.BuildingDetails ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            buildingDetailsInputFieldModel = state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                                isFocused = hasFocus,
                            ),
                        ),
                    )

                // The postal code model is nullable, and focus on a null model is dropped.
                RecipientAddressModel.InputType.PostalCode ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            postalCodeModel = state.deliveryRecipientData.postalCodeModel?.copy(
                                isFocused = hasFocus,
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.CompanyName ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                companyNameInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                                    isFocused = hasFocus,
                                ),
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.FirstName ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                firstNameInputFieldModel = state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                                    isFocused = hasFocus,
                                ),
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.LastName ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                lastNameInputFieldModel = state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                                    isFocused = hasFocus,
                                ),
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.Email ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                emailInputFieldModel = state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                                    isFocused = hasFocus,
                                ),
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.ContactCompanyEmailAddress -> {
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                emailInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                                    isFocused = hasFocus,
                                ),
                            ),
                        ),
                    )
                }

                RecipientAddressModel.InputType.Phone ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                phoneInputFieldModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                                    phoneNoModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                        isFocused = hasFocus,
                                    ),
                                ),
                            ),
                        ),
                    )

                RecipientAddressModel.InputType.ContactCompanyPhoneNumber ->
                    state.copy(
                        deliveryRecipientData = state.deliveryRecipientData.copy(
                            companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                phoneInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                                    phoneNoModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                        isFocused = hasFocus,
                                    ),
                                ),
                            ),
                        ),
                    )

                else -> state
            }
        }
    }

    /**
     * The company form reports its phone and email as Phone and Email (mapToRecipientAddressModel);
     * while a company recipient is selected they belong to the company fields.
     */
    private fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.companyInputType(
        type: RecipientAddressModel.InputType,
    ) = if (state.deliveryRecipientData.isIndividualRecipient) type else when (type) {
        RecipientAddressModel.InputType.Phone -> RecipientAddressModel.InputType.ContactCompanyPhoneNumber
        RecipientAddressModel.InputType.Email -> RecipientAddressModel.InputType.ContactCompanyEmailAddress
        else -> type
    }

    /**
     * Each edit replaces one field's input and clears that field's error message, so an error
     * disappears as soon as the user types in the field. blockingIntent applies the update on the
     * calling thread before returning, which keeps quick successive edits in order.
     */
    fun onDeliveryContactInfoChanged(
        inputType: RecipientAddressModel.InputType,
        newValue: Any,
    ) {
        blockingIntent {
            // Remaps before both the city check and the reduce. Phone and Email from the company
            // form reach the company fields.
            val inputType = companyInputType(inputType)
            // The city id is kept outside the state so onNavigateForward can estimate the cost for
            // the newly chosen city. For CityCounty, newValue must be a CountyAndCityPickerModel; for
            // the phone fields a Pair of (country code, number); for text inputs a String. Any other type throws a ClassCastException at the
            // cast.
            if (inputType == RecipientAddressModel.InputType.CityCounty) {
                // This is the only place besides loadCachedData that updates deliveryCityId.
                // Choosing a city does not request a new estimate here; onNavigateForward uses the
                // new id.
                deliveryCityId = (newValue as CountyAndCityPickerModel).cityId
            }
            reduce {
                when (inputType) {
                    RecipientAddressModel.InputType.Street -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                streetInputFieldModel = state.deliveryRecipientData.streetInputFieldModel.copy(
                                    input = newValue as String,
                                    errorMessage = "",
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.StreetNumber -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                streetNumberInputFiledModel = state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                                    input = newValue as String,
                                    errorMessage = "",
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.BuildingDetails -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                buildingDetailsInputFieldModel = state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                                    input = newValue as String,
                                    errorMessage = "",
                                ),
                            ),
                        )
                    }

                    // Like the other text fields, but an input for a null postal code model is
                    // dropped.
                    RecipientAddressModel.InputType.PostalCode -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                postalCodeModel = state.deliveryRecipientData.postalCodeModel?.copy(
                                    input = newValue as String,
                                    errorMessage = "",
                                ),
                            ),
                        )
                    }

                    // The picker model replaces the old one as a whole, including its error
                    // message. The city error is therefore whatever the picker model carries.
                    RecipientAddressModel.InputType.CityCounty -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                cityAndCountyModel = newValue as CountyAndCityPickerModel,
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.CompanyName -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                    companyNameInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                                        input = newValue as String,
                                        errorMessage = "",
                                    ),
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.FirstName -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                    firstNameInputFieldModel = state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                                        input = newValue as String,
                                        errorMessage = "",
                                    ),
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.LastName -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                    lastNameInputFieldModel = state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                                        input = newValue as String,
                                        errorMessage = "",
                                    ),
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.Email -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                    emailInputFieldModel = state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                                        input = newValue as String,
                                        errorMessage = "",
                                    ),
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.ContactCompanyEmailAddress -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                    emailInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                                        input = newValue as String,
                                        errorMessage = "",
                                    ),
                                ),
                            ),
                        )
                    }

                    // newValue must be a Pair whose first element is a non-null String country
                    // code and whose second is the number String. A null first element fails the
                    // cast.
                    RecipientAddressModel.InputType.Phone -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                recipientContactData = state.deliveryRecipientData.recipientContactData.copy(
                                    phoneInputFieldModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                                        countryCode = (newValue as Pair<*, *>).first as String,
                                        phoneNoModel = state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                            input = newValue.second as String,
                                            errorMessage = "",
                                        ),
                                    ),
                                ),
                            ),
                        )
                    }

                    RecipientAddressModel.InputType.ContactCompanyPhoneNumber -> {
                        state.copy(
                            deliveryRecipientData = state.deliveryRecipientData.copy(
                                companyRecipientContactData = state.deliveryRecipientData.companyRecipientContactData.copy(
                                    phoneInputFieldModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                                        countryCode = (newValue as Pair<*, *>).first as String,
                                        phoneNoModel = state.deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                            input = newValue.second as String,
                                            errorMessage = "",
                                        ),
                                    ),
                                ),
                            ),
                        )
                    }

                    else -> state
                }
            }
        }
    }

    /**
     * Fills the selected recipient form from a device contact and clears its error messages.
     * Missing contact fields become empty strings, so old input is overwritten rather than kept.
     * The form that is not selected is returned unchanged.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.handleContactInfoForHomeRecipient(
        contactInfo: ContactInfo,
    ) {
        // An empty or null contact country code keeps the current code. The fallback is read from
        // the individual form even when the company form is being filled.
        val countryCodeFromContact =
            contactInfo.countryCode.takeUnless { it.isNullOrEmpty() }
                ?: state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.countryCode
        val isIndividualRecipient = state.deliveryRecipientData.isIndividualRecipient
        val deliveryRecipientData = state.deliveryRecipientData
        val updatedIndividualRecipientData =
            if (isIndividualRecipient) {
                deliveryRecipientData.recipientContactData.copy(
                    firstNameInputFieldModel =
                    deliveryRecipientData.recipientContactData.firstNameInputFieldModel
                        .copy(input = contactInfo.firstName ?: "", errorMessage = ""),
                    lastNameInputFieldModel =
                    deliveryRecipientData.recipientContactData.lastNameInputFieldModel
                        .copy(input = contactInfo.lastName ?: "", errorMessage = ""),
                    phoneInputFieldModel =
                    deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                        countryCode = countryCodeFromContact,
                        phoneNoModel =
                        deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                            input = contactInfo.phone ?: "",
                            errorMessage = "",
                        ),
                    ),
                    emailInputFieldModel =
                    deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                        input = contactInfo.email ?: "",
                        errorMessage = "",
                    ),
                )
            } else {
                deliveryRecipientData.recipientContactData
            }
        val updatedCompanyContactData =
            if (isIndividualRecipient.not()) {
                // A non-blank company name wins. Otherwise the non-null first and last names are
                // joined with a space: first "X" and last "Y" give "X Y", a contact with only a
                // first name gives that name, and one with neither gives an empty string.
                val companyNameFromContact =
                    contactInfo.companyName.takeIf { !it.isNullOrBlank() }
                        ?: listOfNotNull(contactInfo.firstName, contactInfo.lastName).joinToString(" ")
                deliveryRecipientData.companyRecipientContactData.copy(
                    companyNameInputFieldModel =
                    deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel
                        .copy(input = companyNameFromContact, errorMessage = ""),
                    phoneInputFieldModel =
                    deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                        countryCode = countryCodeFromContact,
                        phoneNoModel =
                        deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                            input = contactInfo.phone ?: "",
                            errorMessage = "",
                        ),
                    ),
                    emailInputFieldModel =
                    deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                        input = contactInfo.email ?: "",
                        errorMessage = "",
                    ),
                )
            } else {
                deliveryRecipientData.companyRecipientContactData
            }
        // Both parts come from the same snapshot taken at the start of the method, so one reduce
        // updates them together.
        reduce {
            state.copy(
                deliveryRecipientData =
                deliveryRecipientData.copy(
                    recipientContactData = updatedIndividualRecipientData,
                    companyRecipientContactData = updatedCompanyContactData,
                ),
            )
        }
    }

    /**
     * Each result delivered to the listener starts a new intent that refreshes the campaign. The
     * request key and bundle are not read. Calling this again sets the listener again through
     * FragmentResultListenerService.
     */
    fun setFragmentResultForCampaignChange() {
        fragmentResultListenerService.setListener { _, _ ->
            intent {
                getNewCampaign()
            }
        }
    }

    /**
     * Refreshes the campaign for the current delivery type and then the logistic services. The
     * displayed price is updated from the cached payload only when the services request succeeds.
     * A missing payload posts NullCacheException before any loading indicator appears.
     */
    internal suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.getNewCampaign() {
        val deliveryType = c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType
        if (deliveryType == null) {
            postSideEffect(C2CStepThreeSideEffects.Error(AppException.NullCacheException))
            return
        }
        postSideEffect(C2CStepThreeSideEffects.Loading(true))
        withContext(ioDispatcher) {
            // The campaign request and the follow-up services request run on ioDispatcher. An
            // error from either is posted as an error side effect.
            when (val campaignResult = campaignRepository.getCampaign(deliveryType.toLogisticServiceType())) {
                is Resource.Success -> getNewAwbServices { isSuccessful ->
                    if (isSuccessful) {
                        updateCost()
                    }
                }

                is Resource.Error -> postError(campaignResult.data)
            }
        }
        // Posted after withContext returns, on both the success and the error path.
        postSideEffect(C2CStepThreeSideEffects.Loading(false))
    }

    /**
     * Posts the error on failure and then calls onResult with a success flag, so the caller always
     * gets an answer.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.getNewAwbServices(
        onResult: suspend (Boolean) -> Unit,
    ) {
        val logisticServices = c2cRepository.getLogisticServices()
        if (logisticServices is Resource.Error) {
            postError(logisticServices.data)
        }
        onResult(logisticServices is Resource.Success)
    }

    /**
     * Locker destinations check the cysafen and the contact fields; every other type checks the
     * address form. Locker form errors are already displayed by isLockerContactFormValid before
     * false is returned.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.isUiValid(): Boolean {
        // LockerToLocker and HomeToLocker are the locker destinations. All other types take the
        // address branch.
        return if (state.deliveryType == DeliveryType.LockerToLocker ||
            state.deliveryType == DeliveryType.HomeToLocker
        ) {
            // The contact and locker errors are already in the state at this point. Returning
            // false right away leaves scrolling to the caller.
            if (!isLockerContactFormValid()) {
                return false
            }

            // A locker present in the selection cache counts as chosen even when the cysafen
            // fields in the state are incomplete.
            val cysaFenDetails = cysafenSelectedCachedDataService.getCysafenDetails()
            if (cysaFenDetails == null &&
                (
                    state.cysafenData.lockerName.isEmpty() ||
                        state.cysafenData.easyPostId == null ||
                        state.cysafenData.lockerAddress.isEmpty()
                    )
            ) {
                // Here only the locker flag is set. The contact field errors are left as they are.
                reduce { state.copy(showCysafenError = true) }
                return false
            }

            true
        } else {
            // Address form errors are written inside that call when it fails.
            isAddressContactFormValid()
        }
    }

    /**
     * On invalid input it scrolls to the first error and stops, without saving or any request. On
     * valid input it clears focus, shows the loader, saves the form, requests a fresh cost
     * estimate and navigates only if that returns Success. The loader is dismissed before the
     * navigation side effect.
     */
    fun onNavigateForward(): Job =
        intent {
            val uiValid = isUiValid()
            if (!uiValid) {
                scrollToError()
                return@intent
            }
            postSideEffect(C2CStepThreeSideEffects.ClearFieldsFocus)
            postSideEffect(C2CStepThreeSideEffects.Loading(true))
            // Saved before the estimate, so the payload holds the entered recipient whether or not
            // the estimate succeeds.
            saveDataToPayload()
            val needsToNavigateForward =
                when (state.deliveryType) {
                    DeliveryType.HomeToHome, DeliveryType.LockerToHome -> {
                        val cityId = deliveryCityId
                        // A home destination with no known city id fails here silently: there is
                        // no request and no error, and only the loader is dismissed.
                        if (cityId != null) {
                            // estimateCost has already posted any error and updated the displayed
                            // price. Only the result type is used here.
                            estimateCost(cityId) is Resource.Success
                        } else {
                            false
                        }
                    }

                    else -> estimateCost(null) is Resource.Success
                }

            postSideEffect(C2CStepThreeSideEffects.Loading(false))
            if (needsToNavigateForward) {
                postSideEffect(
                    C2CStepThreeSideEffects.Navigation.ToNextStep(
                        firebaseRemoteConfigurationService.hasSwitchedStepsInC2C(),
                    ),
                )
            }
        }

    /**
     * Picks up a locker chosen on the cysafen selection screen when this screen resumes. An empty
     * selection cache keeps the current locker.
     */
    override fun onResume(owner: LifecycleOwner) {
        // The selection cache is read on every resume. When it is empty, the locker already in the
        // state stays.
        super.onResume(owner)
        intent {
            reduce {
                state.copy(
                    cysafenData = cysafenSelectedCachedDataService.getCysafenDetails() ?: state.cysafenData,
                )
            }
        }
    }

    /**
     * Runs the cost request and then the date request, one after the other within the caller's
     * intent. A failing cost request does not stop the date estimate.
     */
    internal suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.initializeCostAndDeliveryDateEstimate(
        deliveryCityId: Int,
    ) {
        estimateCost(deliveryCityId)
        calculateDeliveryDateEstimate(deliveryCityId)
    }

    /**
     * Builds the cost request from the cached payload. With no payload, the package id falls back
     * to 0, the cash on delivery amount to 0.0 and the remaining fields to null. Pickup city ids
     * are sent only for home pickups and destination ids only for home destinations. For example,
     * LockerToHome sends no pickup id and the given city id, while HomeToLocker sends the resolved
     * pickup id and no destination.
     */
    private suspend fun createEstimateCostRequestPayload(deliveryCityId: Int?): EstimateCostRequestBody {
        val cachedPayload = c2cPayloadCachedService.getC2CPayloadCachedData()
        val packageId = cachedPayload?.stepOne?.packageDetails?.id ?: 0
        // The voucher is looked up by the logistic service type mapped from the delivery type. A
        // missing delivery type gives no voucher, which lets a cached campaign apply.
        val voucher = cachedPayload?.stepOne?.deliveryMethodType?.toLogisticServiceType()?.let { serviceType ->
            voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(serviceType)
        }
        // A campaign is applied only when no voucher is set for the service
        val campaignId = if (voucher == null) {
            campaignCachedDataService.getCachedCampaignData()?.campaign?.id
        } else {
            null
        }
        val cashOnDeliveryAmount = cachedPayload?.stepOne?.cashOnDeliveryAmount ?: 0.0
        val hasCheckPackageOnDelivery = cachedPayload?.stepOne?.hasCheckPackageOnDeliveryService
        val deliveryType = cachedPayload?.stepOne?.deliveryMethodType
        val pickupCityId =
            if (deliveryType == DeliveryType.HomeToLocker || deliveryType == DeliveryType.HomeToHome) {
                // May trigger a network lookup by name when the sender city id is -1. This runs
                // inside estimateCost's withContext.
                getPickupCityId()
            } else {
                null
            }
        val destinationCityId =
            if (deliveryType == DeliveryType.HomeToHome || deliveryType == DeliveryType.LockerToHome) {
                deliveryCityId
            } else {
                null
            }
        // The constructor arguments are positional: package id, cash on delivery, insured amount,
        // campaign id, check on delivery, pickup city, destination city and voucher code. The
        // order must match EstimateCostRequestBody.
        return EstimateCostRequestBody(
            packageId,
            cashOnDeliveryAmount,
            cachedPayload?.stepOne?.parcelInsuredAmount,
            campaignId,
            hasCheckPackageOnDelivery,
            pickupCityId,
            destinationCityId,
            voucher?.voucherCode,
        )
    }

    /**
     * Builds the request and calls the cost service on ioDispatcher. A Success updates the prices
     * in the bottom container, an Error is posted, and a null response is posted as
     * NullCacheException. The response is returned unchanged so callers can decide from its type.
     */
    internal suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.estimateCost(
        deliveryCityId: Int?,
    ): Resource<EstimateCostResponse>? {
        val response = withContext(ioDispatcher) {
            estimateCostService.estimateCost(createEstimateCostRequestPayload(deliveryCityId))
        }
        when (response) {
            is Resource.Success -> displayCostEstimation(response.data)
            is Resource.Error -> postError(response.data)
            null -> postError(AppException.NullCacheException)
        }
        return response
    }

    /**
     * Shows both prices with VAT: the total before reductions as priceValue and the final total as
     * reducedPriceValue.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.displayCostEstimation(
        response: EstimateCostResponse,
    ) {
        reduce {
            state.copy(
                bottomContainerModel = state.bottomContainerModel.copy(
                    priceValue = response.totalPriceWithVat,
                    reducedPriceValue = response.finalTotalPriceWithVat,
                ),
            )
        }
    }

    /**
     * Shows the prices stored in the cached payload without calling the cost service. An empty
     * cache leaves the displayed prices unchanged.
     */
    fun updateCost(): Job =
        intent {
            val cachedData = c2cPayloadCachedService.getC2CPayloadCachedData()
                ?: return@intent
            reduce {
                state.copy(
                    bottomContainerModel = state.bottomContainerModel.copy(
                        priceValue = cachedData.priceValue,
                        reducedPriceValue = cachedData.reducedPriceValue,
                    ),
                )
            }
        }

    /**
     * No date estimate is made for Cysafen drop-offs, or when the pickup city id cannot be
     * resolved. Errors from the request are posted.
     */
    internal suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.calculateDeliveryDateEstimate(
        deliveryCityId: Int,
    ) {
        val c2cData = c2cPayloadCachedService.getC2CPayloadCachedData()
        // A missing payload is not treated as a Cysafen drop-off, so the method goes on and tries
        // to resolve the pickup city.
        if (c2cData?.stepOne?.dropOffLocationType == DropOffLocationType.Cysafen) {
            return
        }
        // No pickup city id means no request and no error side effect.
        val pickupCityId = getPickupCityId() ?: return
        // This call is made on the current context; unlike estimateCost, it is not wrapped in
        // withContext.
        val deliveryDates = c2cRepository.estimatePickUpAndDeliveryDates(
            EstimatePickUpDeliveryDatesRequestBody(pickupCityId, deliveryCityId),
        )
        when (deliveryDates) {
            is Resource.Success -> {
                handleSuccessfulDeliveryDateEstimation(deliveryDates.data)
            }

            is Resource.Error -> {
                postError(deliveryDates.data)
            }
        }
    }

    /**
     * Starts its own intent and returns that Job, so the save is not part of the caller's intent.
     * A response without a delivery date saves nothing. The date goes to the payload only; it is
     * not shown in the UI state.
     */
    private fun handleSuccessfulDeliveryDateEstimation(
        data: EstimatePickUpDeliveryDatesResponse,
    ) = intent {
        data.deliveryEstimationDate?.let { deliveryDate ->
            saveDeliveryEstimationToPayload(deliveryDate)
        }
    }

    /**
     * Logs the recipient step view with the service type of the current delivery method. The user
     * type parameter is always the logged-in value.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.logStepAnalyticEvent(
        type: DeliveryType,
    ) {
        val event1 =
            FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.C2C_RECIPIENT_PARCEL,
                stringValuesMap =
                mutableMapOf(
                    FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                    FirebaseCustomParamKey.C2C_SERVICE_TYPE to type.toAnalyticEventParamString().value,
                ),
            )
        postSideEffect(C2CStepThreeSideEffects.LogAnalyticEvent(event = event1))
    }

    /**
     * The single place where an AppException becomes an error side effect. Callers continue after
     * it returns.
     */
    private suspend fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.postError(
        exception: AppException,
    ) {
        postSideEffect(C2CStepThreeSideEffects.Error(exception))
    }

    /**
     * Logs the abort event only when the cached payload has a delivery type whose analytics value
     * is non-null. Navigation to home is posted in every case, after any event.
     */
    fun closeC2CAndLogEvent(): Job =
        intent {
            val cachedData = c2cPayloadCachedService.getC2CPayloadCachedData()
            // The whole chain is null-safe, so an empty cache skips the event instead of failing.
            cachedData?.stepOne?.deliveryMethodType
                ?.toAnalyticEventParamString()?.value
                ?.let { deliveryTypeValue ->
                    val event1 =
                        FirebaseAnalyticsEvent.Custom(
                            name = FirebaseCustomEventName.C2C_ABORT_FORM,
                            stringValuesMap =
                            mutableMapOf(
                                FirebaseCustomParamKey.C2C_SERVICE_TYPE to deliveryTypeValue,
                                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_3.toString(),
                            ),
                        )
                    postSideEffect(C2CStepThreeSideEffects.LogAnalyticEvent(event1))
                }
            postSideEffect(C2CStepThreeSideEffects.Navigation.ToHome)
        }
}
