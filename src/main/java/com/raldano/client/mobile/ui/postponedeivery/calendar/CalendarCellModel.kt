/*
 * One day cell of the postpone calendar, holding its date, a selection flag and a type that marks
 * its place in a selectable range.
 */
package com.raldano.client.mobile.ui.postponedeivery.calendar

import java.util.Date

data class CalendarCellModel(
    val day: Date,
    val isSelected: Boolean,
    val type: Type,
) {

    /**
     * Only Today and UnSelectable block picking, so every range position type counts as
     * selectable.
     */
    val isSelectable: Boolean
        get() = type != Type.Today && type != Type.UnSelectable

    enum class Type
    {
        Today,
        UnSelectable,
        FirstSelectable,
        LastSelectable,
        MiddleSelectable,
        UniqueSelectable
    }
}
