/*
 * Hooks a fragment that hosts Compose content into Hilt. On attach it wraps the host context,
 * builds or reuses a fragment component and injects the fragment once. getContext, layout
 * inflation and the default view model factory then go through that component. The component
 * manager is created lazily and shared across threads, while contextWrapper and injected are set
 * during attach and read later, so ensureContextWrapper must run before inject, as both onAttach
 * overloads do.
 */
package com.raldano.client.mobile.ui.searchawb;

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

public abstract class Hilt_SearchAwbFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {

    /**
     * Wraps the context seen at the first attach; it stays null until then and is kept afterwards,
     * even across detach.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;

    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the kept wrapper and component
        // would still point at the first one; a first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once detached, super.getContext() is null and this returns null too, unless the fix flag
        // is disabled, in which case the kept wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, so the flag limits injection to a single
        // pass.
        if (!this.injected) {
            this.injected = true;
            ((SearchAwbFragment_GeneratedInjector) generatedComponent()).injectSearchAwbFragment((SearchAwbFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views it inflates see the fragment's component through their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models bound in the component get their
        // dependencies when created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
