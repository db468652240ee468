/*
 * Draws one drop-off option card from a DropOffLocationModel: a checkbox beside a small caption
 * and a one-line title, both picked by the location type. Taps on the card row and on the checkbox
 * both send model.type to onClick. The component keeps no selection state of its own. When the
 * model is selected, a shaded triangle is drawn centred below the card.
 */
package com.raldano.client.mobile.ui.c2c.stepone.dropofflocation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.common.compose.shape.TriangleShape

@Composable
internal fun DropOffLocation(
    model: DropOffLocationModel,
    onClick: (DropOffLocationType) -> Unit,
    modifier: Modifier = Modifier
) {

    // The outer column stacks the card above the selection pointer and centres the pointer under
    // the card.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = modifier
                .clickableWithDebounceWithoutRipple { onClick(model.type) }
                .background(LocalTheme.current.colors.white, RoundedCornerShape(CornerSize(6.dp)))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                model = model.checkboxModel,
                onClick = { onClick(model.type) },
            )

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        if (model.type == DropOffLocationType.Cysafen) {
                            R.string.c2c_expeditionDetails_parcelDropOff
                        } else {
                            R.string.c2c_expeditionDetails_parcelHandover
                        },
                    ),
                    style = LocalTheme.current.textStyles.normal12spGrey10
                )

                Text(
                    text = stringResource(
                        if (model.type == DropOffLocationType.Cysafen) {
                            R.string.c2c_expeditionDetails_inCysafen
                        } else {
                            R.string.c2c_expeditionDetails_fromAddress
                        }
                    ),
                    modifier = Modifier.testTag(
                        when (model.type) {
                            DropOffLocationType.Cysafen -> TestingTag.STEP_ONE_LOCKER_DROP_OFF_OPTION_SUB_TITLE
                            DropOffLocationType.Home -> TestingTag.STEP_ONE_HOME_DROP_OFF_OPTION_SUB_TITLE
                        }
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (model.isSelectable)
                        LocalTheme.current.textStyles.medium16spBlack
                    else
                        LocalTheme.current.textStyles.medium16spGrey13
                )
            }
        }

        // The pointer depends on isSelected alone, not on isSelectable.
        if (model.isSelected) {
            // Padding comes before size, so the 8 dp gap sits outside the 24 by 16 dp box. Shadow
            // and background share TriangleShape, so the shade follows the triangle outline.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(width = 24.dp, height = 16.dp)
                    .shadow(elevation = 5.dp, shape = TriangleShape())
                    .background(LocalTheme.current.colors.grey20, TriangleShape())
            )
        }
    }
}
