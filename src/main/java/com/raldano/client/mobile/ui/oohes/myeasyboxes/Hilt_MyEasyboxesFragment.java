/*
 * Attach callbacks build a context wrapper once, then inject fields once through a fragment
 * component manager that is created lazily on first use. Afterwards getContext and the layout
 * inflater hand out wrapped contexts, so lookups made from views reach the same component. The
 * wrapper, the injected flag and the cached manager stay for the fragment's life, so attaching
 * again to a different activity fails a state check instead of rebuilding them.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes;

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

/**
 * Base for MyEasyboxesFragment that links it to Hilt. It wraps the host context so lookups
 * reach the fragment component, and it injects fields on the first attach.
 */
public abstract class Hilt_MyEasyboxesFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {

    /**
     * Created from the first attached context and kept afterwards, so later attaches and
     * getContext calls reuse it.
     */
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so the double-checked lock in componentManager sees a fully built manager without
     * taking the lock on every read.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag makes sure fields are injected only once.
     */
    public boolean injected = false;

    public Hilt_MyEasyboxesFragment() {
        fragmentGetContextFixDisabled = false;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check passes only on the first attach, while the wrapper is still null, or on a
        // repeat attach to the same activity; a different activity throws IllegalStateException
        // with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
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
        // With the fix enabled, a detached fragment (base context null) reports null; with it
        // disabled, the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get their dependencies from this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MyEasyboxesFragment_GeneratedInjector) generatedComponent()).injectMyEasyboxesFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once from the same first context, so the getContext behaviour stays fixed for
            // the fragment's life.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings, while views it inflates see a context tied
        // to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
