/*
 * Shows the confirmation screen after a C2C shipment is created: a title, a card with the AWB
 * number and a copy button, up to two address cards with time estimates, and an optional
 * marketing-email consent block. State flows one way. The view model's Orbit state is collected
 * and passed to the stateless ScreenContent, which picks its subcomponents from that state. User
 * actions go back to view model methods. The view model replies with new state or with side
 * effects, which C2CThankYouScreen turns into the caller's navigation, clipboard, analytics,
 * loading and error callbacks.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.QRCode
import com.raldano.client.mobile.ui.c2c.common.copybutton.CopyButton
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.lockermessage.LockerMessageContainer
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the thank-you view model to the host. UI state is collected and drawn by ScreenContent,
 * each user action is forwarded to a view model method, and each side effect becomes one caller
 * callback. Navigation, clipboard writes, analytics, the loading indicator and error display are
 * all done by those callbacks, so this composable keeps no state of its own.
 */
@Composable
internal fun C2CThankYouScreen(
    viewModel: C2CThankYouViewModel = hiltViewModel(),
    onExit: () -> Unit,
    onSeeNearbyEasyboxes: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
) {
    val state by viewModel.collectAsState()
    // LocalActivity is tried first. If it gives null, the context is unwrapped by exactly one
    // ContextWrapper level, so an Activity wrapped more deeply than that leaves activity null.
    val activity = LocalActivity.current
        ?: (LocalContext.current as? ContextWrapper)?.baseContext as? Activity

    // Every side effect type maps to exactly one callback. The close icon and the nearby-easyboxes
    // button never navigate by themselves; leaving the screen happens only when the ToHome or
    // ToCysafenScreen effect arrives here.
    viewModel.collectSideEffect {
        when (it) {
            is C2CThankYouSideEffect.Navigation.ToCysafenScreen -> onSeeNearbyEasyboxes()
            is C2CThankYouSideEffect.AwbCopiedToClipboard -> onCopyToClipboard(it.awbNumber)
            is C2CThankYouSideEffect.Navigation.ToHome -> onExit()
            is C2CThankYouSideEffect.LogAnalyticEvent -> logAnalyticEvent(it.event)
            is C2CThankYouSideEffect.Loading -> onLoading(it.isVisible)
            is C2CThankYouSideEffect.Error -> onError(it.data)
        }
    }

    // Each handler is a view model method reference, so a click changes nothing locally. The
    // nearby-easyboxes button calls getUserEasyboxesAndSetToCache rather than the
    // onSeeNearbyEasyboxes callback directly.
    ScreenContent(
        state = state,
        onExit = viewModel::onExitClick,
        onCopy = viewModel::onCopyAwbClick,
        onSeeNearbyEasyboxes = viewModel::getUserEasyboxesAndSetToCache,
        onMarketingEmailConsent = viewModel::onMarketingEmailConsentClick
    )

    // Keyed on Unit, so this runs once when the screen enters composition and not on later state
    // changes. The state passed is the value read at that moment. When no Activity was found,
    // onScreenShown is not called at all.
    LaunchedEffect(Unit) {
        activity?.let { viewModel.onScreenShown(it, state) }
    }
}

/**
 * Draws everything from the state argument and reports every interaction through the lambdas.
 * Order is toolbar, then a scrolling column holding the title, one AWB card chosen by drop-off
 * type, up to two address cards and the consent block.
 */
@Composable
private fun ScreenContent(
    state: C2CThankYouUiState,
    onExit: () -> Unit,
    onCopy: () -> Unit,
    onSeeNearbyEasyboxes: () -> Unit,
    modifier: Modifier = Modifier,
    onMarketingEmailConsent: (consentText: String) -> Unit,
) {
    // The status bar is given the same white used for the toolbar and content backgrounds below.
    Column(
        modifier = modifier.statusBarAppearance(LocalTheme.current.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            onStartClick = onExit,
            startIcon = R.drawable.ic_close_snackbar,
            startIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
            titleTag = TestingTag.C2C_FORM_THANK_YOU_PAGE_TITLE
        )
        // verticalScroll comes before background and padding. The white background, the 24dp side
        // padding and the 32dp bottom padding therefore belong to the scrolled content and move
        // with it, while fillMaxSize sizes the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(LocalTheme.current.colors.white)
                .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .testTag(TestingTag.THANK_YOU_PAGE_AWB_SUCCESFULLY_CREATED_TITLE),
                text = stringResource(R.string.c2c_finish_title),
                style = LocalTheme.current.textStyles.bold20spBlack,
                textAlign = TextAlign.Center,
            )
            // Only Cysafen gets the locker layout. Every other drop-off type falls through to the
            // home layout.
            when (state.dropOffType) {
                DropOffLocationType.Cysafen -> {
                    // With an empty qrCode, the Cysafen branch shows no QR and no AWB number, only
                    // the locker message below.
                    if (state.qrCode.isNotEmpty()) {
                        AwbSummaryOfLockerDropOffContainer(
                            modifier = Modifier.fillMaxWidth(),
                            awbNumber = state.awbNumber,
                            qrCode = state.qrCode,
                            onCopy = onCopy
                        )
                    }
                    // The message template gets a fixed string argument rather than a value from
                    // state, so this text is identical for every shipment.
                    LockerMessageContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        onSeeEasyboxesClick = onSeeNearbyEasyboxes,
                        message = stringResource(
                            R.string.c2c_finish_cysafenDeliveryDateEstimationTemplate,
                            "12:00"
                        )
                    )
                }
                else -> {
                    // The home layout always shows the AWB number whatever qrCode holds. It also
                    // adds a success image and a description line that the locker layout lacks.
                    AwbSummaryOfHomeDropOffContainer(
                        modifier = Modifier.fillMaxWidth(),
                        awbNumber = state.awbNumber,
                        onCopy = onCopy
                    )
                }
            }

            // The pickup card needs both a sender address and a pickup estimate; if either is null
            // the card is skipped. The recipient card below checks only its address and passes
            // deliveryEstimateText as is. So a shipment with a sender address but no pickup
            // estimate shows only the delivery card.
            if (state.senderAddressDetails != null && state.pickUpEstimateText != null) {
                AddressDetailsContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    address = state.senderAddressDetails,
                    time = state.pickUpEstimateText
                )
            }
            if (state.recipientAddressDetails != null) {
                AddressDetailsContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    address = state.recipientAddressDetails,
                    time = state.deliveryEstimateText
                )
            }

            // showMarketingEmailConsent decides whether the block appears at all.
            // isMarketingEmailConsent separately decides whether it shows the confirm button or
            // the success message.
            if (state.showMarketingEmailConsent) {
                MarketingEmailConsentComponent(
                    checked = state.isMarketingEmailConsent,
                    email = state.userEmail,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    onChange = onMarketingEmailConsent
                )
            }
        }
    }
}

