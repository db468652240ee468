/*
 * Shows a modal bottom sheet that lists history filter options from a model and reports the picked
 * subtype or a dismissal to the caller. FilterOptionDialog owns the sheet state and wraps
 * FilterOptionDialogContent, which draws a centered title, a round close icon and one
 * HistoryTypeItem per option. Choosing an option only calls onOptionSelected, so the sheet stays
 * open unless the caller removes it. The close icon animates the sheet away before calling
 * onDismiss, while system dismiss requests such as back press go straight to onDismiss.
 */
package com.raldano.client.mobile.ui.history.components.filteroptiondialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItem
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.history.data.HistoryType
import kotlinx.coroutines.launch
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

/**
 * Bottom sheet for choosing a history filter option.
 */
@Composable
fun FilterOptionDialog(
    modifier: Modifier = Modifier,
    model: FilterOptionDialogModel,
    onOptionSelected: (HistoryType.HistorySubtype) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet straight to full height with no half-open stop; the
    // close icon handler hides this same state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scope tied to this composable's lifetime, needed to run the suspending hide animation from a
    // click callback.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        modifier = modifier
            .allowTestingTags()
            .systemBarsPadding(),
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true,
        ),
        onDismissRequest = { onDismiss() },
        dragHandle = {},
        content = {
            FilterOptionDialogContent(
                model = model,
                onOptionSelected = onOptionSelected,
                onDismiss = {
                    // hide the sheet first, then report the dismissal
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion {
                            // Runs when the hide job ends, whether the animation finished or was
                            // cancelled, so the caller still learns of the dismissal.
                            onDismiss()
                        }
                }
            )
        },
    )
}

/**
 * Sheet body kept apart from the sheet so it can be drawn on its own; it holds no state and only
 * forwards clicks to the two callbacks.
 */
@Composable
fun FilterOptionDialogContent(
    modifier: Modifier = Modifier,
    model: FilterOptionDialogModel,
    onOptionSelected: (HistoryType.HistorySubtype) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = LocalTheme.current.whiteBackground(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes all width left beside the icon through weight, so it centers in that
        // space, not across the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.pastOrders_showHistory),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.medium18spBlack
            )

            // Modifier order matters: the outer padding sets the gap from the edge, size and
            // background make the 30dp grey circle, and the inner 8dp padding keeps the glyph
            // inside it.
            Icon(
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(end = 10.dp)
                    .size(30.dp)
                    .background(
                        color = LocalTheme.current.colors.grey17,
                        shape = CircleShape
                    )
                    .padding(8.dp)
                    .clickableWithDebounce {
                        // Calls the content's onDismiss, which in FilterOptionDialog hides the
                        // sheet before reporting.
                        onDismiss()
                    },
                painter = painterResource(R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                tint = LocalTheme.current.colors.grey18
            )
        }

        Spacer(Modifier.height(35.dp))

        // Each row reports its own historySubtype, and list order is display order; an empty list
        // shows only the header and spacers.
        model.options.forEachIndexed { index, historyItem ->
            HistoryTypeItem(
                modifier = Modifier.padding(start = 32.dp),
                model = historyItem,
                onItemClick = { onOptionSelected(it.historySubtype) }
            )

            // Dividers go only between rows: with three options, indices 0 and 1 get one, and
            // index 2 (lastIndex) does not.
            if (index != model.options.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 30.dp, vertical = 12.dp),
                    thickness = 1.dp,
                    color = LocalTheme.current.colors.grey7
                )
            }
        }

        Spacer(Modifier.height(30.dp))
    }
}
