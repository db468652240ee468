/*
 * Shows the details of one C2C order as a toolbar over a scrolling list of cards: an optional PIN
 * countdown, a payment notice, dispatch details, sender, recipient, extra services, invoice
 * download and a cancel action, with a bottom sheet to confirm cancelling. DetailsAwbC2CScreen is
 * the entry point. It collects state and side effects from the Orbit view model, checks for
 * storage permission before an invoice download on older Android, and passes view-model method
 * references down. DetailsAwbC2CScreenContent and the elements below it hold no state of their own
 * and draw only the state and lambdas they receive. Most cards share DetailsC2CElementsContent,
 * which puts a grey title over a white rounded card. The view model's timer is started and stopped
 * from a DisposableEffect keyed on qrCodeModel, while PinTimerContent only turns the current
 * PinTimerModel into text.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.callbacks2.VisualQuality
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R as AppResources
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.getQuantityForRomanianInterval
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.extension.minutesToHours
import com.raldano.client.mobile.ui.utils.extension.secondsToMinutes
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Details AWB of a C2C order screen.
 *
 * @param model[DetailsAwbC2CViewModel] used to prepare and handle inputs
 * @param navigateBack navigate back
 * @param navigateToEasyboxes navigate to easyboxes
 * @param navigateToPayment navigate to payment
 * @param logAnalyticEvent log event for analytics
 * @param loadingAnimationHandle handle loading animation
 * @param errorHandle handle error
 * @param copyToClipboard copy given AWB to clipboard.
 */
@Composable
internal fun DetailsAwbC2CScreen(
    model: DetailsAwbC2CViewModel = hiltViewModel(),
    isInvoiceAvailable: Boolean,
    navigateBack: () -> Unit,
    navigateToEasyboxes: () -> Unit,
    navigateToPayment: () -> Unit,
    copyToClipboard: (String) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
    loadingAnimationHandle: (isLoading: Boolean) -> Unit,
    errorHandle: (exception: AppException) -> Unit,
    onOrderCancelled:() -> Unit,
    onInvoiceDownloaded: (awb: String) -> Unit
) {
    // The context is used only for the permission checks below.
    val context = LocalContext.current
    // The list state is remembered here, outside the content composable, so the scroll position
    // lasts across recompositions caused by new state.
    val listState = rememberLazyListState()
    // Orbit's collectAsState returns a State holding the container's current state, and reading
    // state.value below makes this screen recompose on every new state.
    val state = model.collectAsState()


    // Every side effect the view model posts is passed to handleSideEffect together with all the
    // outward callbacks. The copyToClipboard and navigation parameters of this screen reach only
    // this call, because the content below routes its clicks to the view model instead.
    model.collectSideEffect { sideEffect ->
        handleSideEffect(
            sideEffect,
            errorHandle,
            loadingAnimationHandle,
            logAnalyticEvent,
            copyToClipboard,
            onOrderCancelled,
            onInvoiceDownloaded,
            navigateToEasyboxes,
            navigateBack,
            navigateToPayment
        )
    }
    if (isInvoiceAvailable) return
    // Storage permissions are only requested below Android 10.
    val hasPermissions = remember {
        mutableStateOf(
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        )
    }
    // The callback receives one grant flag per requested permission. All must be granted, and
    // an empty result, as from an interrupted request, counts as denied.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        hasPermissions.value = permissions.isNotEmpty() && permissions.values.all { it }
        // On a grant, the download starts straight away, so the user does not have to tap the
        // invoice card a second time.
        if (hasPermissions.value) {
            model.onInvoiceDownloadClick()
        } else {
            // A denial, or an empty result, is reported through errorHandle and does not start the
            // download. The next tap shows the system request again.
            errorHandle(AppException.StoragePermissionNotGrantedException)
        }
    }

    // All clicks are routed to view-model methods except the invoice download, which is wrapped in
    // the permission check. The content's copyToClipboard receives model::onCopyAwbClick, so
    // copying an AWB goes through the view model first and reaches the copyToClipboard parameter
    // only by way of a side effect.
    DetailsAwbC2CScreenContent(
        state = state.value,
        onBackClick = model::onBackClick,
        onPaymentClick = model::onPaymentClick,
        onSeeEasyBoxesClick = model::onSeeEasyboxesClick,
        copyToClipboard = model::onCopyAwbClick,
        onInvoiceDownloadClick = {
            if (hasPermissions.value) {
                // On Android 10 and later, hasPermissions starts out true, so this branch is
                // always taken there.
                model.onInvoiceDownloadClick()
            } else {
                // The request asks for both storage permissions together. The callback above
                // accepts the result only if every returned flag is true.
                launcher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        },
        onCancelOrderClick = model::onCancelOrderClick,
        onConfirmCancelOrderClick = model::onCancelOrderConfirm,
        onDismissCancelOrderClick = model::onCancelOrderDismiss,
        startCountDownTimer = model::startCountDownTimer,
        stopCountDownTimer = model::stopCountDownTimer,
        listState = listState
    )
}

