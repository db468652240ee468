/*
 * Renders one string in which the first occurrence of clickableText is red and tappable, with taps
 * routed through a debounced listener before onClick runs. The rest of the text keeps the given
 * style, and if the substring is absent the whole text shows with no link.
 */
package com.raldano.client.mobile.ui.common.compose.clickabletext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import com.raldano.client.mobile.tools.DebouncedClicker
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import app.links.DebouncedLinkListener

@Composable
fun ClickableTextComponent(
    fullText: String,
    clickableText: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // remember keeps one clicker instance across recompositions, so the listener below gets the
    // same one each time.
    val clicker = remember { DebouncedClicker() }
    // Only the first match is linked; an empty clickableText matches at index 0 and gives an empty
    // link.
    val indexOfClickableText = fullText.indexOf(clickableText)

    val annotatedString = buildAnnotatedString {
        if (indexOfClickableText == -1) {
            append(fullText)
        } else {
            append(
                text = fullText.substring(
                    startIndex = 0,
                    endIndex = indexOfClickableText,
                )
            )

            // The color is pushed before the link and popped after it, so only the linked part
            // turns red.
            pushStyle(
                style = SpanStyle(
                    color = LocalTheme.current.colors.red2
                )
            )
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = clickableText,
                    styles = TextLinkStyles(),
                    linkInteractionListener = remember(clicker, onClick) {
                        DebouncedLinkListener(
                            clicker = clicker,
                            action = onClick,
                        )
                    }
                )
            ) {
                append(clickableText)
            }
            pop()

            // Example: "Read terms now" with "terms" gives index 5, prefix "Read ", link "terms",
            // then the text from 10 gives " now".
            append(
                text = fullText.substring(
                    startIndex = indexOfClickableText + clickableText.length,
                )
            )
        }
    }

    Text(
        text = annotatedString,
        style = textStyle,
    )
}
