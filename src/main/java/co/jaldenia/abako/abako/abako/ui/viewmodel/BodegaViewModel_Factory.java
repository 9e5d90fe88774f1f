/*
 * Builds BodegaViewModel for Dagger. The provider of BodegaUseCase passed to create() is kept, and
 * each get() fetches a use case from it and forwards it to newInstance, which calls the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodegaViewModel_Factory implements Factory<BodegaViewModel> {
  private final Provider<BodegaUseCase> bodegaUseCaseProvider;

  public BodegaViewModel_Factory(Provider<BodegaUseCase> bodegaUseCaseProvider) {
    this.bodegaUseCaseProvider = bodegaUseCaseProvider;
  }

  @Override
  public BodegaViewModel get() {
    // A fresh view model is made on each call, and the use case instance depends on how the
    // provider is scoped.
    return newInstance(bodegaUseCaseProvider.get());
  }

  public static BodegaViewModel_Factory create(
      Provider<BodegaUseCase> bodegaUseCaseProvider) {
    return new BodegaViewModel_Factory(bodegaUseCaseProvider);
  }

  public static BodegaViewModel newInstance(BodegaUseCase bodegaUseCase) {
    return new BodegaViewModel(bodegaUseCase);
  }
}
