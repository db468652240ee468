/*
 * Renders the fifth C2C form step, which summarises the shipment, and forwards user actions to
 * C2CStepFiveViewModel. C2CStepFiveScreen collects the view model's state and side effects. Each
 * side effect receives the caller's navigation, loading, error and analytics callbacks. The state
 * and view-model method references then go to ScreenContent. ScreenContent stacks a toolbar, a
 * scrolling column of expedition, sender, recipient and cost cards, an optional bottom pay or
 * finish bar, and an optional cancellation sheet. Contact cards pass through
 * IndividualContactDetailsContainer or CompanyContactDetailsContainer into
 * ContactDetailsContainer, with texts, icons and masking chosen from the contact type and
 * DeliveryType.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.callbacks2.ExpeditionDetailsContent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails
import com.raldano.client.mobile.datasource.models.local.c2c.CompanyContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.common.summarycostdetails.CostListContainer
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsComponent
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ui.compose.lambdas.MultiCaseLambda

/**
 * The view model defaults to a Hilt-provided instance, and the caller supplies every navigation
 * and status callback. This function only connects the two and keeps no state of its own.
 */
@Composable
fun C2CStepFiveScreen(
  model: C2CStepFiveViewModel = hiltViewModel(),
  navigateToThankYouScreen: () -> Unit,
  navigateToTermsAndConditions: () -> Unit,
  navigateToPayment: (String) -> Unit,
  paymentSuccessful: () -> Unit,
  navigateToOtherStep: (C2CStepFiveSideEffect, Int) -> Unit,
  onLoading: (Boolean) -> Unit,
  onError: (AppException) -> Unit,
  onExit: () -> Unit,
  onBackPressed: () -> Unit,
  logAnalyticEvent: (AnalyticsEvent) -> Unit
) {
  // collectAsState exposes the Orbit container state as Compose state, so each new
  // C2CStepFiveUiState recomposes everything below through this delegated property.
  val state by model.collectAsState()
  // The Context is read in composition because onFinalizeButtonCloseC2CAndLogEvent and
  // onGooglePayResult both take it as an argument.
  val context = LocalContext.current

  // Side effects are one-shot events, unlike state. Each collected effect calls handle with one
  // callback for every kind of outcome it can report.
  model.collectSideEffect {
    it.handle(
      onHome = onExit,
      onPayment = navigateToPayment,
      onThankYou = navigateToThankYouScreen,
      onTermsAndConditions = navigateToTermsAndConditions,
      // Only ToStepOne carries an ordinal; the other steps get -1.
      onStepNavigation = { step, ordinal -> navigateToOtherStep(step, ordinal ?: -1) },
      onLoading = onLoading,
      onError = onError,
      onPaymentSuccessful = paymentSuccessful,
      onLogAnalyticEvent = logAnalyticEvent
    )
  }

  // Most events are view-model method references. The back arrow goes straight to the caller's
  // onBackPressed, and the two calls that need the Context are wrapped in lambdas that capture it.
  ScreenContent(
    state = state,
    onCloseClick = model::showShipmentCancellationDialog,
    onFinalizeClick = { model.onFinalizeButtonCloseC2CAndLogEvent(context) },
    onTermsClick = model::onTermAndConditionsClick,
    onBackClick = onBackPressed,
    onCloseC2C = model::closeC2CAndLogEvent,
    onGooglePayButtonClick = model::onGooglePayButtonClick,
    onGooglePayResult = { model.onGooglePayResult(it, context) },
    onHideCancellation = model::hideShipmentCancellationDialog,
    onEditExpeditions = model::onExpeditionsAndPackagesEditIconClick,
    onEditRecipient = model::onRecipientDetailsEditIconClick,
    onEditSender = model::onSenderDetailsEditIconClick
  )
}

/**
 * Reads only the given state and reports every click through its parameters. Apart from the scroll
 * position it keeps no state, so the same inputs give the same layout.
 */
