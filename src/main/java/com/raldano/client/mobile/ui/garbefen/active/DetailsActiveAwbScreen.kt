/*
 * Collects state and one-off side effects from a Hilt-provided view model, hands each side effect
 * to a host callback, and, unless told to hide, draws the order details from the current state.
 * The drawn content is a scrollable column with a toolbar laid over it. From top to bottom it
 * shows a QR or status header, then a pickup timer or an estimated delivery date, then either
 * agency pickup details or the non-public details, and lastly the status history. Which blocks
 * appear depends only on fields of DetailsActiveAwbUiState. Apart from the scroll position, the
 * screen holds no state of its own, and every user action goes back to the view model through a
 * lambda.
 */
package com.raldano.client.mobile.ui.garbefen.active

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsContainer
import com.raldano.client.mobile.ui.garbefen.common.LogisticPointCallComponent
import com.raldano.client.mobile.ui.garbefen.common.PinRowComponent
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainer
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessage
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCode
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderElement
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Wires the view model to the host: side effects go out through the callbacks, and the UI is drawn
 * from state only when hideContent is false.
 */
@Composable
fun DetailsActiveAwbScreen(
    model: DetailsActiveAwbViewModel = hiltViewModel(),
    onLoading: (isVisible: Boolean) -> Unit,
    onError: (data: AppException) -> Unit,
    onNavigate: (data: DetailsActiveAwbSideEffect.Navigation) -> Unit,
    onCopyToClipboard: (awbNumb: String) -> Unit,
    onLogAnalyticsEvent: (analyticsEvent: AnalyticsEvent) -> Unit,
    hideContent: Boolean
) {
    // Reading through the delegate subscribes this composable, so each new state emitted by the
    // view model recomposes the screen.
    val state by model.collectAsState()
    // Each side effect type maps to exactly one host callback, which receives only the unwrapped
    // payload, such as the visibility flag or the number string, and not the side effect object.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is DetailsActiveAwbSideEffect.Navigation -> onNavigate.invoke(sideEffect)
            is DetailsActiveAwbSideEffect.Error -> onError.invoke(sideEffect.data)
            is DetailsActiveAwbSideEffect.Loading -> onLoading.invoke(sideEffect.isVisible)
            is DetailsActiveAwbSideEffect.OnCopyToClipboard -> onCopyToClipboard.invoke(sideEffect.awbNumb)
            is DetailsActiveAwbSideEffect.LogAnalyticsEvent -> onLogAnalyticsEvent.invoke(sideEffect.analyticsEvent)
        }
    }
    // The early return comes after the side-effect collector is set up, so navigation, error,
    // loading and clipboard events still reach the host while the content is hidden; moving this
    // check above the collector would drop them.
    if (hideContent) return
    // Content receives plain state and lambdas rather than the view model, so it can be drawn from
    // any DetailsActiveAwbUiState value; each lambda only forwards to the matching view model
    // method.
    Content(
        state = state,
        onRateCourierClick = { model.onRateCourierClick() },
        onLocationClick = { model.locationClick() },
        onVendorWebsiteClick = { websiteUrl -> model.onVendorWebsiteClick(websiteUrl) },
        onCopyAwbClick = { rouAwb -> model.onCopyAwbClick(rouAwb) },
        onAddAddressClick = { model.onAddAddressClick() },
        onBackIconClick = { model.onBackIconClick() },
        onRedirectClick = { model.onRedirectClick() },
        onCallClick = { model.onCallClick() },
        onAgencyAddressClick = { model.onAgencyAddressClick() },
    )
}

/**
 * Shows an alert-styled info element with an icon, a subtitle and a black action button; the same
 * title string is used for both the heading and the button label.
 */
@Composable
fun AddDeliveryAddressContainer(
    modifier: Modifier,
    onClick: () -> Unit
) {
    InfoElement(
        model = InfoElementModel(
            type = InfoElementType.ALERT,
            hasIcon = true,
        ),
        modifier = modifier,
        text = stringResource(R.string.addressUpdate_subtitle),
        stringResTitle = stringResource(R.string.addressUpdate_title),
        button = {
            BasicTextButton(
                text = stringResource(R.string.addressUpdate_title),
                onClick = onClick,
                textStyle = LocalTheme.current.textStyles.medium16spWhite,
                backgroundColor = LocalTheme.current.colors.black
            )
        },
    )
}

/**
 * Drawn only in the non-agency branch of Content, and only when areNonPublicDetailsVisible is set.
 * Each block below is gated by its own flag or null check, so any combination can show. The sender
 * element at the end is always drawn once this composable runs.
 */
