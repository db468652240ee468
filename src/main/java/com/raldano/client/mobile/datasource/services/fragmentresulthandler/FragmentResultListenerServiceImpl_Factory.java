/*
 * Supplies FragmentResultListenerServiceImpl objects to Dagger. Each get() call delegates to
 * newInstance(), which builds a new object with no dependencies.
 */
package com.raldano.client.mobile.datasource.services.fragmentresulthandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fragmentresult.FragmentResultListenerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentResultListenerServiceImpl_Factory implements Factory<FragmentResultListenerServiceImpl> {
  @Override
  public FragmentResultListenerServiceImpl get() {
    return newInstance();
  }

  public static FragmentResultListenerServiceImpl_Factory create() {
    // Returns whatever factory the static field FragmentResultListenerFactoryHolder.factory holds
    // instead of constructing one here, so all callers of create() share that object.
    return FragmentResultListenerFactoryHolder.factory;
  }

  public static FragmentResultListenerServiceImpl newInstance() {
    return new FragmentResultListenerServiceImpl();
  }
}
