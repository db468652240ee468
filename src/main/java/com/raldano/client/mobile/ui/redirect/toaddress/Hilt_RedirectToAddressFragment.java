/*
 * Provides the Hilt injection setup for RedirectToAddressFragment. A FragmentComponentManager is
 * created lazily and owns the fragment's component. Both onAttach overloads first wrap the host
 * context and then inject the fields, at most once. getContext and onGetLayoutInflater return
 * contexts wrapped around this fragment, so views and lookups resolve through its component.
 * ViewModel creation goes through Hilt's fragment factory. ensureContextWrapper has to run before
 * getContext can return the wrapper, and inject depends on generatedComponent creating the manager
 * on first use.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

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

public abstract class Hilt_RedirectToAddressFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context on the first attach and then kept; onAttach(Activity)
     * compares later attaches against the activity it wraps.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper; while false, getContext returns null
     * after the fragment loses its host.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_RedirectToAddressFragment() {
        this.componentManagerLock = new Object();
        this.contextFixDisabled = false;
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // locked re-check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity;
        // re-attaching to a different activity makes checkState fail.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of handing out the
        // old wrapper.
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

    public void inject() {
        // Both onAttach overloads call inject, so the flag is set first to keep the fields from
        // being injected twice.
        if (!this.injected) {
            this.injected = true;
            ((RedirectToAddressFragment_GeneratedInjector) generatedComponent()).injectRedirectToAddressFragment((RedirectToAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is taken at the same time as the wrapper, so it reflects the context from
            // the first attach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-bound context, so views it inflates can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
