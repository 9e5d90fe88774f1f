/*
 * Builds a GeneralBackupRepository from two services, GeneralOldApiService and
 * GeneralMobileApiService, via GeneralModule's provider method. Both providers are stored at
 * construction and only read when get() runs, so the services are resolved per request. A null
 * repository from the module is rejected before it reaches the caller.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService;
import co.jaldenia.abako.apijitpack.domain.general.GeneralBackupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProviderGeneralBackupRepositoryFactory implements Factory<GeneralBackupRepository> {
  /**
   * Supplies the module method's first argument, the GeneralOldApiService.
   */
  private final Provider<GeneralOldApiService> generalOldApiServiceProvider;

  /**
   * Supplies the second argument, the GeneralMobileApiService, also used by the general and
   * delivery repository factories.
   */
  private final Provider<GeneralMobileApiService> generalMobileApiServiceProvider;

  public GeneralModule_ProviderGeneralBackupRepositoryFactory(
      Provider<GeneralOldApiService> generalOldApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    this.generalOldApiServiceProvider = generalOldApiServiceProvider;
    this.generalMobileApiServiceProvider = generalMobileApiServiceProvider;
  }

  @Override
  public GeneralBackupRepository get() {
    // Left-to-right evaluation fetches the old service before the mobile one. Since the two
    // parameter types differ, swapping them would not compile.
    return providerGeneralBackupRepository(generalOldApiServiceProvider.get(), generalMobileApiServiceProvider.get());
  }

  public static GeneralModule_ProviderGeneralBackupRepositoryFactory create(
      Provider<GeneralOldApiService> generalOldApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    // Static alternative to the constructor, with the same provider order.
    return new GeneralModule_ProviderGeneralBackupRepositoryFactory(generalOldApiServiceProvider, generalMobileApiServiceProvider);
  }

  public static GeneralBackupRepository providerGeneralBackupRepository(GeneralOldApiService generalOldApiService, GeneralMobileApiService generalMobileApiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.providerGeneralBackupRepository(generalOldApiService, generalMobileApiService));
  }
}
