/*
 * Builds FetchConfigurationWompiUseCase objects for Dagger by taking a WompiRepository from the
 * held provider on every get call, so each call yields a new use case wired to whatever the
 * provider returns at that moment.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase;

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchConfigurationWompiUseCase_Factory implements Factory<FetchConfigurationWompiUseCase> {
  private final Provider<WompiRepository> wompiRepositoryProvider;

  public FetchConfigurationWompiUseCase_Factory(Provider<WompiRepository> wompiRepositoryProvider) {
    this.wompiRepositoryProvider = wompiRepositoryProvider;
  }

  @Override
  public FetchConfigurationWompiUseCase get() {
    // The provider is queried here rather than in the constructor, so the repository is resolved
    // lazily at each request.
    return newInstance(wompiRepositoryProvider.get());
  }

  public static FetchConfigurationWompiUseCase_Factory create(
      Provider<WompiRepository> wompiRepositoryProvider) {
    return new FetchConfigurationWompiUseCase_Factory(wompiRepositoryProvider);
  }

  public static FetchConfigurationWompiUseCase newInstance(WompiRepository wompiRepository) {
    return new FetchConfigurationWompiUseCase(wompiRepository);
  }
}
