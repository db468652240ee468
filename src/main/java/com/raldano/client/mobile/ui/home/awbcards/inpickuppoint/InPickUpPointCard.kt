/*
 * Builds the details part of a shipment card for parcels waiting at a pickup point, inside the
 * shared card layout from AwbCardCommonContent. InPickUpPointCard passes the model and callbacks
 * on, and fills the details slot with DetailsContent, binding the shipment id into the click and
 * timer callbacks. DetailsContent lists every AWB number, then, unless the shipment has an
 * incident, shows the locker extension status, a countdown to expiry and an auto-extend notice.
 * The countdown comes either from CountdownTimerWithExtendButton, which feeds remaining time into
 * TimerContentWithExtendButton, or from the shared AwbCardCountdownTimer.
 */
package com.raldano.client.mobile.ui.home.awbcards.inpickuppoint

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.countdowntimer.CountdownTimerComponent
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContent
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCountdownTimer
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbNumberContent
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.util.Date

@Composable
fun InPickUpPointCard(
  model: AwbCardModel<AwbCardModel.Details.InPickUpPoint>,
  onCardClick: (awbShipmentId: Long, details: AwbCardModel.Details) -> Unit,
  onCopyAwbClick: (awbNumber: String) -> Unit,
  modifier: Modifier,
  onPayClick: ((awbShipmentId: Long) -> Unit)?,
  onPrimaryClick: ((awbShipmentId: Long, details: AwbCardModel.Details) -> Unit)?,
  onTimerFinished: (awbShipmentId: Long) -> Unit
) {
  // The details lambdas capture model.awbId and model.details, so DetailsContent's callbacks need
  // no arguments; a null onPrimaryClick makes the extend button do nothing.
  AwbCardCommonContent(
    model = model,
    onCardClick = onCardClick,
    modifier = modifier,
    onPayClick = onPayClick,
    detailsContent = {
      DetailsContent(
        model.details,
        model.statusDate,
        onCopyAwbClick,
        { onPrimaryClick?.invoke(model.awbId, model.details) },
        { onTimerFinished(model.awbId) }
      )
    },
    tag = TestingTag.RECIPIENT_ORDER_STATUS_TITLE
  )
}

/**
 * expireDate receives model.statusDate from the caller; when it is null, no countdown and no
 * divider are drawn.
 */
@Composable
private fun DetailsContent(
  details: AwbCardModel.Details.InPickUpPoint,
  expireDate: Date?,
  onCopyAwbClick: (awbNumber: String) -> Unit,
  onExtendClick: () -> Unit,
  onTimerFinished: () -> Unit
) {
  // The confirmation tag is attached only for a successful extension; every other status gets
  // NO_TAG, so UI tests find the message only in that state.
  val lockerExtensionConfirmationTestTag =
    if (details.lockerExtensionStatus == LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL) {
      TestingTag.LOCKER_EXTENSION_CONFIRMATION_MESSAGE
    } else TestingTag.NO_TAG

  // Sender logo and name are looked up per AWB number. The first entry gets 12dp of top padding to
  // separate it from the card header, and the rest get 6dp.
  details.awbNumberList.forEach { awbNumber ->
    AwbNumberContent(
      awbNumber = awbNumber,
      shopLogoUrl = details.getSenderUrlOfAwb(awbNumber),
      shopName = details.getSenderNameOfAwb(awbNumber),
      onCopyAwbClick = onCopyAwbClick,
      awbNumberTag = TestingTag.RECIPIENT_ORDER_AWB_NUMBER,
      modifier =
      Modifier.padding(top = if (awbNumber == details.awbNumberList.first()) 12.dp else 6.dp)
    )
  }

  // An incident hides everything below the AWB list: status, countdown and auto-extend notice.
  if (!details.hasIncident) {
    if (!details.hasExpired) {
      // The status line needs both a non-expired shipment and a non-null status; the countdown
      // block below is not gated by hasExpired.
      details.lockerExtensionStatus?.let { lockerExtensionStatus ->
        Text(
          text = stringResource(id = lockerExtensionStatus.stringResId),
          modifier = Modifier.padding(top = 12.dp).testTag(lockerExtensionConfirmationTestTag),
          maxLines = 3,
          style =
          LocalTheme.current.textStyles.normal14spBlack.copy(
            color =
            when (lockerExtensionStatus) {
              // The when has no else branch, so it lists each status it colours. Pending states
              // are orange, failures are red2 and successes are green; for example,
              // LOCKER_EXTENSION_PAYMENT_PENDING is shown in orange.
              LockerExtensionStatus.LOCKER_EXTENSION_NEW,
              LockerExtensionStatus.LOCKER_EXTENSION_RETRY_IN_PROGRESS,
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_PENDING ->
                LocalTheme.current.colors.orange

              LockerExtensionStatus.LOCKER_EXTENSION_FAILED,
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_FAILED ->
                LocalTheme.current.colors.red2

              LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL,
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_SUCCESSFUL ->
                LocalTheme.current.colors.green
            }
          )
        )
        // The divider separates the status text from the countdown. It is drawn only when
        // expireDate is non-null, because only then does a countdown follow.
        if (expireDate != null) {
          HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = LocalTheme.current.colors.grey7
          )
        }
      }
    }

    expireDate?.let {
      // hasExtendTimeBtn chooses between an inline timer with an Extend button and a label
      // followed by the plain card timer. Both routes report expiry through onTimerFinished.
      if (details.hasExtendTimeBtn) {
        CountdownTimerWithExtendButton(
          date = it,
          onExtendClick = onExtendClick,
          modifier = Modifier.padding(top = 12.dp),
          onTimerFinished = onTimerFinished
        )
      } else {
        Text(
          text = stringResource(id = R.string.orderCard_pinExpiringIn),
          modifier = Modifier.padding(top = 12.dp),
          style = LocalTheme.current.textStyles.medium14spBlack
        )
        AwbCardCountdownTimer(
          expirationDate = expireDate,
          modifier = Modifier.padding(top = 12.dp),
          endDrawableResId = R.drawable.ic_clock,
          onExpire = onTimerFinished
        )
      }
    }

    // The auto-extend notice depends only on hasAutoExtendActive and is shown whether or not an
    // expiry date exists.
    if (details.hasAutoExtendActive) {
      // rememberLottieComposition returns a state whose value stays null until the raw resource is
      // parsed. Until then LottieAnimation draws nothing, but the 14x16dp slot keeps the text
      // aligned.
      val pulsingDotResource =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pulsing_dot))
      Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        LottieAnimation(
          composition = pulsingDotResource.value,
          modifier = Modifier.padding(end = 8.dp).size(width = 14.dp, height = 16.dp),
          iterations = LottieConstants.IterateForever
        )
        Text(
          text = stringResource(id = R.string.autoExtend_info_home_active),
          style = LocalTheme.current.textStyles.normal13spBlack
        )
      }
    }
  }
}

