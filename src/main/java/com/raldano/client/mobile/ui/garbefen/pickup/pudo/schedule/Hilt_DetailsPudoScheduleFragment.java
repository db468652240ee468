/*
 * Base for DetailsPudoScheduleFragment that ties it to Hilt. On attach it wraps the host context,
 * then asks the fragment component to fill the fragment's fields. The component manager is created
 * lazily and only once under a lock, and the injected flag limits inject() to one pass per
 * instance. getContext, the layout inflater and the default view-model factory are routed through
 * Hilt, so inflated views and view models reach the fragment-scoped component.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.raldano.client.mobile.ui.base.BaseComposeHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailsPudoScheduleFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in initContextWrapper and then reused; it wraps the host context so lookups made
   * through it reach this fragment's component.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context on the first wrap. While false, getContext returns null when the
   * fragment is detached rather than the old wrapper.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * volatile, so the unlocked read in componentManager() sees a fully built manager from any
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so a second onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: super.onAttach sets super.getContext(), which initContextWrapper needs, and
    // the wrapper exists before injection runs.
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager is set, and the
    // inner check stops two threads from each creating a manager.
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
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Holds when no wrapper exists yet or the wrapper's activity is the one now attaching.
    // Attaching to a different activity makes checkState throw with the message below.
    boolean error = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(error,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null. With the flag false this returns null;
    // with it true the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Both the wrapper and the flag are captured only on the first call; later attaches keep
      // those first values.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject() does nothing. The cast relies on the
      // component implementing DetailsPudoScheduleFragment_GeneratedInjector.
      injected = true;
      ((DetailsPudoScheduleFragment_GeneratedInjector) generatedComponent()).injectDetailsPudoScheduleFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built by the component, with the platform
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated by this fragment can
    // reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
