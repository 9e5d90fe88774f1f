/*
 * Produces a SplashAbakoActivityViewModel from one SplashAbakoUseCase. The provider is stored at
 * construction, and each get call pulls a use case from it and passes it to newInstance, giving a
 * new view model per call.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.SplashAbakoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashAbakoActivityViewModel_Factory implements Factory<SplashAbakoActivityViewModel> {
  private final Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider;

  public SplashAbakoActivityViewModel_Factory(
      Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider) {
    this.splashAbakoUseCaseProvider = splashAbakoUseCaseProvider;
  }

  @Override
  public SplashAbakoActivityViewModel get() {
    return newInstance(splashAbakoUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factories, which hand out one shared
   * instance.
   */
  public static SplashAbakoActivityViewModel_Factory create(
      Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider) {
    return new SplashAbakoActivityViewModel_Factory(splashAbakoUseCaseProvider);
  }

  public static SplashAbakoActivityViewModel newInstance(SplashAbakoUseCase splashAbakoUseCase) {
    return new SplashAbakoActivityViewModel(splashAbakoUseCase);
  }
}
