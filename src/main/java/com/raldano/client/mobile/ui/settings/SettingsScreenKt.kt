/*
 * Renders the settings screen: a toolbar, a card of selectable settings options with an optional
 * language sheet, and, when the UI state enables it, a block of debug input panels. SettingsScreen
 * connects a Hilt view model to the stateless composables below it. It collects the Orbit state
 * and passes it down as SettingsScreenUiState, seeds the debug fields with values read from the
 * model by string keys, and routes user actions back to model methods. The model answers through
 * side effects, which SettingsScreen turns into calls on host-supplied callbacks for navigation,
 * restart, loading and clipboard copies. Each debug panel keeps its own text in remembered state
 * and hands it to its callback only when its button is pressed.
 */
package com.raldano.client.mobile.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheet
import androidx.compose.foundation.lazy.items
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.settings.language.Language
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful entry point; everything below it is stateless apart from remembered field text. The
 * model defaults to hiltViewModel, so a caller can pass its own instance instead.
 * onCopyFcmTokenClicked is handed straight to the content and fires without going through the
 * model. The other host lambdas are reached only from the side-effect handler or, for
 * onBackIconPressed, from the toolbar.
 */
@Composable
fun SettingsScreen(
    model: SettingsScreenViewModel = hiltViewModel(),
    onCopyFcmTokenClicked: () -> Unit,
    onCopyUserIdClicked: (String) -> Unit,
    onCopyAccessTokenClicked: (String?) -> Unit,
    onBackIconPressed: () -> Unit,
    restartActivity: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onNavigate: (SettingsScreenSideEffects.Navigation) -> Unit
) {
    // collectAsState returns a State, so reading state.value below makes SettingsScreen recompose
    // each time the model publishes a new SettingsScreenUiState.
    val state = model.collectAsState()

    // Keyed on Unit, so the effect is set up once per composition. Its body runs on every resume,
    // and the onPauseOrDispose block runs on every pause or when the screen leaves composition, so
    // resumeScreen and pauseScreen alternate. Because resumeScreen runs in a launched coroutine, a
    // quick pause can call pauseScreen before that coroutine has finished.
    LifecycleResumeEffect(Unit) {
        // viewModelScope belongs to the view model, not to the composition, so this coroutine is
        // not cancelled when the effect is disposed; it stops only when the view model is cleared.
        model.viewModelScope.launch {
            model.resumeScreen()
        }
        onPauseOrDispose { model.pauseScreen() }
    }

    // Maps each side effect to exactly one host callback, and the else branch ignores any other
    // type. The two clipboard effects carry the user id and the access token, which are forwarded
    // unchanged; the access token may be null.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is SettingsScreenSideEffects.Navigation -> onNavigate(sideEffect)
            is SettingsScreenSideEffects.RestartApp -> restartActivity()
            is SettingsScreenSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is SettingsScreenSideEffects.CopyUserIdToClipboard -> onCopyUserIdClicked(sideEffect.userId)
            is SettingsScreenSideEffects.CopyAccessTokenToClipboard -> onCopyAccessTokenClicked(sideEffect.accessToken)
            else -> Unit
        }
    }

    // SettingsScreenContent has no layout of its own, so its children are emitted straight into
    // this Column below the toolbar.
    Column {
        // Tapping the start icon calls onBackIconPressed directly, without involving the model.
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.sideMenu_settings,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconPressed,
            startIconTag = TestingTag.BACK_ARROW
        )

        // The four debug seed values are read through model getters on every recomposition of
        // SettingsScreen and turned into strings with toString, so a stored number such as 42
        // arrives as "42". The panels copy these strings into remembered state only on first
        // composition, so later changes to the stored values do not refresh text already on
        // screen.
        SettingsScreenContent(
            uiState = state.value,
            testLiveTrackingAwbIdValue = model.getSharedPreferenceLongValue("DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB_KEY")
                .toString(),
            testLiveTrackingCourierIdValue = model.getSharedPreferenceIntValue(
                "DEBUG_ONLY_LIVE_TRACKING_COURIER_ID_KEY"
            )
                .toString(),
            testBannersCount = model.getSharedPreferenceLongValue(
                "TEST_ONLY_BANNERS_COUNT_KEY"
            ).toString(),
            testEnvironment = model.getTestEnvironment(),
            onCopyFcmTokenClicked = onCopyFcmTokenClicked,
            onCopyUserIdClicked = model::copyUserIdToClipboard,
            onCopyAccessTokenClicked = model::onCopyAccessTokenClicked,

            onLanguageSelected = model::onLanguageSelected,
            onLanguageConfirmed = model::onLanguageSelectedConfirmed,
            onShowSelectLanguageDialogOptions = model::showSelectLanguageDialogOptions,
            onDismissSelectLanguageDialog = model::dismissSelectLanguageDialogOptions,
            onNavigateToOneTrust = model::navigateToOneTrust,
            onNavigateToNotificationSettings = model::navigateToNotificationSettingsFragment,
            onTestDataSwitchPressed = model::onTestDataSwitchStateChanged,
            onLiveTrackingSaveButtonClicked = { awbId, courierId ->
                model.saveSettingsTestingLiveTracking(awbId, courierId)
            },
            setNumberOfBanners = model::setNumberOfBanners,

            setNewEnvironment = model::onSetNewEnvironment,
            onSaveNotificationPermissionReminderTime = model::setNumberOfSeconds,
            onSaveAutoExtendContainerTimer = model::setAutoExtendContainerTimer,

            testAutoExtendNumberOfSeconds = model.getSharedPreferenceIntValue(
                "TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER"
            ).toString()
        )
    }
}

