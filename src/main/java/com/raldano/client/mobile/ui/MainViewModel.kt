/*
 * Drives the main screen: it turns login checks, FCM token updates, threat detection and review
 * prompts into events that the UI observes. On construction it starts collecting the stored FCM
 * token. Each distinct token is registered remotely under a mutex and then passed to Singular, and
 * a review prompt is posted once the review service asks for one. Navigation requests run on the
 * IO dispatcher, check for a stored user token, and post a NavMain or NavAppUpdate value. Loading
 * and snackbar state are merged into one pair, and notification-reminder times live in shared
 * preferences, with a dev-tools override.
 */
package com.raldano.client.mobile.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog
import com.raldano.client.mobile.datasource.services.threatdetectionservice.DetectThreatsResult
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.di.MainDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.base.BaseViewModel
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.home.NavAppUpdate
import com.singular.sdk.Singular
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel
@Inject
constructor(
    authService: AuthService,
    private val userTokenStorageService: UserTokenStorageService,
    private val fcmTokenStorageService: FcmTokenStorageService,
    private val accountRepository: AccountRepository,
    private val threatsDetectionService: ThreatsDetectionService,
    private val inAppReviewService: InAppReviewService,
    private val sharedPreferencesService: SharedPreferencesService,
    private val notificationRepository: NotificationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(authService, ioDispatcher) {

    // Set only from onViewResumed, and only when the held value is not already a threat.
    private val _threatDetected = SingleLiveEvent<DetectThreatsResult>()
    val threatDetected: LiveData<DetectThreatsResult>
        get() = _threatDetected

    // Shared by every navigation target; the navigate helpers and handleNotificationInteraction
    // post here from the IO dispatcher.
    private val _navigate = SingleLiveEvent<NavMain>()
    val navigate: LiveData<NavMain>
        get() = _navigate

    // Serializes remote FCM token registration so the same token is not registered twice
    private val registrationMutex = Mutex()
    private val _navToAppUpdate = SingleLiveEvent<NavAppUpdate>()

    val navToAppUpdate: LiveData<NavAppUpdate>
        get() = _navToAppUpdate

    // Receives the raw token string from fetchTestFcmToken; nothing is posted when no token is
    // stored.
    private val _testFcmToken = SingleLiveEvent<String?>()
    val testFcmToken: LiveData<String?>
        get() = _testFcmToken

    private val _shouldDisplayInAppReviewDialog = SingleLiveEvent<ShouldDisplayInAppReviewDialog>()
    val shouldDisplayInAppReviewDialog: LiveData<ShouldDisplayInAppReviewDialog>
        get() = _shouldDisplayInAppReviewDialog

    // Private, so the UI sees snackbar changes only through loadingAndSnackbar.
    private val _snackbar = SingleLiveEvent<CustomisedSnackbarContent?>()
    private val snackbar: LiveData<CustomisedSnackbarContent?> = _snackbar

    private val _loading = SingleLiveEvent<Boolean?>()
    private val loading: LiveData<Boolean?> = _loading

    // Emits a (loading, snackbar) pair whenever either source changes, and reads the unchanged
    // side from its current value. For example, setLoading(true) while a snackbar is shown yields
    // (true, content). Nothing is emitted until one source has a value.
    val loadingAndSnackbar: MediatorLiveData<Pair<Boolean?, CustomisedSnackbarContent?>> =
        MediatorLiveData()

    // Reads the dev-tools expiry when the dev-tools flag is set and the regular reminder time
    // otherwise. A missing key gives -1, which is also what the reset writes.
    val notificationPermissionsReminderTime: Long
        get() =
            if (isDevToolsTimerSet) sharedPreferencesService.getLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
            else sharedPreferencesService.getLong("TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET", -1L)

    private val isDevToolsTimerSet: Boolean
        get() = sharedPreferencesService.getBoolean("IS_DEV_TOOLS_TIMER_SET", false)

    // Used as a number of seconds in setNotificationPermissionsReminderTime; -1 when unset.
    private val devToolsTimeAmount: Long
        get() =
            sharedPreferencesService.getLong("DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER", -1L)

    init {
        // Runs on viewModelScope's main dispatcher for the life of the view model; the token
        // loading itself is moved to IO inside observeFcmTokenChanges.
        viewModelScope.launch {
            observeFcmTokenChanges()
        }

        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels a pending delay when a newer value arrives, so a DoNotDisplay
            // arriving within five seconds of a ShouldDisplay drops that prompt.
            inAppReviewService.getShouldDisplayInAppReview().collectLatest { shouldDisplay ->
                if (shouldDisplay == ShouldDisplayInAppReviewDialog.DoNotDisplay) return@collectLatest
                // Give the screen a few seconds before asking for a review
                delay(5000)
                // postValue is needed because this block runs on the IO dispatcher.
                _shouldDisplayInAppReviewDialog.postValue(
                    ShouldDisplayInAppReviewDialog.ShouldDisplay
                )
            }
        }

        loadingAndSnackbar.addSource(loading) { isLoading ->
            loadingAndSnackbar.value = isLoading to snackbar.value
        }

        loadingAndSnackbar.addSource(snackbar) { snackbar ->
            loadingAndSnackbar.value = loading.value to snackbar
        }
    }

    private suspend fun observeFcmTokenChanges() {
        // Tokens are compared only by value, so a stored flag flipped by updateTokenState(true)
        // does not trigger another registration, and null followed by null is also filtered out.
        // With replay 0, only values emitted while the collector below is subscribed reach it.
        val fcmTokenFlow =
            fcmTokenStorageService
                .loadToken()
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged { old, new -> old?.value == new?.value }
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 0)

        // A newer token cancels handling of the previous one, including a registration still
        // waiting on the mutex.
        fcmTokenFlow.collectLatest {
            registerFcmToken(it)
            setupSingularForUninstallTracking(it)
        }
    }

    // Counts as logged in whenever any user token is stored; the token's content is not checked.
    private suspend fun isUserLoggedIn(): Boolean {
        return userTokenStorageService.getUserToken() != null
    }

    private suspend fun registerFcmToken(fcmToken: FcmToken?) {
        // Holding the lock makes check, register and mark one step against
        // collectAndRegisterFcmToken, so both cannot see isRemoteRegistered false at once. The
        // network call runs only for a non-null, unregistered token, and a failed response leaves
        // the state unchanged so a later call retries.
        registrationMutex.withLock {
            if (
                fcmToken != null &&
                    !fcmToken.isRemoteRegistered &&
                    accountRepository.registerFcmToken(fcmToken.value).isSuccessful
            ) {
                fcmTokenStorageService.updateTokenState(true)
            }
        }
    }

    private fun setupSingularForUninstallTracking(fcmToken: FcmToken?) {
        // A null token or null value is skipped without calling Singular.
        fcmToken?.value?.let { Singular.setFCMDeviceToken(it) }
    }

    fun handleNotificationInteraction(
        awbId: Long,
        notificationId: Int?,
        isSender: Boolean,
        notificationInteractionSource: NotificationPayload.InteractionSource,
        notificationType: String? = null,
    ) {
        // Guests get no event, so a tapped notification is dropped when no user token is stored.
        viewModelScope.launch(ioDispatcher) {
            if (!isUserLoggedIn()) return@launch

            // The fourth flag is true only when notificationType equals this exact literal; null
            // or any other type gives false.
            val notificationPayload =
                NotificationPayload(
                    awbId,
                    notificationId,
                    isSender,
                    notificationType == "EB_Recipient_ColetPreaMare",
                    notificationInteractionSource,
                )

            _navigate.postValue(NavMain.ToGarbeFen(notificationPayload))
        }
    }

    fun navigateIfLoggedIn(main: NavMain) {
        viewModelScope.launch(ioDispatcher) {
            // No event is posted for guests, so the request is ignored rather than redirected.
            if (isUserLoggedIn()) _navigate.postValue(main)
        }
    }

    fun checkDisplayReviewDialog() {
        viewModelScope.launch(ioDispatcher) { inAppReviewService.checkDisplayReviewDialog() }
    }

    fun collectAndRegisterFcmToken() {
        viewModelScope.launch(ioDispatcher) {
            val fcmToken = fcmTokenStorageService.getToken()
            registerFcmToken(fcmToken)
        }
    }

    fun fetchTestFcmToken() {
        viewModelScope.launch(ioDispatcher) {
            val token = fcmTokenStorageService.getToken()
            token?.let { _testFcmToken.postValue(it.value) }
        }
    }

    // Reads the account on the IO dispatcher, then switches to the main dispatcher so onResult can
    // touch views.
    fun getUserId(@MainThread onResult: (String) -> Unit) {
        viewModelScope.launch {
            val userId = withContext(ioDispatcher) { accountRepository.getAccountInformation().userId }
            withContext(mainDispatcher) { onResult(userId) }
        }
    }

    // Read-then-clear: a missing key defaults to true, so only the first call after install
    // returns true; it writes false, so every later call returns false.
    fun isNewAppInstall(): Boolean {
        val isAppOpenedOnNewInstall =
            sharedPreferencesService.getBoolean("IS_APP_OPENED_ON_NEW_INSTALL", true)

        if (isAppOpenedOnNewInstall)
            sharedPreferencesService.putBoolean("IS_APP_OPENED_ON_NEW_INSTALL", false)

        return isAppOpenedOnNewInstall
    }

    fun navigateToAddresses() {
        navigateIfLoggedIn(NavMain.ToAddresses)
    }

    fun navigateToAppUpdate() {
        viewModelScope.launch(ioDispatcher) {
            // Unlike navigateIfLoggedIn, this always posts and picks the logged-in or guest
            // variant.
            val navAppUpdate =
                if (isUserLoggedIn()) NavAppUpdate.NavFromHomeLogged else NavAppUpdate.NavFromHomeGuest
            _navToAppUpdate.postValue(navAppUpdate)
        }
    }

    fun navigateToC2C() {
        navigateIfLoggedIn(NavMain.ToC2C)
    }

    fun navigateToCards() {
        navigateIfLoggedIn(NavMain.ToCards)
    }

    fun navigateToH2H() {
        navigateIfLoggedIn(NavMain.ToH2H)
    }

    fun navigateToH2L() {
        navigateIfLoggedIn(NavMain.ToH2L)
    }

    fun navigateToHome() {
        viewModelScope.launch(ioDispatcher) {
            // Always posts; the stored user token selects Logged or Guest.
            val navigateMain: NavMain.ToHome =
                if (isUserLoggedIn()) NavMain.ToHome.Logged else NavMain.ToHome.Guest
            _navigate.postValue(navigateMain)
        }
    }

    fun navigateToL2H() {
        navigateIfLoggedIn(NavMain.ToL2H)
    }

    fun navigateToL2L() {
        navigateIfLoggedIn(NavMain.ToL2L)
    }

    fun navigateToPickupPoint() {
        navigateIfLoggedIn(NavMain.ToPickupPoint)
    }

    fun navigateToSearchAwbThroughHome(awbNumber: String) {
        navigateIfLoggedIn(NavMain.ToSearchAwb(awbNumber))
    }

    fun navigateToVouchers() {
        navigateIfLoggedIn(NavMain.ToVouchers)
    }

    fun onInAppReviewComplete() {
        inAppReviewService.setLastInAppReviewDisplayTimestamp()
    }

    fun onViewResumed() {
        // Runs synchronously on the caller's thread every time the view resumes.
        val detectThreatsResult = threatsDetectionService.detectThreats()
        if (!detectThreatsResult.isThreat) return

        val currentThreatDetectionEventValue = threatDetected.value
        // A threat result already held is not posted again, so repeated resumes do not re-trigger
        // the threat UI.
        if (currentThreatDetectionEventValue?.isThreat == true) return

        _threatDetected.postValue(detectThreatsResult)
    }

    fun readNotification(notificationId: Int) {
        viewModelScope.launch(ioDispatcher) {
            notificationRepository.readNotification(notificationId)
        }
    }

    fun removeSnackbar() {
        // Posting null clears the snackbar side of loadingAndSnackbar.
        _snackbar.postValue(null)
    }

    fun resetNotificationPermissionsReminderTime() {
        // The dev-tools key is cleared only while the flag is set; the regular key is always reset
        // to -1.
        if (isDevToolsTimerSet)
            sharedPreferencesService.putLong("DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER", -1L)
        sharedPreferencesService.putLong(
            "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET",
            -1L,
        )
    }

    // postValue lets callers on any thread update the loading side; null is allowed.
    fun setLoading(loading: Boolean?) {
        _loading.postValue(loading)
    }

    fun setNotificationPermissions(arePermissionsGranted: Boolean) {
        sharedPreferencesService.putBoolean(
            "ARE_NOTIFICATIONS_PERMISSIONS_GRANTED",
            arePermissionsGranted,
        )
    }

    // With the timer set to 30 seconds and any time other than -1, the stored value is now plus
    // 30000 ms and the passed time is ignored. A time of -1 is stored as given. Without the timer,
    // time goes verbatim under the regular key.
    fun setNotificationPermissionsReminderTime(time: Long) {
        val isTimerSet = isDevToolsTimerSet
        val timeAmountInSeconds = devToolsTimeAmount
        // With the dev tools timer set, the reminder expires after the configured amount of seconds
        sharedPreferencesService.putLong(
            when (isTimerSet) {
                true -> "DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER"
                else -> "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET"
            },
            if (isTimerSet && time != -1L)
                Instant.now().plus(timeAmountInSeconds, ChronoUnit.SECONDS).toEpochMilli()
            else time,
        )
    }

    fun setReceivedOTConsent() {
        sharedPreferencesService.putBoolean("HAS_OT_RECEIVED_CONSENT", true)
    }

    // postValue lets callers on any thread set the snackbar; null clears it.
    fun setSnackbar(content: CustomisedSnackbarContent?) {
        _snackbar.postValue(content)
    }
}
