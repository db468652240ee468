/*
 * Lays out a code as a 370dp QR image, then a centred caption, then the same code spelled out
 * character by character. The caller's tag goes only to the QR image. The caption always carries
 * QR_CODE_PIN_INFO_MESSAGE, so tests can find it whatever tag is passed in.
 */
package com.raldano.client.mobile.ui.garbefen.common.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.QRCode

@Composable
fun GarbeFenQrCode(
    model: GarbeFenQrCodeModel,
    modifier: Modifier = Modifier,
    title: String,
    tag: TestingTag? = TestingTag.NO_TAG
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The default tag is TestingTag.NO_TAG, and an explicit null is passed through to QRCode
        // unchanged.
        QRCode(
            code = model.qrCode,
            tag = tag,
            modifier = Modifier.size(370.dp)
        )

        // The two padding calls add up, so the caption gets 16dp on each side and 10dp below.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .padding(horizontal = 16.dp)
                .testTag(TestingTag.QR_CODE_PIN_INFO_MESSAGE),
            text = title,
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.semiBold14spBlack
        )

        // clarityMask hides the spelled-out characters from Microsoft Clarity session recordings.
        // It is applied on top of the full-width, 16dp-padded modifier.
        CharacterSplitText(
            model.qrCode,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clarityMask()
        )
    }
}
