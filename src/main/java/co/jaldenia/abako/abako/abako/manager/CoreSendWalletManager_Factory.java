/*
 * Builds CoreSendWalletManager instances for Dagger from an orders use case provider and a Context
 * provider. Both are held until get() resolves them and hands them to newInstance().
 */
package co.jaldenia.abako.abako.abako.manager;

import android.content.Context;

import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreSendWalletManager_Factory implements Factory<CoreSendWalletManager> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CoreSendWalletManager_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<Context> contextProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreSendWalletManager get() {
    // Each call resolves both providers and constructs a new manager. Nothing is cached in this
    // factory.
    return newInstance(ordersUseCaseProvider.get(), contextProvider.get());
  }

  public static CoreSendWalletManager_Factory create(
      Provider<OrdersUseCase> ordersUseCaseProvider, Provider<Context> contextProvider) {
    return new CoreSendWalletManager_Factory(ordersUseCaseProvider, contextProvider);
  }

  /**
   * Takes the already resolved objects and passes them to the constructor unchanged.
   */
  public static CoreSendWalletManager newInstance(OrdersUseCase ordersUseCase, Context context) {
    return new CoreSendWalletManager(ordersUseCase, context);
  }
}
