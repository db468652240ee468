/*
 * Creates NotificationSettingsViewModel from five dependency providers: the settings and email
 * consent repositories, the locale provider and localized resource services, and an IO coroutine
 * dispatcher. create only stores the providers. get pulls one value from each provider in
 * constructor order and passes them to newInstance, which calls the view model constructor.
 */
package com.raldano.client.mobile.ui.notificationsettings;

import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository;
import com.raldano.client.mobile.datasource.repositories.SettingsRepository;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier listed here marks the dispatcher dependency as the one bound under IoDispatcher,
 * rather than just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
   /**
    * These providers are raw and are cast to concrete types in get, so a provider bound to the
    * wrong type fails there with a ClassCastException.
    */
   public final Provider settingsRepositoryProvider;
   public final Provider localeProviderServiceProvider;
   public final Provider emailConsentRepositoryProvider;
   public final Provider localizedResourceServiceProvider;
   public final Provider ioDispatcherProvider;

   public NotificationSettingsViewModel_Factory(Provider settingsRepositoryProvider, Provider localeProviderServiceProvider, Provider emailConsentRepositoryProvider, Provider localizedResourceServiceProvider, Provider ioDispatcherProvider) {
      this.settingsRepositoryProvider = settingsRepositoryProvider;
      this.localeProviderServiceProvider = localeProviderServiceProvider;
      this.emailConsentRepositoryProvider = emailConsentRepositoryProvider;
      this.localizedResourceServiceProvider = localizedResourceServiceProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   /**
    * Builds a new view model on every call. Whether its dependencies are shared depends on how
    * each provider is scoped.
    */
   @Override
   public NotificationSettingsViewModel get() {
      return newInstance((SettingsRepository)this.settingsRepositoryProvider.get(), (LocaleProviderService)this.localeProviderServiceProvider.get(), (EmailConsentRepository)this.emailConsentRepositoryProvider.get(), (LocalizedResourceService)this.localizedResourceServiceProvider.get(), (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }

   /**
    * Only wraps the providers; none of them is queried until get runs.
    */
   public static NotificationSettingsViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider, Provider<LocaleProviderService> localeProviderServiceProvider, Provider<EmailConsentRepository> emailConsentRepositoryProvider, Provider<LocalizedResourceService> localizedResourceServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      return new NotificationSettingsViewModel_Factory(settingsRepositoryProvider, localeProviderServiceProvider, emailConsentRepositoryProvider, localizedResourceServiceProvider, ioDispatcherProvider);
   }

   /**
    * Static, so a caller that already holds the dependencies can build the view model without a
    * factory instance.
    */
   public static NotificationSettingsViewModel newInstance(SettingsRepository settingsRepository, LocaleProviderService localeProviderService, EmailConsentRepository emailConsentRepository, LocalizedResourceService localizedResourceService, CoroutineDispatcher ioDispatcher) {
      return new NotificationSettingsViewModel(settingsRepository, localeProviderService, emailConsentRepository, localizedResourceService, ioDispatcher);
   }
}
