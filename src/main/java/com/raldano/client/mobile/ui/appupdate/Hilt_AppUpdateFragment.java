/*
 * Base class for AppUpdateFragment that ties Hilt injection to the fragment lifecycle. Each
 * onAttach first builds a context wrapper around the host context, then injects the fragment
 * through a lazily created fragment component. The wrapper has to exist before injection runs.
 * getContext, the layout inflater and the default view model factory all route through Hilt.
 */
package com.raldano.client.mobile.ui.appupdate;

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

public abstract class Hilt_AppUpdateFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * The Hilt context wrapper around the host context, created lazily.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper. When true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  public boolean contextWrapperFixDisabled;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so inject runs at most once per instance even if both onAttach
   * overloads run.
   */
  public boolean injected;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @CallSuper
  @Override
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
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to this same activity. Reattaching to another activity fails
    // with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix active, a fragment whose host context is null reports null instead of its old
    // wrapper.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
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
      injected = true;
      ((AppUpdateFragment_GeneratedInjector) this.generatedComponent()).injectAppUpdateFragment(UnsafeCasts.<AppUpdateFragment>unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values come from the host context at the first call, and later calls change neither.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
