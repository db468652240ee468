/*
 * Supplies the map fragment with its dependency component and a wrapped context. componentManager
 * builds one FragmentComponentManager on first use, and generatedComponent returns that manager's
 * component. inject casts the component to the injector interface and fills the fragment's fields.
 * Each onAttach overload first wraps the host context through initContextWrapper and then calls
 * inject, which a flag limits to one run per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out the wrapped context, an inflater cloned onto a
 * wrapper, and a factory built around the default one.
 */
package com.raldano.client.mobile.ui.oohes.map;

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

public abstract class Hilt_OohMapFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or context request, then is set once by initContextWrapper
     * and kept for the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread reading a non-null value in the unlocked check of componentManager
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean fragmentGetContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check, under the lock,
        // stops two threads that both saw null from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach the base context is null. Unless the flag read in initContextWrapper
        // disables this check, null is returned here instead of wrapping a missing context.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, or on a repeat attach to the same activity. Attaching to a
        // different activity fails, because componentContext and the injected fields still belong
        // to the first one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls, including repeat
        // attaches, keep the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper tied to this fragment means views inflated here get
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so it can still be used for view models that this wrapping
        // factory does not create itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector runs, so a second onAttach returns here and fields
        // are assigned only once, even if the first injection threw.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OohMapFragment_GeneratedInjector) generatedComponent()).injectOohMapFragment((OohMapFragment) UnsafeCasts.unsafeCast(this));
    }
}
