/*
 * Bundles five unrelated four-argument callbacks into one class. The stored capture object is cast
 * to whatever type the chosen branch expects. Branch 0 centres the map on a county and city, 1
 * builds a SQLite cursor after binding query arguments, 2 resolves a font to a Typeface, 3 renders
 * a tutorial pager page, and any other arity places a selection at a touch position. Branches
 * share nothing but capture; a capture or argument of the wrong type makes its cast throw
 * ClassCastException.
 */
package app.ui.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.input.internal.coerceIn
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import com.google.common.reflect.x_2
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.tutorial.TutorialStepContent
import com.raldano.client.mobile.ui.tutorial.TutorialUIState

// Four-argument callback shared by several call sites; [arity] selects which one runs on [capture]
class DispatchLambda4(
    val capture: Any?,
    val arity: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // Pager page: shows the tutorial page and marks it visible when it is the current one
    private val tutorialPageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        val state = capture as TutorialUIState
        TutorialStepContent(Modifier, state.tutorialPages[page], page == state.currentTutorialPage)
    }

    /**
     * Arguments arrive untyped, and each branch casts only the positions it reads, so unread ones
     * such as p2 and p4 in branch 0 or p1 in branch 1 may hold anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (arity) {
        0    -> {
            val viewModel = capture as OohMapViewModel
            // Only the first and third arguments are read here; p2 is skipped between county and
            // city.
            val county = p1 as String
            val city = p3 as String
            viewModel.getLocationCenterOnCountyAndCitySelected(county, city)
            Unit
        }
        1    -> {
            val query = capture as SupportSQLiteQuery
            val cursorDriver = p2 as SQLiteCursorDriver
            val editTable = p3 as String?
            val sqLiteQuery = p4 as SQLiteQuery?
            query.bindTo(FrameworkSQLiteProgram(sqLiteQuery!!))
            SQLiteCursor(cursorDriver, editTable, sqLiteQuery)
        }
        2    -> {
            val intrinsics = capture as AndroidParagraphIntrinsics
            val result = intrinsics.e.resolve(p1 as FontFamily?, p2 as FontWeight, p3 as FontStyle, p4 as FontSynthesis)
            // An Immutable result is unwrapped at once; any other result is combined by x_2 with
            // the current j, and that new object both replaces j and supplies the returned
            // Typeface through d.
            if (result !is TypefaceResult.Immutable) {
                // Keep track of the non-final result so later changes can be noticed
                val resolved = x_2(result, intrinsics.j)
                intrinsics.j = resolved
                resolved.d as Typeface
            } else {
                result.value as Typeface
            }
        }
        3    -> {
            // The page lambda is called in its raw four-argument form, with the pager scope, page
            // index, composer and changed flags passed through in that order.
            @Suppress("UNCHECKED_CAST")
            (tutorialPageContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
        }
        else -> {
            val manager = capture as SelectionManager
            val isInTouchMode = p1 as Boolean
            val coordinates = p2 as LayoutCoordinates
            val offset = p3 as Offset
            val adjustment = p4 as SelectionAdjustment
            val size = coordinates.size
            // The bounds span the layout's own space from the origin to its size, so a 200 by 100
            // layout gives Rect(0, 0, 200, 100).
            val bounds = Rect(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())
            // An offset outside the bounds is clamped onto them first; in that layout a touch at
            // (250, -10) becomes (200, 0) before a receives it.
            val position = manager.a(coordinates, if (bounds.containsInclusive(offset)) offset else offset.coerceIn(bounds))
            // When a returns an unspecified position, nothing on the manager changes and the
            // branch just returns Unit.
            if (position.isSpecified) {
                manager.isInTouchMode = isInTouchMode
                manager.u = null
                // The selection is updated from the clamped position alone, with
                // Offset.Unspecified as the previous position.
                manager.updateSelection(position, Offset.Unspecified, false, adjustment)
                manager.i.requestFocus()
                manager.showToolbar = false
                manager.v = true
            }
            Unit
        }
    }
}
