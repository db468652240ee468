/*
 * Base class for CountySelectionFragment that connects the fragment to Hilt on attach. Either
 * onAttach overload wraps the host context and then injects the fragment's members once through
 * the fragment component. componentManager builds that component lazily under a double-checked
 * lock. getContext and onGetLayoutInflater expose context wrappers bound to this fragment, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's factory.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection;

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

public abstract class Hilt_CountySelectionFragment extends BaseComposeHostBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context on the first initContextWrapper call and kept afterward;
   * onAttach(Activity) compares later attachments with its activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper; when true, getContext keeps returning the wrapper after the
   * base context becomes null.
   */
  public boolean disableContextWrapper = false;

  /**
   * Volatile so the unlocked null check in componentManager observes a fully constructed manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits inject to one run even if both onAttach overloads fire for the same attachment.
   */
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
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails on attachment to another activity, since the wrapper and component already belong to
    // the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // With no base context and the flag off, returns null like an ordinary fragment instead of a
    // stale wrapper.
    if (super.getContext() == null && !disableContextWrapper) {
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
    if (!injected) {
      injected = true;
      ((CountySelectionFragment_GeneratedInjector) generatedComponent()).injectCountySelectionFragment(UnsafeCasts.<CountySelectionFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment receive the fragment-bound context
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call sets both values; later calls leave them unchanged even if the base
      // context differs.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
