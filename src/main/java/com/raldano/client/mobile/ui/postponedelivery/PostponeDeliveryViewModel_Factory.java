/*
 * Creates PostponeDeliveryViewModel instances for Dagger from four providers: a days-off
 * repository, the calendar cell size service, a parcel repository and a coroutine dispatcher.
 * create stores the providers, and get reads one value from each and hands them to newInstance,
 * which calls the constructor in that same order.
 */
package com.raldano.client.mobile.ui.postponedelivery;

import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata marks the dispatcher as the IoDispatcher-qualified binding, so the
 * dispatcher passed in is that one and not an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class PostponeDeliveryViewModel_Factory implements Factory<PostponeDeliveryViewModel> {
  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  /**
   * Typed as the interface, so the ViewModel receives whatever implementation the graph binds to
   * CalendarCellSizeComputationService.
   */
  public final Provider<CalendarCellSizeComputationService> calendarCellSizeComputationServiceProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PostponeDeliveryViewModel_Factory(Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CalendarCellSizeComputationService> calendarCellSizeComputationServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.calendarCellSizeComputationServiceProvider = calendarCellSizeComputationServiceProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PostponeDeliveryViewModel get() {
    // No scope is applied here, so each get builds a new ViewModel and queries all four providers
    // again.
    return newInstance(daysOffRepositoryProvider.get(), calendarCellSizeComputationServiceProvider.get(), parcelRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PostponeDeliveryViewModel_Factory create(
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CalendarCellSizeComputationService> calendarCellSizeComputationServiceProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PostponeDeliveryViewModel_Factory(daysOffRepositoryProvider, calendarCellSizeComputationServiceProvider, parcelRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * newInstance bypasses the providers, so callers that already hold the four dependencies can
   * build the ViewModel directly.
   */
  public static PostponeDeliveryViewModel newInstance(DaysOffRepository daysOffRepository,
      CalendarCellSizeComputationService calendarCellSizeComputationService,
      ParcelRepository parcelRepository, CoroutineDispatcher coroutineDispatcher) {
    return new PostponeDeliveryViewModel(daysOffRepository, calendarCellSizeComputationService, parcelRepository, coroutineDispatcher);
  }
}
