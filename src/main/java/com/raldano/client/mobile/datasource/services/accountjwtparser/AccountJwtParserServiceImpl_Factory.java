/*
 * Supplies AccountJwtParserServiceImpl, which has no dependencies, through one shared factory; get
 * always calls the no-argument constructor, so each call returns a new parser service.
 */
package com.raldano.client.mobile.datasource.services.accountjwtparser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountJwtParserServiceImpl_Factory implements Factory<AccountJwtParserServiceImpl> {
  @Override
  public AccountJwtParserServiceImpl get() {
    return newInstance();
  }

  public static AccountJwtParserServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountJwtParserServiceImpl newInstance() {
    return new AccountJwtParserServiceImpl();
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final AccountJwtParserServiceImpl_Factory INSTANCE = new AccountJwtParserServiceImpl_Factory();
  }
}
