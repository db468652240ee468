package com.raldano.client.mobile.ui.c2c.common

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.raldano.client.mobile.tools.tags.TestingTag
import androidx.compose.ui.platform.testTag

private const val QR_CODE_SIZE_PX = 512

/** Encodes [code] as a QR image, black modules on white, scaled to the modifier's size. */
@Composable
fun QRCode(code: String, modifier: Modifier = Modifier, tag: TestingTag? = TestingTag.NO_TAG) {
    // Nothing to draw before the code is known (a screen's state before it loads): the encoder
    // refuses empty contents.
    if (code.isEmpty()) return
    val bitmap = remember(code) {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_CODE_SIZE_PX, QR_CODE_SIZE_PX, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
    }
    Image(
        bitmap = bitmap,
        contentDescription = code,
        modifier = modifier.testTag((tag ?: TestingTag.NO_TAG).tagName),
        filterQuality = FilterQuality.None,
    )
}
