/*
 * Builds SynchronizeDialogViewModel instances for Dagger by holding one javax.inject Provider for
 * each of its eighteen constructor dependencies: the preference store, a synchronize process
 * getter, five master repositories, six upsert use cases and five delete use cases. The
 * constructor, or the static create, stores these providers. get pulls one value from each
 * provider and hands them to newInstance, and newInstance calls the view model constructor
 * directly. The eighteen arguments travel by position through all three methods in one shared
 * order, which mirrors the field list. newInstance can also be called on its own with ready-made
 * objects, with no providers involved.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog;

import co.jaldenia.abako.abako.data.repository.articleMaster.ArticleMasterRepository;
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepository;
import co.jaldenia.abako.abako.data.repository.locationMaster.LocationMasterRepository;
import co.jaldenia.abako.abako.data.repository.priceMaster.PriceMasterRepository;
import co.jaldenia.abako.abako.data.repository.vehicleMaster.VehicleMasterRepository;
import co.jaldenia.abako.abako.domain.useCase.DeleteArticleMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.DeleteConsecutiveMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.DeleteLocationMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.DeletePriceMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.DeleteVehicleMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertArticleMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertConsecutiveMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertLocationMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertPriceMasterUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertSynchronizeProcessUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertVehicleMasterUseCase;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizeDialogViewModel_Factory implements Factory<SynchronizeDialogViewModel> {
  /**
   * Each field holds a provider rather than an instance, so no dependency is resolved when the
   * factory is built, only when get runs; all fields are final and set once in the constructor.
   */
  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  private final Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider;

  /**
   * The five repository providers fill argument positions three to seven in the order vehicle,
   * article, consecutive, price, location; consecutive comes before price here but after it among
   * the use cases below.
   */
  private final Provider<VehicleMasterRepository> vehicleMasterRepositoryProvider;

  private final Provider<ArticleMasterRepository> articleMasterRepositoryProvider;

  private final Provider<ConsecutiveRepository> consecutiveRepositoryProvider;

  private final Provider<PriceMasterRepository> priceMasterRepositoryProvider;

  private final Provider<LocationMasterRepository> locationMasterRepositoryProvider;

  /**
   * The six upsert providers fill positions eight to thirteen, with the synchronize process upsert
   * placed between the consecutive and location ones rather than at the end.
   */
  private final Provider<UpsertVehicleMasterUseCase> upsertVehicleMasterUseCaseProvider;

  private final Provider<UpsertArticleMasterUseCase> upsertArticleMasterUseCaseProvider;

  private final Provider<UpsertPriceMasterUseCase> upsertPriceMasterUseCaseProvider;

  private final Provider<UpsertConsecutiveMasterUseCase> upsertConsecutiveMasterUseCaseProvider;

  private final Provider<UpsertSynchronizeProcessUseCase> upsertSynchronizeProcessUseCaseProvider;

  private final Provider<UpsertLocationMasterUseCase> upsertLocationMasterUseCaseProvider;

  /**
   * The five delete providers fill the last positions, fourteen to eighteen, in the order vehicle,
   * article, price, consecutive, location.
   */
  private final Provider<DeleteVehicleMasterUseCase> deleteVehicleMasterUseCaseProvider;

  private final Provider<DeleteArticleMasterUseCase> deleteArticleMasterUseCaseProvider;

  private final Provider<DeletePriceMasterUseCase> deletePriceMasterUseCaseProvider;

  private final Provider<DeleteConsecutiveMasterUseCase> deleteConsecutiveMasterUseCaseProvider;

  private final Provider<DeleteLocationMasterUseCase> deleteLocationMasterUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up as a NullPointerException on the first call to get.
   */
  public SynchronizeDialogViewModel_Factory(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider,
      Provider<VehicleMasterRepository> vehicleMasterRepositoryProvider,
      Provider<ArticleMasterRepository> articleMasterRepositoryProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider,
      Provider<PriceMasterRepository> priceMasterRepositoryProvider,
      Provider<LocationMasterRepository> locationMasterRepositoryProvider,
      Provider<UpsertVehicleMasterUseCase> upsertVehicleMasterUseCaseProvider,
      Provider<UpsertArticleMasterUseCase> upsertArticleMasterUseCaseProvider,
      Provider<UpsertPriceMasterUseCase> upsertPriceMasterUseCaseProvider,
      Provider<UpsertConsecutiveMasterUseCase> upsertConsecutiveMasterUseCaseProvider,
      Provider<UpsertSynchronizeProcessUseCase> upsertSynchronizeProcessUseCaseProvider,
      Provider<UpsertLocationMasterUseCase> upsertLocationMasterUseCaseProvider,
      Provider<DeleteVehicleMasterUseCase> deleteVehicleMasterUseCaseProvider,
      Provider<DeleteArticleMasterUseCase> deleteArticleMasterUseCaseProvider,
      Provider<DeletePriceMasterUseCase> deletePriceMasterUseCaseProvider,
      Provider<DeleteConsecutiveMasterUseCase> deleteConsecutiveMasterUseCaseProvider,
      Provider<DeleteLocationMasterUseCase> deleteLocationMasterUseCaseProvider) {
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
    this.getSynchronizeProcessUseCaseProvider = getSynchronizeProcessUseCaseProvider;
    this.vehicleMasterRepositoryProvider = vehicleMasterRepositoryProvider;
    this.articleMasterRepositoryProvider = articleMasterRepositoryProvider;
    this.consecutiveRepositoryProvider = consecutiveRepositoryProvider;
    this.priceMasterRepositoryProvider = priceMasterRepositoryProvider;
    this.locationMasterRepositoryProvider = locationMasterRepositoryProvider;
    this.upsertVehicleMasterUseCaseProvider = upsertVehicleMasterUseCaseProvider;
    this.upsertArticleMasterUseCaseProvider = upsertArticleMasterUseCaseProvider;
    this.upsertPriceMasterUseCaseProvider = upsertPriceMasterUseCaseProvider;
    this.upsertConsecutiveMasterUseCaseProvider = upsertConsecutiveMasterUseCaseProvider;
    this.upsertSynchronizeProcessUseCaseProvider = upsertSynchronizeProcessUseCaseProvider;
    this.upsertLocationMasterUseCaseProvider = upsertLocationMasterUseCaseProvider;
    this.deleteVehicleMasterUseCaseProvider = deleteVehicleMasterUseCaseProvider;
    this.deleteArticleMasterUseCaseProvider = deleteArticleMasterUseCaseProvider;
    this.deletePriceMasterUseCaseProvider = deletePriceMasterUseCaseProvider;
    this.deleteConsecutiveMasterUseCaseProvider = deleteConsecutiveMasterUseCaseProvider;
    this.deleteLocationMasterUseCaseProvider = deleteLocationMasterUseCaseProvider;
  }

  /**
   * Each call builds a brand new SynchronizeDialogViewModel; the factory keeps no reference to it
   * and caches nothing.
   */
  @Override
  public SynchronizeDialogViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: the
    // preference provider first and the delete location provider last. If any provider throws, the
    // view model is not built and the providers after it are never called.
    return newInstance(abakoSharePreferencesProvider.get(), getSynchronizeProcessUseCaseProvider.get(), vehicleMasterRepositoryProvider.get(), articleMasterRepositoryProvider.get(), consecutiveRepositoryProvider.get(), priceMasterRepositoryProvider.get(), locationMasterRepositoryProvider.get(), upsertVehicleMasterUseCaseProvider.get(), upsertArticleMasterUseCaseProvider.get(), upsertPriceMasterUseCaseProvider.get(), upsertConsecutiveMasterUseCaseProvider.get(), upsertSynchronizeProcessUseCaseProvider.get(), upsertLocationMasterUseCaseProvider.get(), deleteVehicleMasterUseCaseProvider.get(), deleteArticleMasterUseCaseProvider.get(), deletePriceMasterUseCaseProvider.get(), deleteConsecutiveMasterUseCaseProvider.get(), deleteLocationMasterUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a separate factory holding
   * exactly the given providers.
   */
  public static SynchronizeDialogViewModel_Factory create(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider,
      Provider<VehicleMasterRepository> vehicleMasterRepositoryProvider,
      Provider<ArticleMasterRepository> articleMasterRepositoryProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider,
      Provider<PriceMasterRepository> priceMasterRepositoryProvider,
      Provider<LocationMasterRepository> locationMasterRepositoryProvider,
      Provider<UpsertVehicleMasterUseCase> upsertVehicleMasterUseCaseProvider,
      Provider<UpsertArticleMasterUseCase> upsertArticleMasterUseCaseProvider,
      Provider<UpsertPriceMasterUseCase> upsertPriceMasterUseCaseProvider,
      Provider<UpsertConsecutiveMasterUseCase> upsertConsecutiveMasterUseCaseProvider,
      Provider<UpsertSynchronizeProcessUseCase> upsertSynchronizeProcessUseCaseProvider,
      Provider<UpsertLocationMasterUseCase> upsertLocationMasterUseCaseProvider,
      Provider<DeleteVehicleMasterUseCase> deleteVehicleMasterUseCaseProvider,
      Provider<DeleteArticleMasterUseCase> deleteArticleMasterUseCaseProvider,
      Provider<DeletePriceMasterUseCase> deletePriceMasterUseCaseProvider,
      Provider<DeleteConsecutiveMasterUseCase> deleteConsecutiveMasterUseCaseProvider,
      Provider<DeleteLocationMasterUseCase> deleteLocationMasterUseCaseProvider) {
    // Forwards the providers in declaration order. Since every Provider here has a different type
    // argument, a swapped pair fails to compile rather than wiring the wrong dependency.
    return new SynchronizeDialogViewModel_Factory(abakoSharePreferencesProvider, getSynchronizeProcessUseCaseProvider, vehicleMasterRepositoryProvider, articleMasterRepositoryProvider, consecutiveRepositoryProvider, priceMasterRepositoryProvider, locationMasterRepositoryProvider, upsertVehicleMasterUseCaseProvider, upsertArticleMasterUseCaseProvider, upsertPriceMasterUseCaseProvider, upsertConsecutiveMasterUseCaseProvider, upsertSynchronizeProcessUseCaseProvider, upsertLocationMasterUseCaseProvider, deleteVehicleMasterUseCaseProvider, deleteArticleMasterUseCaseProvider, deletePriceMasterUseCaseProvider, deleteConsecutiveMasterUseCaseProvider, deleteLocationMasterUseCaseProvider);
  }

  /**
   * Constructs the view model from concrete objects with no provider indirection, so a caller can
   * build one from plain objects; every argument goes straight to the constructor with no checks
   * or defaults.
   */
  public static SynchronizeDialogViewModel newInstance(
      AbakoSharePreferences abakoSharePreferences,
      GetSynchronizeProcessUseCase getSynchronizeProcessUseCase,
      VehicleMasterRepository vehicleMasterRepository,
      ArticleMasterRepository articleMasterRepository,
      ConsecutiveRepository consecutiveRepository, PriceMasterRepository priceMasterRepository,
      LocationMasterRepository locationMasterRepository,
      UpsertVehicleMasterUseCase upsertVehicleMasterUseCase,
      UpsertArticleMasterUseCase upsertArticleMasterUseCase,
      UpsertPriceMasterUseCase upsertPriceMasterUseCase,
      UpsertConsecutiveMasterUseCase upsertConsecutiveMasterUseCase,
      UpsertSynchronizeProcessUseCase upsertSynchronizeProcessUseCase,
      UpsertLocationMasterUseCase upsertLocationMasterUseCase,
      DeleteVehicleMasterUseCase deleteVehicleMasterUseCase,
      DeleteArticleMasterUseCase deleteArticleMasterUseCase,
      DeletePriceMasterUseCase deletePriceMasterUseCase,
      DeleteConsecutiveMasterUseCase deleteConsecutiveMasterUseCase,
      DeleteLocationMasterUseCase deleteLocationMasterUseCase) {
    // Because all eighteen parameter types differ, putting an argument in the wrong slot fails to
    // compile instead of silently mixing up dependencies. Adding or reordering a view model
    // constructor parameter means updating this call, the get call, create and the fields
    // together.
    return new SynchronizeDialogViewModel(abakoSharePreferences, getSynchronizeProcessUseCase, vehicleMasterRepository, articleMasterRepository, consecutiveRepository, priceMasterRepository, locationMasterRepository, upsertVehicleMasterUseCase, upsertArticleMasterUseCase, upsertPriceMasterUseCase, upsertConsecutiveMasterUseCase, upsertSynchronizeProcessUseCase, upsertLocationMasterUseCase, deleteVehicleMasterUseCase, deleteArticleMasterUseCase, deletePriceMasterUseCase, deleteConsecutiveMasterUseCase, deleteLocationMasterUseCase);
  }
}
