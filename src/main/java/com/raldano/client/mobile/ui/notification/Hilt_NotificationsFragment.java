/*
 * Connects NotificationsFragment to Hilt. Both onAttach overloads call the superclass first, build
 * a ContextWrapper around the host context bound to this fragment, then inject the fragment's
 * fields once through its fragment component. That component comes from a manager created on first
 * use under componentManagerLock. getContext() and onGetLayoutInflater() expose the wrapped
 * context, and view models are created through Hilt's fragment factory.
 */
package com.raldano.client.mobile.ui.notification;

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

public abstract class Hilt_NotificationsFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path; volatile makes the manager written under the lock
   * visible there.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injection starts, so any later or nested inject() call returns without
   * injecting again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Must precede initializeComponentContext(), which reads super.getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Skipped once a wrapper exists; the flag is taken from the host context the wrapper was
      // built from.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached host, only hand out the wrapped context when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated here go through this
    // fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
