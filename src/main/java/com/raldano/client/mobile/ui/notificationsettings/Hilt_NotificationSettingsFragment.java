/*
 * Makes the notification settings fragment injectable. On attach it wraps the host context, builds
 * a component manager for this fragment on first use, and injects the fragment once through
 * NotificationSettingsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views see the fragment's component.
 * getDefaultViewModelProviderFactory sends view model creation through the dependency graph. Both
 * onAttach overloads call ensureContextWrapper before inject, which gives the ordering that the
 * later calls rely on.
 */
package com.raldano.client.mobile.ui.notificationsettings;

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

public abstract class Hilt_NotificationSettingsFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach and kept after that; later calls to ensureContextWrapper reuse it
    * rather than wrapping again.
    */
   public ContextWrapper contextWrapper;
   public boolean fragmentGetContextFixDisabled;
   /**
    * Volatile so that the unlocked null check in componentManager sees a fully built manager when
    * another thread published it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Guards inject so the fragment's fields are filled only once, even though both onAttach
    * overloads call it.
    */
   public boolean injected;

   public Hilt_NotificationSettingsFragment() {
      this.fragmentGetContextFixDisabled = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // After detach the base context is null, so null is returned. The exception is when the flag
      // read at attach disables this behaviour; then the wrapper from the earlier attach is
      // returned.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((NotificationSettingsFragment_GeneratedInjector)this.generatedComponent()).injectNotificationSettingsFragment((NotificationSettingsFragment)UnsafeCasts.<NotificationSettingsFragment>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A fragment re-attached to a different activity would keep a wrapper tied to the old one.
      // This check fails when the stored wrapper's activity is not the new activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context makes the views inflated for this fragment
      // resolve dependencies from its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
