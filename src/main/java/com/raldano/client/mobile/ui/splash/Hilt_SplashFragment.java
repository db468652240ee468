/*
 * Gives SplashFragment its dependencies and a component-aware context. On attach, it creates a
 * context wrapper once, records whether the getContext fix is disabled, and injects the fragment
 * through the component from a lazily created FragmentComponentManager. getContext, the layout
 * inflater and the default view model factory all go through that wrapper or component, so views
 * and view models built by the fragment are tied to it.
 */
package com.raldano.client.mobile.ui.splash;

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

public abstract class Hilt_SplashFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept afterwards; ensureContextWrapper never replaces it.
     */
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled = false;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked under componentManagerLock, with a volatile field, so only one manager is
        // created.
        if (this.fragmentComponentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null)
                    this.fragmentComponentManager = createComponentManager();
            }
        return this.fragmentComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this activity.
        // Re-attaching a kept fragment to a new activity fails here, before the old wrapper could
        // be reused.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context: returns null when the fix is enabled; when the fix is disabled, it
        // falls through and returns the wrapper cached from the earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so view models keyed for Hilt can be created
        // by the component while the base factory stays available.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashFragment_GeneratedInjector)generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both values come from the base context at the first call only; later calls keep them
            // as they are.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context, so views inflated for this fragment get a
        // context linked to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
