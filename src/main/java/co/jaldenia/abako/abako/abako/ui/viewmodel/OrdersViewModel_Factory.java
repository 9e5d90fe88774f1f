/*
 * Builds OrdersViewModel for Dagger from eight dependencies. The constructor stores one Provider
 * per dependency. get pulls a value from each Provider and passes them to newInstance, which calls
 * the OrdersViewModel constructor. create is a static alias for the constructor, and newInstance
 * can be called directly when the dependencies are already at hand. The factory keeps the
 * Providers rather than their values, so each get asks every Provider again, and whatever scoping
 * those Providers apply decides whether instances are shared.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.NovedadesUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;
import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * The Provider fields follow the same order as the newInstance parameters, and get and create
   * keep that order.
   */
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<DocumentsUseCase> documentsUseCaseProvider;

  private final Provider<CodiUseCase> codiUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  private final Provider<NovedadesUseCase> novedadesUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  /**
   * Supplies the ReportsUseCase that goes in as the seventh argument of newInstance under the name
   * reporUseCase.
   */
  private final Provider<ReportsUseCase> reporUseCaseProvider;

  private final Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider;

  public OrdersViewModel_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider,
      Provider<CodiUseCase> codiUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<NovedadesUseCase> novedadesUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<ReportsUseCase> reporUseCaseProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.documentsUseCaseProvider = documentsUseCaseProvider;
    this.codiUseCaseProvider = codiUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.novedadesUseCaseProvider = novedadesUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
    this.reporUseCaseProvider = reporUseCaseProvider;
    this.coreInvoceSendManagerProvider = coreInvoceSendManagerProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each call resolves all eight Providers left to right in declaration order and then builds a
    // new OrdersViewModel, so this factory caches nothing between calls.
    return newInstance(ordersUseCaseProvider.get(), documentsUseCaseProvider.get(), codiUseCaseProvider.get(), inventoryUseCaseProvider.get(), novedadesUseCaseProvider.get(), inquestUseCaseProvider.get(), reporUseCaseProvider.get(), coreInvoceSendManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on every call. The no-argument
   * key factories instead return one shared instance.
   */
  public static OrdersViewModel_Factory create(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider,
      Provider<CodiUseCase> codiUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<NovedadesUseCase> novedadesUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<ReportsUseCase> reporUseCaseProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider) {
    return new OrdersViewModel_Factory(ordersUseCaseProvider, documentsUseCaseProvider, codiUseCaseProvider, inventoryUseCaseProvider, novedadesUseCaseProvider, inquestUseCaseProvider, reporUseCaseProvider, coreInvoceSendManagerProvider);
  }

  /**
   * Passes its arguments straight through with no checks of its own, and get calls it, so both
   * paths build the view model the same way.
   */
  public static OrdersViewModel newInstance(OrdersUseCase ordersUseCase,
      DocumentsUseCase documentsUseCase, CodiUseCase codiUseCase,
      InventoryUseCase inventoryUseCase, NovedadesUseCase novedadesUseCase,
      InquestUseCase inquestUseCase, ReportsUseCase reporUseCase,
      CoreInvoceSendManager coreInvoceSendManager) {
    return new OrdersViewModel(ordersUseCase, documentsUseCase, codiUseCase, inventoryUseCase, novedadesUseCase, inquestUseCase, reporUseCase, coreInvoceSendManager);
  }
}
