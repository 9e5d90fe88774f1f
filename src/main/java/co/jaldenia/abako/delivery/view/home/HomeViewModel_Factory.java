/*
 * Supplies HomeViewModel instances to the dependency graph as a Dagger Factory. It holds providers
 * for the home query use case, the delivery shared preferences and the configuration-sync check.
 * get() reads all three and passes them to newInstance, which calls the constructor, so each get()
 * returns a new view model.
 */
package co.jaldenia.abako.delivery.view.home;

import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetQueryHomeUseCase;
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetQueryHomeUseCase> getQueryHomeUseCaseProvider;

  private final Provider<DeliverySharePreferences> deliverySharePreferencesProvider;

  private final Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetQueryHomeUseCase> getQueryHomeUseCaseProvider,
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider) {
    this.getQueryHomeUseCaseProvider = getQueryHomeUseCaseProvider;
    this.deliverySharePreferencesProvider = deliverySharePreferencesProvider;
    this.getValidConfigurationSyncUseCaseProvider = getValidConfigurationSyncUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Argument order must match the HomeViewModel constructor: query use case, then preferences,
    // then sync check.
    return newInstance(getQueryHomeUseCaseProvider.get(), deliverySharePreferencesProvider.get(), getValidConfigurationSyncUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetQueryHomeUseCase> getQueryHomeUseCaseProvider,
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<GetValidConfigurationSyncUseCase> getValidConfigurationSyncUseCaseProvider) {
    return new HomeViewModel_Factory(getQueryHomeUseCaseProvider, deliverySharePreferencesProvider, getValidConfigurationSyncUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without providers.
   */
  public static HomeViewModel newInstance(GetQueryHomeUseCase getQueryHomeUseCase,
      DeliverySharePreferences deliverySharePreferences,
      GetValidConfigurationSyncUseCase getValidConfigurationSyncUseCase) {
    return new HomeViewModel(getQueryHomeUseCase, deliverySharePreferences, getValidConfigurationSyncUseCase);
  }
}
