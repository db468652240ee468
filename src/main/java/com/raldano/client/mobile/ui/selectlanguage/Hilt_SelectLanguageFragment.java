/*
 * Hilt injection base for SelectLanguageFragment, built on BaseFragment. On attach it wraps the
 * host context in a Hilt context wrapper and then injects the fragment's fields once, through a
 * fragment component manager that is created lazily and reused afterwards. getContext, the layout
 * inflater and the default ViewModel factory are routed through that manager, so views and
 * ViewModels can reach Hilt bindings. The wrapper is made before inject runs, and both steps are
 * guarded so that repeated attach callbacks do no further work.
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
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SelectLanguageFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set at most once under componentManagerLock; volatile so that the unlocked null check in
     * componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Read together with contextWrapper; when false, getContext returns null once the fragment has
     * lost its base context instead of handing out the stale wrapper.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Guards inject so the fragment is injected only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;

    /**
     * Builds the wrapper before injecting; the guards in ensureContextWrapper and inject make any
     * second pass from the other onAttach overload a no-op.
     */
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the outer check skips the lock after the first creation, and the
     * inner check stops two threads that both saw null from making two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Returns null when there is no base context and the fix flag is off; otherwise it returns the
     * wrapper, creating it on demand, so callers get the Hilt-aware context rather than the raw
     * host.
     */
    public Context getContext() {
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public Hilt_SelectLanguageFragment(final Function3 bindingInflater) {
        super(bindingInflater);
        injected = false;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper, so it keeps the context of the first attach;
            // onAttach(Activity) checks later attaches against it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach to a different activity fails here, because the cached wrapper and the
        // injected fields belong to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injection starts, so a reentrant call made during injection
        // returns early.
        injected = true;
        ((SelectLanguageFragment_GeneratedInjector) generatedComponent())
                .injectSelectLanguageFragment(UnsafeCasts.unsafeCast(this));
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so that views inflated for this fragment can
        // reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels bound through Hilt are built by it, with
        // the superclass factory kept as the fallback for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
