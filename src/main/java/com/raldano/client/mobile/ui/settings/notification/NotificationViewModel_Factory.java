/*
 * Builds NotificationViewModel instances for Dagger. Each get call reads a SettingsRepository from
 * the stored provider and passes it to the view model's constructor.
 */
package com.raldano.client.mobile.ui.settings.notification;

import com.raldano.client.mobile.datasource.repositories.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // A new view model is made on every call, and nothing is cached, so any reuse depends on the
    // caller.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationViewModel_Factory(settingsRepositoryProvider);
  }

  /**
   * Static path that builds a view model straight from a ready repository; get also routes through
   * it.
   */
  public static NotificationViewModel newInstance(SettingsRepository settingsRepository) {
    return new NotificationViewModel(settingsRepository);
  }
}
