/*
 * Builds LoginVM instances from eight providers. The constructor or create stores the providers,
 * and each get call pulls one value from every provider and passes them in a fixed order to
 * newInstance, which runs the LoginVM constructor. Because providers are held rather than values,
 * dependencies are looked up for each built instance, not once at setup.
 */
package co.jaldenia.abako.abako.mvvm.login;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;
import co.jaldenia.abako.apijitpack.domain.http.PutURLAdministrationUseCase;
import co.jaldenia.abako.apijitpack.domain.http.PutURLBusinessUseCase;
import co.jaldenia.abako.apijitpack.domain.http.PutURLMobileUseCase;
import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference;
import co.jaldenia.abako.common.data.preferences.CommonSharedPreference;
import co.jaldenia.abako.common.domain.usecase.InsertConfigurationSyncUseCase;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  /**
   * Each field holds a provider, not a value; whether get returns a shared or a new object is up
   * to that provider.
   */
  private final Provider<InsertConfigurationSyncUseCase> insertConfigurationSyncUseCaseProvider;

  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  private final Provider<PutURLBusinessUseCase> putURLBusinessProvider;

  private final Provider<PutURLMobileUseCase> putURLMobileProvider;

  private final Provider<PutURLAdministrationUseCase> putURLAdministrationUseCaseProvider;

  private final Provider<ApiSharedPreference> apiSharedPreferenceProvider;

  private final Provider<CommonSharedPreference> commonSharedPreferenceProvider;

  private final Provider<CodiUseCase> codiUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that cannot yet supply its
   * value does not fail until get is called.
   */
  public LoginVM_Factory(
      Provider<InsertConfigurationSyncUseCase> insertConfigurationSyncUseCaseProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<PutURLBusinessUseCase> putURLBusinessProvider,
      Provider<PutURLMobileUseCase> putURLMobileProvider,
      Provider<PutURLAdministrationUseCase> putURLAdministrationUseCaseProvider,
      Provider<ApiSharedPreference> apiSharedPreferenceProvider,
      Provider<CommonSharedPreference> commonSharedPreferenceProvider,
      Provider<CodiUseCase> codiUseCaseProvider) {
    this.insertConfigurationSyncUseCaseProvider = insertConfigurationSyncUseCaseProvider;
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
    this.putURLBusinessProvider = putURLBusinessProvider;
    this.putURLMobileProvider = putURLMobileProvider;
    this.putURLAdministrationUseCaseProvider = putURLAdministrationUseCaseProvider;
    this.apiSharedPreferenceProvider = apiSharedPreferenceProvider;
    this.commonSharedPreferenceProvider = commonSharedPreferenceProvider;
    this.codiUseCaseProvider = codiUseCaseProvider;
  }

  @Override
  public LoginVM get() {
    // Each call returns a new LoginVM. The providers are called left to right, so if one throws,
    // the later ones are not queried and no view model is returned.
    return newInstance(insertConfigurationSyncUseCaseProvider.get(), abakoSharePreferencesProvider.get(), putURLBusinessProvider.get(), putURLMobileProvider.get(), putURLAdministrationUseCaseProvider.get(), apiSharedPreferenceProvider.get(), commonSharedPreferenceProvider.get(), codiUseCaseProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static LoginVM_Factory create(
      Provider<InsertConfigurationSyncUseCase> insertConfigurationSyncUseCaseProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<PutURLBusinessUseCase> putURLBusinessProvider,
      Provider<PutURLMobileUseCase> putURLMobileProvider,
      Provider<PutURLAdministrationUseCase> putURLAdministrationUseCaseProvider,
      Provider<ApiSharedPreference> apiSharedPreferenceProvider,
      Provider<CommonSharedPreference> commonSharedPreferenceProvider,
      Provider<CodiUseCase> codiUseCaseProvider) {
    return new LoginVM_Factory(insertConfigurationSyncUseCaseProvider, abakoSharePreferencesProvider, putURLBusinessProvider, putURLMobileProvider, putURLAdministrationUseCaseProvider, apiSharedPreferenceProvider, commonSharedPreferenceProvider, codiUseCaseProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a LoginVM without providers; get
   * also goes through here, so construction happens in one place.
   */
  public static LoginVM newInstance(InsertConfigurationSyncUseCase insertConfigurationSyncUseCase,
      AbakoSharePreferences abakoSharePreferences, PutURLBusinessUseCase putURLBusiness,
      PutURLMobileUseCase putURLMobile,
      PutURLAdministrationUseCase putURLAdministrationUseCase,
      ApiSharedPreference apiSharedPreference,
      CommonSharedPreference commonSharedPreference, CodiUseCase codiUseCase) {
    return new LoginVM(insertConfigurationSyncUseCase, abakoSharePreferences, putURLBusiness, putURLMobile, putURLAdministrationUseCase, apiSharedPreference, commonSharedPreference, codiUseCase);
  }
}
