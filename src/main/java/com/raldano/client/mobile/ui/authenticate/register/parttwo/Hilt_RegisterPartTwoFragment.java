/*
 * Hilt base class for RegisterPartTwoFragment: on attach it wraps the host context in a
 * component-aware wrapper and injects the fragment's fields once. The component manager is created
 * lazily under a lock and serves as the source of the fragment component used for injection.
 * getContext returns the wrapper, the default view model factory is routed through Hilt, and the
 * layout inflater is cloned onto a wrapper. Together these let views, view models and fields in
 * the fragment resolve dependencies from the same fragment component.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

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

public abstract class Hilt_RegisterPartTwoFragment extends BaseComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fragment's fields are filled at most once per instance.
   */
  public boolean injected = false;

  /**
   * Component-aware wrapper around the host context; null until the first attach or getContext
   * call creates it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after detach instead of null.
   */
  public boolean disableGetContextFix = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // First attach passes because componentContext is still null; a later attach must resolve to
    // the same activity, so a fragment kept across a host change fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before injection and then reused by getContext.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run during one attach, which is why initializeComponentContext
    // and inject each guard against repeat work.
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    // Created once and reused, so every later getContext returns the same wrapper object.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The fragment component is cast to the injector interface, whose single method fills this
      // fragment's members.
      RegisterPartTwoFragment_GeneratedInjector injector = ((RegisterPartTwoFragment_GeneratedInjector) generatedComponent());
      injector.injectRegisterPartTwoFragment(UnsafeCasts.<RegisterPartTwoFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
    // second check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // While detached the framework context is null, so null is returned unless the fix was
    // disabled, in which case the stale wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so view models bound through Hilt can be built for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so views inflated for this fragment see the component
    // context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