/**
 * Locker variant of the AWB card: QR code, AWB label and number row, stacked and centred.
 * ScreenContent calls it only with a non-empty qrCode.
 */
@Composable
private fun AwbSummaryOfLockerDropOffContainer(
    awbNumber: String,
    qrCode: String,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .customShadow()
            .background(LocalTheme.current.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed at 164dp whatever the card width, so the QR size does not change with the screen.
        QRCode(qrCode, Modifier.size(164.dp))
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.c2c_finish_awbTitle),
            style = LocalTheme.current.textStyles.normal13spBlack
        )
        AwbNumberContainer(awbNumber = awbNumber, onCopy = onCopy)
    }
}

/**
 * Home variant of the AWB card. It has no QR code; it opens with a success image and ends with a
 * centred description under the number row.
 */
@Composable
private fun AwbSummaryOfHomeDropOffContainer(
    awbNumber: String,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .customShadow()
            .background(LocalTheme.current.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.padding(bottom = 8.dp),
            painter = painterResource(id = R.drawable.ic_awb_successfully_created),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.c2c_finish_awbTitle),
            style = LocalTheme.current.textStyles.normal13spBlack
        )
        AwbNumberContainer(awbNumber = awbNumber, onCopy = onCopy)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(R.string.c2c_finish_description),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal13spBlack
        )
    }
}

@Composable
private fun AwbNumberContainer(
    awbNumber: String,
    onCopy: () -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child's maximum intrinsic height, so
    // the number and the copy button share one height. clip comes before background, so the grey
    // fill gets the 4dp rounded corners, with the 8dp padding inside it.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(LocalTheme.current.colors.grey22)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the number all the width the copy button leaves, so a long AWB wraps
        // within that space instead of pushing the button out. clarityUnmask keeps the number
        // visible in Clarity recordings, while address and email texts use clarityMask.
        Text(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .weight(1f)
                .clarityUnmask()
                .testTag(TestingTag.GENERATED_AWB_NUMBER),
            text = awbNumber,
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.bold14spBlack
        )
        // Measured at its maximum intrinsic width, and unweighted children are measured before
        // weighted ones. The button therefore keeps its natural width and only the number text
        // gives way.
        CopyButton(onCopy, Modifier.width(IntrinsicSize.Max))
    }
}

/**
 * Shows one address card. address.type picks the heading here and the label and icon in
 * DeliveryEstimation. SenderAddress gives the pickup variants; any other type gives the delivery
 * variants.
 */
@Composable
private fun AddressDetailsContainer(
    address: Address,
    time: EstimateTime,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .customShadow()
            .background(LocalTheme.current.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = when (address.type) {
                Address.AddressType.SenderAddress -> {
                    stringResource(R.string.c2c_finish_pickupTitle)
                }
                else -> {
                    stringResource(R.string.c2c_finish_deliveryTitle)
                }
            },
            style = LocalTheme.current.textStyles.bold16spRed
        )
        // clarityMask hides the street address from Clarity recordings, as it does for the city
        // line and the email below.
        Text(
            modifier = Modifier.clarityMask(),
            text = address.simpleFormattedAddress,
            style = LocalTheme.current.textStyles.normal14spBlack
        )
        // City and county are joined with a single space; for example, cityName A and countyName B
        // print as A B.
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clarityMask(),
            text = "${address.cityName} ${address.countyName}",
            style = LocalTheme.current.textStyles.medium14spBlack
        )
        // The estimate row is drawn only when time.time is non-null, yet the row itself displays
        // time.textDate. A card whose time.time is null shows just the heading and the two address
        // lines.
        if (time.time != null) {
            DeliveryEstimation(address = address, time = time)
        }
    }
}

