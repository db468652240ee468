/*
 * Hilt base for BillingBusinessDialogFragment that injects it when it is attached and hands out a
 * context wrapper bound to its component. Both onAttach overloads build the wrapper and call
 * inject, and the injected flag makes the second call do nothing. The component manager is created
 * lazily under a lock and shared by generatedComponent, inject and the wrapper.
 */
package com.raldano.client.mobile.ui.billing.business;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillingBusinessDialogFragment extends BaseComposeHostBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Volatile so the double-checked locking in componentManager sees a fully built manager without
   * taking the lock on later calls.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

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

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is reattached to a different activity while it still holds an old
    // wrapper, since the injected dependencies would belong to the old activity.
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
    // When the fragment has no context, this returns null unless the fix flag is disabled; with
    // the flag disabled, an earlier wrapper is returned even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated or reentrant call skips injection rather
    // than running it twice.
    if (!injected) {
      injected = true;
      ((BillingBusinessDialogFragment_GeneratedInjector) generatedComponent()).injectBillingBusinessDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see the wrapper context and so can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
