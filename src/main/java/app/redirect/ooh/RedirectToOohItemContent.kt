/*
 * Composable item lambdas for the redirect list that draw a section header. Kind 0 shows the
 * lockers label with their count, and any other kind shows the pudos label with their count. Each
 * branch lets the composer skip the body when its inputs are unchanged. While tracing is active,
 * each branch also wraps the drawing in trace start and end calls.
 */
package app.redirect.ooh

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.i_2

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohUiState

import kotlin.jvm.functions.Function3

class RedirectToOohItemContent(
    val state: RedirectToOohUiState,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

  @Override
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    when (kind) {
        0 -> {
                // The low bits of changed are masked with 0x11. With changed 16 the mask gives 16,
                // so the first argument is false and the composer may skip; with changed 0 it
                // gives 0, which is not 16, so the header is drawn.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            814170781,
                            changed,
                            -1,
                            "com.raldano.client.mobile.ui.redirect.toooh.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedirectToOohScreen.kt:113)"
                        )
                    }
                    // The text is built from the cysafen label, a space and the locker count
                    // formatted with label_with_parenthesis_format, so it shows state.lockers.size
                    // at the time the body runs.
                    BasicText(
                        text = i_2.l(
                            stringResource(R.string.general_cysafen, composer, 0),
                            " ",
                            stringResource(
                                R.string.label_with_parenthesis_format,
                                arrayOf(state.lockers.size),
                                composer, 0
                            )
                        ),
                        modifier = Modifier.padding(top = 24.dp, bottom = 4.dp),
                        style = composer.consume(LocalTheme)
                            .textStyles.medium16spGrey4
                    )
                    // The end call mirrors the start call made under the same tracing check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past this group, so the header already
                    // composed is kept.
                    composer.skipToGroupEnd()
                }
        }
        else -> {
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1765714470,
                            changed,
                            -1,
                            "com.raldano.client.mobile.ui.redirect.toooh.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedirectToOohScreen.kt:96)"
                        )
                    }
                    // Same header as kind 0 but for pudos, with 16dp top padding instead of 24dp.
                    BasicText(
                        text = i_2.l(
                            stringResource(R.string.general_pudo, composer, 0),
                            " ",
                            stringResource(
                                R.string.label_with_parenthesis_format,
                                arrayOf(state.pudos.size),
                                composer, 0
                            )
                        ),
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                        style = composer.consume(LocalTheme)
                            .textStyles.medium16spGrey4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
        }
    }
  }
}
