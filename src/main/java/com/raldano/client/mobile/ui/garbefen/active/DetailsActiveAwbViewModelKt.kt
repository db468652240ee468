package com.raldano.client.mobile.ui.garbefen.active

/**
 * Short name for the side effects of the active AWB details screen
 */
internal typealias SideEffect = DetailsActiveAwbSideEffect