/**
 * Composable element of info about person that is recipient or sender.
 *
 * @param modifier[Modifier]
 * @param title text of header
 * @param name full name of person
 * @param descriptionText description that contains address
 * @param phone phone number of person
 * @param testHeaderTag test tag of header of the element
 * @param testDescriptionTag test tag of description text of the element
 * @param testPhoneHeaderTag test tag of phone header of the element
 * @param testPhoneNumberTag test tag of phone number of the element
 */
@Composable
private fun DeliveryDetailsElement(
    modifier: Modifier,
    title: String,
    name: String?,
    descriptionText: String?,
    @StringRes
    phoneTitle: Int,
    phone: String?,
    testHeaderTag: TestingTag?,
    testDescriptionTag: TestingTag?,
    testPhoneHeaderTag: TestingTag?,
    testPhoneNumberTag: TestingTag?
) {
    // The card always holds two rows: the name as the title with the address text under it, then
    // the phone label with the number. DeliveryDetailsItem leaves out a null name or phone, so a
    // card can show just the description or just the phone label.
    DetailsC2CElementsContent(
        modifier = modifier,
        title = title,
        content = {
            DeliveryDetailsItem(
                title = name,
                text = descriptionText,
                testTagTitle = testHeaderTag,
                testTagDescription = testDescriptionTag
            )
            DeliveryDetailsItem(
                title = stringResource(id = phoneTitle),
                text = phone,
                testTagTitle = testPhoneHeaderTag,
                testTagDescription = testPhoneNumberTag
            )
        },
        testingTag = testHeaderTag ?: TestingTag.NO_TAG
    )
}

/**
 * Header and rectangular with 16 sp black text.
 *
 * @param modifier[Modifier]
 * @param title text for the header
 * @param text text to display inside the bottom rectangular.
 * If null, rectangular won't be displayed.
 */
@Composable
private fun DeliveryDetailsItem(
    modifier: Modifier = Modifier,
    title: String?,
    text: String?,
    testTagTitle: TestingTag?,
    testTagDescription: TestingTag? = TestingTag.NO_TAG
) {
    // The modifier parameter is not applied to this Column, which always fills the width. It is
    // applied to each of the two Text nodes instead.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row is drawn only when title is non-null. clarityMask keeps the text out of
        // Clarity session recordings, which matters here because names, addresses and phones pass
        // through.
        title?.let { text ->
            Text(
                text = text,
                modifier = modifier.clarityMask().testTag(testTagTitle ?: TestingTag.NO_TAG),
                style = LocalTheme.current.textStyles.medium16spBlack
            )
        }

        // The 4 dp top padding applies even when there is no title, so a description shown alone
        // still starts 4 dp down.
        text?.let { description ->
            Text(
                text = description,
                modifier = modifier.padding(top = 4.dp).clarityMask().testTag(testTagDescription ?: TestingTag.NO_TAG),
                style = LocalTheme.current.textStyles.normal14spBlack
            )
        }
    }
}

