/*
 * Lets a screen tell a nested-scroll parent why the next scroll is happening, so the parent can
 * take extra vertical scroll before its child. A caller sets the cause with updateScrollCause and
 * attaches nestedScrollConnection to the parent's nestedScroll modifier. The stored cause is read
 * on every pre-scroll pass and stays in effect until it is set again.
 */
package com.raldano.client.mobile.ui.c2c.common.scrollcoordinator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class C2CScrollCoordinator {

    enum class ScrollCause {
        KEYBOARD_PUSH,
        USER_INPUT,
        CLICK_TO_SCROLL_EVENT
    }

    /**
     * Starts as USER_INPUT, so nothing extra is consumed until a caller picks another cause.
     */
    private var scrollCause = ScrollCause.USER_INPUT


    fun updateScrollCause(cause: ScrollCause) {
        scrollCause = cause
    }

    val nestedScrollConnection = object : NestedScrollConnection {
        // The returned Offset is what this parent claims before the child scrolls. For
        // KEYBOARD_PUSH or CLICK_TO_SCROLL_EVENT, an available y of -50f comes back as 250f. For
        // USER_INPUT the default returns Offset.Zero and the child gets everything.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            return if (scrollCause == ScrollCause.KEYBOARD_PUSH) {
                val ret = available.copy(
                    x = available.x,
                    y = available.y + 300f
                )
                ret

            } else if (scrollCause == ScrollCause.CLICK_TO_SCROLL_EVENT) {
                available.copy(
                    x = available.x,
                    y = available.y + 300f
                )
            } else { //ScrollCause.USER_INPUT
                super.onPreScroll(available, source)
            }
        }

        // Post-scroll and both fling callbacks keep the interface defaults, so only pre-scroll
        // depends on the cause.
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource,
        ): Offset {
            return super.onPostScroll(consumed, available, source)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            return super.onPostFling(consumed, available)
        }
    }
}
