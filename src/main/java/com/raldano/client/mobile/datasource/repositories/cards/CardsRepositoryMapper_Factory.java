/*
 * Dagger factory for CardsRepositoryMapper, which takes no dependencies. get() delegates to
 * newInstance, so each call builds a new mapper.
 */
package com.raldano.client.mobile.datasource.repositories.cards;

import instanceholders.CardsRepositoryMapperFactorySingleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsRepositoryMapper_Factory implements Factory<CardsRepositoryMapper> {
  @Override
  public CardsRepositoryMapper get() {
    return newInstance();
  }

  public static CardsRepositoryMapper_Factory create() {
    // The factory holds no state, so create() can return the one instance held by
    // CardsRepositoryMapperFactorySingleton instead of allocating a new factory.
    return CardsRepositoryMapperFactorySingleton.INSTANCE;
  }

  public static CardsRepositoryMapper newInstance() {
    return new CardsRepositoryMapper();
  }
}
