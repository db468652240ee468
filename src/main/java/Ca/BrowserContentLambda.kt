/*
 * Renders the browser screen for a fragment, passing three callbacks built from that fragment plus
 * the fragment's view model and host activity. With type 0 the screen sits inside the app theme
 * with no paddings, while any other type renders it without a theme wrapper.
 */
package Ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserFragment
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserScreen
import com.raldano.client.mobile.ui.utils.theme.PaddingType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

// Type 0 wraps the browser screen in the app theme, any other type shows the screen directly.
class BrowserContentLambda(
    val fragment: BrowserFragment,
    val type: Int
) {
    @Composable
    operator fun invoke() {
        if (type == 0) {
            SamedayAppTheme(
                paddingType = PaddingType.NoPaddings
            ) {
                // Each callback is remembered with the fragment as its key, so recompositions
                // reuse the same instances until the fragment changes. The two result handlers
                // differ only in their type.
                BrowserScreen(
                    remember(fragment) { BrowserFragmentAction(fragment, 1) },
                    remember(fragment) { BrowserResultHandler(fragment, 0) },
                    remember(fragment) { BrowserResultHandler(fragment, 1) },
                    fragment.viewModel.value,
                    fragment.requireActivity()
                )
            }
        } else {
            // Same arguments as the themed branch.
            BrowserScreen(
                remember(fragment) { BrowserFragmentAction(fragment, 1) },
                remember(fragment) { BrowserResultHandler(fragment, 0) },
                remember(fragment) { BrowserResultHandler(fragment, 1) },
                fragment.viewModel.value,
                fragment.requireActivity()
            )
        }
    }
}
