/*
 * Wraps one click callback and an integer variant, and turns them into either a clickable Modifier
 * or a single lazy-list item. clickableModifier chooses between a debounced click and a click with
 * no press feedback. Item switches on the same variant to pick which button, message or action
 * element to render, and every choice is wired to the same onClick. Both are composable extension
 * functions, so they must be called inside a composition with a Modifier or LazyItemScope
 * receiver.
 */
package app.extraservices.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.garbefen.common.awbactionelement.AwbActionElement
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.lockermessage.LockerMessageContainer
import com.raldano.client.mobile.ui.notificationsettings.InformationElementNotificationsDisabled
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

/**
 * The variant is fixed at construction, and each value selects a fixed string, text style and
 * padding, so supporting a new variant means adding a branch in Item or clickableModifier.
 */
class ItemContentRenderer(
    private val onClick: () -> Unit,
    private val variant: Int,
) {
    // Variants 0 and 1 build a clickable modifier; the others render a list item.
    @Composable
    fun Modifier.clickableModifier(): Modifier = when (variant) {
        // Only variant 0 gets the debounced click; every other value, including 1 through 8 and
        // negatives, falls through to the clickable without press feedback.
        0 -> debouncedClickable()
        else -> clickableWithoutRipple()
    }

    /**
     * The interaction source is remembered so that it survives recomposition at this call site
     * instead of being recreated each time.
     */
    @Composable
    private fun Modifier.debouncedClickable() = clickableWithDebounce(
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
    )

    /**
     * A null indication removes the visual press feedback but keeps click handling; then() appends
     * this clickable after the modifiers the receiver already holds.
     */
    @Composable
    private fun Modifier.clickableWithoutRipple() = then(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    )

    @Composable
    fun LazyItemScope.Item() {
        // Any value outside 2 through 8, including 0 and 1, shows the notifications-disabled
        // element, because the same variant field drives both the click modifier and this choice.
        when (variant) {
            // Variants 2, 7 and 8 pass the tag parameter, variant 4 adds its tag through the
            // modifier, and variants 3, 5 and 6 carry no testing tag.
            2 -> BasicTextButton(
                text = stringResource(R.string.yourCysafen_addCysafen),
                onClick = onClick,
                textStyle = LocalTheme.current.textStyles.medium14spBlack,
                tag = TestingTag.ADD_CYSAFEN_BUTTON,
                modifier = Modifier.padding(vertical = 24.dp),
            )

            // Wrapping onClick in a lambda still calls the same callback, so this behaves the same
            // as passing it directly.
            3 -> BasicTextButton(
                text = stringResource(R.string.sendToCysaFen_selectOther),
                onClick = { onClick() },
                textStyle = LocalTheme.current.textStyles.medium14spBlack,
                modifier = Modifier.padding(vertical = 24.dp),
            )

            4 -> BasicTextButton(
                text = stringResource(R.string.changeAddress_addNewAddress),
                onClick = { onClick() },
                textStyle = LocalTheme.current.textStyles.medium14spBlack,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 16.dp)
                    .testTag(TestingTag.ADD_ADDRESSES_BUTTON),
            )

            // The message template is filled with the fixed argument "12:00", and the container's
            // see-easyboxes action reuses onClick.
            5 -> LockerMessageContainer(
                onSeeEasyboxesClick = onClick,
                message = stringResource(R.string.c2c_finish_cysafenDeliveryDateEstimationTemplate, "12:00"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )

            6 -> BasicTextButton(
                text = stringResource(R.string.alert_discard),
                onClick = onClick,
                textStyle = LocalTheme.current.textStyles.semiBold16spBlack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )

            // The background comes from the current theme's whiteBackground applied to a fresh
            // Modifier. Padding is then added on the start, end and bottom with none on top, and
            // animation is turned off.
            7 -> AwbActionElement(
                modifier = LocalTheme.current.whiteBackground(Modifier)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                infoText = stringResource(R.string.orderLiveTrack_notAtAddress),
                buttonText = stringResource(R.string.orderCard_seeOptions),
                animated = false,
                onButtonClick = onClick,
                tag = TestingTag.AWB_OPTIONS_BUTTON,
            )

            8 -> BasicTextButton(
                text = stringResource(R.string.emptyView_cardsButton),
                onClick = onClick,
                textStyle = LocalTheme.current.textStyles.medium14spBlack,
                tag = TestingTag.ADD_PAYMENT_CARD_BUTTON,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            )

            else -> InformationElementNotificationsDisabled(onGoToNotificationsSettings = onClick)
        }
    }
}
