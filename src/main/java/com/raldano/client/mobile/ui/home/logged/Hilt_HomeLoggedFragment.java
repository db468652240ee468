/*
 * Base for HomeLoggedFragment that connects the fragment to a Hilt fragment component. Each attach
 * callback builds a context wrapper once, then injects the fragment's members through the
 * component held by a lazily created FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out wrapped contexts instead of the raw host context. The view-model factory is wrapped so
 * that view models requested from this fragment go through Hilt. The wrapper, the injected flag
 * and the manager are shared state that is set on first attach and kept for the fragment's life.
 */
package com.raldano.client.mobile.ui.home.logged;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_HomeLoggedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Created at most once by componentManager(). It is volatile so the unlocked first check sees
     * a fully built value.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is first built. It decides whether
     * getContext keeps returning the stored wrapper once the host context is gone.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Never reset, so inject() does its work only on its first call.
     */
    public boolean injected = false;

    public Hilt_HomeLoggedFragment(@NonNull Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
        super(inflater);
    }

    @Override
    @Nullable
    public Context getContext() {
        // Before attach or after detach the host context is null. Unless the fix is disabled, that
        // yields null rather than a stale wrapper; with it disabled, the stored wrapper is
        // returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to DefaultViewModelFactories, which returns the factory
        // this fragment actually uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Both values are fixed from the host context seen on the first call, and later calls keep
        // them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Not final, unlike componentManager(), so a subclass can supply its own manager. It is called
     * once, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Attaching again to a different activity would leave the wrapper pointing at the old one,
        // so that case fails the check here.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

    public void inject() {
        // The flag is set before the call, so when both onAttach overloads run, or injection
        // throws, members are injected at most once.
        if (!injected) {
            injected = true;
            ((HomeLoggedFragment_GeneratedInjector) generatedComponent()).injectHomeLoggedFragment((HomeLoggedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped for it rather than the bare
        // inherited inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }
}
