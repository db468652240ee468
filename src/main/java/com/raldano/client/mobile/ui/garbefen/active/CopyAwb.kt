package com.raldano.client.mobile.ui.garbefen.active

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts a one-shot side effect carrying the AWB text; state stays unchanged.
 */
internal suspend fun Syntax<DetailsActiveAwbState, DetailsActiveAwbSideEffect>.copyAwb(parcelAwb: String) = postSideEffect(SideEffect.OnCopyToClipboard(parcelAwb))
