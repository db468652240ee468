package com.raldano.client.mobile.datasource.services.shareinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareInfoServiceImpl_Factory implements Factory<ShareInfoServiceImpl> {
  // Each call returns a separate service object.
  @Override
  public ShareInfoServiceImpl get() {
    return newInstance();
  }

  // Returns the one shared factory rather than allocating a new factory on each call.
  public static ShareInfoServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareInfoServiceImpl newInstance() {
    return new ShareInfoServiceImpl();
  }

  // The JVM creates INSTANCE the first time create() touches this holder class, and class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    static final ShareInfoServiceImpl_Factory INSTANCE = new ShareInfoServiceImpl_Factory();
  }
}
