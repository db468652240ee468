/*
 * Base class for AddressesFragment that injects it through Hilt when it attaches. Both onAttach
 * overloads first wrap the host context, then call inject(), which runs once and casts the lazily
 * created fragment component to AddressesFragment_GeneratedInjector to fill the fields.
 * getContext, the layout inflater and the default view model factory all go through the same
 * component manager, so views and view models see this fragment's component.
 */
package com.raldano.client.mobile.ui.addresses;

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

public abstract class Hilt_AddressesFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; onAttach(Activity) compares its activity
   * against a later one.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are set at most once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to the same activity passes; a different activity throws IllegalStateException,
    // since the kept wrapper still points at the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  // Returns the Hilt context wrapper, or null when detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Builds the wrapper if no onAttach has done so yet, so callers never get a null wrapper while
    // attached.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered in Hilt's map, such as
    // AddressesViewModel, are built by Hilt and other view models fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so later calls change neither the wrapper nor the
      // flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call that re-enters inject() during injection does not inject a
      // second time.
      injected = true;
      ((AddressesFragment_GeneratedInjector) this.generatedComponent()).injectAddressesFragment(UnsafeCasts.<AddressesFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentManagerLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt context wrapper lets views inflated for this fragment reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
