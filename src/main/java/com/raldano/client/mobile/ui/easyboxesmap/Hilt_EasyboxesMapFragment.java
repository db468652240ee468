/*
 * Base for EasyboxesMapFragment that adds dependency injection to BaseRedirectCysafenFragment.
 * Attaching triggers two steps in order: the host context is wrapped once by ensureContextWrapper,
 * then inject is called. inject fetches the component from a FragmentComponentManager, which is
 * created lazily under a lock, and injects the fragment through
 * EasyboxesMapFragment_GeneratedInjector. Afterwards, getContext returns that wrapper and
 * onGetLayoutInflater supplies a similarly wrapped inflater. Default view model creation is
 * delegated to DefaultViewModelFactories.
 */
package com.raldano.client.mobile.ui.easyboxesmap;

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

import com.raldano.client.mobile.ui.redirect.cysafen.BaseRedirectCysafenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_EasyboxesMapFragment<VB extends ViewBinding> extends BaseRedirectCysafenFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once and never cleared, so a later attach reuses it. For that reason the Activity overload
   * checks that the activity is the same.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a second onAttach overload or a repeated attach does not inject
   * the fragment again.
   */
  public boolean injected = false;

  /**
   * The binder maps an inflater, an optional parent and an attach flag to the view binding VB. It
   * is passed to the base fragment unchanged.
   */
  public Hilt_EasyboxesMapFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
    super(bind);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment is re-attached to another activity, because the component and wrapper
    // were built for the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Private here, so only the onAttach overloads and getContext can create the wrapper. The null
   * check makes later calls do nothing.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*This=*/this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Once the base context is gone the fragment answers null, as a detached fragment would. Only
    // a disabled fix flag keeps the old wrapper visible.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context around the parent inflater, which lets view-level injection
    // reach this fragment's component.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, /*This=*/this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field: a thread that loses the race finds the
    // manager already set and returns it.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EasyboxesMapFragment_GeneratedInjector) this.generatedComponent()).injectEasyboxesMapFragment(UnsafeCasts.<EasyboxesMapFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
