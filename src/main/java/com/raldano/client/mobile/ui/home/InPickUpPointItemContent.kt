/*
 * Draws one pick-up point AWB card as a lazy list item, picking its model by index. It wraps most
 * card callbacks so that the outer handler learns which item and model fired them.
 */
package com.raldano.client.mobile.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCard

/**
 * Item content for an AWB waiting in a pick-up point; card callbacks are forwarded with the item's index.
 */
class InPickUpPointItemContent(
    private val models: List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>,
    private val onDetailsLongClick: (Int, Any?, Any?) -> Unit,
    private val onAwbNumberClick: (AwbCardModel<*>, Int, Any?) -> Unit,
    private val onPickUpPointDetailClick: (AwbCardModel<*>, Int, Any?) -> Unit,
    private val onExtendClick: (Int, Any?, Any?) -> Unit,
    private val onCountdownClick: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in models, or this lookup throws.
        val model = models[index]

        // The first card gets 12.dp of top padding and later ones 24.dp, for example index 0 gets
        // 12.dp and index 2 gets 24.dp. The card click and the primary click put the index before
        // their two values, and the copy and pay clicks also pass the model. onTimerFinished is
        // handed onCountdownClick as it is, so that callback gets no index or model.
        InPickUpPointCard(
            model = model,
            onCardClick = { first, second -> onDetailsLongClick(index, first, second) },
            onCopyAwbClick = { onAwbNumberClick(model, index, it) },
            modifier = Modifier
                .padding(top = if (index == 0) 12.dp else 24.dp)
                .padding(horizontal = 15.dp)
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp)),
            onPayClick = { onPickUpPointDetailClick(model, index, it) },
            onPrimaryClick = { first, second -> onExtendClick(index, first, second) },
            onTimerFinished = onCountdownClick
        )
    }
}
