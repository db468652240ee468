/*
 * Supplies IbanValidationServiceImpl objects to Dagger from a single, lazily created factory. The
 * factory keeps no state, so get() simply forwards to newInstance().
 */
package com.raldano.client.mobile.datasource.services.ibanvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IbanValidationServiceImpl_Factory implements Factory<IbanValidationServiceImpl> {
  @Override
  public IbanValidationServiceImpl get() {
    return newInstance();
  }

  public static IbanValidationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IbanValidationServiceImpl newInstance() {
    // Builds a new object on every call. Nothing here caches it, so any reuse must come from the
    // caller.
    return new IbanValidationServiceImpl();
  }

  private static final class InstanceHolder {
    static final IbanValidationServiceImpl_Factory INSTANCE = new IbanValidationServiceImpl_Factory();
  }
}
