/*
 * Builds the modifier that sizes a calendar cell to 38dp and decorates it according to the cell's
 * type and whether it starts or ends a range. Type 0 gets a thin black circular outline, type 1
 * stays plain, and types 2 to 5 get a light green fill whose corner shape lets neighbouring cells
 * join into a band. The whole call and each branch sit in their own replace groups, so a change of
 * type replaces only that branch's composition state.
 */
package ui.postponedelivery.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel

internal class CellBackgroundModifier(
    private val type: CalendarCellModel.Type,
    private val isRangeStart: Boolean,
    private val isRangeEnd: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * The Int is the change mask and is used here only for tracing.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int,
    ): Modifier {
        composer.startReplaceGroup(-814799351)

        if (isTraceInProgress()) {
            traceEventStart(
                -814799351, i, -1,
                "com.raldano.client.mobile.ui.postponedeivery.calendar.cellBackground.<anonymous> (CalendarComponent.kt:144)",
            )
        }

        // A 19dp radius is half of the 38dp size, so corners with it form full semicircles.
        var result = modifier.size(38.dp)
        // Branches follow the declaration order of CalendarCellModel.Type
        when (type.ordinal) {
            0 -> {
                composer.startReplaceGroup(1467814857)
                val shape = RoundedCornerShape(19.dp)
                result = result.border(
                    width = 1.dp,
                    color = composer.consume(LocalTheme).colors.black,
                    shape = shape,
                )

                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-1338115430)
                composer.endReplaceGroup()
            }

            // Corners are given as topStart, topEnd, bottomEnd, bottomStart: the start side is
            // always round, and the end side is 0dp when isRangeStart is true so it meets the next
            // cell flush, otherwise 3dp.
            2 -> {
                composer.startReplaceGroup(1468175728)
                val shape =
                    if (isRangeStart) RoundedCornerShape(19.dp, 0.dp, 0.dp, 19.dp) else RoundedCornerShape(
                        19.dp,
                        3.dp,
                        3.dp,
                        19.dp
                    )
                result = result.background(
                    color = composer.consume(LocalTheme).colors.greenLight,
                    shape = shape,
                )

                composer.endReplaceGroup()
            }

            3 -> {
                composer.startReplaceGroup(1468679850)
                // Mirror of the previous branch: end corners stay round and start corners are 3dp,
                // or 0dp when isRangeEnd is true.
                val shape =
                    if (!isRangeEnd) RoundedCornerShape(3.dp, 19.dp, 19.dp, 3.dp) else RoundedCornerShape(
                        0.dp,
                        19.dp,
                        19.dp,
                        0.dp
                    )
                result = result.background(
                    color = composer.consume(LocalTheme).colors.greenLight,
                    shape = shape,
                )

                composer.endReplaceGroup()
            }

            // Starts square; with isRangeEnd false the start corners become 3dp, and with
            // isRangeStart false the end corners do, so both false gives 3dp on all four corners
            // and both true keeps it fully square.
            4 -> {
                composer.startReplaceGroup(1469194450)
                var shape = RoundedCornerShape(0.dp)
                if (!isRangeEnd) {
                    shape = shape.copy(
                        topStart = CornerSize(3.dp),
                        bottomStart = CornerSize(3.dp),
                    )
                }
                if (!isRangeStart) {
                    shape = shape.copy(
                        topEnd = CornerSize(3.dp),
                        bottomEnd = CornerSize(3.dp),
                    )
                }
                result = result.background(
                    color = composer.consume(LocalTheme).colors.greenLight,
                    shape = shape,
                )

                composer.endReplaceGroup()
            }

            5 -> {
                composer.startReplaceGroup(1469783946)
                val shape = RoundedCornerShape(19.dp)
                result = result.background(
                    color = composer.consume(LocalTheme).colors.greenLight,
                    shape = shape,
                )

                composer.endReplaceGroup()
            }

            else -> {
                // The group is closed before throwing so it stays balanced; this is reached only
                // for an ordinal above 5.
                composer.startReplaceGroup(-1338124480)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }

        // Closes the outer group after the trace ends, so every path that returns leaves the
        // groups balanced.
        composer.endReplaceGroup()
        return result
    }
}
