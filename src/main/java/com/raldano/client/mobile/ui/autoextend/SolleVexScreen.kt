/*
 * Builds a settings screen for an automatic extension service: an on/off toggle, either a
 * read-only summary of the saved setup or an edit form, and bottom-sheet or full-screen overlays
 * on top. SolleVexScreen is the only stateful part. It collects the view model's UI state, routes
 * each side effect to one of four host callbacks, and hands the view model's handler methods to
 * the stateless ScreenContent. ScreenContent picks its body from the service type and the toggle,
 * then draws at most one overlay. The overlay is one of two warning sheets, which share one dialog
 * model, or a card-saving animation. Every other composable here renders one slice of
 * SolleVexUiState and reports user actions back through the callbacks it is given, never changing
 * state itself.
 */
package com.raldano.client.mobile.ui.autoextend

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.CardType
import com.raldano.client.mobile.datasource.models.local.SolleVexState.Enabled.Type
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.tools.changeDateFormat
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.dottedBorder
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.systembar.getSystemBarsSizes
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckbox
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataContent
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyState
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import java.util.Locale

/**
 * Binds the view model to the screen. State flows down into ScreenContent, and one-off events come
 * back as side effects that the host handles through the four callbacks: navigation, errors, a
 * loading indicator and analytics. Errors and loading are therefore drawn by the host, not by this
 * screen.
 */
@Composable
internal fun SolleVexScreen(
    model: SolleVexViewModel = hiltViewModel(),
    onNavigate: (SolleVexSideEffects.Navigation) -> Unit,
    onError: (AppException) -> Unit,
    onLoading: (Boolean) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
) {
    // The view model is registered as an observer of the current lifecycle owner, so it receives
    // that owner's lifecycle callbacks.
    LocalLifecycleOwner.current.lifecycle.addObserver(model)

    val state by model.collectAsState()

    // The when covers all four side-effect kinds, and each one maps to exactly one host callback
    // with its payload unwrapped.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is SolleVexSideEffects.Navigation -> onNavigate(sideEffect)
            is SolleVexSideEffects.OnError -> onError(sideEffect.error)
            is SolleVexSideEffects.OnLoading -> onLoading(sideEffect.isVisible)
            is SolleVexSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.event)
        }
    }

    // Every user action is passed as a method reference on the view model, so ScreenContent stays
    // free of view-model types and can be driven by plain state in previews or tests.
    ScreenContent(
        state = state,
        onBackClick = model::onBackClick,
        onToggleChanged = model::onToggleChanged,
        onEditConfigurationClick = model::onEditConfigurationClick,
        onExtensionOptionItemClick = model::onExtensionOptionItemClick,
        onCardItemSelected = model::onCardItemSelected,
        onAddNewCardClick = model::onAddNewCardClick,
        onBusinessBillingDataCheckboxClick = model::onBusinessBillingDataCheckboxClick,
        onChangeBillingAddressClick = model::onChangeBillingAddressClick,
        onActivateServiceClick = model::onActivateServiceClick,
        onResumeFirstTimeSettingUpServiceClick = model::onResumeFirstTimeSettingUpServiceClick,
        onDismissFirstTimeSettingUpServiceClick = model::onDismissFirstTimeSettingUpServiceClick,
        onConfirmDisablingServiceClick = model::onConfirmDisablingServiceClick,
        onCancelDisablingServiceClick = model::onCancelDisablingServiceClick,
        onSaveCardAnimationPastFirstIteration = model::onSaveCardAnimationPastFirstIteration
    )
}

/**
 * Lays out the toolbar, the card of content below it and an optional overlay. All decisions come
 * from the flags in state. Nothing is remembered here apart from the fade-in alpha and the scroll
 * position.
 */
