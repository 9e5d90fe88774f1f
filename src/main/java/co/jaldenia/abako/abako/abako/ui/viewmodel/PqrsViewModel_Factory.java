/*
 * Builds PqrsViewModel for Dagger from a single PqrsUseCase. The constructor stores its Provider,
 * and get resolves it and passes the value to newInstance, which calls the PqrsViewModel
 * constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PqrsViewModel_Factory implements Factory<PqrsViewModel> {
  private final Provider<PqrsUseCase> pqrsUseCaseProvider;

  public PqrsViewModel_Factory(Provider<PqrsUseCase> pqrsUseCaseProvider) {
    this.pqrsUseCaseProvider = pqrsUseCaseProvider;
  }

  @Override
  public PqrsViewModel get() {
    // The Provider is asked again on every call, so each PqrsViewModel receives whatever
    // PqrsUseCase that Provider returns at that moment.
    return newInstance(pqrsUseCaseProvider.get());
  }

  public static PqrsViewModel_Factory create(Provider<PqrsUseCase> pqrsUseCaseProvider) {
    return new PqrsViewModel_Factory(pqrsUseCaseProvider);
  }

  public static PqrsViewModel newInstance(PqrsUseCase pqrsUseCase) {
    return new PqrsViewModel(pqrsUseCase);
  }
}
