/*
 * Base class that hooks a NotificationFragment into a Hilt fragment component. On attach it wraps
 * the host context, builds a FragmentComponentManager on first use, and injects the fragment at
 * most once through NotificationFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the default ViewModel factory is routed through Hilt so that
 * injected view models resolve. Both onAttach overloads create the wrapper before calling inject.
 */
package com.raldano.client.mobile.ui.settings.notification;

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

public abstract class Hilt_NotificationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag limits injection to the first of those
     * calls.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating their own manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach always passes because the wrapper is still null. A later attach passes
        // only if the wrapper belongs to the same activity instance.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment (super context null) reports null rather than
        // an old wrapper. With the fix disabled, the existing wrapper is returned, or one is
        // created if there is none.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            injected = true;
            NotificationFragment_GeneratedInjector injector = (NotificationFragment_GeneratedInjector) generatedComponent();
            injector.injectNotificationFragment((NotificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_NotificationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super(binding);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper tied to this fragment, so views inflated from
        // its layouts can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
