/*
 * Fills a lazy list with a fixed stack of rows for one extra service: an image, a title,
 * caller-supplied content, a confirm button, then either a delete or a cancel label, and a bottom
 * spacer. The class is itself a function taking a LazyListScope, so a caller can hand an instance
 * straight to a lazy list's content block. Each click action is passed in at construction, and
 * canDelete alone picks which of the two secondary labels appears.
 */
package app.extraservices.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

/**
 * All text and image values are Android resource ids, resolved inside each item when it is
 * composed. The three callbacks are only stored here and run when the user taps. The class holds
 * no state of its own.
 */
class ExtraServiceSheetContent(
    val canDelete: Boolean,
    val imageRes: Int,
    val titleRes: Int,
    val contentLambda: @Composable () -> Unit,
    val confirmTextRes: Int,
    val onConfirm: () -> Unit,
    val onDelete: () -> Unit,
    val deleteTextRes: Int,
    val onCancel: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Adds exactly six items on every call. With canDelete true the fifth item is the delete
     * label; with canDelete false it is the cancel label.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // A null contentDescription leaves the 92dp image out of accessibility announcements.
            item {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(92.dp)
                )
            }

            item {
                Text(
                    text = stringResource(id = titleRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 4.dp),
                    textAlign = TextAlign.Center,
                    style = LocalTheme.current.textStyles.normal14spGrey1,
                )
            }

            // Whatever contentLambda draws becomes a single list item, however many composables it
            // emits.
            item { contentLambda() }

            item {
                BasicTextButton(
                    text = stringResource(id = confirmTextRes),
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2,
                )
            }

            // The delete label carries the DELETE_BUTTON test tag, so UI tests can find it. Taps
            // go through the debounced, ripple-free click modifier.
            if (canDelete) {
                item {
                    Text(
                        text = stringResource(id = deleteTextRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp, bottom = 4.dp)
                            .clickableWithDebounceWithoutRipple { onDelete() }
                            .testTag(TestingTag.DELETE_BUTTON),
                        textAlign = TextAlign.Center,
                        style = LocalTheme.current.textStyles.semiBold14spRed7,
                    )
                }
            }

            // This is the exact negation of the check above, so the delete and cancel labels never
            // both appear.
            if (!canDelete) {
                item(content = cancelButtonRenderer(onCancel))
            }

            // The fixed 40dp gap leaves room below the last action.
            item(content = space40dp())
        }
    }
}

/** The cancel label shown instead of delete: a centred red text that calls [onCancel]. */
private fun cancelButtonRenderer(onCancel: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.deliveryOptions_cancel),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp, bottom = 4.dp)
            .clickableWithDebounceWithoutRipple { onCancel() },
        textAlign = TextAlign.Center,
        style = LocalTheme.current.textStyles.semiBold14spRed7,
    )
}

/**
 * Returns a new item content lambda on every call rather than one shared instance.
 */
private fun space40dp(): @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(40.dp)) }