/**
 * Stateless layout of the screen body, driven entirely by uiState and callbacks. It draws the
 * options card and, only when isTestDataComponentDisplayed is true, the debug TestingComponent
 * beneath it.
 */
@Composable
fun SettingsScreenContent(
    uiState: SettingsScreenUiState,
    testLiveTrackingAwbIdValue: String,
    testLiveTrackingCourierIdValue: String,
    testBannersCount: String,
    testEnvironment: String,
    onCopyFcmTokenClicked: () -> Unit,
    onShowSelectLanguageDialogOptions: () -> Unit,
    onNavigateToNotificationSettings: () -> Unit,
    onNavigateToOneTrust: () -> Unit,
    onDismissSelectLanguageDialog: () -> Unit,
    onLanguageSelected: (Language) -> Unit,
    onLanguageConfirmed: () -> Unit,
    onLiveTrackingSaveButtonClicked: (String, String) -> Unit,
    onCopyUserIdClicked: () -> Unit,
    onTestDataSwitchPressed: (Boolean) -> Unit,
    setNumberOfBanners: (String) -> Unit,
    setNewEnvironment: (String) -> Unit,
    onCopyAccessTokenClicked: () -> Unit,
    onSaveNotificationPermissionReminderTime: (String) -> Unit,
    testAutoExtendNumberOfSeconds: String,
    onSaveAutoExtendContainerTimer: (Int) -> Unit
) {
    // Used by the options card only: 16dp on both sides and on top.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp)

    // Menu selection is turned into one of three callbacks by item type. The language item only
    // asks for the dialog to be shown; the language choice itself travels through
    // onLanguageSelected and onLanguageConfirmed.
    SettingsSelectableOptions(
        modifier = modifier,
        list = uiState.listOfSettingsOptions,
        onItemSelected = { item ->
            when (item.type) {
                // An item whose type matches none of these three branches does nothing when
                // selected.
                TypeOfMenuItem.Language -> onShowSelectLanguageDialogOptions()
                TypeOfMenuItem.Notifications -> onNavigateToNotificationSettings()
                TypeOfMenuItem.ConsentPreferences -> onNavigateToOneTrust()
                else -> {}
            }
        },
        onDismiss = onDismissSelectLanguageDialog,
        onLanguageSelected = onLanguageSelected,
        onSelectConfirmed = onLanguageConfirmed,
        state = uiState
    )

    // Unless this flag is set, the whole debug block is absent, switch included. Inside it, a
    // second flag, isTestDataSwitchOn, decides whether the panels appear.
    if (uiState.isTestDataComponentDisplayed)
        // Tagged with TEST_DATA_COMPONENT through the modifier, so UI tests can locate the block.
        TestingComponent(
            modifier = Modifier.testTag(TestingTag.TEST_DATA_COMPONENT),
            state = uiState,
            testLiveTrackingCourierIdValue = testLiveTrackingCourierIdValue,
            testLiveTrackingAwbIdValue = testLiveTrackingAwbIdValue,
            testBannersCount = testBannersCount,
            testAutoExtendNumberOfSeconds = testAutoExtendNumberOfSeconds,
            testEnvironment = testEnvironment,
            onTestDataSwitchPressed = onTestDataSwitchPressed,
            onCopyFcmTokenClicked = onCopyFcmTokenClicked,
            onCopyAccessTokenClicked = onCopyAccessTokenClicked,
            onCopyUserIdClicked = onCopyUserIdClicked,
            setNumberOfBanners = setNumberOfBanners,
            setNewEnvironment = { newEndpoint ->
                setNewEnvironment(newEndpoint)
            },
            onLiveTrackingSaveButtonClicked = onLiveTrackingSaveButtonClicked,
            onSaveNotificationPermissionReminderTime = onSaveNotificationPermissionReminderTime,
            onSaveAutoExtendContainerTimer = onSaveAutoExtendContainerTimer
        )
}

