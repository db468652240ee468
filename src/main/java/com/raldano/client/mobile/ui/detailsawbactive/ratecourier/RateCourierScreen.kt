/*
 * Renders the courier rating screen, where the user picks one to five stars and, for a rating
 * below five, picks complaint reasons and writes feedback before sending. RateCourierScreen reads
 * Orbit state from RateCourierViewModel and forwards its side effects to the caller's callbacks.
 * It turns UI events into view-model calls and passes them down as lambdas. ScreenContent,
 * StarContainer and ComplainForm hold no state of their own: they draw the given
 * RateCourierUiState and report taps and text edits upward, so every visible change comes back
 * through a new uiState.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.applyIf
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun RateCourierScreen(
    model: RateCourierViewModel = hiltViewModel(),
    onNavigateBack: (sideEffect: RateCourierSideEffects.Navigation.ToDetails) -> Unit,
    onError: (AppException) -> Unit,
    onLoading: (isVisible: Boolean) -> Unit,
) {
    // Delegated read, so each new state emitted by the view model recomposes this function and
    // rebuilds the lambdas below with the latest complainFormModel.
    val uiState by model.collectAsState()

    val scrollState = rememberScrollState()
    // The scroll state is created here rather than in ScreenContent so the keyboard effect below
    // can drive the same ScrollState the scrollable column uses.
    val isKeyboardVisible = keyboardVisibilityAsState()

    // Keep the bottom of the form in view while the keyboard is shown
    LaunchedEffect(isKeyboardVisible.value) {
        // The effect is keyed on the boolean, so it restarts only when visibility flips; hiding
        // the keyboard restarts it but does nothing.
        if (isKeyboardVisible.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // Each side-effect type maps to exactly one caller callback; navigation, error display and the
    // loading indicator are all handled outside this screen.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is RateCourierSideEffects.Navigation.ToDetails -> onNavigateBack(sideEffect)
            is RateCourierSideEffects.Error -> onError.invoke(sideEffect.data)
            is RateCourierSideEffects.Loading -> onLoading.invoke(sideEffect.isVisible)
        }
    }


    val onStarSelect: (StarRating) -> Unit = { model.onStarClick(it) }

    // Chips report the reason's display name, and this maps it back to the reason id. If two
    // reasons share a name, the first in list order wins. A name with no match sends nothing to
    // the view model.
    val onReasonSelect: (String) -> Unit = { name ->
        uiState.complainFormModel.reasons.firstOrNull { it.name == name }?.let { model.onSelectReason(it.id) }
    }

    val onFeedbackChange: (String) -> Unit = { model.onFeedbackMessageChange(it) }

    val onSubmit: () -> Unit = { model.onSendRatingClick() }

    val onClose: () -> Unit = { model.onCloseClick() }


    ScreenContent(
        state = uiState,
        scrollState = scrollState,
        onStarSelect = onStarSelect,
        onReasonSelect = onReasonSelect,
        onFeedbackChange = onFeedbackChange,
        onSubmit = onSubmit,
        onClose = onClose
    )
}

/**
 * Stateless layout: the scrollable rating area takes all height left over by the send button,
 * which stays pinned at the bottom.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: RateCourierUiState,
    scrollState: ScrollState,
    onStarSelect: (StarRating) -> Unit,
    onReasonSelect: (String) -> Unit,
    onFeedbackChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    val theme = LocalTheme.current

    Column(
        modifier = modifier.fillMaxSize().background(theme.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets this Box fill the space above the button, so long content scrolls inside
        // it instead of pushing the button off screen.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .align(Alignment.Center)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StarContainer(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    state = state,
                    onStarSelect = onStarSelect
                )

                // The complaint form shows only for one to four stars. With no selection, or with
                // five stars, only the stars are shown.
                if (state.selectedStar != StarRating.NONE && state.selectedStar != StarRating.FIVE_STARS) {

                    HorizontalDivider(
                        modifier = Modifier.padding(top = 26.dp, bottom = 24.dp),
                        thickness = 1.dp,
                        color = theme.colors.grey7
                    )

                    ComplainForm(
                        modifier = Modifier
                            .padding(horizontal = 30.dp),
                        model = state.complainFormModel,
                        onReasonSelect = onReasonSelect,
                        onFeedbackChange = onFeedbackChange
                    )
                }
            }

            // The outer padding acts as a margin from the corner, the background draws the grey
            // circle, and the inner 12.dp padding sets how far the circle extends around the
            // glyph.
            Icon(
                painter = painterResource(R.drawable.ic_grey_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .background(theme.colors.grey7, CircleShape)
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .clickableWithDebounceWithoutRipple { onClose() },
                tint = theme.colors.grey5
            )
        }

        // The send button is always shown and enabled, even with no star chosen; in that case the
        // view model's state is expected to set isStarErrorVisible.
        BasicTextButton(
            text = stringResource(R.string.c2c_finish_send),
            onClick = onSubmit,
            textStyle = theme.textStyles.semiBold16spWhite,
            backgroundColor = theme.colors.red2,
            borderColor = theme.colors.red2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 14.dp
                )
        )
    }
}

/**
 * Emits its children directly into the caller's Column, and the same modifier is applied to the
 * image, title, star row and error text, so each gets the caller's horizontal padding.
 */
