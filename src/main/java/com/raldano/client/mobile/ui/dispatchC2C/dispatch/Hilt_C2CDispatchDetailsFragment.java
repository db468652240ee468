/*
 * Sits between BaseFragment and C2CDispatchDetailsFragment to connect the fragment to Hilt's
 * fragment component. On attach it wraps the host context and triggers a single field injection
 * through C2CDispatchDetailsFragment_GeneratedInjector. getContext and onGetLayoutInflater then
 * hand out that wrapped context, and the default view model factory is replaced so Hilt view
 * models can be created. The component manager is built lazily and shared by every call that needs
 * the component.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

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

/*
 * Hilt fragment base that injects C2CDispatchDetailsFragment on attach.
 */
public abstract class Hilt_C2CDispatchDetailsFragment<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built lazily under componentLock; it is volatile so the unlocked first check in
     * componentManager() sees a fully published instance.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before the injection call, so the second attach callback does not inject again.
     */
    public boolean injected = false;
    public boolean getContextFixDisabled;

    public Hilt_C2CDispatchDetailsFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to this same activity; reattaching to a
        // different one fails the checkState instead of reusing a component built for the first
        // context.
        ContextWrapper current = contextWrapper;
        Preconditions.checkState(
                current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    /**
     * Creates the wrapper and reads the getContext fix flag once, both from the base context;
     * later calls keep the first values.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the base context is null (before attach or after detach) and the fix is enabled,
        // null is returned rather than the cached wrapper; with the fix disabled, the wrapper is
        // returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from both creating it.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((C2CDispatchDetailsFragment_GeneratedInjector) generatedComponent())
                    .injectC2CDispatchDetailsFragment(
                            (C2CDispatchDetailsFragment) UnsafeCasts.unsafeCast(this)
                    );
        }
    }

    /**
     * Clones the inflater with a context wrapper bound to this fragment, so views inflated through
     * it can reach the fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    /**
     * Wraps the default factory so keys in the Hilt view model key set are built by Hilt, while
     * other view models fall back to the original factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
