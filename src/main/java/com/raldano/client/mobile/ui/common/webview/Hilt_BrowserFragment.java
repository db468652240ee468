/*
 * Base class for BrowserFragment that makes Hilt injection happen when the fragment is attached.
 * Attaching wraps the host context once, builds the fragment component lazily, and runs injection
 * only the first time. getContext and the layout inflater hand out the wrapped context so that
 * lookups made through them reach this fragment's component. The view-model factory is also routed
 * through Hilt's defaults.
 */
package com.raldano.client.mobile.ui.common.webview;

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

public abstract class Hilt_BrowserFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injection starts, so a second attach callback, or a re-entrant call, does
   * not inject twice.
   */
  public boolean injected = false;

  /**
   * Wrapper around the host context, created once by initContext and reused afterwards. Null until
   * the first attach or getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the underlying context has gone.
   */
  public boolean contextFixDisabled;

  /**
   * @param bindingInflater the function that inflates the view binding
   */
  public Hilt_BrowserFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Wraps the attached context so that Hilt can resolve this fragment's component, then injects.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Both onAttach overloads run initContext and inject. Their null and injected guards make
    // whichever one runs second do nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  /**
   * Double-checked locking: the common path skips the lock, and the check inside the lock stops
   * two threads from each creating a manager.
   */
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

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity than its wrapped context is rejected.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // For a first attach, or a re-attach to the same activity, the wrapper and injection are set
    // up only if not already done.
    initContext();
    inject();
  }

  /**
   * Only the first call with a null wrapper captures the context and reads the fix flag. Later
   * calls keep both values even if the host context changes.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment (super context null) normally reports null rather than a stale wrapper.
    // The check is skipped when the fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models are built through Hilt's view-model lookup,
    // with the original factory passed along.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Can only be called after the component can be built, which is why both attach paths call it
   * after initContext.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BrowserFragment_GeneratedInjector) this.generatedComponent()).injectBrowserFragment(UnsafeCasts.<BrowserFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper bound to this fragment, so views inflated for it resolve
    // the same component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
