/*
 * Connects BrowserFragment to Hilt: on attach it wraps the host context and injects the fragment
 * once through the fragment component. The component manager is created lazily and then shared.
 * The context wrapper, the layout inflater and the default view model factory all route through
 * it, so views and view models see the fragment's bindings. Both onAttach overloads call
 * ensureContextWrapper before inject.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;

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

public abstract class Hilt_BrowserFragment extends BaseComposeHostBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean isGetContextFixDisabled = false;

  /**
   * Read without a lock first; volatile makes the double-checked creation in componentManager()
   * publish a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean isInjected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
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

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only to the same activity; a different one means the fragment
    // outlived its host, and the check fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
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
    // Without a parent context this returns null, unless the fix flag is set, in which case it
    // falls through and returns whatever wrapper ensureContextWrapper leaves.
    if (super.getContext() == null && !isGetContextFixDisabled) {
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
    if (!isInjected) {
      // The flag is set before injecting, so when both onAttach overloads run for one attach,
      // injection happens only once.
      isInjected = true;
      ((BrowserFragment_GeneratedInjector) generatedComponent()).injectBrowserFragment(UnsafeCasts.<BrowserFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls back into this method;
      // the fix flag is read once, together with the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
