/*
 * Renders one AWB card body by choosing the details composable that matches the type of
 * model.details. When the payment container is visible and a branch-specific condition holds, it
 * draws a divider below. Clicks go up with the model, and the secondary click also carries the
 * narrowed details.
 */
package home.awbcards.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.active.DetailsContent
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.DetailsContent as InPickUpPointDetailsContent

@Composable
internal fun AwbCardContent(
    model: AwbCardModel,
    onPrimaryClick: (AwbCardModel) -> Unit,
    onExtendClick: (AwbCardModel) -> Unit,
    onSecondaryClick: (AwbCardModel, AwbCardModel.Details) -> Unit
) {
    // A details value that matches neither branch renders nothing.
    when (model.details) { // smart cast

        is AwbCardModel.Details.Active -> {
            // remember is keyed on both the callback and the model, so each wrapping lambda is
            // rebuilt only when one of them changes and stays the same object across
            // recompositions.
            val primaryClick = remember(onPrimaryClick, model) { { onPrimaryClick(model) } }
            val secondaryClick = remember(onSecondaryClick, model) { { onSecondaryClick(model, model.details) } }
            // onExtendClick is passed through unwrapped here, while the other branch passes
            // onPrimaryClick through unwrapped.
            DetailsContent(
                activeDetails = model.details,
                statusDate = model.statusDate,
                onPrimaryClick = primaryClick,
                onSecondaryClick = secondaryClick,
                onExtendClick = onExtendClick
            )

            // The divider needs a visible container plus at least one of four conditions. For
            // example, a visible container with a null statusDate and all three flags false draws
            // no divider.
            if (model.isPaymentContainerVisible && (
                    model.statusDate != null
                        || model.details.isToBeUpdatedAddressL2HD
                        || model.details.isRedirectToLockerEligible
                        || model.details.isRedirectToPudoEligible
                    )
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = LocalTheme.current.colors.grey7
                )
            }
        }

        is AwbCardModel.Details.InPickUpPoint -> {
            val secondaryClick = remember(onSecondaryClick, model) { { onSecondaryClick(model, model.details) } }
            val extendClick = remember(onExtendClick, model) { { onExtendClick(model) } }
            InPickUpPointDetailsContent(
                inPickupPointDetails = model.details,
                statusDate = model.statusDate,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = secondaryClick,
                onExtendClick = extendClick
            )

            // Only statusDate or lockerExtensionStatus can justify the divider here, so a visible
            // container with both of them null draws nothing.
            if (model.isPaymentContainerVisible && (
                    model.statusDate != null
                        || model.details.lockerExtensionStatus != null
                    )
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = LocalTheme.current.colors.grey7
                )
            }
        }
    }
}
