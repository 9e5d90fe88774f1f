/*
 * Builds CoreInvoceSendManager instances for Dagger from five providers: the orders, core send,
 * inventory and documents use cases and an Android Context. The providers are stored when the
 * factory is constructed and are resolved only when get() runs, so no dependency is fetched until
 * a manager is requested. create() is the static way to wire the factory. newInstance() is the one
 * place that calls the manager's constructor, so get() and any direct caller pass arguments in the
 * same order.
 */
package co.jaldenia.abako.abako.abako.manager;

import android.content.Context;

import co.jaldenia.abako.abako.abako.domain.usecase.CoreSendUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreInvoceSendManager_Factory implements Factory<CoreInvoceSendManager> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<CoreSendUseCase> coreSendUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  private final Provider<DocumentsUseCase> documentsUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CoreInvoceSendManager_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CoreSendUseCase> coreSendUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider, Provider<Context> contextProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.coreSendUseCaseProvider = coreSendUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.documentsUseCaseProvider = documentsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreInvoceSendManager get() {
    // Each call resolves all five providers from left to right and constructs a new manager from
    // the results. Whether the use cases and the Context are shared between managers depends on
    // how those providers are bound.
    return newInstance(ordersUseCaseProvider.get(), coreSendUseCaseProvider.get(), inventoryUseCaseProvider.get(), documentsUseCaseProvider.get(), contextProvider.get());
  }

  public static CoreInvoceSendManager_Factory create(
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CoreSendUseCase> coreSendUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<DocumentsUseCase> documentsUseCaseProvider, Provider<Context> contextProvider) {
    return new CoreInvoceSendManager_Factory(ordersUseCaseProvider, coreSendUseCaseProvider, inventoryUseCaseProvider, documentsUseCaseProvider, contextProvider);
  }

  /**
   * Can be called directly with objects that are already built, since it only forwards them to the
   * constructor in this same order.
   */
  public static CoreInvoceSendManager newInstance(OrdersUseCase ordersUseCase,
      CoreSendUseCase coreSendUseCase, InventoryUseCase inventoryUseCase,
      DocumentsUseCase documentsUseCase, Context context) {
    return new CoreInvoceSendManager(ordersUseCase, coreSendUseCase, inventoryUseCase, documentsUseCase, context);
  }
}
