/*
 * Injects the fragment's dependencies through Hilt on its first attach, and routes its context,
 * layout inflater and default ViewModel factory through Hilt's fragment component.
 * componentManager() builds one FragmentComponentManager on first use, and generatedComponent()
 * exposes that manager's component. inject() casts the component to
 * LiveTrackingAnimationCoordinatorFragment_GeneratedInjector to fill the subclass's fields. Both
 * onAttach overloads create the context wrapper before injecting, so the fragment already has its
 * wrapped context when its fields are filled.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link LiveTrackingAnimationCoordinatorFragment} that injects its dependencies on attach.
 */
public abstract class Hilt_LiveTrackingAnimationCoordinatorFragment extends AnimationCoordinatorFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Null until first requested. It is volatile so the double-checked lock in componentManager()
   * hands other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The field is checked once outside the lock and again inside it, so two threads racing here
    // still create only one manager.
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept across attaches. A fragment attached again to a different activity would
    // keep a wrapper tied to the old one, so that case fails here. On the first attach the wrapper
    // is null and the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, and later attaches reuse it. This is why onAttach(Activity)
    // requires the same activity each time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super.getContext() is null and null is returned instead of
    // the cached wrapper. If the fix flag is disabled, the cached wrapper is returned even then.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this method, and a fragment can be attached more than once. The
    // flag makes injection run only once per instance.
    if (!injected) {
      injected = true;
      ((LiveTrackingAnimationCoordinatorFragment_GeneratedInjector) generatedComponent()).injectLiveTrackingAnimationCoordinatorFragment(UnsafeCasts.<LiveTrackingAnimationCoordinatorFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt context wrapper so that views inflated by this fragment
    // can reach the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
