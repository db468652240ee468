/*
 * Adds Hilt injection to a bottom sheet dialog fragment that hosts Compose content for delivery
 * options. Attaching wraps the host context once, creates a FragmentComponentManager on demand
 * under a lock, and injects DeliveryOptionsFragment through its generated injector exactly one
 * time. The context, layout inflater and view-model factory are all tied to that component.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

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

public abstract class Hilt_DeliveryOptionsFragment extends BaseComposeHostBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
 /**
  * Built on first attach and kept afterwards; the activity check in onAttach(Activity) relies on
  * it.
  */
 public ContextWrapper contextWrapper;
 /**
  * When set, getContext returns the kept wrapper even after detach.
  */
 public boolean getContextFixDisabled;
 /**
  * Volatile so a thread that skips the lock still sees a complete manager.
  */
 public volatile FragmentComponentManager componentManager;
 public final Object componentManagerLock = new Object();
 /**
  * Stops a second injection when both attach overloads run.
  */
 public boolean injected = false;

 @Override
 @CallSuper
 @MainThread
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper contextWrapper = this.contextWrapper;
  // Throws if the existing wrapper points to a different activity, which would mean the instance
  // was retained across hosts.
  Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  ensureContextWrapper();
  inject();
 }

 @Override
 @CallSuper
 public void onAttach(Context parentContext) {
  super.onAttach(parentContext);
  ensureContextWrapper();
  inject();
 }

 public void inject() {
  if (!this.injected) {
   // Set first, so a repeated call returns without injecting again.
   this.injected = true;
   ((DeliveryOptionsFragment_GeneratedInjector) generatedComponent()).injectDeliveryOptionsFragment((DeliveryOptionsFragment) UnsafeCasts.<DeliveryOptionsFragment>unsafeCast(this));
  }
 }

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }

 @Override
 public final FragmentComponentManager componentManager() {
  // The unlocked check keeps later calls cheap; the locked recheck ensures only one manager is
  // ever stored.
  if (this.componentManager == null) {
   synchronized (this.componentManagerLock) {
    if (this.componentManager == null) {
     this.componentManager = createComponentManager();
    }
   }
  }
  return this.componentManager;
 }

 public FragmentComponentManager createComponentManager() {
  return new FragmentComponentManager(this);
 }

 public final void ensureContextWrapper() {
  // Later calls keep the original wrapper and flag.
  if (this.contextWrapper == null) {
   this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
   this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 @Override
 public Context getContext() {
  // With no host context and the flag unset, the result is null, as in a plain fragment.
  if (super.getContext() != null || this.getContextFixDisabled) {
   ensureContextWrapper();
   return this.contextWrapper;
  }
  return null;
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle bundle) {
  LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
  // Each call builds a new wrapper around the inflater's context before cloning it.
  return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Hilt view models are served from the component, and others fall back to the superclass
  // factory.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }
}
