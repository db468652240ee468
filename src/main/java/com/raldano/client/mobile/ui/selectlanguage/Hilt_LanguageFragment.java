/*
 * Wraps the fragment's context and layout inflater so that dependency lookups go through a
 * per-fragment component, and injects the fragment's members when it is attached. Both onAttach
 * overloads call ensureContextWrapper and then inject, in that order. inject reaches the component
 * through componentManager, which is created lazily under a lock and then shared. getContext and
 * onGetLayoutInflater hand out the wrapped context rather than the host's, and the default view
 * model factory is routed through the same setup. The injected flag stops the two attach paths
 * from injecting twice.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.raldano.client.mobile.ui.base.BaseComposeHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LanguageFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {

    /**
     * Built from the host context on first need and reused afterwards; it stays null until then,
     * which lets onAttach(Activity) tell a first attach from a later one.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is built; while it is false, getContext returns
     * null whenever the base context is null.
     */
    public boolean fragmentGetContextFixDisabled = false;

    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built instance.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so a second attach, or an injection that throws, does not inject
     * again.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper and reads the flag only on the first call; later calls keep that first
     * wrapper even if the base context has changed since.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached (base context null) and with the flag unset, this returns null instead of
        // the cached wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper around the inflater, so views inflated through it also
        // resolve against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // A repeat attach passes only if the existing wrapper was built around this same activity;
        // attaching to a different activity fails with the message below.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager calls it at most once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock on the common path, and the
        // second stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models registered with the component can be
        // created through it, with the superclass factory passed along.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LanguageFragment_GeneratedInjector) this.generatedComponent()).injectLanguageFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
