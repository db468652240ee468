/*
 * Renders a pickup-point card in Compose: an optional title above a shadowed white rounded card
 * that holds an optional clickable name-and-address header and up to two schedule lists.
 * PudoLocationContainer takes all its text and lists from a PudoLocationContainerModel and passes
 * the click callback down to PudoLocationContainerHeader. One hideHeader flag drops both the title
 * text and the header row together. Colours and text styles are read from LocalTheme.current
 * during composition.
 */
package com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleContainer

@Composable
fun PudoLocationContainer(
    model: PudoLocationContainerModel,
    title: String,
    onGoToPudoClick: () -> Unit,
    hideHeader: Boolean = false,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When hideHeader is true, both this title and the header row inside the card are skipped,
        // so the card starts directly with its top padding and schedules.
        if (!hideHeader) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 12.dp),
                style = LocalTheme.current.textStyles.medium16spGrey4
            )
        }

        // Shadow comes before background so both use the same 8dp rounded shape, and the padding
        // after background keeps the white fill under the padded area. Only top padding is set
        // here; bottom spacing comes from the header's and each schedule's 16dp bottom padding.
        Column(
            modifier = Modifier
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!hideHeader) {
                PudoLocationContainerHeader(
                    pudoName = model.pudoName,
                    pudoAddress = model.pudoAddress,
                    onClick = onGoToPudoClick
                )
            }

            // Each list is drawn only when non-empty. A model with two empty lists and hideHeader
            // true therefore yields an empty card just 16dp tall.
            if (model.normalScheduleList.isNotEmpty()) {
                ScheduleContainer(
                    scheduleModelList = model.normalScheduleList,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(bottom = 16.dp),
                    color = LocalTheme.current.colors.grey11
                )
            }

            // Special schedules always follow the normal ones and use the same styling and
            // spacing.
            if (model.specialScheduleList.isNotEmpty()) {
                ScheduleContainer(
                    scheduleModelList = model.specialScheduleList,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(bottom = 16.dp),
                    color = LocalTheme.current.colors.grey11
                )
            }
        }
    }
}

/**
 * The whole row is one debounced, ripple-free click target, so tapping the name, address or arrow
 * all trigger onClick.
 */
@Composable
fun PudoLocationContainerHeader(pudoName: String, pudoAddress: String, onClick: () -> Unit) = Row(
    modifier = Modifier
        .padding(bottom = 16.dp)
        .clickableWithDebounceWithoutRipple { onClick() },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // A weight of 1f gives the text column all width left after the arrow icon, so long names or
    // addresses wrap instead of pushing the arrow out.
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_menu_pudo),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )

            // clarityMask marks the name and address for masking in Microsoft Clarity session
            // capture.
            Text(
                text = pudoName,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clarityMask(),
                style = LocalTheme.current.textStyles.medium16spBlack
            )
        }

        Text(
            text = pudoAddress,
            modifier = Modifier.clarityMask(),
            style = LocalTheme.current.textStyles.normal14spBlack
        )
    }

    // The arrow has a fixed 9x16dp size and a null content description, so accessibility services
    // treat it as decorative.
    Icon(
        painter = painterResource(R.drawable.ic_arrow_rounded_corners_right),
        contentDescription = null,
        modifier = Modifier
            .width(9.dp)
            .height(16.dp),
        tint = LocalTheme.current.colors.grey5
    )
}
