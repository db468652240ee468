package notificationsettings.lambdas

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsContent
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsFragment
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import kotlin.jvm.internal.Ref

// Kind 0: themed content of the fragment's ComposeView, called with (Composer, Int).
// Other kinds: nested scroll step, called with (Offset, Offset), that scrolls by the part of the offset
// not yet consumed and adds what was consumed to the running total.
class ContentOrScrollLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    // Only run for kind 0, where target is the fragment and extra its ComposeView.
    private val themedContent: @Composable () -> Unit = {
        SamedayAppTheme(
            content = rememberComposableLambda(
                -325810594,
                true,
                NotificationSettingsContent(target as NotificationSettingsFragment, extra as ComposeView)
            ) as @Composable () -> Unit
        )
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 must get a Composer and an Int, or these casts throw ClassCastException.
                val composer = first as Composer
                val changed = second as Int
                // The composable lambda is run through its compiled (Composer, Int) form.
                @Suppress("UNCHECKED_CAST")
                (themedContent as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            else -> {
                // target holds the offset consumed so far, packed as a Long. Subtracting it keeps
                // earlier progress from being scrolled twice.
                val longRef = target as Ref.LongRef
                val nestedScrollScope = extra as NestedScrollScope
                val offset = first as Offset
                // Only the part of first not yet consumed is scrolled. second is never read here.
                val consumed = nestedScrollScope.scrollBy(offset - Offset(longRef.element), NestedScrollSource.UserInput)
                // The new total is packed back into the LongRef. For example, 10 px consumed
                // before plus 5 now stores 15.
                longRef.element = (Offset(longRef.element) + consumed).packedValue
            }
        }
        // Both branches return Unit, so callers get no value back.
        return Unit
    }
}