/**
 * Draws the settings options as rows of a LazyColumn inside a rounded, shadowed white card. While
 * state.isSelectLanguageDialogShown is true, it adds the language bottom sheet as one more lazy
 * item. When called from SettingsScreenContent, list is the same list as
 * state.listOfSettingsOptions.
 */
@Composable
fun SettingsSelectableOptions(
    modifier: Modifier,
    state: SettingsScreenUiState,
    list: List<MenuItemModel>,
    onItemSelected: (MenuItemModel) -> Unit,
    onDismiss: () -> Unit,
    onLanguageSelected: (Language) -> Unit,
    onSelectConfirmed: () -> Unit
) {
    val theme = LocalTheme.current

    LazyColumn(
        modifier = modifier
            .shadow(elevation = 3.dp, shape = RoundedCornerShape(8.dp))
            .background(color = theme.colors.white, shape = RoundedCornerShape(8.dp))
    ) {
        // Emits one lazy item per index from 0 to list.size minus 1, with its content type
        // computed per index by SettingsSelectableOptionContentTypeFunction. An empty list emits
        // no rows and leaves only the card.
        items(count = list.size, contentType = SettingsSelectableOptionContentTypeFunction(list)) { index ->
            SettingsSelectableItem(index, list, state, onItemSelected, list)
        }
        // The language sheet is appended after the options, only while its flag is set.
        if (state.isSelectLanguageDialogShown) {
            item {
                // Each option button maps to a fixed Language value: PRIMARY for the first and
                // SECONDARY for the second. Picking one only reports a selection; confirming is a
                // separate call through onSelectConfirmed.
                LanguageSelectionBottomSheet(
                    model = state.languageSelectionBottomSheetModel,
                    onFirstOptionButtonClicked = { onLanguageSelected(Language.PRIMARY) },
                    onSecondOptionButtonClicked = { onLanguageSelected(Language.SECONDARY) },
                    onDismissDialogClicked = { onDismiss() },
                    onConfirmClick = onSelectConfirmed,
                )
            }
        }
    }
}

/**
 * Debug block: a row holding a label and a switch, then, only while state.isTestDataSwitchOn is
 * true, a vertically scrollable column of input panels. Every panel saves through its callback.
 * The live tracking, banners and environment panels also hide the software keyboard when they
 * save.
 */
