/*
 * Adds Hilt field injection to a BaseFragment that shows a PDF file. On attach it wraps the host
 * context once, builds one FragmentComponentManager on first use under a lock, and injects the
 * PdfFileViewerFragment subclass a single time through PdfFileViewerFragment_GeneratedInjector.
 * getContext, the layout inflater and the default view-model factory all go through that same
 * component, so views and view models can reach its bindings.
 */
package com.raldano.client.mobile.ui.common.file;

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

public abstract class Hilt_PdfFileViewerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
 /**
  * Created from the host context on first attach and never replaced; onAttach(Activity) compares
  * its activity with any later host.
  */
 public ContextWrapper contextWrapper;
 /**
  * Read at the same moment the wrapper is built; when true, getContext keeps handing out the
  * wrapper even after the fragment loses its host.
  */
 public boolean getContextFixDisabled;
 /**
  * Declared volatile so the unlocked first null check in componentManager sees a fully built
  * instance.
  */
 public volatile FragmentComponentManager componentManager;
 public final Object componentManagerLock = new Object();
 /**
  * Both onAttach overloads call inject, so this flag limits injection to one run per instance.
  */
 public boolean injected = false;

 /**
  * The Function3 is handed unchanged to BaseFragment.
  */
 public Hilt_PdfFileViewerFragment(Function3 function) {
  super(function);
 }

 @Override
 @CallSuper
 @MainThread
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper contextWrapper = this.contextWrapper;
  // Fails when a wrapper already exists and belongs to another activity, which happens if the
  // instance is retained and reattached to a new host.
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
   // The flag is set before the injector call, so a repeated call skips injection even if that
   // call throws.
   this.injected = true;
   ((PdfFileViewerFragment_GeneratedInjector) generatedComponent()).injectPdfFileViewerFragment((PdfFileViewerFragment) UnsafeCasts.<PdfFileViewerFragment>unsafeCast(this));
  }
 }

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }

 @Override
 public final FragmentComponentManager componentManager() {
  // Double-checked locking: the lock is taken only while the field is still null, and the second
  // check stops two threads from both creating a manager.
  if (this.componentManager == null) {
   synchronized (this.componentManagerLock) {
    if (this.componentManager == null) {
     this.componentManager = createComponentManager();
    }
   }
  }
  return this.componentManager;
 }

 /**
  * Left open for override so a subclass can supply its own manager.
  */
 public FragmentComponentManager createComponentManager() {
  return new FragmentComponentManager(this);
 }

 public final void ensureContextWrapper() {
  if (this.contextWrapper == null) {
   // Runs only once, so later attaches keep the first wrapper.
   this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
   this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 @Override
 public Context getContext() {
  // Returns null while there is no host, unless the fix flag is disabled.
  if (super.getContext() != null || this.getContextFixDisabled) {
   ensureContextWrapper();
   return this.contextWrapper;
  }
  return null;
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle bundle) {
  LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
  // Clones the inflater into a fresh wrapper on every call, so views inflated with it can reach
  // this fragment's component.
  return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Wraps the default factory so that Hilt view models come from the component, and any other view
  // model falls back to the default factory.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }
}