@Composable
private fun ScreenContent(
    state: SolleVexUiState,
    onBackClick: () -> Unit,

    onToggleChanged: (Boolean) -> Unit,
    onEditConfigurationClick: () -> Unit,
    onExtensionOptionItemClick: (Int) -> Unit,
    onCardItemSelected: (Int) -> Unit,
    onAddNewCardClick: () -> Unit,
    onBusinessBillingDataCheckboxClick: (Boolean) -> Unit,
    onChangeBillingAddressClick: () -> Unit,
    onActivateServiceClick: (dontSaveData: Boolean) -> Unit,
    onResumeFirstTimeSettingUpServiceClick: () -> Unit,
    onDismissFirstTimeSettingUpServiceClick: () -> Unit,
    onConfirmDisablingServiceClick: () -> Unit,
    onCancelDisablingServiceClick: () -> Unit,
    onSaveCardAnimationPastFirstIteration: () -> Unit,
) {
    // While the UI is not ready the handler is disabled, so a back press falls through to whatever
    // handler sits further out. Once ready, back goes to the view model like the toolbar arrow
    // does.
    BackHandler(enabled = state.isUiReady) {
        onBackClick()
    }

    Box(
        modifier = Modifier.fillMaxSize().background(LocalTheme.current.colors.grey20),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppToolbar(
                modifier = Modifier.background(LocalTheme.current.colors.white),
                title = R.string.autoExtend_title,
                startIcon = R.drawable.ic_back,
                startIconTag = TestingTag.BACK_ARROW,
                onStartClick = onBackClick
            )

            // The alpha animation is set up before the early return below, so it is already
            // composed at 0 while not ready. When isUiReady turns true, the content fades in from
            // 0 to 1 instead of appearing at once.
            val contentAlpha by animateFloatAsState(targetValue = if (state.isUiReady) 1f else 0f)
            // Column is an inline function, so this return leaves ScreenContent itself. While not
            // ready, only the toolbar is drawn, and none of the overlays after the column are
            // composed either.
            if (!state.isUiReady) return

            // Modifier order matters here. The outer padding leaves a 16dp and 24dp margin, the
            // shadow and white rounded background are drawn inside it, the inner 16dp padding
            // spaces the content from the card edge, and animateContentSize smooths height changes
            // as sections appear or disappear.
            Column(
                modifier = Modifier
                    .graphicsLayer { alpha = contentAlpha }
                    .fillMaxWidth()
                    .verticalScroll(state = rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .customShadow()
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 12.dp),
                        text = stringResource(R.string.autoExtend_atCysafen),
                        style = LocalTheme.current.textStyles.semiBold16spBlack
                    )
                    // The toggle only reports the new value. Whether it shows as on comes from
                    // stateToggleModel, which the view model updates.
                    ToggleButton(state.stateToggleModel, onCheckedChange = onToggleChanged)
                }

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.autoExtend_description),
                    style = LocalTheme.current.textStyles.normal14spGrey1
                )

                // ON and BLOCKED share one branch, and so do NEVER_USED and OFF. The first pair
                // shows either the saved summary or the edit form. The second pair shows the edit
                // form only while the toggle is on, so with the toggle off the card holds just the
                // title row and description.
                when (state.serviceEnabledType) {
                    Type.BLOCKED,
                    Type.ON -> {
                        // isConfiguredServiceDetailsVisible switches between the read-only summary
                        // and the edit form. onEditConfigurationClick is how the summary asks for
                        // the form.
                        if (state.isConfiguredServiceDetailsVisible) {
                            ConfiguredServiceDetails(
                                model = state.configuredServiceDetailsModel,
                                onEditConfigurationClick = onEditConfigurationClick
                            )
                        } else {
                            EditServiceConfigurationContent(
                                state = state,
                                onExtensionOptionItemClick = onExtensionOptionItemClick,
                                onCardItemSelected = onCardItemSelected,
                                onAddNewCardClick = onAddNewCardClick,
                                onBusinessBillingDataCheckboxClick = onBusinessBillingDataCheckboxClick,
                                onChangeBillingAddressClick = onChangeBillingAddressClick,
                                onActivateServiceClick = onActivateServiceClick
                            )
                        }
                    }

                    Type.NEVER_USED,
                    Type.OFF -> {
                        // Here the toggle's own selected state decides visibility, so switching it
                        // on reveals the form straight away without a separate flag.
                        if (state.stateToggleModel.isSelected) {
                            EditServiceConfigurationContent(
                                state = state,
                                onExtensionOptionItemClick = onExtensionOptionItemClick,
                                onCardItemSelected = onCardItemSelected,
                                onAddNewCardClick = onAddNewCardClick,
                                onBusinessBillingDataCheckboxClick = onBusinessBillingDataCheckboxClick,
                                onChangeBillingAddressClick = onChangeBillingAddressClick,
                                onActivateServiceClick = onActivateServiceClick
                            )
                        }
                    }
                }
            }
        }

        // The if/else chain allows at most one overlay. The unsaved-data warning wins over the
        // disabling warning, and both win over the saving animation. Both sheets read the same
        // warningDialogModel.
        if (state.isWarningForDataNotSavedVisible) {
            // The navigation-bar mask is placed before the sheet so it sits underneath it in the
            // Box's drawing order.
            MaskContentUnderneathNavBar()
            // Both the affirmative button and a plain dismiss call the resume callback, so closing
            // the sheet counts as going back to the setup. Only the secondary button leads to
            // discarding.
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.warningDialogModel,
                title = stringResource(R.string.autoExtend_settingsNotSaved),
                subtitle = stringResource(R.string.autoExtend_retry),
                buttonText = stringResource(R.string.autoExtend_goBackAndActivate),
                secondaryButtonText = stringResource(R.string.alert_discard),
                onAffirmativeButtonClicked = onResumeFirstTimeSettingUpServiceClick,
                onButtonClick = onDismissFirstTimeSettingUpServiceClick,
                onDismiss = onResumeFirstTimeSettingUpServiceClick,
            )
        } else if (state.isWarningForDisablingServiceVisible) {
            // Same layout as the sheet above. Here the affirmative button and a dismiss both
            // cancel the disabling, so only the secondary button leads to disabling the service.
            MaskContentUnderneathNavBar()
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.warningDialogModel,
                title = stringResource(R.string.autoExtend_confirm_deactivate),
                subtitle = stringResource(R.string.autoExtend_deactivate_service),
                buttonText = stringResource(R.string.autoExtend_keep_active),
                secondaryButtonText = stringResource(R.string.autoExtend_deactivate),
                onAffirmativeButtonClicked = onCancelDisablingServiceClick,
                onButtonClick = onConfirmDisablingServiceClick,
                onDismiss = onCancelDisablingServiceClick,
            )
        } else if (state.isSavingCardAnimationVisible) {
            // This is drawn last in the Box, so it covers the whole screen, toolbar included.
            SavingCardAnimation(onSaveCardAnimationPastFirstIteration)
        }
    }
}

