/*
 * Renders the period-extension area from a single ExtensionState as a success note, an action card
 * with an extend button, or a notice that extension is not possible. ExtendPeriodElement picks one
 * element per state and passes the caller's modifier to it. NonExtendablePeriodElement draws a
 * tinted triangular marker above a neutral info box, and its message depends on whether expiry
 * caused the block. The extend callback reaches only the two available states, and the other
 * states never use it.
 */
package com.raldano.client.mobile.ui.garbefen.common.extendperiodelement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.common.awbactionelement.AwbActionElement
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.shape.TriangleShape

/**
 * The modifier does not wrap the result. It goes straight to whichever child is chosen, so caller
 * padding or width lands on that element.
 */
@Composable
fun ExtendPeriodElement(
    state: ExtensionState,
    onExtendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each of the five ExtensionState values maps to exactly one branch, so a new enum value needs
    // its own branch here.
    when (state) {
        ExtensionState.EXTENDED -> {
            InfoElement(
                model = InfoElementModel(
                    type = InfoElementType.NEUTRAL,
                    hasIcon = true,
                ),
                modifier = modifier,
                text = stringResource(id = R.string.extendDurationPayment_lockerExtensionPaymentSuccessful)
            )
        }

        ExtensionState.EXTEND_AVAILABLE -> {
            AwbActionElement(
                modifier = modifier,
                infoText = stringResource(id = R.string.cysafenDetails_extendDescription),
                buttonText = stringResource(id = R.string.cysafenDetails_extendTerm),
                animated = false,
                onButtonClick = onExtendClick,
                tag = TestingTag.EXTEND_LOCKER_TIME_BUTTON
            )
        }

        // This branch and the one above share the button text, click handler and testing tag. They
        // differ only in the info text and in animated, which is true just for the auto case.
        ExtensionState.EXTEND_AUTO_AVAILABLE -> {
            AwbActionElement(
                modifier = modifier,
                infoText = stringResource(id = R.string.autoExtend_info_active),
                buttonText = stringResource(id = R.string.cysafenDetails_extendTerm),
                animated = true,
                onButtonClick = onExtendClick,
                tag = TestingTag.EXTEND_LOCKER_TIME_BUTTON
            )
        }

        // Both unavailable states reuse NonExtendablePeriodElement and differ only in the flag
        // that selects the message.
        ExtensionState.EXTEND_UNAVAILABLE -> {
            NonExtendablePeriodElement(
                modifier = modifier,
                unavailableAfterExpiration = false
            )
        }

        ExtensionState.EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED -> {
            NonExtendablePeriodElement(
                modifier = modifier,
                unavailableAfterExpiration = true
            )
        }
    }
}

/**
 * Unlike ExtendPeriodElement, modifier has no default here, so every caller must pass one.
 */
@Composable
fun NonExtendablePeriodElement(
    modifier: Modifier,
    unavailableAfterExpiration: Boolean
) {
    // Centre alignment puts the marker in the middle, and its 16 dp start padding then shifts it
    // right. Padding comes before size, so the Spacer's slot is 40 by 20 dp while the tinted
    // triangle fills only the inner 24 by 16 dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Triangle marker drawn above the info box
        Spacer(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 4.dp
                )
                .size(
                    width = 24.dp,
                    height = 16.dp
                )
                .background(
                    color = LocalTheme.current.colors.blue2.copy(alpha = 0.1f),
                    shape = TriangleShape()
                )
        )
        // InfoElement gets no modifier here, so the caller's modifier shapes only the surrounding
        // Column.
        InfoElement(
            text = stringResource(
                id = if (unavailableAfterExpiration) R.string.extendDuration_unavailableAfterExpiration
                else R.string.cysafenDetails_extendUnavailable
            ),

            model = InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true,
            )
        )
    }
}
