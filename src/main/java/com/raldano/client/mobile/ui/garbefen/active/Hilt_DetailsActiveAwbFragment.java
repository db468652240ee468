/*
 * Base fragment that connects DetailsActiveAwbFragment to Hilt: on attach it wraps the host
 * context, then asks its lazily created FragmentComponentManager for the component and injects the
 * fragment once. getContext() and the layout inflater both hand out the component-aware context
 * wrapper in place of the raw context, and the default view model factory is wrapped by Hilt's
 * fragment factory. Both onAttach overloads run ensureContextWrapper() before inject(), and that
 * wrapper is also what getContext() returns.
 */
package com.raldano.client.mobile.ui.garbefen.active;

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

public abstract class Hilt_DetailsActiveAwbFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the first, unsynchronised check see only
        // a fully built manager, and the lock makes sure just one manager is created when two
        // threads race here.
        if (this.fragmentComponentManager == null) synchronized (this.componentManagerLock) {
            if (this.fragmentComponentManager == null) this.fragmentComponentManager = createComponentManager();
        }
        return this.fragmentComponentManager;
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A non-null wrapper means the fragment was attached before; attaching it again under a
        // different activity fails this check and throws with the message shown.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper)==activity),"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled = false;

    public Context getContext() {
        // Before attach or after the base context is gone this returns null, unless the context
        // fix is disabled, in which case the existing wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so when both onAttach overloads run for the
        // same attach, the fragment is injected only once.
        if (!this.injected) {
            this.injected = true;
            ((DetailsActiveAwbFragment_GeneratedInjector) generatedComponent()).injectDetailsActiveAwbFragment(UnsafeCasts.<DetailsActiveAwbFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once and then reused; the fix flag is read at the same moment
            // from the same base context, so the two always match.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware wrapper so that views inflated for this
        // fragment see the fragment's context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
