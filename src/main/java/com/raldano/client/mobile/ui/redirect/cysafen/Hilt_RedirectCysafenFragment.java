/*
 * Gives a view-binding fragment built on BaseRedirectCysafenFragment field injection from its own
 * dependency component. Either onAttach overload wraps the host context once and then injects
 * once; the component manager behind generatedComponent is created lazily under componentLock. The
 * wrapped context is what getContext returns and what inflated views see, and the view model
 * factory is swapped so injected view models can be created.
 */
package com.raldano.client.mobile.ui.redirect.cysafen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_RedirectCysafenFragment<VB extends ViewBinding> extends BaseRedirectCysafenFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean componentInjected;
    public boolean disableGetContextFix;
    /**
     * Written under componentLock only when first created; volatile makes the published manager
     * visible to threads that read it without the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models found in its map by injection and delegates any other
        // class to the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Guards against reattaching to another activity: passes on a first attach, or when the
        // wrapper's activity is this same one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is only taken while the manager is still null; the second null check inside it
        // keeps creation to one manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @NonNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext on purpose, since the overridden getContext would call back
            // here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null when the host context is gone, unless the flag read on first wrap is set;
        // then the earlier wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!componentInjected) {
            // Set before injecting so any later onAttach call skips injection.
            componentInjected = true;
            ((RedirectCysafenFragment_GeneratedInjector) this.generatedComponent()).injectRedirectCysafenFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The binding inflater goes to BaseRedirectCysafenFragment unchanged.
     */
    public Hilt_RedirectCysafenFragment(Function3 viewBindingInflater) {
        super(viewBindingInflater);
    }
}