@Composable
private fun ScreenContent(
  state: C2CStepFiveUiState,
  onCloseClick: () -> Unit,
  onFinalizeClick: () -> Unit,
  onTermsClick: () -> Unit,
  modifier: Modifier = Modifier,
  onBackClick: () -> Unit,
  onCloseC2C: () -> Unit,
  onHideCancellation: () -> Unit,
  onGooglePayButtonClick: ((Task<PaymentData>) -> Unit) -> Unit,
  onGooglePayResult: (PaymentData) -> Unit,
  onEditExpeditions: () -> Unit,
  onEditRecipient: () -> Unit,
  onEditSender: () -> Unit
) {
  // Every colour and text style below comes from this theme value.
  val theme = LocalTheme.current

  // Children are laid out top to bottom: toolbar, scroll area, the optional bottom container, then
  // the cancellation sheet when it is shown.
  Column(
    modifier = modifier
      .background(theme.colors.grey20)
      .statusBarAppearance(theme.colors.white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The close X calls onCloseClick, which the screen wires to showShipmentCancellationDialog
    // rather than to closing the flow. Leaving therefore goes through the confirmation sheet
    // below.
    AppToolbar(
      modifier = Modifier.background(theme.colors.white),
      startIconTag = TestingTag.BACK_ARROW,
      startIcon = R.drawable.ic_back,
      title = R.string.c2c_step5title,
      titleTag = TestingTag.C2C_FORM_STEP_FIVE_PAGE_TITLE,
      endIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
      endIcon = R.drawable.ic_close_snackbar,
      onStartClick = onBackClick,
      onEndClick = onCloseClick
    )

    // weight(1f) lets the scrolling area take only the height left after the toolbar and the
    // bottom container. Without it, the scroll column could take all the space and push the bottom
    // bar off screen.
    Column(
      modifier = Modifier
        .weight(1f)
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .background(theme.colors.grey20)
        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Every card below picks its texts from this DeliveryType with exhaustive when expressions.
      // A new enum case must be handled in each of them.
      val deliveryType = state.deliveryType

      // The insurance, cash-on-delivery and open-at-delivery amounts can be null. They are passed
      // unchanged to ExpeditionDetailsContent, which takes the open-at-delivery tax from the cost
      // details.
      ExpeditionDetailsContainer(
        modifier = Modifier.padding(top = 30.dp, bottom = 24.dp),
        type = deliveryType,
        packageDetails = state.packageDetails,
        parcelInsuranceAmount = state.parcelInsuranceAmount,
        openPackageAtDeliveryTax = state.costDetails.openPackageAtDeliveryTax,
        cashOnDeliveryAmount = state.cashOnDeliveryAmount,
        onEditClick = onEditExpeditions
      )

      // The sender card never reads cysafenDetails; only the Recipient branches do. So null is
      // passed here and the sender address is always used for home pickups.
      IndividualContactDetailsContainer(
        modifier = Modifier.padding(bottom = 24.dp),
        type = state.deliveryType,
        details = state.senderContactDetails,
        address = state.senderAddress,
        cysafenDetails = null,
        onEditClick = onEditSender
      )

      // A company recipient uses its own card, which is always masked. The cysafen and address
      // rules match the individual recipient, except that the cysafen address line is left out.
      if (state.hasCompanyDetails) CompanyContactDetailsContainer(
        details = state.companyRecipientContactDetails,
        type = state.deliveryType,
        cysafenDetails = state.recipientCysafenDetails,
        address = state.recipientAddress,
        onEditClick = onEditRecipient,
        modifier = Modifier
      ) else IndividualContactDetailsContainer(
        details = state.individualRecipientContactDetails,
        type = state.deliveryType,
        cysafenDetails = state.recipientCysafenDetails,
        address = state.recipientAddress,
        onEditClick = onEditRecipient
      )

      // clarityUnmask leaves the cost list visible in Clarity recordings, while the contact cards
      // above are masked except for a sender dropping off at a locker.
      CostListContainer(
        costDetails = state.costDetails,
        modifier = Modifier
          .padding(vertical = 24.dp)
          .clarityUnmask(),
        onTermsAndConditionsClick = onTermsClick
      )
    }

    // The bottom bar exists only while bottomContainerModel is non-null. When it is null, neither
    // the finalize button nor the Google Pay hooks are shown.
    state.bottomContainerModel?.let {
      // The branches are checked in order, so hasSwitchedSteps wins. If both hasSwitchedSteps and
      // isPaymentByCardOnline are true, the goPay text is used. If both are false, the finish text
      // is used.
      val buttonText = stringResource(
        when {
          state.hasSwitchedSteps -> R.string.c2c_summary_goPay
          state.isPaymentByCardOnline -> R.string.c2c_pay
          else -> R.string.c2c_finish
        }
      )
      // All three button texts lead to the same onFinalizeClick. onGooglePayReady receives a
      // function that accepts a Task<PaymentData>, and onPaymentResult forwards the resulting
      // PaymentData to the view model together with the Context.
      C2CFormBottomContainer(
        modifier = Modifier.topShadow(),
        model = it,
        onButtonClick = onFinalizeClick,
        buttonText = buttonText,
        tag = TestingTag.FINALIZE_BUTTON,
        priceLabel = stringResource(
          R.string.label_with_colon_format,
          stringResource(R.string.c2c_total)
        ),
        onGooglePayReady = onGooglePayButtonClick,
        onPaymentResult = onGooglePayResult
      )
    }

    // The sheet is shown only while the state flag is true, so closing it depends on the view
    // model clearing that flag through onHideCancellation.
    if (state.isShipmentCancellationDialogShown) {
      // Only the affirmative button calls onCloseC2C. The secondary button and a dismiss both call
      // onHideCancellation, so either one leaves the user on this step.
      BottomSheetDialogWithTitleAndSubtitle(
        model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        title = stringResource(R.string.c2c_closeSheetTitle),
        subtitle = stringResource(R.string.c2c_closeSheetDescription),
        buttonText = stringResource(R.string.c2c_closeSheetConfirm),
        buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
        secondaryButtonText = stringResource(R.string.c2c_closeSheetDecline),
        secondaryButtonTag = TestingTag.CANCEL_CHOICE_BUTTON,
        onAffirmativeButtonClicked = onCloseC2C,
        onButtonClick = onHideCancellation,
        onDismiss = onHideCancellation
      )
    }
  }
}

/**
 * This is the shared card for a contact: a title, a header with the receiver name, location
 * details, then phone and email. maskedView is applied to the location text; the phone/email
 * row is always masked.
 */
@Composable
private fun ContactDetailsContainer(
  modifier: Modifier,
  title: String,
  titleTestTag: TestingTag,
  deliveryDetailsIcon: Painter,
  receiverValue: String?,
  receiverTestTag: TestingTag,
  phoneValue: String?,
  emailValue: String?,
  cysafenHeader: String,
  cysafenValue: String?,
  addressValue: String?,
  maskedView: Modifier,
  onEditClick: () -> Unit
) {
  // Colours and text styles for the title and the card come from this theme.
  val theme = LocalTheme.current

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The title sits above the card, outside the white rounded box, and carries its own test tag.
    Text(
      modifier = Modifier
        .padding(bottom = 8.dp)
        .testTag(titleTestTag),
      text = title,
      style = theme.textStyles.medium16spGrey4
    )

    // shadow comes before background with clip = false, so the shadow is drawn outside the rounded
    // white box. padding comes last, so the white fills the padded area. A null receiver becomes
    // an empty header. Phone and email go to MultiCaseLambda with clarityMask and the argument 4,
    // with null values turned into empty strings.
    ExtraServiceDetailsComponent(
      modifier = Modifier
        .shadow(4.dp, RoundedCornerShape(8.dp), clip = false)
        .background(theme.colors.white, RoundedCornerShape(8.dp))
        .padding(16.dp),
      header = receiverValue.orEmpty(),
      headerTestTag = receiverTestTag,
      maskedView = maskedView,
      onEditClick = onEditClick,
      detailsContent = {
        ContactDetailsLocation(
          detailsIcon = deliveryDetailsIcon,
          value = cysafenValue,
          address = addressValue,
          label = cysafenHeader,
          maskedView = maskedView
        )
      },
      metaContent = {
        MultiCaseLambda(Modifier.clarityMask(), phoneValue.orEmpty(), emailValue.orEmpty(), 4).invoke(currentComposer, 0)
      }
    )
  }
}

