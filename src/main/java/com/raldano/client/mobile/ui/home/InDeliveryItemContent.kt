/*
 * Draws one in-delivery AWB card as a lazy list item, picking its model by index. It wraps every
 * card callback so that the outer handler is also told which item fired it.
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
import com.raldano.client.mobile.ui.home.awbcards.indelivery.InDeliveryCard

/**
 * Item content for an AWB in delivery; card callbacks are forwarded with the item's index.
 */
class InDeliveryItemContent(
    private val models: List<AwbCardModel<AwbCardModel.Details.InDelivery>>,
    private val onDetailsLongClick: (Int, Any?, Any?) -> Unit,
    private val onAwbNumberClick: (AwbCardModel<*>, Int, Any?) -> Unit,
    private val onDeliveryDetailClick: (AwbCardModel<*>, Int, Any?) -> Unit,
    private val onDeliveryAction: (AwbCardModel<*>, Int, Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in models, or this lookup throws.
        val model = models[index]

        // The top padding is 12.dp for the first card and 24.dp for every later one: index 0 gets
        // 12.dp, index 3 gets 24.dp. Card clicks reach onDetailsLongClick with the index placed
        // before the card's two values. The other three callbacks get the model, the index and the
        // card's value.
        InDeliveryCard(
            model = model,
            modifier = Modifier
                .padding(top = if (index == 0) 12.dp else 24.dp)
                .padding(horizontal = 15.dp)
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp)),
            onCardClick = { first, second -> onDetailsLongClick(index, first, second) },
            onCopyAwbClick = { onAwbNumberClick(model, index, it) },
            onDeliveryOptionsClick = { onDeliveryDetailClick(model, index, it) },
            onPayClick = { onDeliveryAction(model, index, it) },
        )
    }
}
