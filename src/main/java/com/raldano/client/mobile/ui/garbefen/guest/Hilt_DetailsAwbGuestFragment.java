/*
 * Connects the AWB guest-details fragment to Hilt. Attaching builds a component-aware context
 * wrapper and then injects the subclass's fields once through
 * DetailsAwbGuestFragment_GeneratedInjector, using a fragment component manager that is created
 * lazily under a lock. That manager's component also backs generatedComponent, the inflater, the
 * context returned by getContext and the default view-model factory. ensureContextWrapper must run
 * before the wrapper is available.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_DetailsAwbGuestFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the base context and then kept, even after the fragment detaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, a detached fragment's getContext returns the stale wrapper instead of null.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: only the first thread to take the lock builds the manager, and
        // later callers skip the lock once the volatile field is set.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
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

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper belongs to.
        // For example, a fragment first attached to activity A and later to activity B fails this
        // check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * The wrapper and the flag are both set on the first call only. Later calls change nothing,
     * even if the base context has changed since.
     */
    public final void ensureContextWrapper() {
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, with the flag false, super.getContext is null, so this returns
        // null. With the flag true, it falls through and returns the existing wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // Both onAttach overloads lead here, so the flag limits field injection to the first
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((DetailsAwbGuestFragment_GeneratedInjector) generatedComponent()).injectDetailsAwbGuestFragment((DetailsAwbGuestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_DetailsAwbGuestFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> viewBindingProvider) {
        super(viewBindingProvider);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with Hilt's fragment factory, so view models are resolved
        // through this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so inflated views use the fragment's
        // component rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