/**
 * This builds a sender or recipient card. The header, icon, cysafen value and address are chosen
 * from both the contact type and the delivery type.
 */
@Composable
private fun IndividualContactDetailsContainer(
  type: DeliveryType,
  details: ContactDetails,
  address: Address,
  cysafenDetails: C2CCysafenDetails?,
  modifier: Modifier = Modifier,
  onEditClick: () -> Unit
) {
  // The receiver is the trimmed first and last names joined by one space; for example " Ana " and
  // "Pop " give "Ana Pop".
  ContactDetailsContainer(
    title = when (details.type) {
      ContactDetails.Type.Sender -> stringResource(R.string.c2c_summary_orderSendBy)
      ContactDetails.Type.Recipient -> stringResource(R.string.c2c_summary_orderSendFor)
    },
    titleTestTag = when (details.type) {
      ContactDetails.Type.Sender -> TestingTag.STEP_FIVE_SENDER_DETAILS_AREA_TITLE
      ContactDetails.Type.Recipient -> TestingTag.STEP_FIVE_RECIPIENT_DETAILS_AREA_TITLE
    },
    receiverValue = details.run { "${firstName.trim()} ${lastName.trim()}" },
    receiverTestTag = when (details.type) {
      ContactDetails.Type.Sender -> TestingTag.STEP_FIVE_SENDER_FULL_NAME
      ContactDetails.Type.Recipient -> TestingTag.STEP_FIVE_RECIPIENT_FULL_NAME
    },
    phoneValue = details.phoneNumberInternationalFormat,
    emailValue = details.email,
    cysafenHeader = when (details.type) {
      // For the sender, the header follows the origin side: both locker origins use the drop-off
      // header and both home origins use the pick-up header.
      ContactDetails.Type.Sender -> when (type) {
        DeliveryType.LockerToLocker,
        DeliveryType.LockerToHome -> stringResource(R.string.dashboardPrompt_dropOffHeader)
        DeliveryType.HomeToLocker,
        DeliveryType.HomeToHome -> stringResource(R.string.dashboardPrompt_pickUpHeader)
      }
      // For the recipient, the header follows the destination side: locker destinations use
      // toCysafen and home destinations use toAddresss.
      ContactDetails.Type.Recipient -> when (type) {
        DeliveryType.LockerToLocker,
        DeliveryType.HomeToLocker -> stringResource(R.string.c2c_summary_toCysafen)
        DeliveryType.LockerToHome,
        DeliveryType.HomeToHome -> stringResource(R.string.c2c_summary_toAddresss)
      }
    },
    // Only a sender dropping off at an cysafen is left visible to Clarity recordings
    maskedView = if (details.type == ContactDetails.Type.Sender && (type == DeliveryType.LockerToLocker || type == DeliveryType.LockerToHome)) {
      Modifier.clarityUnmask()
    } else {
      Modifier.clarityMask()
    },
    deliveryDetailsIcon = when (details.type) {
      // The icon follows the same origin and destination split as the header, so icon and header
      // always describe the same kind of place.
      ContactDetails.Type.Sender -> when (type) {
        DeliveryType.LockerToLocker,
        DeliveryType.LockerToHome -> painterResource(R.drawable.ic_menu_cysafen)
        DeliveryType.HomeToLocker,
        DeliveryType.HomeToHome -> painterResource(R.drawable.ic_address_home)
      }
      ContactDetails.Type.Recipient -> when (type) {
        DeliveryType.LockerToLocker,
        DeliveryType.HomeToLocker -> painterResource(R.drawable.ic_menu_cysafen)
        DeliveryType.LockerToHome,
        DeliveryType.HomeToHome -> painterResource(R.drawable.ic_address_home)
      }
    },
    cysafenValue = if (type == DeliveryType.HomeToHome) {
      // HomeToHome has no locker on either side, so neither contact shows a cysafen value there.
      null
    } else {
      when {
        // For a sender dropping off at a locker, a fixed resource text is shown in place of an
        // cysafen name. The sender card is always given null cysafenDetails.
        details.type == ContactDetails.Type.Sender && (type == DeliveryType.LockerToLocker || type == DeliveryType.LockerToHome) -> stringResource(
          R.string.c2c_summary_toCysafenDetails
        )
        // A recipient at a locker shows the cysafen name, or nothing when cysafenDetails is null.
        // A sender with a home pickup and a recipient at home fall to the else branch and show no
        // value.
        details.type == ContactDetails.Type.Recipient && (type == DeliveryType.LockerToLocker || type == DeliveryType.HomeToLocker) -> cysafenDetails?.name
        else -> null
      }
    },
    addressValue = when (details.type) {
      // Only home pickups show the sender's formatted address. For locker drop-offs the fixed
      // resource text above stands alone.
      ContactDetails.Type.Sender -> when (type) {
        DeliveryType.LockerToLocker,
        DeliveryType.LockerToHome -> null
        DeliveryType.HomeToLocker,
        DeliveryType.HomeToHome -> address.formattedAddress
      }
      ContactDetails.Type.Recipient -> when (type) {
        // A recipient at a locker shows the cysafen's address, with an empty string when no
        // cysafenDetails are given. Recipients at home show their own formatted address.
        DeliveryType.LockerToLocker,
        DeliveryType.HomeToLocker -> cysafenDetails?.address ?: ""
        DeliveryType.LockerToHome,
        DeliveryType.HomeToHome -> address.formattedAddress
      }
    },
    modifier = modifier,
    onEditClick = onEditClick
  )
}