@Composable
fun TestingComponent(
    modifier: Modifier,
    state: SettingsScreenUiState,
    testLiveTrackingAwbIdValue: String,
    testLiveTrackingCourierIdValue: String,
    testBannersCount: String,
    testAutoExtendNumberOfSeconds: String,
    testEnvironment: String,

    onTestDataSwitchPressed: (Boolean) -> Unit,
    onCopyFcmTokenClicked: () -> Unit,
    onCopyAccessTokenClicked: () -> Unit,
    onCopyUserIdClicked: () -> Unit,
    setNumberOfBanners: (String) -> Unit,
    setNewEnvironment: (String) -> Unit,
    onLiveTrackingSaveButtonClicked: (String, String) -> Unit,
    onSaveNotificationPermissionReminderTime: (String) -> Unit,
    onSaveAutoExtendContainerTimer: (Int) -> Unit
) {
    // The controller may be null, which is why every hide call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The caller's modifier, which carries the test tag, is applied first through then, so the tag
    // covers the whole row.
    Row(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label text follows the switch state, choosing one of two string resources.
        Text(
            text = if (state.isTestDataSwitchOn) stringResource(
                id = R.string.label_debug_only_disabled_data
            )
            else stringResource(id = R.string.label_debug_only_enabled_data)
        )
        Spacer(modifier = Modifier.weight(1f))
        // The switch is controlled: it shows state.isTestDataSwitchOn and only reports the new
        // value. It flips on screen once the model publishes a state with the changed flag.
        Switch(
            onCheckedChange = {
                onTestDataSwitchPressed(it)
            },
            checked = state.isTestDataSwitchOn
        )
    }
    if (state.isTestDataSwitchOn) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This save hides the keyboard before forwarding the two field values. The banners and
            // environment panels below forward first and hide afterwards; in every case the
            // keyboard closes after a save.
            TestingComponentsLiveTracking(
                testLiveTrackingAwbIdValue = testLiveTrackingAwbIdValue,
                testLiveTrackingCourierIdValue = testLiveTrackingCourierIdValue,
                onCopyFcmTokenClicked = { onCopyFcmTokenClicked() },
                onCopyAccessTokenClicked = onCopyAccessTokenClicked,
                onCopyUserIdClicked = onCopyUserIdClicked,
                onLiveTrackingSaveButtonClicked = { awbId, courierId ->
                    keyboardController?.hide()
                    onLiveTrackingSaveButtonClicked(awbId, courierId)
                }
            )

            TestingComponentsBanners(
                testBannersCount = testBannersCount
            ) { numberOfBanners ->
                setNumberOfBanners(numberOfBanners)
                keyboardController?.hide()
            }

            TestingComponentChangeEnvironment(
                environment = testEnvironment,
                onSaveNewEnvironment = { newEnvironment ->
                    setNewEnvironment(newEnvironment)
                    keyboardController?.hide()
                }
            )

            // This panel appears only while notification permissions are not granted. Once
            // areNotificationsPermissionsGranted becomes true, the panel leaves composition and
            // any text typed into it is discarded.
            if (!state.areNotificationsPermissionsGranted) {
                TestComponentShowNotificationBottomSheet(
                    onSaveNotificationPermissionReminderTime = onSaveNotificationPermissionReminderTime
                )
            }

            // Unlike the other panels, this one passes an Int rather than the raw field text.
            TestingComponentShowAutoExtendInfoContainer(
                currentNumberOfSeconds = testAutoExtendNumberOfSeconds,
                onSaveButtonClick = onSaveAutoExtendContainerTimer
            )
        }
    }
}

/**
 * Panel with one text field and a save button that sends the field's raw text, unparsed, to
 * onSaveNotificationPermissionReminderTime. The text is not seeded from stored settings; it starts
 * at "-1" each time the panel enters composition.
 */
@Composable
fun TestComponentShowNotificationBottomSheet(
    onSaveNotificationPermissionReminderTime: (String) -> Unit
) {
    val numberOfMinutes = remember { mutableStateOf("-1") }
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .padding(10.dp)
            .background(
                LocalTheme.current.colors.greenLight
            )
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_debug_only_show_notification_bottom_sheet_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 15.dp),
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.label_debug_only_show_notification_bottom_sheet_field),
            modifier = Modifier
                .padding(bottom = 5.dp)
        )

        // ImeAction.Next only sets the keyboard's action key, and no keyboardActions are given.
        // The field accepts any text, so a value such as "abc" is passed on as typed.
        BasicTextField(
            value = numberOfMinutes.value,
            onValueChange = { numberOfMinutes.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalTheme.current.colors.black)
        )

        // The field is read at click time, so the latest typed text is what gets sent.
        Button(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            onClick = {
                val newListReminderTime = numberOfMinutes.value
                onSaveNotificationPermissionReminderTime(newListReminderTime)
            }
        ) {
        }
    }
}


/**
 * Banners panel: the field starts with testBannersCount, and the button sends its current text as
 * an unparsed String. TestingComponent hides the keyboard after this callback returns.
 */
@Composable
fun TestingComponentsBanners(
    testBannersCount: String,
    onSaveBannersNumber: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // remember keeps the first testBannersCount it sees. If the stored count changes while this
    // panel stays composed, the field keeps showing the user's text. Turning the test switch off
    // and on again recreates the state from the newest value.
    val banners = remember { mutableStateOf(testBannersCount) }
    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(
                    LocalTheme.current.colors.greenLight
                )
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.label_debug_only_banners_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(id = R.string.label_debug_only_banners_count)
            )

            BasicTextField(
                value = banners.value,
                onValueChange = { banners.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalTheme.current.colors.black)
            )

            Text(
                modifier = Modifier.padding(vertical = 5.dp),
                text = stringResource(id = R.string.label_debug_only_banners_useful_hint)
            )

            Button(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onSaveBannersNumber(banners.value) }
            ) {
            }
        }
    }
}


/**
 * Live tracking panel: three copy buttons, then two fields seeded with the stored awbId and
 * courierId values, saved together by one button. Each copy button passes its callback straight
 * through. The FCM token button ends at the host; the access token and user id buttons end at the
 * model.
 */