@Composable
private fun CountdownTimerWithExtendButton(
  date: Date,
  onExtendClick: () -> Unit,
  modifier: Modifier,
  onTimerFinished: () -> Unit
) {
  // CountdownTimerComponent calls the content lambda with the remaining seconds and its service.
  // The timer is highlighted once service.didEnterAlertExpiryTime() is true, and the seconds are
  // formatted as hours and minutes.
  CountdownTimerComponent(expirationDate = date, onFinished = onTimerFinished) { remainingTime, service ->
    TimerContentWithExtendButton(service.didEnterAlertExpiryTime(), onExtendClick, remainingTime.secondsToHoursAndMinutesText(LocalContext.current), modifier)
  }
}

@Composable
private fun TimerContentWithExtendButton(
  isTimerHighlighted: Boolean,
  onExtendClick: () -> Unit,
  timeText: String,
  modifier: Modifier
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The trailing space keeps the label apart from the time, because both are appended into one
    // annotated string.
    val expiringInText = stringResource(id = R.string.orderCard_pinExpiringIn) + " "
    Text(
      text = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
          append(expiringInText)
        }
        // In the alert period the time span becomes bold red2; otherwise it stays black with the
        // base medium style.
        withStyle(
          style =
          if (isTimerHighlighted) {
            SpanStyle(
              color = LocalTheme.current.colors.red2,
              fontWeight = FontWeight.Bold
            )
          } else {
            SpanStyle(color = LocalTheme.current.colors.black)
          }
        ) {
          append(timeText)
        }
      },
      style = LocalTheme.current.textStyles.medium14spBlack,
      modifier = Modifier.weight(1f).padding(end = 3.dp)
    )
    // The text before this button has weight 1f, so it takes only the width left over. That lets
    // the button keep its 110dp minimum width, with long labels wrapping instead of squeezing the
    // button.
    BasicSmallTextButton(
      text = stringResource(id = R.string.dashboard_extend),
      modifier = Modifier.widthIn(min = 110.dp),
      values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
      textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
      backgroundColor = LocalTheme.current.colors.black,
      borderColor = LocalTheme.current.colors.black,
      onClick = onExtendClick
    )
  }
}

/**
 * This lays out the same label and time without a button. The weighted Spacer pushes the time to
 * the right edge, and highlighting switches it to the bold14spRed3 style.
 */
@Composable
private fun TimerContent(
  isTimerHighlighted: Boolean,
  timeText: String,
  modifier: Modifier
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    val expiringTimerStyle =
      if (isTimerHighlighted) {
        LocalTheme.current.textStyles.bold14spRed3
      } else {
        LocalTheme.current.textStyles.medium14spBlack
      }

    Text(
      text = stringResource(id = R.string.orderCard_pinExpires),
      style = LocalTheme.current.textStyles.medium14spBlack
    )
    Spacer(modifier = Modifier.weight(1f))
    Text(text = timeText, style = expiringTimerStyle)
  }
}