/**
 * Details AWB of a C2C order screen View.
 *
 * @param state[DetailsAwbC2CUiState]
 * @param onBackClick handle back click
 * @param onPaymentClick handle payment click
 * @param onSeeEasyBoxesClick handle see easyboxes click
 * @param copyToClipboard copy given AWB to clipboard.
 * @param onInvoiceDownloadClick handle invoice download click
 * @param onCancelOrderClick handle cancel Order
 * @param onConfirmCancelOrderClick handle cancel Order
 * @param onDismissCancelOrderClick cancel Order
 * @param startCountDownTimer start count down for pin timer
 * @param stopCountDownTimer stop count down for pin timer
 * @param listState[LazyListState]
 */
@Composable
private fun DetailsAwbC2CScreenContent(
    state: DetailsAwbC2CUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onPaymentClick: () -> Unit,
    onSeeEasyBoxesClick: () -> Unit,
    copyToClipboard: (text: String) -> Unit,
    onInvoiceDownloadClick: () -> Unit,
    onCancelOrderClick: () -> Unit,
    onConfirmCancelOrderClick: () -> Unit,
    onDismissCancelOrderClick: () -> Unit,
    startCountDownTimer: () -> Unit,
    stopCountDownTimer: () -> Unit,
    listState: LazyListState
) {
    // Because the effect is keyed on qrCodeModel, each change first runs the previous onDispose,
    // which stops the timer, and then starts it again only if the new value is non-null. Leaving
    // composition also stops it, so a timer never keeps running after the screen is gone.
    DisposableEffect(key1 = state.qrCodeModel) {
        if (state.qrCodeModel != null) startCountDownTimer()
        onDispose { stopCountDownTimer() }
    }

    // The grey background fills the whole screen behind the cards. The toolbar sets its own white
    // background.
    Column(
        modifier = modifier
            .background(LocalTheme.current.colors.grey20)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = AppResources.string.cysafenDetails_navigationHeaderTitle,
            startIcon = AppResources.drawable.ic_back,
            textStyle = LocalTheme.current.textStyles.medium18spBlack,
            onStartClick = onBackClick,
            startIconTag = TestingTag.BACK_ARROW
        )
        // A single base modifier gives every card 16 dp side margins and a 24 dp gap above it.
        // Modifiers are immutable chains, so each item can add clickable handling to this base
        // without changing what the other items receive.
        val padding =
            Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
        // weight(1f) gives the list all the height left under the toolbar. Without it, the list
        // would be measured against the whole Column height.
        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f)
        ) {
            // Optional cards are added only when their model is non-null, so the list can have
            // from four items up to nine. The pin timer, when present, is always the first item.
            state.pinTimerModel?.let { pinTimerModel ->
                item {
                    PinTimerContent(
                        model = pinTimerModel,
                        modifier = padding.fillMaxWidth()
                    )
                }
            }
            // The whole payment notice is clickable and calls onPaymentClick. Debouncing keeps
            // quick repeated taps from firing the callback more than once.
            state.paymentMessageModel?.let { infoModel ->
                item {
                    PaymentNeededContent(
                        modifier = padding.clickableWithDebounceWithoutRipple(onPaymentClick),
                        model = infoModel,
                        type = state.deliveryType
                    )
                }
            }
            // The same deliveryType value is passed as both type and shipmentStatus.
            item {
                DispatchElement(
                    model = state.dispatchModel,
                    type = state.deliveryType,
                    shipmentStatus = state.deliveryType,
                    modifier = padding,
                    copyToClipboard = copyToClipboard
                )
            }
            // The sender card is always present and is the only person card with a click action.
            item {
                // Tapping the sender card opens the cysafen list.
                SenderElement(
                    modifier = padding.clickableWithDebounceWithoutRipple(onSeeEasyBoxesClick),
                    model = state.sender,
                    type = state.dropOffType
                )
            }
            // The recipient card is always present and takes no click action.
            item {
                RecipientElement(
                    modifier = padding,
                    model = state.recipient
                )
            }
            // The card appears whenever the model exists, even if none of its three services is
            // shown inside it, in which case only the title and an empty white card are drawn.
            state.extraServicesModel?.let { extras ->
                item {
                    ExtraServicesElement(
                        modifier = padding,
                        model = extras
                    )
                }
            }
            // The invoice card is shown whenever a model exists. It becomes tappable only once
            // invoiceGenerated is true, and until then it shows the greyed "soon" state.
            state.invoiceDownloadModel?.let { invoice ->
                item {
                    InvoiceDownloadElement(
                        modifier = padding,
                        onClick = onInvoiceDownloadClick,
                        enabled = invoice.invoiceGenerated
                    )
                }
            }
            // Only an order the server marks as cancellable offers the cancel action.
            if (state.displayCancelOrder) item {
                // The cancel entry is the last list item. Tapping it calls onCancelOrderClick
                // only, and the confirmation sheet appears once the state carries a
                // cancelAwbDialogModel.
                Text(
                    text = stringResource(id = AppResources.string.c2cDetails_cancelOrder),
                    modifier = padding.clickableWithDebounceWithoutRipple(onCancelOrderClick),
                    style = LocalTheme.current.textStyles.medium16spBlack
                )
            }
        }

        // The sheet is drawn outside the LazyColumn and stays on screen as long as
        // cancelAwbDialogModel is non-null. Both buttons only forward to the view model, so
        // closing the sheet depends on the state it posts next.
        state.cancelAwbDialogModel?.let { model ->
            BottomSheetDialogWithTitleAndSubtitle(
                model = model,
                title = stringResource(id = AppResources.string.c2cDetails_cancelOrder),
                subtitle = stringResource(id = AppResources.string.c2cDetails_cancelDescription),
                buttonText = stringResource(id = AppResources.string.alert_confirm),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = { onConfirmCancelOrderClick() },
                onDismiss = { onDismissCancelOrderClick() },
            )
        }
    }
}

