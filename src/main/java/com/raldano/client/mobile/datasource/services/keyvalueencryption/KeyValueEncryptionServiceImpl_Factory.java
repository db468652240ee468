/*
 * Supplies KeyValueEncryptionServiceImpl objects to Dagger. The factory stores a Context provider,
 * and on each get() it resolves the provider and passes the Context to newInstance(), which calls
 * the constructor.
 */
package com.raldano.client.mobile.datasource.services.keyvalueencryption;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KeyValueEncryptionServiceImpl_Factory implements Factory<KeyValueEncryptionServiceImpl> {
  public final Provider<Context> contextProvider;

  public KeyValueEncryptionServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueEncryptionServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static KeyValueEncryptionServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new KeyValueEncryptionServiceImpl_Factory(contextProvider);
  }

  public static KeyValueEncryptionServiceImpl newInstance(Context context) {
    return new KeyValueEncryptionServiceImpl(context);
  }
}
