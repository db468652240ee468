/*
 * Acts as a two-argument composable lambda that draws either a pager page or a label-and-value
 * countdown row, chosen by kind at construction. The first constructor stores a page lambda and a
 * page count for kinds 0 and 1. The second stores a label string resource and a Modifier, with
 * kind fixed at 2. What the two invoke arguments mean depends on kind. For pages the second
 * argument is the page index. For the timer row they are the remaining seconds and an
 * ExpiryTimerServiceImpl.
 */
package ui.home.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.utils.extension.parseSecondsToHoursAndMinutesText
import java.util.Locale

class BannerSlotContent : @Composable (Any?, Any?) -> Unit {

    // 0 and 1: pager page content; 2: countdown timer row
    val kind: Int
    /**
     * Holds either the page lambda or the Modifier. invoke casts it back according to kind, so
     * kind and the stored type must match or the cast throws.
     */
    val content: Any
    /**
     * Page count for kinds 0 and 1, string resource id of the label for kind 2.
     */
    val pageCountOrLabel: Int

    constructor(pageCount: Int, kind: Int, content: @Composable (Int) -> Unit) {
        this.kind = kind
        this.content = content
        this.pageCountOrLabel = pageCount
    }

    constructor(label: Int, modifier: Modifier) {
        this.kind = 2
        this.content = modifier
        this.pageCountOrLabel = label
    }

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val contentLambda = content as @Composable (Int) -> Unit
                val page = p2 as Int
                val pageCount = pageCountOrLabel
                // The modulo maps an unbounded page index onto the real pages: page 7 with 3 pages
                // shows content for page 1. A page count of zero makes this throw
                // ArithmeticException.
                contentLambda(page % pageCount)
            }
            1 -> {
                val contentLambda = content as @Composable (Int) -> Unit
                val page = p2 as Int
                val pageCount = pageCountOrLabel
                contentLambda(page % pageCount)
            }
            else -> {
                val modifier = content as Modifier
                val timeRemaining = p1 as Int
                val timerState = p2 as ExpiryTimerServiceImpl
                val label = pageCountOrLabel
                // Zero or fewer seconds shows the expired text. Fewer than 86400 seconds shows
                // hours and minutes. From one full day up, for example 90000 seconds, the absolute
                // expiry date is formatted instead.
                val text1 = if (timeRemaining <= 0) {
                    stringResource(label) to stringResource(R.string.orderCard_timeExpired)
                } else if (timeRemaining < 86400) {
                    // Less than a day left: show hours and minutes
                    stringResource(label) to timeRemaining.parseSecondsToHoursAndMinutesText(LocalContext.current)
                } else {
                    // Falls back to the device default locale when the composition supplies no
                    // locale provider service or it has no locale.
                    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                    stringResource(label) to timerState.expiryDate.formatTimeWith("EEEE, d MMM HH:mm", locale)
                }
                val (labelText, valueText) = text1
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight gives the label all leftover width, which pushes the value text
                    // to the end of the row.
                    Text(
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        text = labelText,
                        style = LocalTheme.current.textStyles.normal14spBlack
                    )
                    // The value turns red once the timer service reports the alert window. The
                    // label keeps its normal style either way.
                    val style = if (timerState.didEnterAlertExpiryTime()) {
                        LocalTheme.current.textStyles.medium14spBlack.copy(color = LocalTheme.current.colors.red2)
                    } else {
                        LocalTheme.current.textStyles.medium14spBlack.copy(color = LocalTheme.current.colors.black)
                    }
                    Text(
                        text = valueText,
                        style = style,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
