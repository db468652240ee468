/*
 * One factory instance lives in INSTANCE, created at class initialization and shared thereafter.
 */
package instanceholders;

import com.raldano.client.mobile.datasource.repositories.cards.CardsRepositoryMapper_Factory;

public abstract class CardsRepositoryMapperFactorySingleton {
    public static final CardsRepositoryMapper_Factory INSTANCE = new CardsRepositoryMapper_Factory();
}
