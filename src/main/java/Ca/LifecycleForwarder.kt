/*
 * Relays each lifecycle event to a target object, whose expected class depends on the type. The
 * target is cast on every event, so a mismatched target fails at the first event. Depending on the
 * type, it pauses or resumes WebView timers, sets a flag on a saved-state registry, disposes a
 * compose view on destroy, mirrors the state into a state flow, or feeds a producer channel. It
 * can also hand the event to a listener or function, update a navigation controller and its back
 * stack, or complete a fragment navigator's pending transition.
 */
package Ca

import android.util.Log
import android.webkit.WebView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.internal.SavedStateRegistryImpl
import com.onetrust.otpublishers.headless.UI.TVUI.fragments.j_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

// Forwards lifecycle events to [target]; [type] selects how the target reacts.
class LifecycleForwarder(
    val target: Any,
    val type: Int
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val webView = target as WebView
                if (event == Lifecycle.Event.ON_RESUME) {
                    // resumeTimers and pauseTimers act on all WebViews in the process, not only
                    // this one.
                    webView.resumeTimers()
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    webView.pauseTimers()
                }
            }

            1 -> {
                val registry = target as SavedStateRegistryImpl
                if (event == Lifecycle.Event.ON_START) {
                    // The flag is true between ON_START and ON_STOP, and other events leave it
                    // unchanged.
                    registry.h = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.h = false
                }
            }

            2 -> {
                val view = target as AbstractComposeView
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.disposeComposition()
                }
            }

            // targetState is the state an event leads into. For example, ON_PAUSE gives STARTED
            // and ON_STOP gives CREATED.
            3 -> {
                (target as MutableStateFlow<Lifecycle.State>).value = event.targetState
            }

            4 -> {
                val channel = target as ProducerScope<Lifecycle.Event>
                // trySend does not suspend, so an event the channel cannot accept is dropped.
                // Closing on ON_DESTROY ends the stream.
                channel.trySend(event)
                if (event == Lifecycle.Event.ON_DESTROY) {
                    channel.close()
                }
            }

            5 -> {
                (target as j_2).a(owner, event)
            }

            6 -> {
                (target as Function1<Lifecycle.Event, Unit>).invoke(event)
            }

            7 -> {
                val controller = target as NavController
                // Records the event's target state on the controller before any back-stack entry
                // receives the event.
                controller.t = event.targetState
                if (controller.c != null) {
                    // Copy the back stack so entries can change it while handling the event
                    for (entry in controller.g.toMutableList()) {
                        entry.handleLifecycleEvent(event)
                    }
                }
            }

            else -> {
                val navigator = target as FragmentNavigator
                // Only destruction matters here. The owner is cast to Fragment, so this observer
                // must watch a fragment's lifecycle.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val dialogFragment = owner as Fragment
                    var foundEntry: NavBackStackEntry? = null
                    // The loop does not stop at the first match, so if several entries share the
                    // tag, the last one wins.
                    for (navBackStackEntry in navigator.state.transitionsInProgress.value) {
                        if (navBackStackEntry.id == dialogFragment.tag) {
                            foundEntry = navBackStackEntry
                        }
                    }
                    if (foundEntry !== null) {
                        if (FragmentNavigator.c(2)) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $foundEntry due to fragment $owner lifecycle reaching DESTROYED"
                            )
                        }
                        // If no in-progress entry has the fragment's tag, nothing is marked.
                        navigator.state.markTransitionComplete(foundEntry)
                    }
                }
            }
        }
    }
}
