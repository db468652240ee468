/*
 * Dagger factory for CampaignDetailsRepositoryImpl, whose only input is a CampaignDetailsDao.
 * get() resolves the DAO through the stored provider and passes it to newInstance. A new
 * repository object is created on each get() call.
 */
package com.raldano.client.mobile.datasource.repositories.campaign;

import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignDetailsRepositoryImpl_Factory implements Factory<CampaignDetailsRepositoryImpl> {
  public final Provider<CampaignDetailsDao> daoProvider;

  public CampaignDetailsRepositoryImpl_Factory(Provider<CampaignDetailsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CampaignDetailsRepositoryImpl get() {
    // The DAO is looked up per call, so the factory itself can be created before any DAO is built.
    return newInstance(daoProvider.get());
  }

  public static CampaignDetailsRepositoryImpl_Factory create(
      Provider<CampaignDetailsDao> daoProvider) {
    return new CampaignDetailsRepositoryImpl_Factory(daoProvider);
  }

  public static CampaignDetailsRepositoryImpl newInstance(CampaignDetailsDao dao) {
    return new CampaignDetailsRepositoryImpl(dao);
  }
}