/**
 * Screen's content.
 *
 * @param title element header
 * @param content content
 * @param testingTag test tag of [title]
 */
@Composable
private fun DetailsC2CElementsContent(
    modifier: Modifier,
    title: String,
    content: @Composable (() -> Unit),
    testingTag: TestingTag
) {
    // The caller's modifier is applied to the outer Column, so any click handling added by the
    // caller covers both the title and the card.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn above the card, with 12 dp of space below it, rather than inside the
        // white area.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp).testTag(testingTag),
            style = LocalTheme.current.textStyles.medium16spGrey4
        )
        // The order of the modifiers matters. The shadow comes before the background so it is
        // drawn behind the white shape. The padding comes last, so the 16 dp falls inside the
        // white area; if it came before the background, the white would shrink and the space would
        // be left uncovered.
        Column(
            modifier = Modifier
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content is laid out top to bottom inside the card. DeliveryDetailsItem sets no
            // spacing between rows, so rows placed next to each other touch.
            content()
        }
    }
}

/**
 * Composable part of order Dispatch.
 *
 * @param model[DispatchModel]
 * @param type[LogisticServiceType]
 * @param modifier[Modifier]
 * @param copyToClipboard copy given AWB to clipboard.
 */
@Composable
internal fun DispatchElement(
    model: DispatchModel,
    type: LogisticServiceType,
    shipmentStatus: LogisticServiceType,
    modifier: Modifier,
    copyToClipboard: (text: String) -> Unit,
) {

    // The card body is the composable lambda returned by VisualQuality for the model, the copy
    // callback and the two service-type values. The title carries no test tag.
    DetailsC2CElementsContent(
        modifier = modifier,
        title = stringResource(id = AppResources.string.c2cDetails_details),
        content = VisualQuality(model, copyToClipboard, type, shipmentStatus),
        testingTag = TestingTag.NO_TAG
    )
}

