/*
 * Prepares the rate-courier fragment for Hilt. On attach, it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment's dependencies once through the fragment
 * component. The component manager is created lazily and shared, getContext and the layout
 * inflater hand out the wrapped context, and ViewModels come from Hilt's default factory. Attach
 * must happen before getContext can return a usable wrapper.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;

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

public abstract class Hilt_RateCourierFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * This flag is read from the platform setting when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so later attach callbacks return early.
     */
    public boolean injected;

    /**
     * Volatile, so the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();

    public Hilt_RateCourierFragment() {
        this.contextFixDisabled = false;
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the base context
     * changes, which onAttach checks for.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, super.getContext() is null, so with the flag false this returns
        // null rather than a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated through it see the fragment's
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids taking the lock once the manager exists,
        // and the inner test stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, meaning this fragment
        // instance is being attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Both onAttach overloads call this method, and the flag turns every call after the first into
     * a no-op. The cast assumes this object is a RateCourierFragment.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RateCourierFragment_GeneratedInjector) generatedComponent()).injectRateCourierFragment((RateCourierFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