@Composable
private fun CompanyContactDetailsContainer(
  modifier: Modifier = Modifier,
  details: CompanyContactDetails,
  address: Address,
  cysafenDetails: C2CCysafenDetails?,
  type: DeliveryType,
  onEditClick: () -> Unit
) {
  // For a company recipient, the title and test tags are fixed to the recipient ones, and every
  // choice below depends only on the destination side of DeliveryType.
  ContactDetailsContainer(
    title = stringResource(R.string.c2c_summary_orderSendFor),
    titleTestTag = TestingTag.STEP_FIVE_RECIPIENT_DETAILS_AREA_TITLE,
    receiverValue = details.companyName,
    receiverTestTag = TestingTag.STEP_FIVE_RECIPIENT_FULL_NAME,
    phoneValue = details.phoneNumberInternationalFormat,
    emailValue = details.email,
    cysafenHeader = when (type) {
      DeliveryType.LockerToLocker,
      DeliveryType.HomeToLocker -> stringResource(R.string.c2c_summary_toCysafen)
      DeliveryType.LockerToHome,
      DeliveryType.HomeToHome -> stringResource(R.string.c2c_summary_toAddresss)
    },
    maskedView = Modifier.clarityMask(),
    deliveryDetailsIcon = when (type) {
      DeliveryType.LockerToLocker,
      DeliveryType.HomeToLocker -> painterResource(R.drawable.ic_menu_cysafen)
      DeliveryType.LockerToHome,
      DeliveryType.HomeToHome -> painterResource(R.drawable.ic_address_home)
    },
    cysafenValue = when (type) {
      // For HomeToLocker this gives the cysafen name, which is the same value the individual
      // recipient card shows.
      DeliveryType.LockerToLocker,
      DeliveryType.HomeToLocker -> cysafenDetails?.name
      DeliveryType.LockerToHome,
      DeliveryType.HomeToHome -> null
    },
    addressValue = when (type) {
      DeliveryType.LockerToLocker,
      DeliveryType.HomeToLocker -> null
      // For LockerToHome the line shows the toAddresss header followed by the recipient's
      // formatted address with no comma, because cysafenValue is null here.
      DeliveryType.LockerToHome,
      DeliveryType.HomeToHome -> address.formattedAddress
    },
    modifier = modifier,
    onEditClick = onEditClick
  )
}

