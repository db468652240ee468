/*
 * Serves as one scroll-changed listener for three unrelated target types, casting target according
 * to kind and forwarding the callback to it. If kind does not match the target's real type, the
 * cast throws a ClassCastException on the first scroll event.
 */
package app.listeners

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.slider.c_2

// Shared scroll listener; kind selects which target type is notified.
class ScrollChangeHandler(val target: Any, val kind: Int) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (kind) {
            0 -> (target as c_2).x()
            1 -> {
                val this_ = target as AndroidComposeView
                this_.q()
            }
            else -> {
                val this_ = target as ToolTipPopup
                // Once the crash shield has flagged ToolTipPopup, scroll events are ignored. Any
                // throwable from the body goes to handleThrowable instead of propagating out of
                // the listener.
                if (CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) return
                try {
                    // Nothing is updated unless b.get() returns a value and e is present and
                    // showing.
                    if (this_.b.get() == null || this_.e?.isShowing != true) return
                    // Show the pointer on the side of the bubble that faces the anchor.
                    if (this_.e?.isAboveAnchor == true) {
                        this_.d?.topPointer?.visibility = View.INVISIBLE
                        this_.d?.bottomPointer?.visibility = View.VISIBLE
                    } else {
                        this_.d?.topPointer?.visibility = View.VISIBLE
                        this_.d?.bottomPointer?.visibility = View.INVISIBLE
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, ToolTipPopup::class.java)
                }
            }
        }
    }
}
