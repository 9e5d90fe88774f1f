/*
 * Builds GeneralBackupBackupRepositoryImp for Dagger from two network service providers. get asks
 * the GeneralOldApiService provider first, then the GeneralMobileApiService provider, and hands
 * both to newInstance, which calls the constructor with them in that order. create wraps two
 * providers in a new factory, and newInstance lets callers construct the repository from services
 * they already hold.
 */
package co.jaldenia.abako.apijitpack.data.repository;

import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralBackupBackupRepositoryImp_Factory implements Factory<GeneralBackupBackupRepositoryImp> {
  /**
   * Supplies the GeneralOldApiService that becomes the constructor's first argument, ahead of the
   * mobile service.
   */
  private final Provider<GeneralOldApiService> generalOldApiServiceProvider;

  private final Provider<GeneralMobileApiService> generalMobileApiServiceProvider;

  public GeneralBackupBackupRepositoryImp_Factory(
      Provider<GeneralOldApiService> generalOldApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    this.generalOldApiServiceProvider = generalOldApiServiceProvider;
    this.generalMobileApiServiceProvider = generalMobileApiServiceProvider;
  }

  @Override
  public GeneralBackupBackupRepositoryImp get() {
    // Both providers are asked on every call, so each get yields a new repository even when the
    // services themselves are shared.
    return newInstance(generalOldApiServiceProvider.get(), generalMobileApiServiceProvider.get());
  }

  public static GeneralBackupBackupRepositoryImp_Factory create(
      Provider<GeneralOldApiService> generalOldApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    return new GeneralBackupBackupRepositoryImp_Factory(generalOldApiServiceProvider, generalMobileApiServiceProvider);
  }

  public static GeneralBackupBackupRepositoryImp newInstance(
      GeneralOldApiService generalOldApiService, GeneralMobileApiService generalMobileApiService) {
    return new GeneralBackupBackupRepositoryImp(generalOldApiService, generalMobileApiService);
  }
}