/**
 * As a BoxScope extension it can use align, which pins the strip to the bottom edge of the
 * screen's Box. Its height follows the current navigation bar height, so it is zero-sized when
 * that height is zero.
 */
@Composable
private fun BoxScope.MaskContentUnderneathNavBar() {
    // Covers the navigation bar area at the bottom of the screen.
    Spacer(
        modifier = Modifier
            .height(getSystemBarsSizes().navigationBarHeightDp)
            .fillMaxWidth()
            .background(LocalTheme.current.colors.white)
            .align(Alignment.BottomCenter)
    )
}

/**
 * Full-screen overlay with a looping animation and two texts. It reports through onFinished once
 * the first loop has ended, but keeps looping as long as the caller still shows it.
 */
@Composable
private fun SavingCardAnimation(
    onFinished: () -> Unit,
) {
    // The background is the same grey as the screen, so the content below is hidden, not just
    // dimmed.
    Column(
        modifier = Modifier
            .background(LocalTheme.current.colors.grey20)
            // Consumes clicks so they don't reach the content underneath.
            .clickableWithoutRipple { }
            .fillMaxSize()
            .padding(top = 96.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition loads asynchronously from a raw resource. Until it is ready, composition
        // is null and the animation draws nothing while the texts already show.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.newcardsaved))
        // With Int.MAX_VALUE iterations the animation in practice never ends, so completion is
        // measured by the iteration counter, not by an end state.
        val lottieAnimationState = animateLottieCompositionAsState(
            composition,
            iterations = Int.MAX_VALUE
        )
        // The derived state changes only when the condition flips (past the first loop; a looping
        // animation is never at its end). This way the LaunchedEffect below restarts only on that
        // transition, not on every animation frame.
        val isAnimationFinished by remember {
            derivedStateOf {
                // The iteration counter starts at 1, so this turns true the moment the second loop
                // begins, that is, right after the first loop completes.
                lottieAnimationState.iteration > 1
            }
        }

        // Because the key is the Boolean, the effect runs once with false (and does nothing), then
        // once more when it flips to true. onFinished is therefore called a single time per
        // appearance of this overlay.
        LaunchedEffect(isAnimationFinished) {
            if (isAnimationFinished) {
                onFinished()
            }
        }

        // Progress is passed as a lambda, so the frame value is read when the animation is drawn,
        // rather than forcing this Column to recompose on each frame.
        LottieAnimation(
            modifier = Modifier
                .size(250.dp)
                .padding(end = 8.dp),
            composition = composition,
            progress = { lottieAnimationState.progress },
        )
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(id = R.string.myCards_saving_new_card_title),
            style = LocalTheme.current.textStyles.semiBold24spBlack
        )
        Text(
            text = stringResource(id = R.string.myCards_saving_new_card_subtitle),
            style = LocalTheme.current.textStyles.normal16spGrey27
        )
    }
}

