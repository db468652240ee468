/*
 * Describes one cell of a month calendar laid out in a GridLayout. The constructor takes the
 * cell's column position, date, category, square size in pixels and an optional background
 * drawable. Initialization then derives both a text style id and the GridLayout.LayoutParams the
 * cell's view should use. The layout params are filled in as a side effect of choosing the style,
 * so both are ready once construction finishes.
 */
package com.raldano.client.mobile.ui.postponedelivery.model

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.gridlayout.widget.GridLayout
import com.raldano.client.mobile.R
import java.util.Date

class CalendarCell(
    position: Int,
    val date: Date,
    val category: CalendarCellCategory,
    val sizePx: Int,
    @DrawableRes val imgResId: Int? = null
) {
    /**
     * Must stay declared above textAppearance: property initializers run top to bottom, and the
     * textAppearance branches write into this object, which would not exist yet if the order were
     * swapped.
     */
    val layoutParams: GridLayout.LayoutParams = GridLayout.LayoutParams()

    // Picks the text style for the category and sets up the cell's grid placement.
    @StyleRes
    val textAppearance: Int = when(category) {
        // The title spans all seven columns starting at column 0 and keeps its default size, so it
        // centers over the whole week.
        CalendarCellCategory.TITLE -> R.style.CustomCalendarCell_Title.run { layoutParams.columnSpec = GridLayout.spec(0, 7, GridLayout.CENTER) ; this }
        CalendarCellCategory.DAY_OF_WEEK_HEADER -> R.style.CustomCalendarCell.run { layoutParams.columnSpec = GridLayout.spec(position); layoutParams.width = sizePx; layoutParams.height = sizePx ; this }
        CalendarCellCategory.DAY_AVAILABLE -> R.style.CustomCalendarCell_SelectableDay.run {
            // Only the selectable-cell background is centered at its natural size; any other image
            // or none fills the column. Each branch uses weight 1, so columns share spare width
            // equally.
            layoutParams.columnSpec = if(imgResId!= null && imgResId == R.drawable.background_selectable_cell) {
                GridLayout.spec(position, GridLayout.CENTER, 1f)
                    } else {
                        GridLayout.spec(position, GridLayout.FILL, 1f)
            }; this
        }
        // Today's cell wraps its content instead of taking sizePx, so its own content decides its
        // size.
        CalendarCellCategory.DAY_TODAY -> R.style.CustomCalendarCell_Today.run { layoutParams.columnSpec = GridLayout.spec(position, GridLayout.CENTER, 1f) ; layoutParams.width =  ViewGroup.LayoutParams.WRAP_CONTENT;  layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT; this }
        // A weekend cell carrying the today background gets the Today style, otherwise the weekend
        // style; for example, position 6 with sizePx 48 yields column 6, centered, 48 by 48 px.
        CalendarCellCategory.DAY_WEEKEND -> (if (imgResId != null && imgResId == R.drawable.background_today_cell) R.style.CustomCalendarCell_Today else R.style.CustomCalendarCell_UnavailableDay_Weekend).run { layoutParams.columnSpec = GridLayout.spec(position, GridLayout.CENTER, 1f) ; layoutParams.width = sizePx;  layoutParams.height = sizePx; this }
        CalendarCellCategory.DAY_UNAVAILABLE -> R.style.CustomCalendarCell_UnavailableDay.run { layoutParams.columnSpec = GridLayout.spec(position, GridLayout.CENTER, 1f) ; layoutParams.width = sizePx; layoutParams.height = sizePx; this }
    }

    /**
     * Each category selects exactly one branch of the textAppearance initializer above.
     */
    enum class CalendarCellCategory {
        TITLE, DAY_OF_WEEK_HEADER, DAY_AVAILABLE, DAY_WEEKEND, DAY_UNAVAILABLE, DAY_TODAY
    }
}
