/*
 * Links BillingAddIndividualFragment into Hilt. On attach it wraps the host context and then
 * injects the fragment once through the fragment component, which componentManager creates lazily
 * and caches. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and views
 * made from the fragment can reach that component. getDefaultViewModelProviderFactory routes view
 * model creation through Hilt's fragment factory.
 */
package com.raldano.client.mobile.ui.billing.individual;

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

public abstract class Hilt_BillingAddIndividualFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper and kept afterwards; onAttach(Activity) compares it with the
   * incoming activity to catch attachment to a different host.
   */
  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;
  /**
   * Double checked locking: volatile makes the unlocked read see a fully built manager, and the
   * lock ensures only one is created when two threads race.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BillingAddIndividualFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, when no wrapper exists yet, or when the stored wrapper
    // leads back to this same activity; any other activity makes checkState fail with the given
    // message.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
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
   * The fix flag is read only together with the first wrapper, so later calls change neither
   * value.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix flag is disabled; then the existing wrapper
    // is still returned after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Both onAttach overloads call this, so the flag keeps injection to a single run. It is set
   * before the component call, so an injection that throws is not retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BillingAddIndividualFragment_GeneratedInjector) generatedComponent()).injectBillingAddIndividualFragment(UnsafeCasts.<BillingAddIndividualFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own context, so views it inflates can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate that Hilt's fragment factory
    // wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