/**
 * Draws a decorative icon beside one Text that joins the label, the optional value and the
 * optional address as styled spans.
 */
@Composable
private fun ContactDetailsLocation(
  detailsIcon: Painter,
  value: String?,
  address: String?,
  label: String,
  maskedView: Modifier
) {
  Row(
    modifier = Modifier.padding(top = 12.dp, bottom = 5.dp),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start
  ) {
    Image(
      painter = detailsIcon,
      contentDescription = null,
      modifier = Modifier.padding(end = 8.dp)
    )

    // maskedView applies to the text column only, so the icon is never masked, even when the text
    // is.
    Column(modifier = Modifier.then(maskedView)) {
      Text(
        text = buildAnnotatedString {
          withStyle(LocalTheme.current.textStyles.semiBold14spBlack.toSpanStyle()) {
            // The label is formatted with label_with_colon_format and followed by a space, all in
            // the bold style.
            append(stringResource(R.string.label_with_colon_format, label))
            append(" ")
          }

          // A null value adds nothing. A blank but non-null value is still appended, yet it does
          // not trigger the comma before the address.
          value?.let {
            withStyle(LocalTheme.current.textStyles.normal14spBlack.toSpanStyle()) {
              append(it)
            }
          }

          address?.let {
            withStyle(LocalTheme.current.textStyles.normal14spBlack.toSpanStyle()) {
              // The comma goes in only when a non-blank cysafen value came first. This gives
              // "Label: name, address" for a recipient cysafen, and "Label: address" for a home
              // pickup where the value is null.
              if (!value.isNullOrBlank()) append(", ")
              append(it)
            }
          }
        }
      )
    }
  }
}

