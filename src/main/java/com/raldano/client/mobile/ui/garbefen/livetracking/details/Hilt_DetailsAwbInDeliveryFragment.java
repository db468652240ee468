/*
 * Base class that attaches Hilt injection to DetailsAwbInDeliveryFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment once through a
 * FragmentComponentManager that is created lazily under a lock. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory hand out wrapped versions, so views and view models
 * created from this fragment resolve through the same component.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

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

public abstract class Hilt_DetailsAwbInDeliveryFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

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
    // Double-checked locking; the field is volatile, so a manager published by one thread is fully
    // visible to another.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if the fragment is re-attached to a different activity, since it would otherwise
    // keep the wrapper and injections from the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // After the host context is gone this returns null, as a plain fragment does. If the context
    // fix is disabled, it falls through and returns the existing wrapper instead.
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
    // The flag makes repeated attaches, through either onAttach overload, inject only once.
    if (!injected) {
      injected = true;
      ((DetailsAwbInDeliveryFragment_GeneratedInjector) generatedComponent()).injectDetailsAwbInDeliveryFragment(UnsafeCasts.<DetailsAwbInDeliveryFragment>unsafeCast(this));
    }
  }

  public final void initContextWrapper() {
    // Set only once, so later attaches keep the first wrapper and the flag read at that time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
