/*
 * Draws one C2C card in a lazy list from the model at the given index. The card's three callbacks
 * are wired to the three actions, and the index is passed along to each. All three handlers are
 * kept with remember, so each is rebuilt only when its action, model or index changes.
 */
package com.raldano.client.mobile.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.c2c.C2CAwbCard

class ContentItemsIndexed3(
  val items: List<AwbCardModel<AwbCardModel.Details.C2C>>,
  val primaryAction: (Any?, Any?, Any?) -> Any?,
  val secondaryAction: (Any?, Any?, Any?) -> Any?,
  val tertiaryAction: (Any?, Any?, Any?) -> Any?,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val model = items[index]
    // The first card sits closer to the top of the list
    val padding = if (index == 0) {
      12.dp
    } else {
      24.dp
    }
    // The card's two arguments become primaryAction's first two, with the index added third. The
    // handler is not keyed on the model.
    val state = remember<(Long, AwbCardModel.Details) -> Unit>(primaryAction, index) {
      { first, second -> primaryAction(first, second, index) }
    }
    // The handler calls secondaryAction with the model, the index and the copied text, in that
    // order.
    val action = remember<(String) -> Unit>(secondaryAction, model, index) {
      { value -> secondaryAction(model, index, value) }
    }
    // The handler calls tertiaryAction with the model, the index and the pay-now value, in that
    // order.
    val action2 = remember<(Long) -> Unit>(tertiaryAction, model, index) {
      { value -> tertiaryAction(model, index, value) }
    }
    // For index 0 the card gets a 12 dp top gap, and for index 3 it gets 24 dp. A 15 dp side inset
    // and an 8 dp rounded shadow follow.
    C2CAwbCard(
      model = model,
      onCardClick = state,
      onCopyAwbClick = action,
      onPayNowClick = action2,
      modifier = Modifier
        .padding(top = padding, start = 0.dp, end = 0.dp, bottom = 0.dp)
        .padding(horizontal = 15.dp, vertical = 0.dp)
        .shadow(
          elevation = 2.dp,
          shape = RoundedCornerShape(8.dp),
        ),
    )
  }
}
