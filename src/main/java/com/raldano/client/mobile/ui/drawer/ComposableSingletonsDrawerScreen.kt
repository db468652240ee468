/*
 * Holds two drawer list item bodies, typed as composable LazyItemScope extensions so they can be
 * passed straight to a lazy list's item call.
 */
package com.raldano.client.mobile.ui.drawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R

/**
 * A divider line tinted from the neutral_500 color resource, for separating groups of drawer rows.
 */
internal val drawerDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = colorResource(R.color.neutral_500))
}

/**
 * Adds 30.dp of empty space after the last drawer row.
 */
internal val drawerBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth())
    Spacer(Modifier.height(30.dp))
}
