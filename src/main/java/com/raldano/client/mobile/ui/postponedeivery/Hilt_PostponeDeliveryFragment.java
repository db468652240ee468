/*
 * Connects the fragment to Hilt's fragment-scoped dependency graph. On attach it wraps the host
 * context, checks that the fragment was not reattached to a different activity, and injects fields
 * once through the injector interface. componentManager creates one FragmentComponentManager
 * lazily, and generatedComponent and inject both use it. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups and inflated views see this fragment's component, and the
 * default ViewModel factory is wrapped so Hilt view models resolve.
 */
package com.raldano.client.mobile.ui.postponedeivery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.raldano.client.mobile.ui.base.BaseComposeHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostponeDeliveryFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager published by
    * another thread.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public boolean contextFixDisabled;
   public final Object componentManagerLock;
   public boolean injected;

   protected Hilt_PostponeDeliveryFragment() {
      this.contextFixDisabled = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Overridable hook that componentManager calls at most once per instance.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The first check skips the lock once the manager exists, and the second check inside the
      // lock keeps two racing threads from both creating one.
      if (this.cachedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the very same object, because the cached wrapper and component are tied to it.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   public void inject() {
      // Both onAttach overloads call inject, and this flag makes field injection happen only once
      // per instance.
      if (!this.injected) {
         this.injected = true;
         ((PostponeDeliveryFragment_GeneratedInjector)this.generatedComponent()).injectPostponeDeliveryFragment(UnsafeCasts.<PostponeDeliveryFragment>unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      Context result;
      // While the fragment has no base context this returns null, matching the superclass, unless
      // the flag turned that behaviour off; then the cached wrapper is returned.
      if (super.getContext() != null || this.contextFixDisabled) {
         this.ensureContextWrapper();
         result = this.contextWrapper;
      } else {
         result = null;
      }

      return result;
   }

   @NonNull
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext keeps the inflater's settings but gives inflated views a context wrapper
      // bound to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Built once and reused on later attaches, which is why onAttach insists on the same
      // activity; the context-fix flag is read from the same base context at that moment.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @NonNull
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models registered with Hilt are built by it and the
      // rest fall back to the default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
