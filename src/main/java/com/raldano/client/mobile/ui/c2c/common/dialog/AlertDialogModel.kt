/*
 * Holds the dialog's texts, the button's testing tag and the button's click action.
 */
package com.raldano.client.mobile.ui.c2c.common.dialog

import com.raldano.client.mobile.tools.tags.TestingTag

data class AlertDialogModel(
    val title: String,
    val message: String,
    val buttonText: String,
    val buttonTestingTag: TestingTag,
    val onButtonClick: () -> Unit
)
