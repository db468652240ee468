/*
 * Connects C2CSummaryFragment to Hilt's fragment component on top of BaseFragment. Attaching wraps
 * the host context and runs field injection once through C2CSummaryFragment_GeneratedInjector.
 * Later, getContext and onGetLayoutInflater expose that wrapped context, and the default view
 * model factory is swapped so Hilt view models can be built. The component manager is created
 * lazily and reused.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary;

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
 * Hilt fragment base that injects C2CSummaryFragment on attach.
 */
public abstract class Hilt_C2CSummaryFragment<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Assigned at most once under componentLock; volatile makes the unlocked null check in
     * componentManager() safe to read.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Flipped before the injection call, so the second of the two attach callbacks skips
     * injection.
     */
    public boolean injected = false;
    public boolean getContextFixDisabled;

    public Hilt_C2CSummaryFragment(Function3 bindingInflater) {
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
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState throws rather than keeping fields injected for the old context.
        ContextWrapper current = contextWrapper;
        Preconditions.checkState(
                current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    /**
     * Runs only while no wrapper exists; the wrapper and the fix flag are both taken from the base
     * context at that moment and kept afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a null base context yields null instead of the cached wrapper;
        // with it disabled, the wrapper is returned even then.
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

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on the common path, and the second, under the lock, stops
        // concurrent callers from creating two managers.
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
            ((C2CSummaryFragment_GeneratedInjector) generatedComponent())
                    .injectC2CSummaryFragment(
                            (C2CSummaryFragment) UnsafeCasts.unsafeCast(this)
                    );
        }
    }

    /**
     * Clones the inflater in a context wrapper tied to this fragment, so inflated views can reach
     * the fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    /**
     * Wraps the default factory so view models in the Hilt key set are built by Hilt, with all
     * others delegated to the original factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
