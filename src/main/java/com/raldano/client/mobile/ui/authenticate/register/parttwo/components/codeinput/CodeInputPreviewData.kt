/*
 * Preview models sharing maxLength 6: a full six-digit code, a three-digit partial one, and an
 * empty one.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput

object CodeInputPreviewData {
    val full = CodeInputModel(
        code = "123456",
        maxLength = 6,
    )

    val partial = full.copy(
        code = "123",
    )

    val empty = full.copy(
        code = "",
    )
}
