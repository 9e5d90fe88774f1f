/*
 * Builds SyncDeliveryFragmentViewModel instances for Dagger. The factory keeps two providers, and
 * each get() pulls one dependency from each provider and passes them to newInstance, which calls
 * the view model's constructor. create wraps the providers in a new factory, and newInstance can
 * be called directly when the dependencies are already in hand.
 */
package co.jaldenia.abako.delivery.view.sync;

import co.jaldenia.abako.delivery.domain.usecase.GetCountCreditNotePendingUseCase;
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDeliveryFragmentViewModel_Factory implements Factory<SyncDeliveryFragmentViewModel> {
  private final Provider<DeliverySharePreferences> deliverySharePreferencesProvider;

  private final Provider<GetCountCreditNotePendingUseCase> getCountCreditNotePendingUseCaseProvider;

  public SyncDeliveryFragmentViewModel_Factory(
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<GetCountCreditNotePendingUseCase> getCountCreditNotePendingUseCaseProvider) {
    this.deliverySharePreferencesProvider = deliverySharePreferencesProvider;
    this.getCountCreditNotePendingUseCaseProvider = getCountCreditNotePendingUseCaseProvider;
  }

  @Override
  public SyncDeliveryFragmentViewModel get() {
    // The providers are asked again on every call, so whether these dependencies are shared
    // depends on their own scopes, not on this factory.
    return newInstance(deliverySharePreferencesProvider.get(), getCountCreditNotePendingUseCaseProvider.get());
  }

  public static SyncDeliveryFragmentViewModel_Factory create(
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<GetCountCreditNotePendingUseCase> getCountCreditNotePendingUseCaseProvider) {
    return new SyncDeliveryFragmentViewModel_Factory(deliverySharePreferencesProvider, getCountCreditNotePendingUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: the preferences come first, then the
   * pending credit note count use case.
   */
  public static SyncDeliveryFragmentViewModel newInstance(
      DeliverySharePreferences deliverySharePreferences,
      GetCountCreditNotePendingUseCase getCountCreditNotePendingUseCase) {
    return new SyncDeliveryFragmentViewModel(deliverySharePreferences, getCountCreditNotePendingUseCase);
  }
}