/**
 * Builds the expedition card: a header joining origin and destination texts, plus package and
 * payment details below it.
 */
@Composable
private fun ExpeditionDetailsContainer(
  modifier: Modifier = Modifier,
  type: DeliveryType,
  packageDetails: PackageDetails,
  parcelInsuranceAmount: Double?,
  openPackageAtDeliveryTax: PriceComponentModel?,
  cashOnDeliveryAmount: Double?,
  onEditClick: () -> Unit
) {
  val theme = LocalTheme.current

  // The origin text depends only on where the parcel starts, so LockerToLocker and LockerToHome
  // give the same text.
  val firstColumnText = when (type) {
    DeliveryType.LockerToLocker -> stringResource(R.string.c2c_summary_cysafen)
    DeliveryType.LockerToHome -> stringResource(R.string.c2c_summary_cysafen)
    DeliveryType.HomeToLocker -> stringResource(R.string.c2c_summary_addressPickupToCysafen)
    DeliveryType.HomeToHome -> stringResource(R.string.c2c_summary_addressPickup)
  }

  // This column describes the destination side. LockerToHome reads as cysafen to delivery at
  // address.
  val secondColumnText = when (type) {
    DeliveryType.LockerToLocker -> stringResource(R.string.c2c_summary_cysafen)
    DeliveryType.LockerToHome -> stringResource(R.string.general_deliverAtAddress)
    DeliveryType.HomeToLocker -> stringResource(R.string.c2c_summary_cysafen)
    DeliveryType.HomeToHome -> stringResource(R.string.c2c_summary_addressDelivery)
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      modifier = Modifier
        .padding(bottom = 8.dp)
        .testTag(TestingTag.STEP_FIVE_DELIVERY_DETAILS_AREA_TITLE),
      text = stringResource(R.string.c2c_summary_expeditionAndDelivery),
      style = theme.textStyles.medium16spGrey4
    )

    // The header formats the two texts with label_with_arrow_format; for HomeToLocker that is
    // addressPickupToCysafen then c2c_summary_cysafen. The value returned by
    // ExpeditionDetailsContent is invoked right away inside metaContent.
    ExtraServiceDetailsComponent(
      modifier = Modifier
        .shadow(4.dp, RoundedCornerShape(8.dp), clip = false)
        .background(theme.colors.white, RoundedCornerShape(8.dp))
        .padding(16.dp),
      header = stringResource(R.string.label_with_arrow_format, firstColumnText, secondColumnText),
      onEditClick = onEditClick,
      metaContent = {
        ExpeditionDetailsContent(
          packageDetails = packageDetails,
          paymentAmount = cashOnDeliveryAmount,
          insuranceAmount = parcelInsuranceAmount,
          checkOnDeliveryPrice = openPackageAtDeliveryTax
        )()
      }
    )
  }
}
