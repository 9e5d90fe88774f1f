/*
 * Builds LoginBusinessAbakoViewModel for Dagger from a CodiUseCase. The provider passed to
 * create() is stored, each get() draws a use case from it, and newInstance hands that use case to
 * the constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBusinessAbakoViewModel_Factory implements Factory<LoginBusinessAbakoViewModel> {
  private final Provider<CodiUseCase> codiUseCaseProvider;

  public LoginBusinessAbakoViewModel_Factory(Provider<CodiUseCase> codiUseCaseProvider) {
    this.codiUseCaseProvider = codiUseCaseProvider;
  }

  @Override
  public LoginBusinessAbakoViewModel get() {
    // Nothing is memoized here, so each call returns a distinct view model.
    return newInstance(codiUseCaseProvider.get());
  }

  public static LoginBusinessAbakoViewModel_Factory create(
      Provider<CodiUseCase> codiUseCaseProvider) {
    return new LoginBusinessAbakoViewModel_Factory(codiUseCaseProvider);
  }

  public static LoginBusinessAbakoViewModel newInstance(CodiUseCase codiUseCase) {
    return new LoginBusinessAbakoViewModel(codiUseCase);
  }
}
