/*
 * Builds PedidosFragmentViewModel for Dagger from eight dependencies. The constructor stores a
 * Provider for each one. get draws a value from every Provider and hands them to newInstance,
 * which calls the PedidosFragmentViewModel constructor. create wraps the constructor, and
 * newInstance serves callers that already hold the dependencies. Because the factory keeps
 * Providers rather than values, each get consults every Provider afresh, and sharing of instances
 * depends on how those Providers are scoped.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ContactosUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.RuteroUseCase;
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReportResponseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PedidosFragmentViewModel_Factory implements Factory<PedidosFragmentViewModel> {
  /**
   * The Provider fields follow the newInstance parameter order, starting with CodiUseCase. get and
   * create both rely on this order.
   */
  private final Provider<CodiUseCase> codiUseCaseProvider;

  private final Provider<ClientsUseCase> clientsUseCaseProvider;

  private final Provider<ContactosUseCase> contactosUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  /**
   * This dependency comes from the apijitpack domain package rather than abako's usecase package,
   * but it is resolved through a Provider like the others and passed as the sixth argument.
   */
  private final Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider;

  private final Provider<ReportsUseCase> reportsUseCaseProvider;

  private final Provider<RuteroUseCase> ruteroUseCaseProvider;

  public PedidosFragmentViewModel_Factory(Provider<CodiUseCase> codiUseCaseProvider,
      Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<ContactosUseCase> contactosUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider, Provider<RuteroUseCase> ruteroUseCaseProvider) {
    this.codiUseCaseProvider = codiUseCaseProvider;
    this.clientsUseCaseProvider = clientsUseCaseProvider;
    this.contactosUseCaseProvider = contactosUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.getReportResponseUseCaseProvider = getReportResponseUseCaseProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
    this.ruteroUseCaseProvider = ruteroUseCaseProvider;
  }

  @Override
  public PedidosFragmentViewModel get() {
    // All eight Providers are resolved left to right on every call, and a new
    // PedidosFragmentViewModel is built each time with nothing cached.
    return newInstance(codiUseCaseProvider.get(), clientsUseCaseProvider.get(), contactosUseCaseProvider.get(), inquestUseCaseProvider.get(), inventoryUseCaseProvider.get(), getReportResponseUseCaseProvider.get(), reportsUseCaseProvider.get(), ruteroUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the no-argument factories, it creates a new
   * factory on each call because it carries per-call Providers.
   */
  public static PedidosFragmentViewModel_Factory create(
      Provider<CodiUseCase> codiUseCaseProvider, Provider<ClientsUseCase> clientsUseCaseProvider,
      Provider<ContactosUseCase> contactosUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider,
      Provider<RuteroUseCase> ruteroUseCaseProvider) {
    return new PedidosFragmentViewModel_Factory(codiUseCaseProvider, clientsUseCaseProvider, contactosUseCaseProvider, inquestUseCaseProvider, inventoryUseCaseProvider, getReportResponseUseCaseProvider, reportsUseCaseProvider, ruteroUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the view model constructor. get also goes through this
   * method, so direct and injected construction take the same path.
   */
  public static PedidosFragmentViewModel newInstance(CodiUseCase codiUseCase,
      ClientsUseCase clientsUseCase, ContactosUseCase contactosUseCase,
      InquestUseCase inquestUseCase, InventoryUseCase inventoryUseCase,
      GetReportResponseUseCase getReportResponseUseCase, ReportsUseCase reportsUseCase,
      RuteroUseCase ruteroUseCase) {
    return new PedidosFragmentViewModel(codiUseCase, clientsUseCase, contactosUseCase, inquestUseCase, inventoryUseCase, getReportResponseUseCase, reportsUseCase, ruteroUseCase);
  }
}
