package notificationsettings.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Item content of the notification settings list: an 8 dp high spacer. Every kind draws the same spacer.
class SpacerItemLambda(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    /**
     * changed is passed through as is, so the spacer keeps the caller's recomposition flags. kind
     * never changes what is drawn.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The composable lambda is run through its compiled (receiver, Composer, Int) form.
        @Suppress("UNCHECKED_CAST")
        (spacer as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
