/*
 * Holds a composable lambda with a LazyItemScope receiver, so it can serve as a lazy list item's
 * content; it renders only a 16 dp spacer.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}
