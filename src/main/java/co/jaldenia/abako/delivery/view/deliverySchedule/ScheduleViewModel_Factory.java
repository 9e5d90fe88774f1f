/*
 * Builds ScheduleViewModel instances for Dagger. The factory holds a provider of
 * GetDeliveryUseCase. Each get call pulls a use case from that provider and passes it to
 * newInstance, which calls the view model constructor. Nothing is cached here, so each get returns
 * a new view model.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule;

import co.jaldenia.abako.delivery.domain.usecase.GetDeliveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<GetDeliveryUseCase> getDeliveryUseCaseProvider;

  public ScheduleViewModel_Factory(Provider<GetDeliveryUseCase> getDeliveryUseCaseProvider) {
    this.getDeliveryUseCaseProvider = getDeliveryUseCaseProvider;
  }

  @Override
  public ScheduleViewModel get() {
    return newInstance(getDeliveryUseCaseProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<GetDeliveryUseCase> getDeliveryUseCaseProvider) {
    return new ScheduleViewModel_Factory(getDeliveryUseCaseProvider);
  }

  /**
   * Can be used directly when a GetDeliveryUseCase is already at hand, with no provider.
   */
  public static ScheduleViewModel newInstance(GetDeliveryUseCase getDeliveryUseCase) {
    return new ScheduleViewModel(getDeliveryUseCase);
  }
}
