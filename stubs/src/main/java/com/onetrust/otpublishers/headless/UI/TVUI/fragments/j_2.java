// Stand-in for the R8-renamed lifecycle observer com.onetrust.otpublishers.headless.UI.TVUI.fragments.j_2
// of the OneTrust headless consent SDK (not served by any registry here), as Ca/LifecycleForwarder.kt
// calls it: a(owner, event) hands a lifecycle event to the observer given when it was made.
package com.onetrust.otpublishers.headless.UI.TVUI.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class j_2 {
    private final LifecycleEventObserver observer;

    public j_2(LifecycleEventObserver observer) {
        this.observer = observer;
    }

    public void a(LifecycleOwner owner, Lifecycle.Event event) {
        observer.onStateChanged(owner, event);
    }
}