/**
 * Has no container of its own: every element lands directly in the caller's Column, which provides
 * the vertical stacking and spacing. It renders the period options, the payment cards, the billing
 * data and the activate or save button.
 */
@Composable
private fun EditServiceConfigurationContent(
    state: SolleVexUiState,
    onExtensionOptionItemClick: (Int) -> Unit,
    onCardItemSelected: (Int) -> Unit,
    onAddNewCardClick: () -> Unit,
    onBusinessBillingDataCheckboxClick: (Boolean) -> Unit,
    onChangeBillingAddressClick: () -> Unit,
    onActivateServiceClick: (dontSaveData: Boolean) -> Unit,
) {
    Text(
        modifier = Modifier.padding(top = 24.dp),
        text = stringResource(id = R.string.autoExtend_period),
        style = LocalTheme.current.textStyles.semiBold14spGrey27
    )

    // One row per option in state order. Which option is checked comes from each item's model, not
    // from this list.
    state.extensionOptions.forEach {
        ExtendOptionItem(model = it, onOptionClick = onExtensionOptionItemClick)
    }

    Text(
        modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
        text = stringResource(id = R.string.payOrder_paymentMethod),
        style = LocalTheme.current.textStyles.semiBold14spGrey27
    )

    // With no cards, the add-card action moves into the empty-state box, and the missing-card
    // error can appear there. With cards, a separate add-card button follows the list, and no
    // error text is shown in this section.
    if (state.cards.isEmpty()) {
        CardsEmptyState(
            onAddNewCardClick = onAddNewCardClick,
            showError = state.isMissingCardErrorVisible
        )
    } else {
        state.cards.forEach { model ->
            CardSelectableItem(
                model = model,
                onSelect = onCardItemSelected,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }

        // The click area is set before the border and inner padding, so tapping anywhere on the
        // outlined button, padding included, triggers the add-card callback.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .clickableWithoutRipple(onAddNewCardClick)
                .border(
                    width = 1.dp,
                    color = LocalTheme.current.colors.black,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                tint = LocalTheme.current.colors.black
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.autoExtend_addNewCard),
                style = LocalTheme.current.textStyles.semiBold12spBlack
            )
        }
    }

    Text(
        modifier = Modifier.padding(top = 10.dp),
        text = stringResource(id = R.string.c2c_billingAndPayment_billingData),
        style = LocalTheme.current.textStyles.semiBold14spGrey27
    )


    BillingDataContent(
        state = state,
        onChangeBillingAddressClick = onChangeBillingAddressClick,
        onBusinessBillingDataCheckboxClick = onBusinessBillingDataCheckboxClick
    )

    // As expressions these when blocks must cover every Type value, so a new value will not
    // compile until both the label and the flag are decided for it.
    val activateButtonTextRes = when (state.serviceEnabledType) {
        Type.NEVER_USED,
        Type.OFF -> R.string.autoExtend_activate

        Type.ON,
        Type.BLOCKED -> R.string.account_save
    }
    // true for NEVER_USED and OFF, false for ON and BLOCKED. This value goes into the callback's
    // dontSaveData parameter as is.
    val activate = when (state.serviceEnabledType) {
        Type.NEVER_USED,
        Type.OFF -> true

        Type.ON,
        Type.BLOCKED -> false
    }

    BasicTextButton(
        modifier = Modifier.padding(top = 40.dp),
        text = stringResource(activateButtonTextRes),
        textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
        borderColor = LocalTheme.current.colors.red2,
        backgroundColor = LocalTheme.current.colors.red2,
        onClick = {
            onActivateServiceClick(activate)
        }
    )
}

