/*
 * Base class for C2CSplitRootFragment that connects it to Hilt, in the same way as the billing
 * fragment's base. When the fragment is attached it creates a context wrapper once and injects
 * once, through a component manager built lazily under a lock. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the default view model factory is swapped for one that can
 * build Hilt view models. The fragment must be attached before inject() runs, because the
 * component is tied to the host activity.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit;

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

public abstract class Hilt_C2CSplitRootFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept afterwards; it is both the context returned by getContext and
   * the reference used to detect an attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Marked volatile so that the double-checked creation in componentManager() publishes a fully
   * built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked and set in inject() so that the two onAttach overloads, which can both run, inject
   * only once.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Runs before the wrapper is created so that the platform context is already set when
    // initContextWrapper reads super.getContext().
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check is the fast path once the manager exists, and the
    // locked check stops two managers from being created.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only if the existing wrapper resolves to the same activity;
    // otherwise the state check fails with the given message rather than keeping a component from
    // the earlier activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    // The wrapper and the fix flag are set together, once, so later calls cannot replace a wrapper
    // that views may already hold.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and unless the fix flag is disabled this returns
    // that null rather than the retained wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform factory is kept as the fallback for view models that Hilt's key set does not
    // list.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast assumes the component implements C2CSplitRootFragment_GeneratedInjector, and this
    // base class can only be used by that fragment.
    if (!injected) {
      injected = true;
      ((C2CSplitRootFragment_GeneratedInjector) generatedComponent()).injectC2CSplitRootFragment(UnsafeCasts.<C2CSplitRootFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets views inflated by this fragment reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public Hilt_C2CSplitRootFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }
}
