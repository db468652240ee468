package com.raldano.client.mobile.ui.authenticate.register.partone

import android.text.NoCopySpan
import android.text.style.ClickableSpan

/**
 * A clickable span marked with NoCopySpan, so that copy operations
 * on the text do not include it.
 */
abstract class NoCopyClickableSpan : ClickableSpan(), NoCopySpan