/**
 * Shown in place of the card list when there are no cards. The dotted red box always carries the
 * notice and the add-card button, and showError appends a red message below the box.
 */
@Composable
private fun CardsEmptyState(
    onAddNewCardClick: () -> Unit,
    showError: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dotted border is drawn before the padding, so it outlines the full width and the
        // 16dp padding sits inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .dottedBorder(1f, LocalTheme.current.colors.red2, 4f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_exclamation_mark_circle_border),
                    contentDescription = null,
                    tint = LocalTheme.current.colors.red2
                )
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(id = R.string.autoExtend_noCard),
                    style = LocalTheme.current.textStyles.normal14SpGrey27
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickableWithoutRipple(onAddNewCardClick)
                    .border(
                        width = 1.dp,
                        color = LocalTheme.current.colors.black,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    tint = LocalTheme.current.colors.black
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.autoExtend_addNewCard),
                    style = LocalTheme.current.textStyles.semiBold16spBlack
                )
            }
        }

        if (showError) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.autoExtend_noPaymentMethod),
                style = LocalTheme.current.textStyles.semiBold16spRed2
            )
        }
    }
}

/**
 * One tappable card row. Tapping reports the card's cardId, not its position in the list. The
 * selected look is driven only by model.isSelected.
 */
@Composable
private fun CardSelectableItem(
    model: CardSelectableItemModel,
    onSelect: (cardId: Int) -> Unit,
    modifier: Modifier,
) {
    // The selected card gets a faint red fill (alpha 0.01) and a red border. Others get only a
    // grey border. Both use the same 8dp rounded shape so the row keeps its size when selection
    // changes.
    val decoration = if (model.isSelected) {
        Modifier
            .background(
                color = LocalTheme.current.colors.red2.copy(alpha = 0.01f),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = LocalTheme.current.colors.red2,
                shape = RoundedCornerShape(8.dp)
            )
    } else {
        Modifier
            .border(
                width = 1.dp,
                color = LocalTheme.current.colors.grey6,
                shape = RoundedCornerShape(8.dp)
            )
    }

    // The caller's bottom padding and this top padding stay outside the decoration and the click
    // area. The tappable, outlined part starts after them, and the inner paddings space the text
    // from the border.
    Row(
        modifier = modifier
            .padding(top = 4.dp)
            .then(decoration)
            .clickableWithoutRipple { onSelect(model.details.cardId) }
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The masked number and the expiry date both carry Clarity masks, so these values are
            // hidden in that library's session recordings. The test tags let UI tests find the
            // fields.
            Text(
                modifier = Modifier
                    .clarityMask()
                    .testTag(TestingTag.PAYMENT_CARD_CONFIDENTIAL_CARD_NUMBER),
                text = model.details.cardLastFourDigitsAndMask,
                style = LocalTheme.current.textStyles.medium16SpBlack
            )

            // The expiry string is expected in day.month.year form with dots and is re-rendered as
            // full month name and year. The locale comes from the provided locale service and
            // falls back to the device default when none is provided.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clarityMask()
                    .testTag(TestingTag.PAYMENT_CARD_EXPIRY_DATE),
                text = stringResource(
                    id = R.string.cards_expiresAt,
                    model.details.expiration.changeDateFormat(
                        inFormat = "dd.MM.yyyy",
                        outFormat = "MMMM yyyy",
                        locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                    )
                ),
                style = LocalTheme.current.textStyles.normal14SpGrey27
            )
        }

        // Cards with no type show no logo. The null check lets the when below cover only the two
        // known types.
        if (model.details.cardType != null) {
            val imageModifier: Modifier
            val imageRes: Int
            when (model.details.cardType) {
                // The two logos are sized differently. Visa gets a fixed 41 by 13dp box with
                // padding on both sides, while Mastercard keeps its drawable's own size with only
                // start padding.
                CardType.VISA -> {
                    imageModifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(41.dp)
                        .height(13.dp)
                    imageRes = R.drawable.ic_payment_visa
                }
                CardType.MASTERCARD -> {
                    imageModifier = Modifier
                        .padding(start = 8.dp)
                    imageRes = R.drawable.ic_payment_mastercard
                }
            }
            // The logo is masked with the same Clarity modifier as the card texts.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = imageModifier.clarityMask()
            )
        }
    }
}

