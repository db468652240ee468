/*
 * Base class that hooks BillingAddBusinessFragment into Hilt's fragment component. When the
 * fragment is attached, it wraps the context, then injects the fragment once through
 * BillingAddBusinessFragment_GeneratedInjector, using a component manager that is created lazily.
 * getContext and the layout inflater hand out the wrapped context, and the default ViewModel
 * factory is routed through Hilt so that injected view models can be built.
 */
package com.raldano.client.mobile.ui.billing.business;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_BillingAddBusinessFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager() sees a fully built
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice. The framework's onAttach(Context) can also call
   * onAttach(Activity), so both overrides may run during one attach.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public Hilt_BillingAddBusinessFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection comes after the wrapper is set, so the component is built while a context is
    // available.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is created only once and never replaced. A second attach to a different activity
    // would leave a stale context, so that case fails here instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // The flag is read when the wrapper is created and is not read again afterwards.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, matching the framework. When the fix is
    // disabled, the earlier wrapper is returned even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt, such as those in the key
    // set, are built with their dependencies; other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment = */ this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((BillingAddBusinessFragment_GeneratedInjector) generatedComponent()).injectBillingAddBusinessFragment(UnsafeCasts.<BillingAddBusinessFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated for this fragment reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }
}