/**
 * Composable element of additional services.
 *
 * @param modifier[Modifier]
 * @param model[ExtraServicesModel]
 */
@Composable
private fun ExtraServicesElement(
    modifier: Modifier,
    model: ExtraServicesModel
) {
    // Each service row is decided on its own, so any mix of the three can appear, in a fixed
    // order: open box, insurance, then cash on delivery.
    DetailsC2CElementsContent(
        modifier = modifier,
        title = stringResource(id = AppResources.string.c2cDetails_additionalServices),
        content = {
            // A value of exactly 0.0 means the service is absent.
            if (model.openBoxAtDelivery) DeliveryDetailsItem(
                title = stringResource(AppResources.string.c2cDetails_openBoxOnDelivery),
                text = null,
                testTagTitle = TestingTag.PARCEL_OPENING_CHECK_SERVICE_TITLE
            )
            if (model.insuredValue != 0.0) DeliveryDetailsItem(
                title = stringResource(AppResources.string.c2c_expeditionDetails_insurance),
                text = stringResource(AppResources.string.c2cDetails_declaredValue_android, formatPrice(model.insuredValue)),
                testTagTitle = TestingTag.PARCEL_INSURANCE_SERVICE_TITLE,
                testTagDescription = TestingTag.PARCEL_INSURANCE_SERVICE_VALUE
            )
            if (model.cashOnDelivery != 0.0) DeliveryDetailsItem(
                title = stringResource(AppResources.string.c2cDetails_cashOnDelivery),
                text = stringResource(AppResources.string.c2cDetails_valueToCollect_android, formatPrice(model.cashOnDelivery)),
                testTagTitle = TestingTag.CASH_ON_DELIVERY_SERVICE_TITLE,
                testTagDescription = TestingTag.CASH_ON_DELIVERY_SERVICE_VALUE
            )
        },
        testingTag = TestingTag.NO_TAG
    )
}

/**
 * Sender element of order.
 *
 * @param modifier[Modifier]
 * @param model[AwbPersonModel]
 * @param type[LogisticServiceType]
 */
@Composable
private fun SenderElement(
    modifier: Modifier,
    model: AwbPersonModel,
    type: LogisticServiceType
) {
    // Senders at a locker without a chosen address fall back to the "any cysafen" label.
    // Home-origin types use the address as it is, even when empty. This when is exhaustive without
    // an else branch, so adding a LogisticServiceType value will not compile until it is handled
    // here.
    val address = when (type) {
        // For example, a LOCKER_TO_HOME sender with an empty address shows the "any cysafen"
        // string in place of the address.
        LogisticServiceType.LOCKER_TO_LOCKER,
        LogisticServiceType.LOCKER_TO_HOME -> model.address.ifEmpty {
            stringResource(
                id = AppResources.string.c2c_summary_anyCysafen
            )
        }

        // For these types the address is used as it is, and an empty one gives a description that
        // ends in the joined space.
        LogisticServiceType.HOME_TO_HOME,
        LogisticServiceType.HOME_TO_LOCKER -> model.address
    }
    // The label and the address are joined with one space. For example, the label followed by
    // "Street 1" gives the label, a space, then "Street 1".
    val descriptionText =
        stringResource(id = AppResources.string.c2c_summary_parcelHandOverIn) + " " + address
    // The sender card uses the sender phone label and the CARD_DETAILS_SENDER tags that tests look
    // for.
    DeliveryDetailsElement(
        modifier = modifier,
        title = stringResource(id = AppResources.string.c2c_summary_orderSendBy),
        name = model.name,
        descriptionText = descriptionText,
        phoneTitle = AppResources.string.c2c_deliveryDetails_senderPhoneNumber,
        phone = model.phone,
        testHeaderTag = TestingTag.CARD_DETAILS_SENDER_INFO_TITLE,
        testDescriptionTag = TestingTag.CARD_DETAILS_SENDER_INFO_DESCRIPTION,
        testPhoneHeaderTag = TestingTag.CARD_DETAILS_SENDER_INFO_PHONE_TITLE,
        testPhoneNumberTag = TestingTag.CARD_DETAILS_SENDER_INFO_PHONE_VALUE
    )
}

