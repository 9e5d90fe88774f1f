/*
 * Builds CoreSendManager instances for Dagger from providers of the orders, core send and
 * inventory use cases and an Android Context. The providers are kept as final fields and resolved
 * only inside get(), which passes the results through newInstance() to the constructor. create()
 * only wraps the four providers in a factory.
 */
package co.jaldenia.abako.abako.abako.manager;

import android.content.Context;

import co.jaldenia.abako.abako.abako.domain.usecase.CoreSendUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreSendManager_Factory implements Factory<CoreSendManager> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<CoreSendUseCase> coreSendUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CoreSendManager_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CoreSendUseCase> coreSendUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider, Provider<Context> contextProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.coreSendUseCaseProvider = coreSendUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreSendManager get() {
    // Resolves the four providers from left to right on every call, then constructs a new manager
    // from the results. No manager instance is cached in this factory.
    return newInstance(ordersUseCaseProvider.get(), coreSendUseCaseProvider.get(), inventoryUseCaseProvider.get(), contextProvider.get());
  }

  public static CoreSendManager_Factory create(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CoreSendUseCase> coreSendUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider, Provider<Context> contextProvider) {
    return new CoreSendManager_Factory(ordersUseCaseProvider, coreSendUseCaseProvider, inventoryUseCaseProvider, contextProvider);
  }

  /**
   * Forwards its four arguments to the constructor in the same order, so it also works with
   * objects obtained without providers.
   */
  public static CoreSendManager newInstance(OrdersUseCase ordersUseCase,
      CoreSendUseCase coreSendUseCase, InventoryUseCase inventoryUseCase, Context context) {
    return new CoreSendManager(ordersUseCase, coreSendUseCase, inventoryUseCase, context);
  }
}
