/*
 * Connects the app to the Microsoft Clarity SDK: it tags the current screen, keeps the user's
 * analytics consent, and pauses, resumes or starts recording sessions. setScreenName maps a
 * screen's ViewModel type to a ClarityScreenNames entry. For two C2C steps it also reads the
 * cached C2C payload to choose the name. Consent is stored as a single boolean in shared
 * preferences, and hasUserConsent and setUserConsentStatus share the same literal key. The
 * clarityStarted flag is written by resume and startNewSession and read only by startNewSession,
 * so a failed resume makes the next startNewSession initialize the SDK again.
 */
package com.raldano.client.mobile.datasource.services.clarity

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.ui.addresses.AddressesViewModel
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel
import com.raldano.client.mobile.ui.drawer.DrawerViewModel
import com.raldano.client.mobile.ui.history.HistoryViewModel
import com.raldano.client.mobile.ui.home.HomepageViewModel
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel
import com.raldano.client.mobile.ui.notification.NotificationsViewModel
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel
import com.raldano.client.mobile.ui.voucher.VoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implementation of the Clarity Service.
 *
 * Handles integration with Microsoft Clarity for session tracking,
 * screen naming, and user consent management.
 *
 * @property sharedPrefsService Service for handling shared preferences
 */
class ClarityServiceImpl @Inject constructor(
    private val sharedPrefsService: SharedPreferencesService
) : ClarityService {

    /** Indicates whether Clarity has been successfully started */
    private var clarityStarted: Boolean = false

    /**
     * Sets the appropriate screen name in Clarity based on the ViewModel.
     *
     * @param screenViewModel The ViewModel representing the current screen
     */
    override fun setScreenName(screenViewModel: ViewModel) {
        // The lookup and the Clarity call run on the main dispatcher inside the ViewModel's own
        // scope. The method returns before the name is set, and nothing is set if that scope is
        // already cancelled.
        screenViewModel.viewModelScope.launch(Dispatchers.Main) {
            // The `when` takes the first matching `is` branch, so if one listed ViewModel extends
            // another, the order of the branches decides which name wins. A ViewModel type that is
            // not listed falls through to null.
            val screenName: ClarityScreenNames? =
                when (screenViewModel) {
                    is HomepageViewModel -> ClarityScreenNames.HOME
                    is OohMapViewModel -> ClarityScreenNames.OOH_MAP
                    is HistoryViewModel -> ClarityScreenNames.HISTORY
                    is DrawerViewModel -> ClarityScreenNames.DRAWER
                    is C2CStepOneViewModel -> ClarityScreenNames.C2C_STEP_ONE
                    is C2CStepTwoViewModel -> {
                        // Step two is named by the drop-off location chosen in step one. The chain
                        // yields null, and so no screen name, when there is no cached payload, no
                        // step-one data or no location type.
                        when (screenViewModel.c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.dropOffLocationType) {
                            DropOffLocationType.Cysafen -> ClarityScreenNames.C2C_STEP_TWO_OOH
                            // Any location type other than Cysafen or Home, or a missing one, goes
                            // to the else branch and gives null.
                            DropOffLocationType.Home -> ClarityScreenNames.C2C_STEP_TWO_HD
                            else -> null
                        }
                    }

                    is C2CStepThreeViewModel -> {
                        // Step three uses the delivery method instead, grouped by where the parcel
                        // ends up. For example, LockerToHome gives C2C_STEP_THREE_HD and
                        // HomeToLocker gives C2C_STEP_THREE_OOH.
                        when (screenViewModel.c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType) {
                            DeliveryType.HomeToLocker, DeliveryType.LockerToLocker -> ClarityScreenNames.C2C_STEP_THREE_OOH
                            DeliveryType.HomeToHome, DeliveryType.LockerToHome -> ClarityScreenNames.C2C_STEP_THREE_HD
                            else -> null
                        }
                    }

                    is C2CStepFourViewModel -> ClarityScreenNames.C2C_STEP_FOUR
                    is C2CStepFiveViewModel -> ClarityScreenNames.C2C_STEP_FIVE
                    is C2CThankYouViewModel -> ClarityScreenNames.C2C_THANK_YOU
                    is MyAccountViewModel -> ClarityScreenNames.MY_ACCOUNT
                    is AddressesViewModel -> ClarityScreenNames.MY_ADDRESSES
                    is AddressDetailsViewModel -> ClarityScreenNames.ADDRESS_DETAILS
                    is MyPickupPointsViewModel -> ClarityScreenNames.MY_EASYBOXES
                    is BillingDataTabsViewModel -> ClarityScreenNames.MY_BILLING_ADDRESSES
                    is BillingIndividualViewModel -> ClarityScreenNames.INDIVIDUAL_BILLING_ADDRESS_DETAILS
                    is BillingBusinessViewModel -> ClarityScreenNames.BUSINESS_BILLING_ADDRESS_DETAILS
                    is MyCardsScreenViewModel -> ClarityScreenNames.MY_CARDS
                    is VoucherViewModel -> ClarityScreenNames.MY_VOUCHERS
                    is SearchAwbViewModel -> ClarityScreenNames.SEARCH_AWB
                    is NotificationsViewModel -> ClarityScreenNames.NOTIFICATIONS
                    is DetailsAwbCysafenViewModel,
                    is DetailsAwbPudoViewModel,
                    is DetailsAwbInDeliveryViewModel,
                    is DetailsActiveAwbViewModel,
                    is DetailsAwbC2CViewModel -> ClarityScreenNames.DETAILS_AWB

                    is RedirectToAddressViewModel -> ClarityScreenNames.REDIRECT_TO_ADDRESS
                    is RedirectToOohViewModel -> ClarityScreenNames.REDIRECT_TO_OOH
                    is PostponeDeliveryViewModel -> ClarityScreenNames.POSTPONE
                    is RedirectToNeighbourViewModel -> ClarityScreenNames.REDIRECT_TO_NEIGHBOUR
                    is ExtendCysafenTimeViewModel -> ClarityScreenNames.EXTEND_CYSAFEN
                    is RateCourierViewModel -> ClarityScreenNames.RATE_COURIER
                    is SolleVexViewModel -> ClarityScreenNames.AUTO_EXTEND
                    else -> null
                }
            // Null reaches this call both for unmatched ViewModels and for C2C steps whose cached
            // type is missing.
            Clarity.setCurrentScreenName(screenName?.value)
        }
    }

    /**
     * Checks if the user has provided consent for analytics.
     *
     * @return `true` if user has granted consent, `false` otherwise
     */
    override fun hasUserConsent() =
        sharedPrefsService.getBoolean("CLARITY_CONSENT_STATE_KEY", false)

    /**
     * Updates the user's consent status for analytics.
     *
     * @param analyticsStorageStatus The consent status from Firebase Analytics
     */
    override fun setUserConsentStatus(analyticsStorageStatus: FirebaseAnalytics.ConsentStatus) {
        // Only GRANTED stores true; every other consent status stores false. hasUserConsent
        // defaults to false, so consent reads as false until this method has run. The key literal
        // must stay identical in both methods.
        sharedPrefsService.putBoolean(
            "CLARITY_CONSENT_STATE_KEY",
            analyticsStorageStatus == FirebaseAnalytics.ConsentStatus.GRANTED
        )
    }

    /**
     * Pauses the Clarity tracking session.
     */
    override fun pause() {
        // Pausing leaves clarityStarted unchanged, so a later startNewSession still tries the
        // SDK's startNewSession before falling back to initialize.
        Clarity.pause()
    }

    /**
     * Resumes the Clarity tracking session.
     *
     * @return `true` if resume was successful, `false` otherwise
     */
    override fun resume(): Boolean {
        // The flag becomes the result of this method. Resuming is only tried when the SDK reports
        // that it is paused.
        clarityStarted =
            if (!Clarity.isPaused()) {
                // If the SDK is not paused, for example because it is already recording or was
                // never started, resume reports false and also clears clarityStarted. The next
                // startNewSession then re-initializes instead of starting a session.
                false
            } else {
                // Clarity.resume's own result is stored, so a failed resume also forces
                // initialization on the next startNewSession.
                Clarity.resume()
            }
        return clarityStarted
    }

    /**
     * Starts a new Clarity session or initializes the SDK if not already started.
     *
     * @param activity The activity context for initialization
     * @param sessionId Optional session ID used as the custom user id
     */
    override fun startNewSession(activity: Activity, sessionId: String?) {
        // The `||` short-circuits, so the SDK's startNewSession is only tried once clarityStarted
        // is true. Its callback applies sessionId as the custom user id for the new session. If
        // Clarity has not started, or starting the session returns false, the SDK is initialized
        // instead.
        if (!clarityStarted || !Clarity.startNewSession { Clarity.setCustomUserId(sessionId) }) {
            // Initialization needs the Activity passed in. A false result leaves clarityStarted
            // false, so every later call tries to initialize again.
            clarityStarted = Clarity.initialize(
                activity,
                ClarityConfig("YOUR_CLARITY_PROJECT_ID")
            )
            if (clarityStarted) {
                // After a fresh initialization no session callback runs, so the custom user id is
                // set here; a null sessionId is passed on unchanged.
                Clarity.setCustomUserId(sessionId)
            }
        }
    }
}