/**
 * Chooses the billing block from billingType. Every path, including adding data to an empty
 * individual profile, reports through onChangeBillingAddressClick. Only the business checkbox has
 * its own callback.
 */
@Composable
private fun BillingDataContent(
    state: SolleVexUiState,
    onChangeBillingAddressClick: () -> Unit,
    onBusinessBillingDataCheckboxClick: (Boolean) -> Unit
) {
    when (state.billingType) {
        BillingType.Individual -> {
            val individualBillingDataModel = state.individualBillingDataModel
            // A null individualBillingDataModel means no data is stored, so the empty state is
            // shown with its add action wired to the change callback.
            if (individualBillingDataModel != null) {
                ExistingBillingDataContent(
                    modifier = Modifier.padding(top = 8.dp),
                    false,
                    model = individualBillingDataModel,
                    onChangeBillingData = onChangeBillingAddressClick
                )
            } else {
                IndividualInvoiceEmptyState(
                    model = state.individualBillingEmptyModel,
                    addBillingData = onChangeBillingAddressClick,
                    modifier = Modifier.padding(top = 8.dp),
                    withShadow = false
                )
            }
        }

        // The business branch always shows the checkbox component. Zero PaddingValues keep it
        // flush with the surrounding form.
        BillingType.Business -> {
            BusinessInvoiceCheckbox(
                model = state.businessBillingDataModel,
                onCheckedChange = onBusinessBillingDataCheckboxClick,
                onChangeBillingDataClick = onChangeBillingAddressClick,
                modifier = Modifier.padding(top = 8.dp),
                values = PaddingValues(0.dp)
            )
        }
    }
}

/**
 * One selectable period row. The row's click reports the option's hours, which act as the option's
 * identifier. The checkbox gets no click handler of its own, so selection depends on the view
 * model updating checkboxModel.
 */
@Composable
private fun ExtendOptionItem(
    model: CysafenExtendOptionItemModel,
    onOptionClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clickableWithoutRipple { onOptionClick(model.option.hours) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Options with a null checkboxModel are drawn with no checkbox, and the text moves to the
        // row's start.
        model.checkboxModel?.let {
            Checkbox(
                it,
                modifier = Modifier.padding(end = 16.dp),
            )
        }

        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = model.option.hours.let {
                when {
                    // Whole days are shown only above 72 hours. For example, 96 hours gives 96/24
                    // = 4 and uses the days string, while 72, 48 or 100 hours all stay in hours.
                    // This rule is repeated in ConfiguredServiceDetails and must stay in step with
                    // it.
                    it > 72 && it % 24 == 0 -> {
                        stringResource(id = R.string.general_days_android, it / 24)
                    }

                    else -> {
                        stringResource(id = R.string.general_hours_android, it)
                    }
                }
            },
            style = LocalTheme.current.textStyles.medium16spBlack
        )

        // The weighted spacer pushes the price to the row's end, whatever the length of the period
        // label.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Text(
            text = model.option.price.let {
                when {
                    // Only an exact 0.0 price uses the free label. Any other value, including very
                    // small ones, goes through formatPrice.
                    it == 0.0 -> {
                        stringResource(id = R.string.general_free)
                    }
                    else -> {
                        formatPrice(it)
                    }
                }
            },
            style = LocalTheme.current.textStyles.medium14spRed2
        )
    }
}