/**
 * Estimate row with a label and date on the left and a round icon on the right, all on a rounded
 * tinted background with 8dp inner padding.
 */
@Composable
private fun DeliveryEstimation(
    address: Address,
    time: EstimateTime
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalTheme.current.colors.blue2Alpha10,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is unweighted, so it is measured first at its own size. This column is the
        // only weighted child and takes all remaining width, so the 0.8f value by itself does not
        // change the split.
        Column(
            modifier = Modifier.weight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = when (address.type) {
                    Address.AddressType.SenderAddress -> {
                        stringResource(R.string.c2c_finish_pickupDateEstimation)
                    }
                    else -> {
                        stringResource(R.string.c2c_finish_deliveryDateEstimation)
                    }
                },
                style = LocalTheme.current.textStyles.medium12spBlack
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = time.textDate,
                style = LocalTheme.current.textStyles.medium12spBlack
            )
        }
        // background comes before padding, so the white circle extends 6dp beyond the icon on
        // every side.
        Image(
            modifier = Modifier
                .background(
                    color = LocalTheme.current.colors.white, shape = CircleShape
                )
                .padding(6.dp),
            painter = when (address.type) {
                Address.AddressType.SenderAddress -> {
                    painterResource(id = R.drawable.ic_courier_v2)
                }
                else -> {
                    painterResource(id = R.drawable.ic_buildings)
                }
            },
            contentDescription = null
        )
    }
}

/**
 * Consent card with a heading row, three check-marked description lines, and then either the
 * confirm button or, once checked is true, the success message. The strings are resolved once
 * here, so the text displayed is exactly the text passed to onChange.
 */
@Composable
fun MarketingEmailConsentComponent(
    checked: Boolean,
    email: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val title = stringResource(R.string.consents_c2c_finish_title)
    val descriptions = listOf(
        stringResource(R.string.consents_c2c_finish_firstContent),
        stringResource(R.string.consents_c2c_finish_secondContent),
        stringResource(R.string.consents_c2c_finish_thirdContent)
    )
    Column(
        modifier = modifier
            .customShadow()
            .background(LocalTheme.current.colors.white)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(60.dp),
                painter = painterResource(id = R.drawable.ic_marketing_email_consent),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                text = title,
                style = LocalTheme.current.textStyles.bold16spBlack
            )
        }
        // Each description becomes its own row in list order. A string added to descriptions adds
        // both a row and a line in the consent text sent on confirmation.
        descriptions.forEach { description ->
            MarketingEmailConsentInfoItem(description)
        }
        if (checked) {
            MarketingEmailConsentSuccessComponent(email = email)
        } else {
            // Shown only while consent is not yet given. With title T and descriptions A, B and C,
            // onChange receives one string of four newline-separated lines: T, A, B, C, title
            // first and in display order.
            BasicTextButton(
                modifier = Modifier.padding(top = 28.dp, bottom = 16.dp),
                text = stringResource(R.string.consents_c2c_finish_button),
                onClick = {
                    // The consent text shown to the user is sent along with the confirmation
                    onChange((listOf(title) + descriptions).joinToString(separator = "\n"))
                },
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite
            )
        }
    }
}

/**
 * One description row: a green check icon beside the text. Top alignment keeps the icon level with
 * the first line when the description wraps.
 */
@Composable
fun MarketingEmailConsentInfoItem(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding is applied on both sides of size. The icon is offset 4dp from the start and then
        // given a 24dp box, and the inner 4dp padding leaves the check glyph drawn at 16dp inside
        // that box.
        Icon(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(24.dp)
                .padding(4.dp),
            painter = painterResource(R.drawable.ic_check_mark),
            contentDescription = null,
            tint = LocalTheme.current.colors.green2
        )
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = text,
            style = LocalTheme.current.textStyles.normal14spBlack
        )
    }
}

/**
 * Success message with a confetti animation laid over it, shown in place of the confirm button
 * once consent is given.
 */
@Composable
fun MarketingEmailConsentSuccessComponent(
    email: String
) {
    // The animation is declared after the column, so it draws on top of it. matchParentSize sizes
    // it to the Box, whose size comes from the column alone; the animation never enlarges the
    // card.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .background(
                    color = LocalTheme.current.colors.green4,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = LocalTheme.current.colors.green5,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.consents_c2c_finish_successTitle),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.extraBold14spGreen
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.consents_c2c_finish_successSubtitle),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.normal13spGrey1
            )
            // The email comes straight from state, so an empty userEmail leaves an empty line
            // under the subtitle.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .clarityMask(),
                text = email,
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.semiBold14spGrey1
            )
        }
        // The composition is read directly from rememberLottieComposition, so the animation
        // appears once the raw resource has loaded. FillWidth scales it to the card's width.
        LottieAnimation(
            composition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.confetti_newsletter)
            ).value,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}
