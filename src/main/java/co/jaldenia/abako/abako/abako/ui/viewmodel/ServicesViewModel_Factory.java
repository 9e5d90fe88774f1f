/*
 * Builds a ServicesViewModel from a ServicesUseCase. The factory keeps the provider it is given,
 * and each get call fetches a use case from it and passes that to newInstance, so every call
 * yields a new view model.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.ServicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ServicesUseCase> servicesUseCaseProvider;

  public ServicesViewModel_Factory(Provider<ServicesUseCase> servicesUseCaseProvider) {
    this.servicesUseCaseProvider = servicesUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    return newInstance(servicesUseCaseProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<ServicesUseCase> servicesUseCaseProvider) {
    return new ServicesViewModel_Factory(servicesUseCaseProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a use case.
   */
  public static ServicesViewModel newInstance(ServicesUseCase servicesUseCase) {
    return new ServicesViewModel(servicesUseCase);
  }
}
