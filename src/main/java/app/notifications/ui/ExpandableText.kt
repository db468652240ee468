/*
 * Renders text that collapses to two lines with a clickable suffix. The plain text is measured at
 * the enclosing box's maximum width. When collapsed and longer than two lines, the text is cut
 * near the end of the second line to leave room for the suffix. The suffix is styled as a link
 * whose clicks go to SeeMoreClickListener.
 */
package app.notifications.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints

import com.raldano.client.mobile.R

class ExpandableText(
    private val text: String,
    private val textStyle: TextStyle,
    private val expanded: Boolean,
    private val textColor: Color,
    private val fullText: String,
    private val canExpand: Boolean,
    private val onSeeMore: () -> Unit,
    private val linkColor: Color,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val textMeasurer = rememberTextMeasurer()
        // Converts the box's maximum width from dp to whole pixels using the current density; any
        // fraction is dropped.
        val maxWidthPx = with(LocalDensity.current) {
            scope.maxWidth.toPx().toInt()
        }
        val constraints = remember(maxWidthPx) {
            Constraints(maxWidth = maxWidthPx)
        }

        // Remeasured only when the text, style or width changes; the plain text is measured
        // without the suffix.
        val textLayoutResult = remember(text, textStyle, constraints) {
            textMeasurer.measure(
                text = AnnotatedString(text),
                style = textStyle,
                constraints = constraints,
            )
        }

        val isTextLong = textLayoutResult.lineCount > 2

        val annotatedText = if (!expanded && isTextLong) {
            // Line index 1 is the second line, so this is the character offset just past the last
            // character shown when collapsed.
            val lineEnd = textLayoutResult.getLineEnd(lineIndex = 1)
            // Leaves room for the suffix plus four characters, e.g. lineEnd 80 and a 12-character
            // fullText keep 64 characters; a negative result becomes 0.
            val truncated = text.take(n = (lineEnd - (fullText.length + 4)).coerceAtLeast(0))
            buildAnnotatedString {
                append(truncated)
                // Add see more
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = stringResource(R.string.notifications_seeMore),
                        styles = TextLinkStyles(),
                        linkInteractionListener = remember(canExpand, onSeeMore) {
                            SeeMoreClickListener(
                                canExpand = canExpand,
                                onSeeMore = onSeeMore,
                            )
                        }
                    )
                ) {
                    withStyle(
                        SpanStyle(
                            color = textColor,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        // The first four characters of fullText use the normal text colour, so
                        // only the rest looks like a link, though the whole suffix is clickable.
                        append(text = fullText.take(n = 4))
                    }
                    withStyle(
                        SpanStyle(
                            color = linkColor,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(fullText.drop(n = 4))
                    }
                }
            }
        } else {
            AnnotatedString(text)
        }

        // Collapsed text stays capped at two lines even if the suffix wraps, so anything that
        // overflows is cut off.
        val maxLines = if (expanded) Int.MAX_VALUE else 2

        Text(
            text = annotatedText,
            color = textColor,
            style = textStyle,
            maxLines = maxLines,
            modifier = Modifier.animateContentSize()
        )
    }
}
