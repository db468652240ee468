/*
 * Base class for the payment fragment that attaches it to a Hilt fragment component and injects
 * it. On either onAttach overload it first lets the superclass attach, then wraps the context once
 * and runs injection, which the injected flag limits to once per instance. The component manager
 * is created lazily with double-checked locking. It backs generatedComponent, the layout
 * inflater's context wrapper and the default view model factory.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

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

public abstract class Hilt_ExtendCysafenTimePaymentFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager made
   * on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeat onAttach skips injection, and an injection that throws is
   * not retried.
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

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContextProp = contextWrapper;
    // A second attach is allowed only to the same activity. A different activity fails this check,
    // because the wrapper built for the first one is kept.
    Preconditions.checkState(wrappedContextProp == null || FragmentComponentManager.findActivity(wrappedContextProp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Returns null while detached unless the fix is disabled. In that case the wrapper kept from
    // attach is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ExtendCysafenTimePaymentFragment_GeneratedInjector) generatedComponent()).injectExtendCysafenTimePaymentFragment(UnsafeCasts.<ExtendCysafenTimePaymentFragment>unsafeCast(this));
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so the flag reflects the first attached context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
