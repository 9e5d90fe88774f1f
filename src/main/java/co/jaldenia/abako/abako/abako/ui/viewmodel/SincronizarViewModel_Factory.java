/*
 * Assembles a SincronizarViewModel from eleven use cases: clients, novedades, contactos, rutero,
 * inventory, location, wallet, reports, inquest, services and pqrs. The factory holds one provider
 * per use case, each set once in the constructor. Get asks every provider for a value and hands
 * the eleven results to newInstance, which calls the view model constructor. No use case is
 * fetched until get runs, and each get call builds a new view model.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ContactosUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.LocationUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.NovedadesUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.RuteroUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ServicesUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.WalletUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SincronizarViewModel_Factory implements Factory<SincronizarViewModel> {
  /**
   * Each provider field is final and assigned only in the constructor. None is checked for null
   * here, so a null provider fails with a NullPointerException on the first get.
   */
  private final Provider<ClientsUseCase> clientsUseCaseProvider;

  private final Provider<NovedadesUseCase> novedadesUseCaseProvider;

  private final Provider<ContactosUseCase> contactosUseCaseProvider;

  private final Provider<RuteroUseCase> ruteroUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<WalletUseCase> walletUseCaseProvider;

  private final Provider<ReportsUseCase> reportsUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  private final Provider<ServicesUseCase> servicesUseCaseProvider;

  private final Provider<PqrsUseCase> pqrsUseCaseProvider;

  /**
   * The constructor, create and newInstance all take their arguments in the same order. When a use
   * case is added, all three lists and the view model constructor call must change together.
   */
  public SincronizarViewModel_Factory(Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<NovedadesUseCase> novedadesUseCaseProvider,
      Provider<ContactosUseCase> contactosUseCaseProvider,
      Provider<RuteroUseCase> ruteroUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<WalletUseCase> walletUseCaseProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<PqrsUseCase> pqrsUseCaseProvider) {
    this.clientsUseCaseProvider = clientsUseCaseProvider;
    this.novedadesUseCaseProvider = novedadesUseCaseProvider;
    this.contactosUseCaseProvider = contactosUseCaseProvider;
    this.ruteroUseCaseProvider = ruteroUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.walletUseCaseProvider = walletUseCaseProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
    this.servicesUseCaseProvider = servicesUseCaseProvider;
    this.pqrsUseCaseProvider = pqrsUseCaseProvider;
  }

  /**
   * Providers are queried left to right in argument order, clients first and pqrs last. Whether a
   * provider returns a shared or a fresh use case depends on its binding, not on this factory.
   */
  @Override
  public SincronizarViewModel get() {
    return newInstance(clientsUseCaseProvider.get(), novedadesUseCaseProvider.get(), contactosUseCaseProvider.get(), ruteroUseCaseProvider.get(), inventoryUseCaseProvider.get(), locationUseCaseProvider.get(), walletUseCaseProvider.get(), reportsUseCaseProvider.get(), inquestUseCaseProvider.get(), servicesUseCaseProvider.get(), pqrsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only forwards the eleven providers and adds no
   * checks or caching, so two calls give two independent factories.
   */
  public static SincronizarViewModel_Factory create(
      Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<NovedadesUseCase> novedadesUseCaseProvider,
      Provider<ContactosUseCase> contactosUseCaseProvider,
      Provider<RuteroUseCase> ruteroUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<WalletUseCase> walletUseCaseProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<PqrsUseCase> pqrsUseCaseProvider) {
    return new SincronizarViewModel_Factory(clientsUseCaseProvider, novedadesUseCaseProvider, contactosUseCaseProvider, ruteroUseCaseProvider, inventoryUseCaseProvider, locationUseCaseProvider, walletUseCaseProvider, reportsUseCaseProvider, inquestUseCaseProvider, servicesUseCaseProvider, pqrsUseCaseProvider);
  }

  /**
   * Creates the view model directly from ready use cases, bypassing the providers; get relies on
   * it so construction happens in one place.
   */
  public static SincronizarViewModel newInstance(ClientsUseCase clientsUseCase,
      NovedadesUseCase novedadesUseCase, ContactosUseCase contactosUseCase,
      RuteroUseCase ruteroUseCase, InventoryUseCase inventoryUseCase,
      LocationUseCase locationUseCase, WalletUseCase walletUseCase, ReportsUseCase reportsUseCase,
      InquestUseCase inquestUseCase, ServicesUseCase servicesUseCase, PqrsUseCase pqrsUseCase) {
    return new SincronizarViewModel(clientsUseCase, novedadesUseCase, contactosUseCase, ruteroUseCase, inventoryUseCase, locationUseCase, walletUseCase, reportsUseCase, inquestUseCase, servicesUseCase, pqrsUseCase);
  }
}
