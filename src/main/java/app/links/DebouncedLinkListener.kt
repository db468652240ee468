/*
 * Hands each link click to clicker, which decides whether action runs; the clicked LinkAnnotation
 * itself is never read.
 */
package app.links

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.raldano.client.mobile.tools.DebouncedClicker

class DebouncedLinkListener(
    val clicker: DebouncedClicker,
    val action : () -> Unit
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        clicker.click { action() }
    }
}
