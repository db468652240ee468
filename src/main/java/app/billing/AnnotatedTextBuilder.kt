package app.billing

import androidx.compose.ui.text.AnnotatedString

/**
 * The text a link's state styles are laid over (StateLambda kind 1): [text] as given, and
 * [styledText], the text with those styles. Written from that caller, which is all that uses it.
 */
class AnnotatedTextBuilder(val text: AnnotatedString) {
    var styledText: AnnotatedString = text
}
