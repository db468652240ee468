/*
 * Base class for DetailsAwbActiveFragment that lazily builds a component manager, wraps the
 * fragment's context, and injects the fragment's fields on attach. Attaching calls
 * initContextWrapper and then inject. inject casts the component to
 * DetailsAwbActiveFragment_GeneratedInjector and fills the fields at most once per instance.
 * getContext returns the same wrapper, and onGetLayoutInflater clones the inflater with a wrapper
 * tied to this fragment. The constructor only passes the binding inflater on to BaseFragment.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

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

public abstract class Hilt_DetailsAwbActiveFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

   /**
    * Volatile so that a thread reading it outside the lock sees a fully built manager once another
    * thread has stored it.
    */
   public volatile FragmentComponentManager componentManagerInstance;

   public Hilt_DetailsAwbActiveFragment(Function3 bindingInflater) {
      super(bindingInflater);
   }

   /**
    * Uses double-checked locking. The unlocked check skips the lock once the manager exists. The
    * check inside the lock stops two threads that both passed the first check from each building a
    * manager.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (componentManagerInstance == null) {
         synchronized (componentManagerLock) {
            if (componentManagerInstance == null) {
               componentManagerInstance = createComponentManager();
            }
         }
      }
      return componentManagerInstance;
   }

   /**
    * Creates a new component manager each time when called. Subclasses can override this method to
    * provide custom component manager.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Both attach overloads set up the wrapper and inject. Thanks to the injected flag and the null
    * check in initContextWrapper, a second call during the same attach changes nothing.
    */
   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      inject();
   }

   public ContextWrapper contextWrapper;

   public boolean contextFixDisabled;

   /**
    * Builds the wrapper only while none exists. The fix flag is read from the same context at that
    * moment and then kept for the life of the fragment.
    */
   public final void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Rejects attaching to a different activity. The check passes only if no wrapper exists yet or
    * the existing wrapper resolves to this very activity.
    */
   @CallSuper
   @Override
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different "
            + "Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clone the inflater so that views are inflated with a context wrapper bound to this fragment.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   /**
    * Returns null while the fragment has no host context, unless the context fix is disabled. In
    * that case the call falls through, builds the wrapper if none exists, and returns the stored
    * wrapper.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   /**
    * The flag is set before injecting, so a reentrant call during injection does nothing. The cast
    * assumes this object is a DetailsAwbActiveFragment.
    */
   public void inject() {
      if (!injected) {
         injected = true;
         ((DetailsAwbActiveFragment_GeneratedInjector) generatedComponent())
               .injectDetailsAwbActiveFragment((DetailsAwbActiveFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * Wraps the default factory so that view models with Hilt bindings, such as
    * DetailsAwbActiveViewModel, are built through their bound factories, with the default factory
    * passed along for the rest.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Field initializers run at construction, so the lock exists before componentManager can be
    * called even though it is declared below it.
    */
   public final Object componentManagerLock = new Object();

   /**
    * Never reset once set, so a fragment instance is injected only once even across repeated
    * attaches.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }
}
