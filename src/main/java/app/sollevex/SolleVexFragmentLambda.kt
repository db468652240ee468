/*
 * Adapts a SolleVexFragment into one two-argument function object whose `$caseIndex` picks the
 * behaviour. Case 0 draws the themed SolleVexScreen, and every other case sends a refresh signal,
 * each under its own key, to the fragment's result listener.
 */
package app.sollevex

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import com.raldano.client.mobile.ui.autoextend.SolleVexFragment
import com.raldano.client.mobile.ui.autoextend.SolleVexScreen
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@Suppress("LocalVariableName", "FunctionName", "ClassName", "PropertyName")
class SolleVexFragmentLambda(@JvmField val `$fragment`: SolleVexFragment,
    @JvmField val `$caseIndex`: Int) : Function2<Any?, Any?, Unit> {
  public override fun invoke(first: Any?, second: Any?) {
    when (`$caseIndex`) {
      0 -> {
        // A composable lambda runs as a (Composer, Int) function with the caller's composer.
        val content: @Composable () -> Unit = {
        SamedayAppTheme {
          // Each screen callback is bound to the fragment, so navigation, errors, loading and
          // analytics events reach the fragment's own handler and services.
          SolleVexScreen(
              onNavigate = `$fragment`::onNavigate,
              onError = { `$fragment`.handleError(it) },
              onLoading = `$fragment`.feedbackRequestListener::handleLoading,
              logAnalyticEvent = `$fragment`.analyticsEventLogger::logEvent
          )

        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)

      }
      // Cases 1 to 3 ignore first, and a null resultListener makes the safe call do nothing.
      1 -> {
        `$fragment`.fragmentResultListenerService.resultListener
            ?.invoke("FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR", bundleOf())

      }
      2 -> {
        // Only case 2 passes a caller-supplied Bundle on; a second argument that is not a Bundle
        // throws ClassCastException.
        val results = second as Bundle
        `$fragment`.fragmentResultListenerService.resultListener
            ?.invoke("FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED", results)

      }
      else -> {
        `$fragment`.fragmentResultListenerService.resultListener
            ?.invoke("FRAGMENT_RESULT_LISTENER_REFRESH_CARD_LIST", bundleOf())

      }
    }
  }
}