@Composable
private fun NonPublicDetails(
    state: DetailsActiveAwbUiState,
    onRateCourierClick: () -> Unit,
    onAddAddressClick: () -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onLocationClick: () -> Unit,
    onVendorWebsiteClick: (String) -> Unit,
    onRedirectClick: () -> Unit,
) {
    if (state.isRatingCourierBtnVisible) {
        BasicTextButton(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.garbeFen_rateCourier),
            textStyle = LocalTheme.current.textStyles.medium16spWhite,
            backgroundColor = LocalTheme.current.colors.black,
            onClick = onRateCourierClick
        )
    }

    if (state.isAddDeliveryAddressContainerVisible) {
        val modifier = Modifier.padding(top = 24.dp)
        AddDeliveryAddressContainer(
            modifier = modifier,
            onClick = onAddAddressClick
        )
    }

    // The same payment block also appears in the agency branch of Content; because the two
    // branches exclude each other, it is drawn at most once per screen.
    if (state.paymentModel != null) {
        val modifier = Modifier.padding(top = 24.dp)
        PaymentInfo(
            modifier = modifier,
            model = state.paymentModel,
            title = stringResource(R.string.cysafenDetails_cashOnDelivery),
            onPayClick = null,
            titleTag = TestingTag.PAYMENT_COST_HEADER,
            labelTag = TestingTag.CARD_PAYMENT_DESCRIPTION
        )
    }

    if (state.deliveryLocationContainerModel != null) {
        val modifier = Modifier.padding(top = 24.dp)
        // A null status model or null extras counts as not a return, so the delivery header is
        // used; only an explicit true switches the title to the pickup text.
        val isReturn = state.statusContainerModel?.extras?.isReturn == true
        DeliveryLocationContainer(
            modifier = modifier,
            model = state.deliveryLocationContainerModel,
            title = if (isReturn) {
                stringResource(R.string.garbeFen_pickup)
            } else {
                stringResource(R.string.cysafenDetails_deliveryHeader)
            },
            onClick = onLocationClick,
            onRedirectClick = onRedirectClick
        )
    }

    // The counter needs both a non-null model and at least one used redirection. The format string
    // gets the used count and a fixed total of 2, so one used redirection gives the arguments 1
    // and 2.
    if (state.actionsCountInfoElementModel != null) {
        if (state.numbOfUsedRedirections > 0) {
            val actionsLeft = state.numbOfUsedRedirections
            val actionsAmount = 2
            InfoElement(
                model = state.actionsCountInfoElementModel,
                modifier = Modifier.padding(top = 8.dp),
                stringResTitle = stringResource(R.string.garbeFen_actions, actionsLeft, actionsAmount)
            )
        }
    }

    // Section header placed right above the sender element that follows.
    Text(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        text = stringResource(R.string.cysafenDetails_shippedHeader),
        style = LocalTheme.current.textStyles.medium16spGrey4
    )

    SenderElement(
        model = state.senderModel,
        modifier = Modifier.padding(top = 12.dp),
        onSenderUrlClick = onVendorWebsiteClick,
        onCopyAwbClick = onCopyAwbClick,
    )
}

/**
 * Draws the full details layout from state alone; every click is reported through the given
 * lambdas and no state changes here.
 */
