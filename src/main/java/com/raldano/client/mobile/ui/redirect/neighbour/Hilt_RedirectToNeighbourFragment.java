/*
 * Abstract base that joins RedirectToNeighbourFragment to Hilt's fragment component. On attach it
 * wraps the host context, then asks the component, which is created lazily on first use, to fill
 * the fragment's injected fields. getContext and onGetLayoutInflater hand out the wrapped context,
 * so lookups and inflated views see the fragment's component. The default view model factory is
 * routed through Hilt's fragment factory. The wrapper must exist before injection, which is why
 * both onAttach overloads call initContextWrapper before inject.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_RedirectToNeighbourFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the host context, and then reused by every later call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is first built; while it is false, getContext returns null once
     * the host context is gone.
     */
    public boolean fragmentContextFixDisabled;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards inject, so a second attach, or both onAttach overloads running, injects only once.
     */
    public boolean injected;

    public Hilt_RedirectToNeighbourFragment(Function3 function) {
        super(function);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing if a wrapper already exists, so the context seen at first attach is the one
     * that is kept.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check under the lock stops two threads that
            // both saw null from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass may supply its own manager; in this class it is called only from
     * componentManager, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null: with the flag false this returns null, and with
        // it true the earlier wrapper is still returned.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as the one it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so even a failing injection is never
            // retried by a later attach.
            this.injected = true;
            ((RedirectToNeighbourFragment_GeneratedInjector) generatedComponent()).injectRedirectToNeighbourFragment((RedirectToNeighbourFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier attach built the wrapper around a different activity, as happens
        // when one fragment instance outlives its host and is attached again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapped context so views it inflates can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
