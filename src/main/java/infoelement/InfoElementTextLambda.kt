/*
 * Composable body that draws an optional AnnotatedString as Material 3 text carrying the given
 * test tag, and draws nothing when the text is null. Kind 0 uses the theme's normal 13sp black
 * style; any other kind uses medium 14sp black with 8dp of bottom padding. The theme comes from
 * consumeTheme and is cast to AppTheme.
 */
package infoelement

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.utils.theme.AppTheme
import theme.consumeTheme

class InfoElementTextLambda(
    val text: AnnotatedString?,
    val tag: TestingTag,
    val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                if (text != null) {
                    Text(text = text,
                            modifier = Modifier.testTag(tag),
                            style = (consumeTheme() as AppTheme).textStyles.normal13spBlack)
                }
            }
            else -> {
                if (text != null) {
                    Text(text = text,
                            modifier = Modifier.testTag(tag).padding(bottom = 8.dp),
                            style = (consumeTheme() as AppTheme).textStyles.medium14spBlack)
                }
            }
        }
    }
}
