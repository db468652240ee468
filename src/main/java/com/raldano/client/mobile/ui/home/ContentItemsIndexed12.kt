/*
 * Draws one Active card in a lazy list from the model at the given index. Each card callback is
 * wired to one of the holder's actions, with the index passed along. The click and copy handlers
 * are kept with remember so the same lambdas are reused across recompositions. Redirect and
 * secondary clicks go straight to onCardSelected and onExpand.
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
import com.raldano.client.mobile.ui.home.awbcards.active.ActiveAwbCard

class ContentItemsIndexed12(
  val items: List<AwbCardModel<AwbCardModel.Details.Active>>,
  val primaryAction: (Any?, Any?, Any?) -> Any?,
  val secondaryAction: (Any?, Any?, Any?) -> Any?,
  val onCardSelected: (Any?) -> Any?,
  val onExpand: (Any?, Any?) -> Any?,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val model = items[index]
    // The card's two arguments become primaryAction's first two, with the index added third. The
    // handler is rebuilt only when primaryAction or index changes.
    val state = remember<(Long, AwbCardModel.Details) -> Unit>(primaryAction, index) {
      { first, second -> primaryAction(first, second, index) }
    }
    // The model and index go first and the copied text last, so a changed model also rebuilds the
    // handler.
    val action = remember<(String) -> Unit>(secondaryAction, model, index) {
      { value -> secondaryAction(model, index, value) }
    }
    // The first card sits closer to the top of the list
    val padding = if (index == 0) {
      12.dp
    } else {
      24.dp
    }
    // The top gap (12 dp for index 0, otherwise 24 dp) comes first, then the 15 dp side inset,
    // then a 2 dp shadow on an 8 dp rounded shape.
    ActiveAwbCard(
      model = model,
      onCardClick = state,
      onCopyAwbClick = action,
      onRedirectClick = { onCardSelected(it) },
      onSecondaryClick = { first, second -> onExpand(first, second) },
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
