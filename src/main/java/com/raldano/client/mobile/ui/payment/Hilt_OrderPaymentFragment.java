/*
 * Base for OrderPaymentFragment that connects the coordinator fragment to Hilt's fragment
 * component. Both onAttach overloads wrap the host context first and then inject once through
 * OrderPaymentFragment_GeneratedInjector, using the component manager built on first use under
 * componentManagerLock. The same wrapper backs getContext, layout inflation and the default
 * view-model factory, so views and view models created here resolve against this fragment's
 * component.
 */
package com.raldano.client.mobile.ui.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.ui.base.BaseInnerCoordinatorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_OrderPaymentFragment<VB extends ViewBinding> extends BaseInnerCoordinatorFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once and kept for the fragment's life. onAttach(Activity) refuses a second attach
   * whose activity differs from the one inside this wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Starts false in the constructor and flips to true on the first inject call, so later attaches
   * do not inject again.
   */
  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Captured alongside contextWrapper from the host context. It decides whether getContext may
   * return the wrapper after detach.
   */
  public boolean fragmentGetContextFixDisabled;

  public Hilt_OrderPaymentFragment(Function3 inflater) {
    super(inflater);
    injected = false;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes before inject, so the context wrapper exists when injection begins.
    ensureContextWrapper();
    inject();
  }

  // Lazily creates the component manager with double-checked locking.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the ContextWrapper isn't holding on to an old activity
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the context wrapper and reads the getContext fix flag.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext is used here because this class's own getContext would call back into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the host context is gone and the fix is not disabled, this returns null instead of a
    // wrapper over no context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles Hilt view models and delegates any others to the framework
    // default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking the fragment injected before the call keeps the second onAttach overload in one
      // attach from injecting twice.
      injected = true;
      ((OrderPaymentFragment_GeneratedInjector) generatedComponent()).injectOrderPaymentFragment(UnsafeCasts.<OrderPaymentFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper of its own context, so inflated views see this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
