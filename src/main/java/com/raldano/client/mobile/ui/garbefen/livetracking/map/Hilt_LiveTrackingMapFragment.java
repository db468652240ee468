/*
 * Does for LiveTrackingMapFragment what the other Hilt base does for its fragment, here on top of
 * BaseFragment with a view binding type VB. The fragment's dependencies are injected on its first
 * attach through LiveTrackingMapFragment_GeneratedInjector. One lazily created
 * FragmentComponentManager supplies the component. Context, layout inflater and default ViewModel
 * factory are wrapped so they resolve through Hilt. The binding inflater passed to the constructor
 * goes unchanged to BaseFragment.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

/**
 * Hilt base class for {@link LiveTrackingMapFragment} that injects its dependencies on attach.
 */
public abstract class Hilt_LiveTrackingMapFragment<VB extends ViewBinding> extends BaseFragment<VB> implements
    GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public boolean injected = false;

  /**
   * The Function3 is passed raw to BaseFragment, so its argument and result types are not checked
   * here.
   */
  public Hilt_LiveTrackingMapFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner test stops two racing threads from building two managers.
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
    // A fragment attached again to a different activity would keep a wrapper tied to the old one,
    // so that case fails. On the first attach the wrapper is still null and the check passes.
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

  /**
   * The wrapper is created once and then reused. It must exist before inject(), which is why both
   * onAttach overloads call this method first.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, null is returned unless the fix flag was disabled, in which
    // case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default factory is wrapped so that view models registered in Hilt's
    // view-model map, such as the one bound in LiveTrackingMapViewModel_HiltModules, are created
    // through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag guards against injecting twice, since both onAttach overloads call this method and
    // the fragment can be attached again.
    if (!injected) {
      injected = true;
      ((LiveTrackingMapFragment_GeneratedInjector) generatedComponent()).injectLiveTrackingMapFragment(UnsafeCasts.<LiveTrackingMapFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt wrapper so that views inflated by this fragment can reach
    // its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