@Composable
fun TestingComponentsLiveTracking(
    testLiveTrackingAwbIdValue: String,
    testLiveTrackingCourierIdValue: String,
    onCopyFcmTokenClicked: () -> Unit,
    onCopyAccessTokenClicked: () -> Unit,
    onCopyUserIdClicked: () -> Unit,
    onLiveTrackingSaveButtonClicked: (String, String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Both fields are seeded once from the parameters, as in the other panels, so a stored value
    // of 0 shows as "0" until it is edited.
    val testLiveTrackingAwbId = remember { mutableStateOf(testLiveTrackingAwbIdValue) }
    val testLiveTrackingCourierId = remember { mutableStateOf(testLiveTrackingCourierIdValue) }

    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onCopyAccessTokenClicked
        ) {}

        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onCopyFcmTokenClicked
        ) {}

        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onCopyUserIdClicked
        ) {}

        Column(
            modifier = Modifier
                .background(
                    LocalTheme.current.colors.greenLight
                )
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.label_debug_only_live_tracking_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(id = R.string.label_debug_only_live_tracking_awb_testing)
            )

            BasicTextField(
                value = testLiveTrackingAwbId.value,
                onValueChange = { testLiveTrackingAwbId.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalTheme.current.colors.black)
            )

            Text(
                modifier = Modifier.padding(vertical = 5.dp),
                text = stringResource(id = R.string.label_debug_only_live_tracking_courier_tasting)
            )

            BasicTextField(
                value = testLiveTrackingCourierId.value,
                onValueChange = { testLiveTrackingCourierId.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalTheme.current.colors.black)
            )

            Text(
                modifier = Modifier.padding(vertical = 5.dp),
                text = stringResource(id = R.string.label_debug_only_live_tracking_useful_hint),
                color = LocalTheme.current.colors.grey4
            )

            // Both values are read at click time and sent as a pair in the order awbId, courierId,
            // matching saveSettingsTestingLiveTracking(awbId, courierId) in SettingsScreen. An
            // empty field is sent as an empty string.
            Button(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = {
                    val awbId = testLiveTrackingAwbId.value
                    val courierId = testLiveTrackingCourierId.value
                    onLiveTrackingSaveButtonClicked(awbId, courierId)
                }
            ) {
            }
        }
    }
}

/**
 * Environment panel: the field is seeded with the value from model.getTestEnvironment, and the
 * button sends the edited text unchanged to onSaveNewEnvironment, which SettingsScreen wires to
 * onSetNewEnvironment.
 */
@Composable
fun TestingComponentChangeEnvironment(
    environment: String,
    onSaveNewEnvironment: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded only once, so after a save the field keeps showing what was typed rather than
    // re-reading the environment.
    val currentEnvironment = remember { mutableStateOf(environment) }

    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(
                    LocalTheme.current.colors.greenLight
                )
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.label_debug_only_change_endpoint_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(id = R.string.label_debug_only_change_endpoint_hint)
            )

            BasicTextField(
                value = currentEnvironment.value,
                onValueChange = { currentEnvironment.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalTheme.current.colors.black)
            )

            Button(
                onClick = { onSaveNewEnvironment(currentEnvironment.value) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
            }
        }
    }
}

/**
 * Auto-extend panel: the only field here that asks for a number keyboard, and the only one whose
 * text is converted to Int before saving.
 */
@Composable
fun TestingComponentShowAutoExtendInfoContainer(
    currentNumberOfSeconds: String,
    onSaveButtonClick: (Int) -> Unit
) {
    val numberOfSeconds = remember { mutableStateOf(currentNumberOfSeconds) }
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .padding(10.dp)
            .background(
                LocalTheme.current.colors.greenLight
            )
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_debug_only_show_auto_extend_info_element_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 15.dp),
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(id = R.string.label_debug_only_show_auto_extend_info_element_description),
            modifier = Modifier
                .padding(bottom = 5.dp)
        )

        // KeyboardType.Number only chooses the on-screen keyboard. Pasted or hardware-keyboard
        // input can still contain non-digits, so the click handler must cope with text that is not
        // a number.
        BasicTextField(
            value = numberOfSeconds.value,
            onValueChange = { numberOfSeconds.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Number
            )
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalTheme.current.colors.black)
        )

        // toIntOrNull also returns null for values outside the Int range. So "25" saves 25, "-5"
        // saves -5, and "3000000000" saves 0.
        Button(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            onClick = {
                // Non-numeric input falls back to zero
                val newNumberInSeconds = numberOfSeconds.value.toIntOrNull() ?: 0
                onSaveButtonClick(newNumberInSeconds)
            }
        ) {
        }
    }
}
