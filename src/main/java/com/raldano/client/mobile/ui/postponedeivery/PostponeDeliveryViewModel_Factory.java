/*
 * Builds PostponeDeliveryViewModel from six injected dependencies. The constructor only stores
 * providers, and get asks each one for a value on every call and hands them to newInstance in
 * constructor order. create is a static wrapper around the constructor, and newInstance builds the
 * view model directly from values already in hand.
 */
package com.raldano.client.mobile.ui.postponedeivery;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
public final class PostponeDeliveryViewModel_Factory implements Factory<PostponeDeliveryViewModel> {
   public final Provider<DaysOffRepository> daysOffRepositoryProvider;

   public final Provider<ParcelRepository> parcelRepositoryProvider;

   public final Provider<InAppReviewService> inAppReviewServiceProvider;

   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public final Provider<ClarityService> clarityServiceProvider;

   public final Provider<SavedStateHandle> savedStateHandleProvider;

   /**
    * Nothing is resolved here, so building the factory does not force any dependency into
    * existence until get is called.
    */
   public PostponeDeliveryViewModel_Factory(Provider<DaysOffRepository> daysOffRepositoryProvider,
       Provider<ParcelRepository> parcelRepositoryProvider,
       Provider<InAppReviewService> inAppReviewServiceProvider,
       Provider<CoroutineDispatcher> dispatcherProvider,
       Provider<ClarityService> clarityServiceProvider,
       Provider<SavedStateHandle> savedStateHandleProvider) {
      this.daysOffRepositoryProvider = daysOffRepositoryProvider;
      this.parcelRepositoryProvider = parcelRepositoryProvider;
      this.inAppReviewServiceProvider = inAppReviewServiceProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.clarityServiceProvider = clarityServiceProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
   }

   @Override
   public PostponeDeliveryViewModel get() {
      // Every call queries all six providers again, so unscoped bindings give each new view model
      // fresh instances; argument order must match the constructor.
      return newInstance(daysOffRepositoryProvider.get(), parcelRepositoryProvider.get(), inAppReviewServiceProvider.get(), dispatcherProvider.get(), clarityServiceProvider.get(), savedStateHandleProvider.get());
   }

   public static PostponeDeliveryViewModel_Factory create(
       Provider<DaysOffRepository> daysOffRepositoryProvider,
       Provider<ParcelRepository> parcelRepositoryProvider,
       Provider<InAppReviewService> inAppReviewServiceProvider,
       Provider<CoroutineDispatcher> dispatcherProvider,
       Provider<ClarityService> clarityServiceProvider,
       Provider<SavedStateHandle> savedStateHandleProvider) {
      // Plain wrapper with no caching: each call returns a new factory over the given providers.
      return new PostponeDeliveryViewModel_Factory(daysOffRepositoryProvider, parcelRepositoryProvider, inAppReviewServiceProvider, dispatcherProvider, clarityServiceProvider, savedStateHandleProvider);
   }

   public static PostponeDeliveryViewModel newInstance(DaysOffRepository daysOffRepository,
       ParcelRepository parcelRepository, InAppReviewService inAppReviewService,
       CoroutineDispatcher dispatcher, ClarityService clarityService,
       SavedStateHandle savedStateHandle) {
      // Skips the providers entirely; callers must pass the arguments in this exact order.
      return new PostponeDeliveryViewModel(daysOffRepository, parcelRepository, inAppReviewService, dispatcher, clarityService, savedStateHandle);
   }
}
