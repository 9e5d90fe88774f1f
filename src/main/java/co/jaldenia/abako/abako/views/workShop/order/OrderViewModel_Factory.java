/*
 * Builds OrderViewModel objects for Dagger. A factory instance holds one Provider for each of the
 * twelve constructor dependencies. Each get() call pulls a value from every Provider and hands the
 * values to newInstance, which calls the OrderViewModel constructor. create() is a static route to
 * the same constructor, so setup code can build the factory from Providers alone. Providers are
 * only stored at construction and nothing is resolved until get() runs, so a dependency that
 * cannot be supplied fails at get() rather than when the factory is made.
 */
package co.jaldenia.abako.abako.views.workShop.order;

import co.jaldenia.abako.abako.data.network.HostSelectionInterceptor;
import co.jaldenia.abako.abako.data.repository.invoiceServiceOrder.InvoiceServiceOrderRepository;
import co.jaldenia.abako.abako.data.repository.order.OrderRepository;
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQualityUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  // The twelve Provider fields are final and set once in the constructor; their order matches the
  // parameter order of the constructor, create, newInstance and the OrderViewModel constructor.
  private final Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider;

  private final Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider;

  private final Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider;

  private final Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider;

  private final Provider<GetLegalUseCase> getLegalUseCaseProvider;

  private final Provider<GetFormatUseCase> getFormatUseCaseProvider;

  private final Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider;

  private final Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider;

  private final Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider;

  private final Provider<InvoiceServiceOrderRepository> invoiceServiceOrderRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  // Stores each Provider without calling it and without null checks; a null Provider is accepted
  // here and only throws NullPointerException when get() dereferences it.
  public OrderViewModel_Factory(Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider,
      Provider<InvoiceServiceOrderRepository> invoiceServiceOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.getWorkShopOrderUseCaseProvider = getWorkShopOrderUseCaseProvider;
    this.getArticleCategoryUseCaseProvider = getArticleCategoryUseCaseProvider;
    this.getWorkShopOrderDetailUseCaseProvider = getWorkShopOrderDetailUseCaseProvider;
    this.getWorkShopQualityUseCaseProvider = getWorkShopQualityUseCaseProvider;
    this.getLegalUseCaseProvider = getLegalUseCaseProvider;
    this.getFormatUseCaseProvider = getFormatUseCaseProvider;
    this.getWorkShopQueryUseCaseProvider = getWorkShopQueryUseCaseProvider;
    this.upsertWorkShopOrderUseCaseProvider = upsertWorkShopOrderUseCaseProvider;
    this.deleteWorkShopOrderDetailUseCaseProvider = deleteWorkShopOrderDetailUseCaseProvider;
    this.invoiceServiceOrderRepositoryProvider = invoiceServiceOrderRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  // Example: two calls to get() give two distinct OrderViewModel objects, each built from a fresh
  // round of twelve Provider.get() calls.
  @Override
  public OrderViewModel get() {
    // Calls get() on the twelve Providers left to right in argument order, so any side effect of
    // resolving one dependency happens before the next is resolved; whatever each Provider returns
    // is passed through unchanged.
    return newInstance(getWorkShopOrderUseCaseProvider.get(), getArticleCategoryUseCaseProvider.get(), getWorkShopOrderDetailUseCaseProvider.get(), getWorkShopQualityUseCaseProvider.get(), getLegalUseCaseProvider.get(), getFormatUseCaseProvider.get(), getWorkShopQueryUseCaseProvider.get(), upsertWorkShopOrderUseCaseProvider.get(), deleteWorkShopOrderDetailUseCaseProvider.get(), invoiceServiceOrderRepositoryProvider.get(), orderRepositoryProvider.get(), hostSelectionInterceptorProvider.get());
  }

  // Static equivalent of the constructor, taking the same twelve Providers in the same order; it
  // adds no checks or caching, so calling it twice yields two independent factories.
  public static OrderViewModel_Factory create(
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider,
      Provider<InvoiceServiceOrderRepository> invoiceServiceOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new OrderViewModel_Factory(getWorkShopOrderUseCaseProvider, getArticleCategoryUseCaseProvider, getWorkShopOrderDetailUseCaseProvider, getWorkShopQualityUseCaseProvider, getLegalUseCaseProvider, getFormatUseCaseProvider, getWorkShopQueryUseCaseProvider, upsertWorkShopOrderUseCaseProvider, deleteWorkShopOrderDetailUseCaseProvider, invoiceServiceOrderRepositoryProvider, orderRepositoryProvider, hostSelectionInterceptorProvider);
  }

  // Builds an OrderViewModel straight from already-resolved dependencies, bypassing every
  // Provider; get() funnels through here so construction happens in one place, and a change to the
  // OrderViewModel constructor signature has to be mirrored in this parameter list.
  public static OrderViewModel newInstance(GetWorkShopOrderUseCase getWorkShopOrderUseCase,
      GetArticleCategoryUseCase getArticleCategoryUseCase,
      GetWorkShopOrderDetailUseCase getWorkShopOrderDetailUseCase,
      GetWorkShopQualityUseCase getWorkShopQualityUseCase, GetLegalUseCase getLegalUseCase,
      GetFormatUseCase getFormatUseCase, GetWorkShopQueryUseCase getWorkShopQueryUseCase,
      UpsertWorkShopOrderUseCase upsertWorkShopOrderUseCase,
      DeleteWorkShopOrderDetailUseCase deleteWorkShopOrderDetailUseCase,
      InvoiceServiceOrderRepository invoiceServiceOrderRepository, OrderRepository orderRepository,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // Arguments are forwarded by position, so their order here has to stay the same as the
    // OrderViewModel constructor parameters.
    return new OrderViewModel(getWorkShopOrderUseCase, getArticleCategoryUseCase, getWorkShopOrderDetailUseCase, getWorkShopQualityUseCase, getLegalUseCase, getFormatUseCase, getWorkShopQueryUseCase, upsertWorkShopOrderUseCase, deleteWorkShopOrderDetailUseCase, invoiceServiceOrderRepository, orderRepository, hostSelectionInterceptor);
  }
}