@Composable
internal fun Content(
    state: DetailsActiveAwbUiState,
    onRateCourierClick: () -> Unit,
    onLocationClick: () -> Unit,
    onVendorWebsiteClick: (String) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onAddAddressClick: () -> Unit,
    onBackIconClick: () -> Unit,
    onRedirectClick: () -> Unit,
    onCallClick: () -> Unit,
    onAgencyAddressClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column and the toolbar are siblings in a Box, so the toolbar, drawn last, sits on top of
    // the scrolled content; the column's 63dp top padding stops the first item from starting
    // beneath it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(
                    top = 63.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A temporary locker pin takes precedence over the status container; if both are null,
            // the top of the column shows neither block.
            if (state.temporaryLockerPinModel != null) {
                GarbeFenQrCode(
                    model = state.temporaryLockerPinModel,
                    title = state.qrCodeTitle
                )
            } else if (state.statusContainerModel != null) {
                AwbStatusDetailsContainer(
                    modifier = Modifier.padding(top = 24.dp),
                    model = state.statusContainerModel,
                    titleTestingTag = TestingTag.ORDER_STATUS_TITLE,
                    descriptionTestingTag = TestingTag.ORDER_STATUS_DESCRIPTION
                )
            }

            // After the first null-safe check, Kotlin smart-casts pickupAgencyDetailsModel to
            // non-null, so the eligibility flag can be read directly; a formatted date without
            // eligibility falls through to the estimate branch.
            if (state.pickupAgencyDetailsModel?.pickupFormattedDate != null &&
                state.pickupAgencyDetailsModel.isEligibleForPickupFromAgency
            ) {
                PickupTimerMessage(
                    model = state.pickupTimerMessageModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp)
                )
            } else {
                // The estimate is shown only when it is allowed, present and strictly later than
                // the current moment; a date equal to or earlier than now hides the line.
                if (state.canDisplayEstimatedDeliveryDate &&
                    state.deliveryEstimateDate != null &&
                    state.deliveryEstimateDate.after(Date())
                ) {
                    // Falls back to the device default locale when no locale provider is supplied
                    // or it yields null.
                    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                    // Formats as day, short month name and four-digit year, then lowercases with
                    // the same locale, so a capitalised month abbreviation shows in lower case.
                    val dateString = SimpleDateFormat(
                        "d MMM yyyy",
                        locale
                    ).format(state.deliveryEstimateDate).lowercase(locale)
                    Text(
                        text = stringResource(R.string.orderCard_estimateTime_android, dateString),
                        textAlign = TextAlign.Center,
                        style = LocalTheme.current.textStyles.normal13spBlack,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }
            }

            // A comparison with true treats a null agency model the same as ineligible, which
            // sends the screen to the non-public details branch.
            if (state.pickupAgencyDetailsModel?.isEligibleForPickupFromAgency == true) {
                if (state.paymentModel != null) {
                    val modifier = Modifier.padding(top = 24.dp)
                    PaymentInfo(
                        modifier = modifier,
                        model = state.paymentModel,
                        title = stringResource(R.string.cysafenDetails_cashOnDelivery),
                        onPayClick = null,
                        titleTag = TestingTag.PAYMENT_COST_HEADER,
                        labelTag = TestingTag.CARD_PAYMENT_DESCRIPTION
                    )
                }

                // Inside this branch the agency model is smart-cast to non-null; a null, empty or
                // whitespace-only pin skips both the spacer and the pin row.
                if (!state.pickupAgencyDetailsModel.pickupPinCode.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    PinRowComponent(
                        modifier = LocalTheme.current.whiteBackground(Modifier),
                        awbPin = state.pickupAgencyDetailsModel.pickupPinCode,
                        title = stringResource(R.string.delivery_fromAgency_pin_provide),
                        subtitle = stringResource(R.string.delivery_fromAgency_pin_description)
                    )
                }

                // The call component and its spacer appear only for a non-blank phone number; taps
                // are passed to onCallClick, which goes to the view model's call handler.
                if (!state.pickupAgencyDetailsModel.pickupAgencyPhone.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    LogisticPointCallComponent(
                        modifier = LocalTheme.current.whiteBackground(Modifier)
                            .padding(16.dp),
                        title = stringResource(R.string.delivery_fromAgency_label),
                        pointOfContactPhone = state.pickupAgencyDetailsModel.pickupAgencyPhone,
                        pointOfContactName = stringResource(R.string.delivery_fromAgency_contact),
                        onCallClick = onCallClick
                    )
                }

                // The details header and schedule are drawn only for a non-empty schedule list;
                // the agency address is given as the container title, and tapping it triggers
                // onAgencyAddressClick.
                if (!state.pickupAgencyDetailsModel.schedule.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        text = stringResource(R.string.delivery_fromAgency_details),
                        style = LocalTheme.current.textStyles.medium16spGrey4
                    )

                    AgencyScheduleContainer(
                        title = state.pickupAgencyDetailsModel.pickupAgencyAddress,
                        scheduleModelList = state.pickupAgencyDetailsModel.schedule,
                        modifier = Modifier.padding(top = 24.dp),
                        backgroundColor = LocalTheme.current.colors.grey11,
                        onAddressClick = onAgencyAddressClick
                    )
                }
            } else {
                // Reached only when the order is not eligible for agency pickup; the visibility
                // flag can still hide every non-public block, leaving the history as the only
                // content below the header.
                if (state.areNonPublicDetailsVisible) {
                    NonPublicDetails(
                        state = state,
                        onRateCourierClick = onRateCourierClick,
                        onAddAddressClick = onAddAddressClick,
                        onCopyAwbClick = onCopyAwbClick,
                        onLocationClick = onLocationClick,
                        onVendorWebsiteClick = onVendorWebsiteClick,
                        onRedirectClick = onRedirectClick
                    )
                }
            }

            // The history list is drawn in every state, after whichever branch above was chosen.
            HistoryStepsContainer(
                model = state.historyStepsContainerModel,
                title = stringResource(R.string.orderStatus_history),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag(TestingTag.DELIVERY_STATUS_HISTORY),

                tag = TestingTag.STATUS_HISTORY_LIST_ITEM,
                iconTag = TestingTag.UNCHECKED_MARK_ICON,
                textTag = TestingTag.CHECKED_MARK_ICON
            )

            // Extra empty space at the end of the scrollable column, on top of its 20dp bottom
            // padding.
            Spacer(modifier = Modifier.height(40.dp))
        }

        // Drawn after the column so it stays on top; the white background keeps scrolled content
        // from showing through behind the back icon and title.
        AppToolbar(
            modifier = LocalTheme.current.whiteBackground(Modifier)
                .fillMaxWidth(),
            title = R.string.garbeFen_headerTitle,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconClick,
            startIconTag = TestingTag.BACK_ARROW
        )
    }
}
