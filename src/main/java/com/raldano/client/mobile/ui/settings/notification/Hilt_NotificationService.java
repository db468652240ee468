/*
 * Lets a Firebase messaging service receive its dependencies. onCreate fetches the component from
 * a lazily created ServiceComponentManager, casts it to NotificationService_GeneratedInjector and
 * injects this instance before the superclass runs its own onCreate. The manager is created at
 * most once, under a lock, and injection runs at most once per instance.
 */
package com.raldano.client.mobile.ui.settings.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first check sees a fully published manager.
     */
    public volatile ServiceComponentManager serviceComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked: the outer test avoids locking once the manager exists, and the inner
        // test stops two threads from each creating one.
        if (this.serviceComponentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.serviceComponentManager == null)
                    this.serviceComponentManager = createComponentManager();
            }
        return this.serviceComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag turns every call after the first into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((NotificationService_GeneratedInjector)generatedComponent()).injectNotificationService(UnsafeCasts.<NotificationService>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes first so the service's fields are already set when the superclass
        // startup and later message callbacks run.
        inject();
        super.onCreate();
    }
}