/**
 * Read-only summary of the saved configuration on a grey rounded panel. Each value is turned into
 * display text here, and the button at the bottom only asks the view model to switch to the edit
 * form.
 */
@Composable
private fun ConfiguredServiceDetails(
    model: SolleVexConfigurationDetailsModel,
    onEditConfigurationClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(
                color = LocalTheme.current.colors.grey7,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConfiguredServiceField(
            title = stringResource(R.string.autoExtend_consequential),
            value = model.consecutiveExtensionsCount.toString()
        )

        // Same days-or-hours rule as ExtendOptionItem. For example, 120 hours shows as 5 days and
        // 36 hours stays 36 hours.
        ConfiguredServiceField(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(R.string.autoExtend_period),
            value = model.extensionTimeAmountHours.let {
                when {
                    it > 72 && it % 24 == 0 -> {
                        stringResource(id = R.string.general_days_android, it / 24)
                    }

                    else -> {
                        stringResource(id = R.string.general_hours_android, it)
                    }
                }
            }
        )

        ConfiguredServiceField(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(R.string.autoExtend_price),
            value = model.cost.let {
                when {
                    it == 0.0 -> {
                        stringResource(id = R.string.general_free)
                    }
                    else -> {
                        formatPrice(it)
                    }
                }

            }
        )

        // A blank card text is replaced with the unavailable string. hasErrorOnCard adds the
        // payment error, which ConfiguredServiceField shows as an icon plus a red line below. The
        // Clarity mask applies only to the field's row, not to that error line.
        ConfiguredServiceField(
            modifier = Modifier
                .padding(top = 8.dp)
                .clarityMask(),
            title = stringResource(id = R.string.payOrder_paymentMethod),
            value = model.cardLastFourDigitsAndMask.ifBlank {
                stringResource(
                    id = R.string.cysafenSelection_unavailable
                )
            },
            error = if (model.hasErrorOnCard) {
                stringResource(id = R.string.autoExtend_paymentError)
            } else {
                ""
            }
        )

        // A blank billingData shows the "no" string instead of an empty value. This row is masked
        // like the card row.
        ConfiguredServiceField(
            modifier = Modifier
                .padding(top = 8.dp)
                .clarityMask(),
            title = stringResource(id = R.string.c2c_billingAndPayment_billingData),
            value = model.billingData.ifBlank { stringResource(id = R.string.general_no) }
        )

        // The edit label is capitalised at runtime, so the string resource can stay in lower case.
        BasicSmallTextButton(
            stringResource(id = R.string.c2c_billingAndPayment_edit).capitalizeFirstLetter(),
            Modifier.padding(top = 16.dp),
            PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            textStyle = LocalTheme.current.textStyles.semiBold12spBlack,
            onClick = onEditConfigurationClick
        )
    }
}

/**
 * A title and value row, optionally followed by an error line. The error Text is emitted after the
 * Row, into the caller's Column, so the modifier passed in styles only the row and not the error.
 */
@Composable
private fun ConfiguredServiceField(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    error: String = ""
) {
    // An empty or whitespace-only error counts as no error, which is why callers pass "" for the
    // normal case. It decides both the leading icon and the error line.
    val blank = error.isBlank()
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (!blank) {
            Icon(
                modifier = Modifier.padding(end = 8.dp),
                painter = painterResource(id = R.drawable.ic_exclamation_mark_circle_border),
                contentDescription = null,
                tint = LocalTheme.current.colors.red2
            )
        }
        // The title has weight 1 and the value weight 0.5, so the value gets about a third of the
        // width left after the icon. Long values are cut to one line with an ellipsis and aligned
        // to the end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = title,
            style = LocalTheme.current.textStyles.normal14spGrey1
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(0.5f),
            text = value,
            style = LocalTheme.current.textStyles.semiBold14spBlack,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // The error line is placed below the row without a container, so it relies on the caller's
    // Column for vertical stacking.
    if (!blank) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = error,
            style = LocalTheme.current.textStyles.semiBold12spRed2
        )
    }
}
