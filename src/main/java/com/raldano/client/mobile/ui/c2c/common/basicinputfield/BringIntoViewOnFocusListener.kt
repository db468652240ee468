/*
 * Focus callback that asks a BringIntoViewRequester to scroll its element into view when focus is
 * gained.
 */
package com.raldano.client.mobile.ui.c2c.common.basicinputfield

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BringIntoViewOnFocusListener(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // bringIntoView suspends, so it runs in the given scope; losing focus triggers
            // nothing.
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
