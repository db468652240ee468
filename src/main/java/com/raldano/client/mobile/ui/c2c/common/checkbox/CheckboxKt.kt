/*
 * Renders a 25 dp checkbox from a CheckboxModel, shaped by CheckBoxStyle as a circle or a 4 dp
 * rounded square. The caller owns the state and updates the model from onClick.
 */
package com.raldano.client.mobile.ui.c2c.common.checkbox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.roundbackgroundicon.RoundBackgroundIcon

/**
 * Draws one of three 25 dp states. A non-checkable box is grey and ignores clicks. A checked box
 * shows a check mark. An unchecked box has a black border. onClick receives the new state (a tap
 * on a checked box reports false).
 */
@Composable
fun Checkbox(
    model: CheckboxModel,
    modifier: Modifier = Modifier,
    style: CheckBoxStyle? = CheckBoxStyle.Circle,
    onClick: ((checked: Boolean) -> Unit)? = null,
) {
    // A null style takes the same path as Square and gets the rounded square.
    val shape =
        if (style == CheckBoxStyle.Circle) CircleShape else RoundedCornerShape(4.dp)
    // Non-checkable takes priority over isChecked, so a model with both flags true still draws
    // grey and takes no clicks.
    if (!model.isCheckable)
        Spacer(
            modifier
                .size(25.dp)
                .border(
                    BorderStroke(
                        1.dp,
                        LocalTheme.current.colors.grey12
                    ), shape
                )
                .background(LocalTheme.current.colors.grey11, shape)
        )
    else if (model.isChecked)
        RoundBackgroundIcon(
            modifier
                .size(25.dp),
            drawableRes = R.drawable.ic_check_mark,
            padding = 5.dp,
            onClick = remember(onClick) { { onClick?.invoke(false) } },
            shape = shape
        )
    else Spacer(
        modifier
            .size(25.dp)
            .border(
                BorderStroke(
                    1.dp,
                    LocalTheme.current.colors.black
                ), shape,
            )
            .clickableWithDebounceWithoutRipple(remember(onClick) { { onClick?.invoke(true) } })
    )
}
