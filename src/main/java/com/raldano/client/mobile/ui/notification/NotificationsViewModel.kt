/*
 * Loads the user's notifications, marks them read singly or all at once, and turns a tapped
 * notification into navigation. Screen state lives in an Orbit container and changes only through
 * reduce; loading flags, errors and navigation go out as side effects. Each public intent hands
 * its Syntax scope to private suspend helpers, so those helpers can both reduce state and post
 * effects. Repository calls run on the injected IO dispatcher, and most flows wrap their work in a
 * Loading(true) and Loading(false) pair.
 */
package com.raldano.client.mobile.ui.notification

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.isToBeUpdatedAddressL2HD
import com.raldano.client.mobile.tools.mapNotificationInAppTargetToDeliveryType
import com.raldano.client.mobile.ui.garbefen.redirect.C2CPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * clarityService has no val because it is used only once, in init, and is not kept as a property.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val parcelRepository: ParcelRepository,
    private val shortcutService: NavShortcutService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<NotificationsScreenUiState, NotificationsSideEffects> {

    init {
        clarityService.setScreenName(this)
    }

    /**
     * State starts from NotificationsScreenUiState.default() and is replaced only by the reduce
     * calls below.
     */
    override val container = container<NotificationsScreenUiState, NotificationsSideEffects>(
        initialState = NotificationsScreenUiState.default()
    )

    /**
     * A successful fetch picks the state by list size: an empty list gives emptyState and a
     * non-empty one gives successState. An error leaves the current state as it is and posts only
     * an Error. Loading(false) is posted on both paths.
     */
    private suspend fun getNotifications(syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>) {
        syntax.postSideEffect(NotificationsSideEffects.Loading(true))

        val notificationsResponse = withContext(ioDispatcher) {
            notificationRepository.getNotifications()
        }

        when (notificationsResponse) {
            is Resource.Success -> {
                val notifications = notificationsResponse.data

                if (notifications.isEmpty()) {
                    syntax.reduce { state.emptyState() }
                } else {
                    syntax.reduce { state.successState(notifications) }
                }
            }

            is Resource.Error -> {
                syntax.postSideEffect(NotificationsSideEffects.Error(notificationsResponse.data))
            }
        }

        syntax.postSideEffect(NotificationsSideEffects.Loading(false))
    }

    /**
     * On an error from the parcel lookup nothing but Loading(false) is posted, and the
     * notification stays unread.
     */
    private suspend fun handleNotificationWithAwbId(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
        awbId: Long,
        isSender: Boolean,
        notificationId: Int,
    ) {
        syntax.postSideEffect(NotificationsSideEffects.Loading(true))

        val garbeFenResponse = withContext(ioDispatcher) {
            parcelRepository.getGarbeFenById(awbId = awbId, isSender = isSender)
        }
        when (garbeFenResponse) {
            is Resource.Success -> {
                // The notification is marked read before the data check, so a response with no
                // data still clears it.
                readNotification(notificationId)

                val garbeFen = garbeFenResponse.data

                if (garbeFen.hasNoData()) {
                    syntax.postSideEffect(NotificationsSideEffects.Error(AppException.NullGarbeFenException))
                } else {
                    // The parcel is saved before any check below, so it stays stored even when a
                    // blank pin then ends in an error instead of navigation.
                    parcelRepository.saveGarbeFenToDatabase(garbeFen = garbeFen)

                    val activeAwb = garbeFen.activeAwb
                    val cysafenAwb = garbeFen.cysafenAwb
                    val pudoAwb = garbeFen.pudoAwb

                    // Priority order: active AWB first, then cysafen, then pudo. If none is
                    // present, the C2C details screen is opened.
                    if (activeAwb != null) {
                        checkAwb(syntax = syntax, activeAwb = activeAwb)
                    } else if (cysafenAwb != null) {
                        checkCysafenAwb(syntax = syntax, cysafenAwb.pin)
                    } else if (pudoAwb != null) {
                        checkPudoUpAwb(syntax = syntax, pudoAwb.pin)
                    } else {
                        navigateToDetailsAwbC2C(syntax = syntax)
                    }
                }
            }

            is Resource.Error -> {}
        }

        syntax.postSideEffect(NotificationsSideEffects.Loading(false))
    }

    /**
     * Every target ends with navigation to the homepage, and unknown targets do too; only the
     * registered shortcut varies. The notification is marked read before the target is examined.
     */
    private suspend fun handleNotificationWithInAppTarget(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
        target: String,
        notificationId: Int,
    ) {
        syntax.postSideEffect(NotificationsSideEffects.Loading(true))
        readNotification(notificationId)

        // Register the shortcut matching the target, then navigate to the homepage.
        when (target) {
            "H2H",
            "H2L",
            "L2H",
            "L2L",
            -> target.mapNotificationInAppTargetToDeliveryType()
                ?.let { deliveryType ->
                    shortcutService.registerShortcut(
                        NavShortcut.ToC2C(
                            c2CPayload = C2CPayload(
                                notificationId = notificationId,
                                preferredDeliveryType = deliveryType
                            )
                        )
                    )
                }

            "vouchers" -> {
                shortcutService.registerShortcut(NavShortcut.ToVouchers(notificationId = notificationId))
            }

            "addresses" -> {
                shortcutService.registerShortcut(NavShortcut.ToAddresses(notificationId = notificationId))
            }

            "cards" -> {
                shortcutService.registerShortcut(NavShortcut.ToCards(notificationId = notificationId))
            }

            "autoextend" -> {
                shortcutService.registerShortcut(NavShortcut.ToSolleVex(notificationId = notificationId))
            }

            "pickupPoint" -> {
                shortcutService.registerShortcut(NavShortcut.ToPickupPoint(notificationId = notificationId))
            }

            else -> {
                // Unknown targets: the notification is only marked as read.
            }
        }

        // Loading is turned off before the navigation effect is posted.
        syntax.postSideEffect(NotificationsSideEffects.Loading(false))
        syntax.postSideEffect(NotificationsSideEffects.Navigation.ToHomepage)
    }

    private suspend fun navigateToDetailsAwbC2C(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
    ) {
        syntax.postSideEffect(NotificationsSideEffects.Navigation.ToDetailsAwbC2C)
    }

    private suspend fun navigateToCysafenDetails(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
    ) {
        syntax.postSideEffect(NotificationsSideEffects.Navigation.ToDetailsAwbCysafen)
    }

    private suspend fun navigateToPudoDetails(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
    ) {
        syntax.postSideEffect(NotificationsSideEffects.Navigation.ToDetailsAwbPudo)
    }

    /**
     * A null, empty or whitespace-only pin posts NullCysafenPinException and stops navigation; any
     * other pin opens the cysafen details.
     */
    private suspend fun checkCysafenAwb(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
        pin: String?,
    ) {
        if (pin.isNullOrBlank()) {
            syntax.postSideEffect(NotificationsSideEffects.Error(AppException.NullCysafenPinException))
        } else {
            navigateToCysafenDetails(syntax = syntax)
        }
    }

    private suspend fun checkPudoUpAwb(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
        pin: String?,
    ) {
        // A null or blank pin blocks navigation. It posts the same cysafen pin exception as
        // checkCysafenAwb.
        if (pin.isNullOrBlank()) {
            syntax.postSideEffect(NotificationsSideEffects.Error(AppException.NullCysafenPinException))
        } else {
            navigateToPudoDetails(syntax = syntax)
        }
    }

    /**
     * Only an AWB that belongs to the user and is not a return goes through the in-delivery and
     * L2H checks. Return AWBs, and AWBs that are not the user's, go straight to the active details
     * screen.
     */
    private suspend fun checkAwb(
        syntax: Syntax<NotificationsScreenUiState, NotificationsSideEffects>,
        activeAwb: AwbActiveDetailsResponse,
    ) {
        val isActiveAwbFromUser = activeAwb.isUserAwb
        val isReturnAwb = activeAwb.isReturn

        if (isActiveAwbFromUser && !isReturnAwb) {
            // isServiceLocker is an integer flag, so it is compared with the Int that getIntValue
            // gives for false, not with a Boolean.
            val isNotServiceLocker = activeAwb.isServiceLocker == false.getIntValue()

            // A status id of null never equals 33, so an AWB without a current status skips this
            // branch. A match returns early and skips both the L2H shortcut and the active details
            // screen.
            if (isNotServiceLocker && activeAwb.currentPublicStatus?.id == 33) {
                syntax.postSideEffect(NotificationsSideEffects.Navigation.ToDetailsAwbInDelivery)
                return
            }

            // Handle L2H redirect
            val addressSource = activeAwb.addressSource
            val currentPublicStatus = activeAwb.currentPublicStatus

            // The awbStatus passed here is null when currentPublicStatus is null.
            if (isToBeUpdatedAddressL2HD(addressSource, currentPublicStatus?.awbStatus)) {
                // The shortcut is only registered here; the active details navigation below still
                // follows.
                shortcutService.registerShortcut(NavShortcut.ToAddressFlowForL2HRedirect())
            }
        }

        syntax.postSideEffect(NotificationsSideEffects.Navigation.ToDetailsAwbActive)
    }

    /**
     * The repository result is discarded, so a failed mark-as-read is not reported to the user.
     */
    private suspend fun readNotification(notificationId: Int) {
        withContext(ioDispatcher) {
            notificationRepository.readNotification(notificationId = notificationId)
        }
    }

    /**
     * Only the bottom sheet flag in state changes here; no repository call is made.
     */
    fun onShowReadAllNotificationsBottomSheet() = intent {
        reduce { state.showReadAllNotificationsBottomSheet() }
    }

    fun onDismissReadAllNotificationsBottomSheet() = intent {
        reduce { state.dismissReadAllNotificationsBottomSheet() }
    }

    /**
     * The result is read only after the loading indicator is off and the sheet is dismissed, so
     * the sheet closes whether the call succeeds or fails.
     */
    fun onConfirmReadAllNotifications() = intent {
        postSideEffect(NotificationsSideEffects.Loading(true))

        val readAllNotificationsResponse =
            withContext(ioDispatcher) {
                notificationRepository.readAllNotifications()
            }
        postSideEffect(NotificationsSideEffects.Loading(false))
        // Calling this public method inside an intent starts a separate intent instead of reducing
        // within this one.
        onDismissReadAllNotificationsBottomSheet()

        // On success the list is reloaded, and that reload posts its own Loading pair. On failure
        // the list shown stays as it was.
        when (readAllNotificationsResponse) {
            is Resource.Success -> getNotifications(this@intent)
            is Resource.Error -> postSideEffect(NotificationsSideEffects.Error(readAllNotificationsResponse.data))
        }
    }

    fun onNotificationClicked(notification: NotificationInfoModel) = intent {
        // awbId is checked first, so a notification with both an awbId and an inAppTarget is
        // always routed by its parcel.
        if (notification.awbId != null) {
            handleNotificationWithAwbId(
                syntax = this,
                awbId = notification.awbId,
                notification.isSender,
                notificationId = notification.id,
            )
        } else if (!notification.inAppTarget.isNullOrBlank()) {
            // inAppTarget is known here to be non-null and non-blank; a blank target falls through
            // to the read-only branch.
            handleNotificationWithInAppTarget(
                syntax = this,
                target = notification.inAppTarget,
                notificationId = notification.id,
            )
        } else {
            // In case there is neither awbId or a valid inApp target, simply read the notification
            readNotification(notificationId = notification.id)
        }
    }

    /**
     * Each call fetches from the repository again, and the result replaces the current state.
     */
    fun fetchNotifications() = intent {
        getNotifications(syntax = this)
    }
}
