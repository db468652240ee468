/*
 * Builds DetailsScheduleViewModel instances for the dependency graph. get() resolves the parcel
 * repository, the schedule calculator service and the I/O coroutine dispatcher from their
 * providers. It hands them to newInstance, which calls the view-model constructor in that fixed
 * order. The qualifier metadata records that the dispatcher comes from the binding qualified with
 * IoDispatcher.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DetailsScheduleViewModel_Factory implements Factory<DetailsScheduleViewModel> {
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider;

  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier, not any unqualified
   * CoroutineDispatcher binding.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DetailsScheduleViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.scheduleModelCalculatorServiceProvider = scheduleModelCalculatorServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DetailsScheduleViewModel get() {
    // Each call resolves all three providers again and returns a new view model; the factory keeps
    // no instance of its own.
    return newInstance(parcelRepositoryProvider.get(), scheduleModelCalculatorServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static DetailsScheduleViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DetailsScheduleViewModel_Factory(parcelRepositoryProvider, scheduleModelCalculatorServiceProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the DetailsScheduleViewModel constructor, so changing that
   * constructor means changing this call and get() together.
   */
  public static DetailsScheduleViewModel newInstance(ParcelRepository parcelRepository,
      ScheduleModelCalculatorService scheduleModelCalculatorService,
      CoroutineDispatcher ioDispatcher) {
    return new DetailsScheduleViewModel(parcelRepository, scheduleModelCalculatorService, ioDispatcher);
  }
}
