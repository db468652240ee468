/*
 * Base class that wires a dispatch-details fragment into its dependency component. Attaching
 * builds a context wrapper once and then injects the fragment through a lazily created component
 * manager. getContext returns that wrapper, and onGetLayoutInflater clones the inflater with a
 * fresh wrapper, so inflated views and context lookups see the fragment's component. The
 * view-model factory is wrapped by the same library.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_C2CSplitDispatchDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from the attach context at the moment the wrapper is built. getContext uses it to decide
   * whether a detached fragment returns null or the old wrapper.
   */
  public boolean contextFragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Used only by componentManager, so that a single manager is created even with concurrent
   * callers.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_C2CSplitDispatchDetailsFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper is built before injection. Because of the injected flag, the repeat from the
    // Activity overload does nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock for speed, and again under the lock so that two racing threads
    // do not both create a manager.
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
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails only when a wrapper already exists and belongs to a different activity than the one
    // now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // While detached, return null unless the get-context fix is disabled; otherwise return the
    // Hilt context wrapper
    if (super.getContext() == null && !contextFragmentGetContextFixDisabled) {
      // For example, after detach with the fix enabled, super.getContext() is null, so this
      // returns null instead of the stale wrapper.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a later attach will not retry injection even if this
      // call throws.
      injected = true;
      ((C2CSplitDispatchDetailsFragment_GeneratedInjector) generatedComponent()).injectC2CSplitDispatchDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated by the fragment can reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
