/*
 * Builds NotificacitionViewModel for Dagger from a CodiUseCase. create() keeps the use-case
 * provider, get() fetches a use case from it, and newInstance passes that use case to the
 * constructor for a direct build path.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificacitionViewModel_Factory implements Factory<NotificacitionViewModel> {
  private final Provider<CodiUseCase> codiUseCaseProvider;

  public NotificacitionViewModel_Factory(Provider<CodiUseCase> codiUseCaseProvider) {
    this.codiUseCaseProvider = codiUseCaseProvider;
  }

  @Override
  public NotificacitionViewModel get() {
    // Each call makes a new view model, and the same use-case provider serves every call.
    return newInstance(codiUseCaseProvider.get());
  }

  public static NotificacitionViewModel_Factory create(
      Provider<CodiUseCase> codiUseCaseProvider) {
    return new NotificacitionViewModel_Factory(codiUseCaseProvider);
  }

  public static NotificacitionViewModel newInstance(CodiUseCase codiUseCase) {
    return new NotificacitionViewModel(codiUseCase);
  }
}
