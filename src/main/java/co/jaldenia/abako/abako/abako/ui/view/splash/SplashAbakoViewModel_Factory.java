/*
 * Builds SplashAbakoViewModel for Dagger. The factory keeps a Provider of SplashAbakoUseCase,
 * get() draws a use case from it and hands it to newInstance, and create() wires the provider in.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash;

import co.jaldenia.abako.abako.abako.domain.usecase.SplashAbakoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashAbakoViewModel_Factory implements Factory<SplashAbakoViewModel> {
  private final Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider;

  public SplashAbakoViewModel_Factory(Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider) {
    this.splashAbakoUseCaseProvider = splashAbakoUseCaseProvider;
  }

  @Override
  public SplashAbakoViewModel get() {
    // Nothing is cached, so every get() call constructs a new view model around whatever the
    // provider returns.
    return newInstance(splashAbakoUseCaseProvider.get());
  }

  public static SplashAbakoViewModel_Factory create(
      Provider<SplashAbakoUseCase> splashAbakoUseCaseProvider) {
    return new SplashAbakoViewModel_Factory(splashAbakoUseCaseProvider);
  }

  public static SplashAbakoViewModel newInstance(SplashAbakoUseCase splashAbakoUseCase) {
    return new SplashAbakoViewModel(splashAbakoUseCase);
  }
}
