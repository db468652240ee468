/*
 * Serves as the body of a Compose DisposableEffect, choosing one of two behaviours by kind and
 * casting the three untyped constructor values to the types that branch expects. Kind 0 keeps a
 * boolean state in step with keyboard visibility on every global layout pass and removes its
 * listener on dispose. Any other kind runs the rating callback once on entry when a QR code model
 * is present, and runs the scroll callback on dispose.
 */
package disposable

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import android.graphics.Rect
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState

class DisposableEffectLambda(
    val subject: Any,
    val primary: Any,
    val secondary: Any,
    val kind: Int
) : (DisposableEffectScope) -> Any {

    override fun invoke(disposableEffectScope: DisposableEffectScope): Any {
        when (kind) {
            0 -> {
                val observer = subject as ViewTreeObserver
                val view = primary as View
                val isKeyboardOpen = secondary as MutableState<Boolean>

                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // As keyboardVisibilityAsState: open when it hides over 15% of the root view.
                    val rect = Rect()
                    view.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = view.rootView.height
                    // Example: with a root height of 2000 and a visible bottom of 1600, the 400
                    // hidden pixels exceed 300, so the state becomes true.
                    isKeyboardOpen.value = screenHeight - rect.bottom > screenHeight * 0.15
                }

                observer.addOnGlobalLayoutListener(listener)

                return disposableEffectScope.onDispose {
                    observer.removeOnGlobalLayoutListener(listener)
                }
            }
            else -> {
                val uiState = subject as DetailsAwbC2CUiState
                val rateAwb = primary as () -> Unit
                val scrollToTop = secondary as () -> Unit

                if (uiState.qrCodeModel != null) {
                    rateAwb.invoke()
                }

                return disposableEffectScope.onDispose {
                    scrollToTop.invoke()
                }
            }
        }
    }
}
