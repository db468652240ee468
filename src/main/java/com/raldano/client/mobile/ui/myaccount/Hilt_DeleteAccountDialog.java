/*
 * Base class for DeleteAccountDialog that connects the bottom sheet to Hilt's fragment component.
 * On attach it wraps the host context and then injects the dialog's fields once through
 * DeleteAccountDialog_GeneratedInjector. The component manager is created lazily and then shared
 * by generatedComponent, the context wrapper, the layout inflater and the ViewModel factory, so
 * all of them resolve dependencies from the same fragment component.
 */
package com.raldano.client.mobile.ui.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.ui.base.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_DeleteAccountDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableFragmentGetContextFix;

  /**
   * Declared volatile so that the double-checked locking in componentManager publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeleteAccountDialog(Function3 bindingInflater) {
    super(bindingInflater);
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

  @Override
  public Context getContext() {
    // When the parent context is null, this returns null unless the fix flag was read as disabled.
    // That flag is set only in initializeComponentContext, so before the first attach it is false
    // and this branch returns null.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Runs only while no wrapper exists, so later attaches keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must be to the same activity the existing wrapper holds. If it is not,
    // checkState throws.
    if (contextWrapper != null) {
      Preconditions.checkState(FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag limits field injection to one run per
    // instance.
    if (!injected) {
      injected = true;
      ((DeleteAccountDialog_GeneratedInjector) generatedComponent()).injectDeleteAccountDialog(UnsafeCasts.<DeleteAccountDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels registered with Hilt come from the component,
    // and others still come from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
