/*
 * Builds HomeViewModel instances for Dagger. The constructor keeps nine Providers. get() asks each
 * one for its value and passes all nine, in a fixed order, to newInstance, which calls the
 * HomeViewModel constructor. The static create is another way to build the same factory.
 * newInstance can also be called directly with ready-made dependencies, which skips the providers.
 */
package co.jaldenia.abako.abako.views.home;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.GeoUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepository;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are held, not resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<AbakoSharePreferences> preferencesProvider;

  private final Provider<ConsecutiveRepository> consecutiveRepositoryProvider;

  private final Provider<ReportsUseCase> reportsUseCaseProvider;

  private final Provider<GeoUseCase> geoUseCaseProvider;

  private final Provider<DocumentsUseCase> documentsUseCaseProvider;

  private final Provider<CodiUseCase> codiUseCaseProvider;

  /**
   * Supplies the InventoryUseCase passed as the seventh HomeViewModel argument.
   */
  private final Provider<InventoryUseCase> clientsUseCaseProvider;

  private final Provider<PqrsUseCase> pqrsUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  public HomeViewModel_Factory(Provider<AbakoSharePreferences> preferencesProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider, Provider<GeoUseCase> geoUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider, Provider<CodiUseCase> codiUseCaseProvider,
      Provider<InventoryUseCase> clientsUseCaseProvider, Provider<PqrsUseCase> pqrsUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider) {
    // Each provider is stored as given. A null provider is not rejected here and would only show
    // up as a NullPointerException when get() runs.
    this.preferencesProvider = preferencesProvider;
    this.consecutiveRepositoryProvider = consecutiveRepositoryProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
    this.geoUseCaseProvider = geoUseCaseProvider;
    this.documentsUseCaseProvider = documentsUseCaseProvider;
    this.codiUseCaseProvider = codiUseCaseProvider;
    this.clientsUseCaseProvider = clientsUseCaseProvider;
    this.pqrsUseCaseProvider = pqrsUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves every provider on each call, from preferences through inquest, and so returns a new
    // HomeViewModel each time; whether the dependencies themselves are shared depends on each
    // provider's scope.
    return newInstance(preferencesProvider.get(), consecutiveRepositoryProvider.get(), reportsUseCaseProvider.get(), geoUseCaseProvider.get(), documentsUseCaseProvider.get(), codiUseCaseProvider.get(), clientsUseCaseProvider.get(), pqrsUseCaseProvider.get(), inquestUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AbakoSharePreferences> preferencesProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider, Provider<GeoUseCase> geoUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider,
      Provider<CodiUseCase> codiUseCaseProvider, Provider<InventoryUseCase> clientsUseCaseProvider,
      Provider<PqrsUseCase> pqrsUseCaseProvider, Provider<InquestUseCase> inquestUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new HomeViewModel_Factory(preferencesProvider, consecutiveRepositoryProvider, reportsUseCaseProvider, geoUseCaseProvider, documentsUseCaseProvider, codiUseCaseProvider, clientsUseCaseProvider, pqrsUseCaseProvider, inquestUseCaseProvider);
  }

  public static HomeViewModel newInstance(AbakoSharePreferences preferences,
      ConsecutiveRepository consecutiveRepository, ReportsUseCase reportsUseCase,
      GeoUseCase geoUseCase, DocumentsUseCase documentsUseCase, CodiUseCase codiUseCase,
      InventoryUseCase clientsUseCase, PqrsUseCase pqrsUseCase, InquestUseCase inquestUseCase) {
    // Passes the nine dependencies positionally to HomeViewModel's constructor, so its parameter
    // order must match this list; for example, the InventoryUseCase given as clientsUseCase lands
    // in the seventh position.
    return new HomeViewModel(preferences, consecutiveRepository, reportsUseCase, geoUseCase, documentsUseCase, codiUseCase, clientsUseCase, pqrsUseCase, inquestUseCase);
  }
}
