/*
 * Reduces state through handledShowDialogState so the shipment cancellation dialog is shown.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.showShipmentCancellationDialog() =
    reduce { state.handledShowDialogState() }
