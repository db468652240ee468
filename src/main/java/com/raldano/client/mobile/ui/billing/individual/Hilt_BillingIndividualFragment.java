/*
 * Links BillingIndividualFragment into Hilt. Attaching wraps the host context and injects the
 * fragment a single time through a fragment component that componentManager builds lazily and
 * caches. Overridden getContext and onGetLayoutInflater return wrapped contexts, so anything using
 * them can reach that component. View models are obtained through Hilt's fragment factory placed
 * in front of the superclass default.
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

public abstract class Hilt_BillingIndividualFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and then kept; it serves as the fragment's context and as the
   * reference onAttach(Activity) checks a new activity against.
   */
  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;
  /**
   * volatile lets the first, unlocked null check see a complete manager; the synchronized second
   * check stops two threads from each creating one.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BillingIndividualFragment(Function3 bindingInflater) {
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
    // On the first attach the wrapper is null and the check passes; after that the activity found
    // inside the wrapper must be the one being attached, or checkState fails.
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
   * Both values are filled only while the wrapper is still null, so repeated attaches keep the
   * first wrapper and the flag read with it.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no context this yields null, except when the fix flag is disabled, in
    // which case the previously created wrapper comes back.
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
   * The flag guards against the two onAttach overloads injecting twice. Because it is set before
   * the component call, a failed injection is not attempted again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BillingIndividualFragment_GeneratedInjector) generatedComponent()).injectBillingIndividualFragment(UnsafeCasts.<BillingIndividualFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning around a wrapper of the inflater's own context lets inflated views reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