/**
 * Recipient element.
 *
 * @param modifier[Modifier]
 * @param model[AwbPersonModel]
 */
@Composable
private fun RecipientElement(
    modifier: Modifier,
    model: AwbPersonModel
) {
    // Unlike the sender, the recipient address has no fallback, so an empty address leaves just
    // the label and a trailing space.
    val desc =
        stringResource(id = AppResources.string.c2c_summary_recipientWillReceive) + " " + model.address
    // The card layout matches the sender card but uses the recipient phone label and the recipient
    // test tags.
    DeliveryDetailsElement(
        modifier = modifier,
        title = stringResource(id = AppResources.string.c2c_summary_orderSendFor),
        name = model.name,
        descriptionText = desc,
        phoneTitle = AppResources.string.c2cDetails_recipientPhone,
        phone = model.phone,
        testHeaderTag = TestingTag.CARD_DETAILS_RECIPIENT_INFO_TITLE,
        testDescriptionTag = TestingTag.CARD_DETAILS_RECIPIENT_INFO_DESCRIPTION,
        testPhoneHeaderTag = TestingTag.CARD_DETAILS_RECIPIENT_INFO_PHONE_TITLE,
        testPhoneNumberTag = TestingTag.CARD_DETAILS_RECIPIENT_INFO_PHONE_VALUE
    )
}

/**
 * Composable element to download invoice of AWB.
 *
 * @param modifier[Modifier]
 * @param enabled if element is enabled or in "download soon" state
 * @param onClick callback for on click
 */
@Composable
internal fun InvoiceDownloadElement(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = false
) {
    // The clickable comes first in the chain, so the whole card, padding included, takes taps. A
    // tap while the card is disabled is taken but does nothing, and enabled defaults to false.
    Column(
        modifier = modifier.clickableWithDebounceWithoutRipple {
            if (enabled) onClick()
        }
            .shadow(elevation = 3.dp, shape = RoundedCornerShape(8.dp))
            .background(LocalTheme.current.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and the label switch together between black and grey15 to show the enabled or
        // disabled state.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = AppResources.drawable.ic_invoice_new),
                contentDescription = null,
                tint = if (enabled)
                    LocalTheme.current.colors.black
                else
                    LocalTheme.current.colors.grey15
            )
            // weight(1f) lets the label fill the row, which pushes the optional arrow to the end
            // edge.
            Text(
                text = stringResource(id = AppResources.string.c2cDetails_downloadInvoice),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                style = if (enabled) LocalTheme.current.textStyles.medium14spBlack
                else LocalTheme.current.textStyles.medium14spGrey15
            )
            // The trailing arrow appears only when the card can be tapped.
            if (enabled)
                Icon(
                    painter = painterResource(id = AppResources.drawable.ic_arrow_rounded_corners_right),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = LocalTheme.current.colors.grey15
                )
        }
        // The "soon" notice appears only while disabled, set 40 dp in from the start and 8 dp
        // under the row.
        if (!enabled)
            InfoElement(
                model = InfoElementModel.default(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 8.dp),
                text = stringResource(id = AppResources.string.c2cDetails_invoiceSoon)
            )
    }
}

/**
 * Composable of timer for pin.
 *
 * @param model[PinTimerModel]
 * @param modifier[Modifier]
 */
