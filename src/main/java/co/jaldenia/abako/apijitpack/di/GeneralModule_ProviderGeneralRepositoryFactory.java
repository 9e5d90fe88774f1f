/*
 * Builds a GeneralRepository from a GeneralMobileApiService and a GeneralBusinessApiService
 * through GeneralModule's provider method. Here the mobile service comes first, unlike the backup
 * repository factory, where the old service leads. Each service is pulled from its provider only
 * when get() is called.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.GeneralBusinessApiService;
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;
import co.jaldenia.abako.apijitpack.domain.general.GeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProviderGeneralRepositoryFactory implements Factory<GeneralRepository> {
  private final Provider<GeneralMobileApiService> generalMobileApiServiceProvider;

  /**
   * Supplies the second argument, the GeneralBusinessApiService.
   */
  private final Provider<GeneralBusinessApiService> generalBusinessApiServiceProvider;

  public GeneralModule_ProviderGeneralRepositoryFactory(
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider,
      Provider<GeneralBusinessApiService> generalBusinessApiServiceProvider) {
    this.generalMobileApiServiceProvider = generalMobileApiServiceProvider;
    this.generalBusinessApiServiceProvider = generalBusinessApiServiceProvider;
  }

  @Override
  public GeneralRepository get() {
    // The mobile service is fetched before the business service, matching the module method's
    // parameter order.
    return providerGeneralRepository(generalMobileApiServiceProvider.get(), generalBusinessApiServiceProvider.get());
  }

  public static GeneralModule_ProviderGeneralRepositoryFactory create(
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider,
      Provider<GeneralBusinessApiService> generalBusinessApiServiceProvider) {
    // Same as the constructor, taking the mobile provider first and the business provider second.
    return new GeneralModule_ProviderGeneralRepositoryFactory(generalMobileApiServiceProvider, generalBusinessApiServiceProvider);
  }

  public static GeneralRepository providerGeneralRepository(GeneralMobileApiService generalMobileApiService, GeneralBusinessApiService generalBusinessApiService) {
    // A null repository from GeneralModule raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.providerGeneralRepository(generalMobileApiService, generalBusinessApiService));
  }
}
