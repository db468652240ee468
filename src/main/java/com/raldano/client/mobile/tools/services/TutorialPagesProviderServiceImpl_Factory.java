/*
 * Lets Dagger obtain TutorialPagesProviderServiceImpl; its constructor takes no arguments, so one
 * factory held in InstanceHolder is shared and each get call constructs a new provider service.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialPagesProviderServiceImpl_Factory implements Factory<TutorialPagesProviderServiceImpl> {
  @Override
  public TutorialPagesProviderServiceImpl get() {
    return newInstance();
  }

  public static TutorialPagesProviderServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static TutorialPagesProviderServiceImpl newInstance() {
    return new TutorialPagesProviderServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens only on the first create call.
     */
    static final TutorialPagesProviderServiceImpl_Factory INSTANCE = new TutorialPagesProviderServiceImpl_Factory();
  }
}
