/*
 * Keeps a shared list in step with lifecycle events of one back-stack entry. The entry is added
 * when the flag is set or on ON_START and removed on ON_STOP, and the contains checks keep it from
 * being added twice.
 */
package app.navigation3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class BackStackObserver implements LifecycleEventObserver {
    /**
     * When true, every event adds the entry, not only ON_START.
     */
    public final boolean parentSavedStateRegistry;
    public final List keepAlive;
    public final NavBackStackEntry entry;

    public BackStackObserver(NavBackStackEntry navBackStackEntry, List list, boolean parentSavedStateRegistry) {
        this.parentSavedStateRegistry = parentSavedStateRegistry;
        this.keepAlive = list;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean parentSavedStateRegistry = this.parentSavedStateRegistry;
        List list = this.keepAlive;
        NavBackStackEntry navBackStackEntry = this.entry;
        // With the flag set, the entry is added before the event checks, so on ON_STOP it is added
        // and then removed within the same call, leaving it out.
        if (parentSavedStateRegistry && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // remove drops one occurrence; the guarded adds here never leave more than one.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
