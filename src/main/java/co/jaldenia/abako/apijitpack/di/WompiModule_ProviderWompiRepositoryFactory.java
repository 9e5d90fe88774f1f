/*
 * Supplies a WompiRepository by passing a WompiAPIService to
 * WompiModule.INSTANCE.providerWompiRepository. The service provider is stored at construction and
 * asked only when get() runs, and both get() and the static helper share the same null check.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.WompiAPIService;
import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WompiModule_ProviderWompiRepositoryFactory implements Factory<WompiRepository> {
  private final Provider<WompiAPIService> wompiAPIServiceProvider;

  public WompiModule_ProviderWompiRepositoryFactory(
      Provider<WompiAPIService> wompiAPIServiceProvider) {
    this.wompiAPIServiceProvider = wompiAPIServiceProvider;
  }

  @Override
  public WompiRepository get() {
    // One provider call and one module call happen per get().
    return providerWompiRepository(wompiAPIServiceProvider.get());
  }

  public static WompiModule_ProviderWompiRepositoryFactory create(
      Provider<WompiAPIService> wompiAPIServiceProvider) {
    return new WompiModule_ProviderWompiRepositoryFactory(wompiAPIServiceProvider);
  }

  public static WompiRepository providerWompiRepository(WompiAPIService wompiAPIService) {
    // A null repository from the module is turned into a NullPointerException instead of being
    // handed out.
    return Preconditions.checkNotNullFromProvides(WompiModule.INSTANCE.providerWompiRepository(wompiAPIService));
  }
}
