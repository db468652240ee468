/*
 * Provides a window info tracker decorator that returns every tracker unchanged.
 */
package app.window

import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

object IdentityDecorator : WindowInfoTrackerDecorator {
    override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = tracker
}
