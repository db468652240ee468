/*
 * Gives C2CRootFragment its Hilt wiring: a fragment component built on first use, a wrapped
 * Context, and field injection that runs once. On attach, ensureContextWrapper runs and then
 * inject, which casts the component to C2CRootFragment_GeneratedInjector and fills the fragment's
 * fields. getContext and the layout inflater both hand out wrapped contexts. The default view
 * model factory is replaced with Hilt's, so view models come from the component.
 */
package com.raldano.client.mobile.ui.c2c.root;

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

public abstract class Hilt_C2CRootFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in componentManager makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock;
    /**
     * Guards inject, so the fields are filled once even when both onAttach overloads run during a
     * single attach.
     */
    public boolean injected;
    /**
     * Created once from the first base context and reused afterwards; it is never cleared by
     * anything in this class.
     */
    public ContextWrapper contextWrapper;

    public Hilt_C2CRootFragment() {
        this.fragmentGetContextFixDisabled = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check skips the lock on the common path. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Can be overridden to supply a different manager; componentManager calls it at most once per
     * instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects attaching to a different activity. If a wrapper already exists, it must belong
        // to this same activity; otherwise checkState throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // When the base context is gone, this returns null. If the flag read at wrap time disables
        // the fix, it returns the existing wrapper even after detach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so the views it inflates
        // can reach the fragment's component.
        Context wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper is built on, and only on the
            // first call, because later calls skip this block.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a call that re-enters during injection returns at once
            // instead of injecting twice.
            this.injected = true;
            ((C2CRootFragment_GeneratedInjector)this.generatedComponent()).injectC2CRootFragment((C2CRootFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's factory lookup, so view models registered with Hilt
        // are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
