/*
 * Builds the body of an extra-service bottom sheet: a centred lazy list, padded 16 dp at the
 * sides, whose items come from an ExtraServiceSheetContent built from the caller's image, texts
 * and callbacks.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import app.extraservices.sheet.ExtraServiceSheetContent

@Composable
internal fun ExtraServiceBottomSheetContent(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes deleteTextRes: Int,
    @StringRes confirmTextRes: Int = R.string.account_save,
    canDelete: Boolean,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Remembering the list state keeps the scroll position across recompositions of the sheet.
    val state = rememberLazyListState()
    // The item builder is reused between recompositions and rebuilt only when one of these nine
    // inputs differs from the previous pass.
    val lazyContent = remember(canDelete, imageRes, titleRes, content, confirmTextRes, onSaveClick, onDeleteClick, deleteTextRes, onDismiss) {
        ExtraServiceSheetContent(
            canDelete = canDelete,
            imageRes = imageRes,
            titleRes = titleRes,
            contentLambda = content,
            confirmTextRes = confirmTextRes,
            onConfirm = onSaveClick,
            onDelete = onDeleteClick,
            deleteTextRes = deleteTextRes,
            onCancel = onDismiss
        )
    }
    // The padding is added on top of the caller's modifier, so whatever the caller set is kept.
    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = lazyContent
    )
}
