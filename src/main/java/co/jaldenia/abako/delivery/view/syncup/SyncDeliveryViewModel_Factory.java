/*
 * Creates SyncDeliveryViewModel instances for Dagger from six dependencies: two preference stores,
 * three repositories and an ErrorProcessor. The constructor keeps one provider per dependency.
 * get() resolves all six and forwards them to newInstance, which calls the view model's
 * constructor. create is the static way to build the factory, and newInstance can be used when the
 * dependencies are already in hand.
 */
package co.jaldenia.abako.delivery.view.syncup;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository;
import co.jaldenia.abako.delivery.domain.repository.MasterDeliveryRepository;
import co.jaldenia.abako.delivery.domain.repository.ReasonRepository;
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDeliveryViewModel_Factory implements Factory<SyncDeliveryViewModel> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<DeliverySharePreferences> deliverySharePreferencesProvider;

  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<MasterDeliveryRepository> masterDeliveryRepositoryProvider;

  private final Provider<ReasonRepository> reasonRepositoryProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  public SyncDeliveryViewModel_Factory(
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<MasterDeliveryRepository> masterDeliveryRepositoryProvider,
      Provider<ReasonRepository> reasonRepositoryProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    this.deliverySharePreferencesProvider = deliverySharePreferencesProvider;
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.masterDeliveryRepositoryProvider = masterDeliveryRepositoryProvider;
    this.reasonRepositoryProvider = reasonRepositoryProvider;
    this.errorProcessorProvider = errorProcessorProvider;
  }

  @Override
  public SyncDeliveryViewModel get() {
    // Providers are called left to right in constructor order. Every call resolves all six again
    // and returns a new view model, and any sharing of dependencies is decided by the providers'
    // own scopes.
    return newInstance(deliverySharePreferencesProvider.get(), abakoSharePreferencesProvider.get(), deliveryRepositoryProvider.get(), masterDeliveryRepositoryProvider.get(), reasonRepositoryProvider.get(), errorProcessorProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static SyncDeliveryViewModel_Factory create(
      Provider<DeliverySharePreferences> deliverySharePreferencesProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<MasterDeliveryRepository> masterDeliveryRepositoryProvider,
      Provider<ReasonRepository> reasonRepositoryProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    return new SyncDeliveryViewModel_Factory(deliverySharePreferencesProvider, abakoSharePreferencesProvider, deliveryRepositoryProvider, masterDeliveryRepositoryProvider, reasonRepositoryProvider, errorProcessorProvider);
  }

  /**
   * Parameter order follows the SyncDeliveryViewModel constructor. All six types differ, so a
   * mismatch with that constructor would fail to compile rather than silently swap arguments.
   */
  public static SyncDeliveryViewModel newInstance(
      DeliverySharePreferences deliverySharePreferences,
      AbakoSharePreferences abakoSharePreferences, DeliveryRepository deliveryRepository,
      MasterDeliveryRepository masterDeliveryRepository, ReasonRepository reasonRepository,
      ErrorProcessor errorProcessor) {
    return new SyncDeliveryViewModel(deliverySharePreferences, abakoSharePreferences, deliveryRepository, masterDeliveryRepository, reasonRepository, errorProcessor);
  }
}