@Composable
fun StarContainer(
    state: RateCourierUiState,
    onStarSelect: (StarRating) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current

    Image(
        painter = painterResource(R.drawable.ic_rate_courier),
        contentDescription = null,
        modifier = modifier
            .padding(vertical = 12.dp),
    )

    // The name and its trailing separator are added only when present. For a name X the format
    // argument becomes "X, ". For an empty name it is "", so the sentence has no dangling comma.
    val courierName = if (state.courierName.isEmpty()) {
        ""
    } else {
        "${state.courierName}, "
    }

    Text(
        text = stringResource(R.string.garbeFen_rateCourierDescription, courierName),
        modifier = modifier.padding(bottom = 24.dp),
        style = theme.textStyles.medium18spBlack,
        fontSize = 20.sp,
        textAlign = TextAlign.Center
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceBetween, these fixed spacers at both ends keep the outer stars 20.dp inside
        // the row edges while the stars share the remaining space evenly.
        Spacer(modifier = Modifier.width(20.dp))

        // NONE is skipped, so only the real ratings are drawn, in the enum's declaration order.
        StarRating.entries.forEach { rating ->
            if (rating != StarRating.NONE) {
                // A star is filled if it is the selected one or ranks below it by intValue. For
                // example, with THREE selected, every rating whose intValue is under THREE's is
                // filled, plus THREE itself. With NONE selected, no drawn rating is filled, as
                // long as NONE has the lowest intValue.
                if (state.selectedStar == rating ||
                    rating.intValue < state.selectedStar.intValue
                ) {
                    // Tint Unspecified keeps the drawable's own colours instead of the default
                    // icon tint.
                    Icon(
                        painter = painterResource(R.drawable.ic_filled_star),
                        contentDescription = null,
                        modifier = Modifier.clickableWithoutRipple { onStarSelect(rating) },
                        tint = Color.Unspecified
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_empty_star),
                        contentDescription = null,
                        modifier = Modifier.clickableWithoutRipple { onStarSelect(rating) }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(20.dp))
    }

    // This message appears only while the state flag is set; this file never clears it, so hiding
    // it is up to the view model.
    if (state.isStarErrorVisible) {
        Text(
            text = stringResource(R.string.garbeFen_chooseStars),
            modifier = modifier.padding(horizontal = 0.dp, vertical = 24.dp),
            style = theme.textStyles.medium14spRed7,
            fontSize = TextUnit.Unspecified,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Also emits into the caller's Column. The shared modifier goes to the title, the feedback box and
 * the counter, while the chip column uses a fresh Modifier with its own padding.
 */
@Composable
fun ComplainForm(
    model: ComplainFormModel,
    onReasonSelect: (String) -> Unit,
    onFeedbackChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current

    Text(
        text = stringResource(R.string.garbeFen_whatToImprove),
        modifier = modifier.padding(bottom = 30.dp),
        style = theme.textStyles.medium18spBlack,
        fontSize = 24.sp,
        textAlign = TextAlign.Center
    )

    Column(
        modifier = Modifier
            .animateContentSize()
            .padding(horizontal = 23.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.Center,
        ) {
            // One chip per reason in list order. FlowRow wraps chips onto new lines, and each line
            // is centred.
            model.reasons.forEach { complainReason ->
                val reason = complainReason.name
                val isSelected = complainReason.isSelected

                // Padding before and after the decoration splits spacing: the first padding is the
                // gap between chips, the second is space inside the chip outline. The selected
                // chip is filled grey and the others are outlined, so the selection shows by more
                // than font weight.
                Text(
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 8.dp)
                        .applyIf(
                            condition = isSelected,
                            applyIfTrue = {
                                background(
                                    theme.colors.grey7,
                                    RoundedCornerShape(4.dp)
                                )
                            },
                            applyIfFalse = {
                                border(
                                    1.dp,
                                    theme.colors.grey6,
                                    RoundedCornerShape(4.dp)
                                )
                            }
                        )
                        .padding(vertical = 10.dp, horizontal = 16.dp)
                        .clickableWithDebounce {
                            // The chip passes its name, not its id; RateCourierScreen resolves the
                            // name back to an id.
                            onReasonSelect(reason)
                        },
                    text = reason,
                    style = if (isSelected) {
                        theme.textStyles.semiBold14spBlack
                    } else {
                        theme.textStyles.medium14SpGrey8
                    }
                )
            }
        }
    }

    Box(
        modifier = modifier
            .padding(top = 24.dp)
            .height(120.dp)
            .fillMaxWidth()
            .border(1.dp, theme.colors.grey6, RoundedCornerShape(4.dp))
            .padding(horizontal = 15.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder is drawn under the text field only while the message is empty, and
        // disappears with the first typed character.
        if (model.feedbackMessage.isEmpty()) {
            Text(
                modifier = Modifier.align(Alignment.TopStart),
                text = stringResource(R.string.garbeFen_provideMoreDetails),
                style = theme.textStyles.medium14SpGrey8,
            )
        }

        // clarityMask marks the field for masking by the Microsoft Clarity session-recording
        // library, so the free-text feedback is hidden in recordings.
        BasicTextField(
            modifier = Modifier
                .fillMaxSize()
                .clarityMask(),
            value = model.feedbackMessage,
            onValueChange = onFeedbackChange,
            textStyle = theme.textStyles.normal16spBlack
        )
    }

    // Shows the current length against 500. This composable passes every edit to onFeedbackChange
    // unchanged and caps nothing itself, so the count can only exceed 500 if the view model
    // accepts longer text.
    Text(
        modifier = modifier
            .padding(end = 16.dp, top = 4.dp)
            .fillMaxWidth(),
        text = "${model.feedbackMessage.length}/500",
        style = theme.textStyles.normal10spGrey10,
        textAlign = TextAlign.End
    )
}
