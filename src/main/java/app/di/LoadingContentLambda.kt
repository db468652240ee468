/*
 * Renders a full-size LoadingComponent driven by `$isLoading` as a (Composer, Int) function.
 * `$caseIndex` 0 wraps it in SamedayAppTheme, and any other value draws it inside whatever theme
 * the caller already provides.
 */
package app.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raldano.client.mobile.ui.common.compose.loading.LoadingComponent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

@Suppress("LocalVariableName", "FunctionName", "ClassName", "PropertyName")
class LoadingContentLambda(@JvmField val `$isLoading`: Boolean, @JvmField val `$caseIndex`: Int) :
    Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    when (`$caseIndex`) {
      0 -> {
        SamedayAppTheme {
          LoadingComponent(Modifier.fillMaxSize(), `$isLoading`)
        }

      }
      else -> {
        LoadingComponent(Modifier.fillMaxSize(), `$isLoading`)

      }
    }
  }
}