@Composable
private fun PinTimerContent(
    model: PinTimerModel,
    modifier: Modifier
) {

    // Red is used when the timer is expired or at or below 14400 seconds. For example, 14400 is
    // red and 14401 is green.
    val textStyle =
        if (model.isExpired || model.seconds <= 14400) LocalTheme.current.textStyles.bold16SpRed6
        else LocalTheme.current.textStyles.bold16SpGreen2
    // The branch is chosen on model.seconds: an expired model, or exactly 0, shows the expired
    // text, a value under 86400 shows a countdown, and anything else shows the fixed expiry date.
    // A negative value that is not expired falls into the countdown branch.
    val text = when {
        // isExpired wins over any seconds value, so an expired model never shows a countdown.
        model.isExpired || model.seconds == 0 -> stringResource(id = AppResources.string.orderCard_timeExpired)
        // Inside this branch, the text is formatted from remainingSeconds, not from seconds, which
        // was used only to pick the branch.
        model.seconds < 86400 -> {
            // From 1 to 59 the text is a seconds plural, and from 60 to 3599 it is a minutes
            // plural. Everything else, including 0 or less, gets the hours-and-minutes format. The
            // plural quantity is picked with getQuantityForRomanianInterval, while the plain
            // number is passed as the format argument.
            val time = model.remainingSeconds.let { seconds ->
                when (seconds) {
                    in 1..59 -> pluralStringResource(
                        id = AppResources.plurals.label_c2c_pin_expiry_seconds,
                        seconds.getQuantityForRomanianInterval(),
                        seconds
                    )

                    in 60..3599 -> pluralStringResource(
                        id = AppResources.plurals.label_c2c_pin_expiry_minutes,
                        seconds.secondsToMinutes().getQuantityForRomanianInterval(),
                        seconds.secondsToMinutes()
                    )

                    else -> {
                        // For example, if secondsToMinutes gives 62 and minutesToHours gives 1,
                        // then minutesOneHour is 62 - 60 = 2. The result reads "01", the
                        // short-hours suffix, ":", "02", then the short-minutes suffix. Values
                        // under 10 get a leading zero, and 10 or more are written as they are.
                        val minutes = seconds.secondsToMinutes()
                        val hours = minutes.minutesToHours()
                        val minutesOneHour = minutes - hours * 60
                        "${(if (hours < 10) "0$hours" else hours.toString())}${
                            stringResource(
                                id = AppResources.string.general_hoursShort
                            )
                        }:${(if (minutesOneHour < 10) "0$minutesOneHour" else minutesOneHour.toString())}${
                            stringResource(
                                id = AppResources.string.general_minutesShort
                            )
                        }"
                    }
                }
            }
            // isReturn picks which of the two countdown sentences wraps the formatted time.
            if (model.isReturn) stringResource(
                id = AppResources.string.cysafenDetails_termDateIn24,
                time
            ) else stringResource(
                id = AppResources.string.cysafenDetails_termDateIn24Load,
                time
            )
        }
        else -> if (model.isReturn) stringResource(
            id = AppResources.string.cysafenDetails_termDateBefore24,
            model.expiryDate
        ) else stringResource(
            id = AppResources.string.cysafenDetails_termDateBefore24Load,
            model.expiryDate
        )
    }

    // The text is centred within the full-width modifier passed in by the list.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/**
 * Info element telling whether the payment is necessary or optional.
 *
 * @param modifier[Modifier]
 * @param model[InfoElementModel]
 * @param type [LogisticServiceType]
 */
@Composable
private fun PaymentNeededContent(
    modifier: Modifier,
    model: InfoElementModel,
    type: LogisticServiceType
) {
    // This when covers every LogisticServiceType value without an else, so a new service type
    // fails to compile here until it is handled. Orders that start at home get the "payment
    // necessary" text, and those that start at a locker get the "payment optional" text.
    InfoElement(
        model = model,
        modifier = modifier,
        text = stringResource(
            id = when (type) {
                LogisticServiceType.HOME_TO_HOME,
                LogisticServiceType.HOME_TO_LOCKER -> AppResources.string.orderCard_c2cPaymentNecessary

                LogisticServiceType.LOCKER_TO_LOCKER,
                LogisticServiceType.LOCKER_TO_HOME -> AppResources.string.orderCard_c2cPaymentOptional
            }
        )
    )
}
