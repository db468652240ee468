/*
 * Builds the C2C thank-you screen state from the cached C2C payload and handles the screen's later
 * actions through Orbit intents. At creation it fills the UI state from the payload's steps and
 * posts analytics side effects, or posts an error side effect when no payload is cached. Actions
 * either call repositories and post loading, navigation, error or clipboard side effects, or
 * reduce the state. The review path runs from onScreenShown through InAppReviewLauncher, and
 * onInAppReviewDialogDismiss resets the flag and stores the time. The cysafen list cached by
 * getUserEasyboxesAndSetToCache lives until onCleared.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.ConsentActionContext
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.facebook.FacebookAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.facebook.FacebookCustomEventName
import com.raldano.client.mobile.tools.analytics.facebook.FacebookCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog
import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The c2cPayload and clarityService parameters are not stored as properties, so they are usable
 * only in the init blocks.
 */
@HiltViewModel
class C2CThankYouViewModel @Inject constructor(
  c2cPayload: C2CPayloadCachedDataService,
  private val pickupPointRepository: PickupPointRepository,
  private val inAppReviewService: InAppReviewService,
  private val emailConsentRepository: EmailConsentRepository,
  private val accountRepository: AccountRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  clarityService: ClarityService,
) : ViewModel(), ContainerHost<C2CThankYouUiState, C2CThankYouSideEffect> {

  init {
    // Init blocks and property initializers run in source order, so this runs before the container
    // exists.
    clarityService.setScreenName(this)
  }

  /**
   * This is declared between the two init blocks because the second one calls intent, which needs
   * the container already initialized.
   */
  override val container = container<C2CThankYouUiState, C2CThankYouSideEffect>(C2CThankYouUiState.default())

  init {
    // The payload is read once. When it is null, the state stays at C2CThankYouUiState.default()
    // and only the NullCacheException side effect is posted.
    val payloadCachedData = c2cPayload.getC2CPayloadCachedData()
    if (payloadCachedData == null) {
      intent { postSideEffect(C2CThankYouSideEffect.Error(AppException.NullCacheException)) }
    } else {
      intent {
        // A sender address is kept only for HomeToLocker and HomeToHome. For example, LockerToHome
        // gives null.
        val senderAddress = when {
          payloadCachedData.stepOne.deliveryMethodType == DeliveryType.HomeToLocker ||
            payloadCachedData.stepOne.deliveryMethodType == DeliveryType.HomeToHome -> payloadCachedData.stepTwo.senderAddress

          else -> null
        }
        // A recipient address is kept only for LockerToHome and HomeToHome. For example,
        // HomeToLocker gives null.
        val recipientAddress = when {
          payloadCachedData.stepOne.deliveryMethodType == DeliveryType.LockerToHome ||
            payloadCachedData.stepOne.deliveryMethodType == DeliveryType.HomeToHome -> payloadCachedData.stepThree.recipientAddress

          else -> null
        }
        // True only when the user explicitly declined marketing emails earlier in the flow
        val isMarketingEmailConsentDeclined = payloadCachedData.stepFive.isMarketingEmailConsent == false

        // The comparison uses == false, so a null consent gives showMarketingEmailConsent false,
        // the same as true. A null qrCode becomes an empty string.
        reduce {
          state.copy(
            dropOffType = payloadCachedData.stepOne.dropOffLocationType,
            deliveryType = payloadCachedData.stepOne.deliveryMethodType,
            recipientCysafenDetails = payloadCachedData.stepThree.recipientLocker,
            deliveryEstimateText = payloadCachedData.stepThree.deliveryEstimateTime,
            pickUpEstimateText = payloadCachedData.stepTwo.pickUpEstimateTime,
            awbNumber = payloadCachedData.stepFive.awbNumber,
            qrCode = payloadCachedData.stepFive.qrCode.orEmpty(),
            senderAddressDetails = senderAddress,
            recipientAddressDetails = recipientAddress,
            showMarketingEmailConsent = isMarketingEmailConsentDeclined,
          )
        }
      }
    }

    // This null check repeats the one above, so analytics are posted only when a payload exists,
    // in two separate intents.
    payloadCachedData?.let {
      intent {
        postSideEffect(
          C2CThankYouSideEffect.LogAnalyticEvent(
            event = FacebookAnalyticsEvent.Custom(
              name = FacebookCustomEventName.C2C_PROCESS_COMPLETE,
              stringValuesMap = mutableMapOf(
                FacebookCustomParamKey.PRICE to it.reducedPriceValue.toString(),
              )
            )
          )
        )
        // The user type is always LOGGED. The service type comes from the delivery method.
        postSideEffect(
          C2CThankYouSideEffect.LogAnalyticEvent(
            event = FirebaseAnalyticsEvent.Custom(
              name = FirebaseCustomEventName.C2C_PROCESS_COMPLETE,
              stringValuesMap = mutableMapOf(
                FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                FirebaseCustomParamKey.C2C_SERVICE_TYPE to it.stepOne.deliveryMethodType.toAnalyticEventParamString().value,
              )
            )
          )
        )
      }
      intent {
        postSideEffect(
          C2CThankYouSideEffect.LogAnalyticEvent(
            event = FirebaseAnalyticsEvent.Custom(
              name = when (it.stepOne.dropOffLocationType) {
                // This when is used as an expression, so it must cover every DropOffLocationType.
                // A new value needs a branch here before the code compiles.
                DropOffLocationType.Cysafen -> FirebaseCustomEventName.C2C_PROCESS_COMPLETE_LOCKER
                DropOffLocationType.Home -> FirebaseCustomEventName.C2C_PROCESS_COMPLETE_HD
              }
            )
          )
        )
      }
    }
  }

  /**
   * Loading is shown first. On success the fetched locations are cached before navigating, and on
   * error the error is posted from a nested intent.
   */
  fun getUserEasyboxesAndSetToCache() = intent {
    postSideEffect(C2CThankYouSideEffect.Loading(isVisible = true))
    when (val response = pickupPointRepository.getOohLocations()) {
      is Resource.Success -> {
        pickupPointRepository.setCachedOohLocations(response.data)
        postSideEffect(C2CThankYouSideEffect.Navigation.ToCysafenScreen)
      }

      is Resource.Error -> intent { postSideEffect(C2CThankYouSideEffect.Error(response.data)) }
    }
    // Loading is hidden after both the success and the error branch.
    postSideEffect(C2CThankYouSideEffect.Loading(isVisible = false))
  }

  override fun onCleared() {
    super.onCleared()
    // Drops the cysafen list cached by getUserEasyboxesAndSetToCache when this ViewModel is
    // cleared.
    pickupPointRepository.clearCachedOohLocations()
  }

  /**
   * Once the screen is up, the review eligibility is read; when the review may show, it is
   * launched on [activity] and the display time is stored when the flow ends.
   */
  fun onScreenShown(activity: Activity, state: C2CThankYouUiState) = intent {
    // Inside this intent, state names the function parameter, so the reduce below uses this.state
    // to reach the container's state.
    val shouldDisplay = inAppReviewService.shouldDisplayInAppReviewDialog()
    reduce { this.state.copy(shouldDisplayInAppReviewDialog = shouldDisplay) }
    // The launcher gets a new mutableStateOf built from the passed-in state, with the freshly read
    // flag copied in, not from the container's state.
    InAppReviewLauncher(activity, mutableStateOf(state.copy(shouldDisplayInAppReviewDialog = shouldDisplay)), this@C2CThankYouViewModel)()
  }

  /** The review flow has ended: it is hidden and its display time stored. */
  fun flowSideEffectInAppReviewLaunched() = onInAppReviewDialogDismiss()

  /**
   * The AWB number is read from the current state when the click happens.
   */
  fun onCopyAwbClick() = intent { postSideEffect(C2CThankYouSideEffect.AwbCopiedToClipboard(state.awbNumber)) }

  fun onExitClick() = intent { postSideEffect(C2CThankYouSideEffect.Navigation.ToHome) }

  /**
   * The flag is cleared before the timestamp is stored. flowSideEffectInAppReviewLaunched also
   * ends up here.
   */
  fun onInAppReviewDialogDismiss() = intent {
    reduce { state.copy(shouldDisplayInAppReviewDialog = ShouldDisplayInAppReviewDialog.DoNotDisplay) }
    inAppReviewService.setLastInAppReviewDisplayTimestamp()
  }

  fun onMarketingEmailConsentClick(promptData: String) = intent {
    postSideEffect(C2CThankYouSideEffect.Loading(isVisible = true))
    // The consent call runs on the IO dispatcher. It always sends consent true with the C2C_TY
    // context and the given promptData.
    val result = withContext(ioDispatcher) {
      emailConsentRepository.setEmailConsent(
        ChangeEmailConsentRequestBody(
          isMarketingEmailConsent = true,
          actionContext = ConsentActionContext.C2C_TY,
          promptData = promptData
        )
      )
    }
    when (result) {
      is Resource.Success -> {
        // After consent succeeds, the account's email is fetched and stored in the state together
        // with the consent flag.
        val userEmail = accountRepository.getAccountInformation().email
        reduce {
          state.copy(isMarketingEmailConsent = true, userEmail = userEmail)
        }
      }

      is Resource.Error -> intent { postSideEffect(C2CThankYouSideEffect.Error(result.data)) }
    }
    // Loading is hidden whichever branch ran.
    postSideEffect(C2CThankYouSideEffect.Loading(isVisible = false))
  }
}
