/*
 * Maps a cell's selectable background to its selected counterpart, so a highlighted cell keeps its
 * run shape (lone, head, mid or tail).
 */
package com.raldano.client.mobile.ui.postponedelivery

import androidx.annotation.DrawableRes
import com.raldano.client.mobile.R

object SelectedCellDrawableMapper {
    /**
     * Any drawable id not listed, such as today's background, is returned unchanged.
     */
    fun mapSelectedDrawable(@DrawableRes deselectedDrawable: Int): Int {
        return when (deselectedDrawable) {
            R.drawable.background_selectable_cell -> R.drawable.background_selected_cell
            R.drawable.background_selectable_head_cell -> R.drawable.background_selected_head_cell
            R.drawable.background_selectable_mid_cell -> R.drawable.background_selected_mid_cell
            R.drawable.background_selectable_tail_cell -> R.drawable.background_selected_tail_cell
            else -> deselectedDrawable
        }
    }

}
