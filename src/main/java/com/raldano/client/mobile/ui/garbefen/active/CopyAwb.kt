/*
 * Posts an OnCopyToClipboard side effect carrying the given AWB text and leaves the UI state
 * unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.active

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.copyAwb(parcelAwb: String) = postSideEffect(DetailsActiveAwbSideEffect.OnCopyToClipboard(parcelAwb))
