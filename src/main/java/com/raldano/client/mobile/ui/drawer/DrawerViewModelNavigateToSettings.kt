/*
 * Emits the settings navigation side effect from within an Orbit intent.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<DrawerUiState, DrawerSideEffects>.navigateToSettings() = postSideEffect(DrawerSideEffects.Navigation.ToSettings)
