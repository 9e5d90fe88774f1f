/*
 * Builds OrderViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when an instance is requested. The fifteen providers are stored once at
 * construction. Each get() call pulls a value from every provider in a fixed order and hands them
 * to newInstance, which calls the OrderViewModel constructor directly. create is the static entry
 * point that wires the providers in, and newInstance lets a caller that already holds the
 * dependencies build a view model without any providers. No state beyond the final provider
 * references is kept, so the factory can be called any number of times.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder;

import co.jaldenia.abako.abako.data.repository.business.BusinessRepository;
import co.jaldenia.abako.abako.data.repository.vehicleDetail.VehicleDetailRepository;
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleBusinessUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleContactUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertBusinessUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertVehicleDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object stand wherever a Provider<OrderViewModel> is
 * expected. Each get() builds a new OrderViewModel because nothing is cached here. Whether the use
 * cases and repositories inside it are shared between view models depends only on the providers
 * passed in.
 */
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  /**
   * The fifteen provider fields mirror the OrderViewModel constructor parameters one to one and in
   * the same order. They are final and set only in the constructor, so the set of dependencies
   * cannot change after the factory is created.
   */
  private final Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider;

  private final Provider<GetVehicleBusinessUseCase> getVehicleBusinessUseCaseProvider;

  private final Provider<GetVehicleContactUseCase> getVehicleContactUseCaseProvider;

  private final Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider;

  private final Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider;

  private final Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider;

  private final Provider<GetLegalUseCase> getLegalUseCaseProvider;

  private final Provider<GetFormatUseCase> getFormatUseCaseProvider;

  private final Provider<UpsertVehicleDetailUseCase> upsertVehicleDetailUseCaseProvider;

  private final Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<UpsertBusinessUseCase> upsertBusinessUseCaseProvider;

  private final Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider;

  private final Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider;

  private final Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no use case or repository is created
   * until get() runs. A null provider is not rejected here; it only fails later with a
   * NullPointerException inside get().
   */
  public OrderViewModel_Factory(
      Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider,
      Provider<GetVehicleBusinessUseCase> getVehicleBusinessUseCaseProvider,
      Provider<GetVehicleContactUseCase> getVehicleContactUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider,
      Provider<UpsertVehicleDetailUseCase> upsertVehicleDetailUseCaseProvider,
      Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<UpsertBusinessUseCase> upsertBusinessUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same type, so the order of these
    // lines does not matter. Every one is still required, because get() dereferences all fifteen
    // fields.
    this.getVehicleDetailUseCaseProvider = getVehicleDetailUseCaseProvider;
    this.getVehicleBusinessUseCaseProvider = getVehicleBusinessUseCaseProvider;
    this.getVehicleContactUseCaseProvider = getVehicleContactUseCaseProvider;
    this.getWorkShopQueryUseCaseProvider = getWorkShopQueryUseCaseProvider;
    this.getWorkShopOrderUseCaseProvider = getWorkShopOrderUseCaseProvider;
    this.getWorkShopOrderDetailUseCaseProvider = getWorkShopOrderDetailUseCaseProvider;
    this.getLegalUseCaseProvider = getLegalUseCaseProvider;
    this.getFormatUseCaseProvider = getFormatUseCaseProvider;
    this.upsertVehicleDetailUseCaseProvider = upsertVehicleDetailUseCaseProvider;
    this.vehicleDetailRepositoryProvider = vehicleDetailRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.upsertBusinessUseCaseProvider = upsertBusinessUseCaseProvider;
    this.upsertWorkShopOrderUseCaseProvider = upsertWorkShopOrderUseCaseProvider;
    this.upsertWorkShopOrderDetailUseCaseProvider = upsertWorkShopOrderDetailUseCaseProvider;
    this.deleteWorkShopOrderDetailUseCaseProvider = deleteWorkShopOrderDetailUseCaseProvider;
  }

  /**
   * Each call resolves all fifteen dependencies anew and returns a distinct OrderViewModel object.
   */
  @Override
  public OrderViewModel get() {
    // The providers are queried left to right in constructor-parameter order, and newInstance
    // receives the values in exactly that order. If one provider throws, the providers after it
    // are never called and no view model is built.
    return newInstance(getVehicleDetailUseCaseProvider.get(), getVehicleBusinessUseCaseProvider.get(), getVehicleContactUseCaseProvider.get(), getWorkShopQueryUseCaseProvider.get(), getWorkShopOrderUseCaseProvider.get(), getWorkShopOrderDetailUseCaseProvider.get(), getLegalUseCaseProvider.get(), getFormatUseCaseProvider.get(), upsertVehicleDetailUseCaseProvider.get(), vehicleDetailRepositoryProvider.get(), businessRepositoryProvider.get(), upsertBusinessUseCaseProvider.get(), upsertWorkShopOrderUseCaseProvider.get(), upsertWorkShopOrderDetailUseCaseProvider.get(), deleteWorkShopOrderDetailUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor when wiring the graph. It forwards the
   * fifteen providers in the same order and adds no checks or caching, so two calls give two
   * independent factories.
   */
  public static OrderViewModel_Factory create(
      Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider,
      Provider<GetVehicleBusinessUseCase> getVehicleBusinessUseCaseProvider,
      Provider<GetVehicleContactUseCase> getVehicleContactUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider,
      Provider<UpsertVehicleDetailUseCase> upsertVehicleDetailUseCaseProvider,
      Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<UpsertBusinessUseCase> upsertBusinessUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    // Forwarding keeps the parameter order identical to the constructor. Because every parameter
    // has a distinct type, a swapped argument fails to compile rather than silently mixing up
    // dependencies.
    return new OrderViewModel_Factory(getVehicleDetailUseCaseProvider, getVehicleBusinessUseCaseProvider, getVehicleContactUseCaseProvider, getWorkShopQueryUseCaseProvider, getWorkShopOrderUseCaseProvider, getWorkShopOrderDetailUseCaseProvider, getLegalUseCaseProvider, getFormatUseCaseProvider, upsertVehicleDetailUseCaseProvider, vehicleDetailRepositoryProvider, businessRepositoryProvider, upsertBusinessUseCaseProvider, upsertWorkShopOrderUseCaseProvider, upsertWorkShopOrderDetailUseCaseProvider, deleteWorkShopOrderDetailUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved,
   * so it can be called directly by any code that holds the fifteen instances.
   */
  public static OrderViewModel newInstance(GetVehicleDetailUseCase getVehicleDetailUseCase,
      GetVehicleBusinessUseCase getVehicleBusinessUseCase,
      GetVehicleContactUseCase getVehicleContactUseCase,
      GetWorkShopQueryUseCase getWorkShopQueryUseCase,
      GetWorkShopOrderUseCase getWorkShopOrderUseCase,
      GetWorkShopOrderDetailUseCase getWorkShopOrderDetailUseCase, GetLegalUseCase getLegalUseCase,
      GetFormatUseCase getFormatUseCase, UpsertVehicleDetailUseCase upsertVehicleDetailUseCase,
      VehicleDetailRepository vehicleDetailRepository, BusinessRepository businessRepository,
      UpsertBusinessUseCase upsertBusinessUseCase,
      UpsertWorkShopOrderUseCase upsertWorkShopOrderUseCase,
      UpsertWorkShopOrderDetailUseCase upsertWorkShopOrderDetailUseCase,
      DeleteWorkShopOrderDetailUseCase deleteWorkShopOrderDetailUseCase) {
    // Passes every argument straight through to the OrderViewModel constructor in the same order,
    // and this method adds no null checks of its own.
    return new OrderViewModel(getVehicleDetailUseCase, getVehicleBusinessUseCase, getVehicleContactUseCase, getWorkShopQueryUseCase, getWorkShopOrderUseCase, getWorkShopOrderDetailUseCase, getLegalUseCase, getFormatUseCase, upsertVehicleDetailUseCase, vehicleDetailRepository, businessRepository, upsertBusinessUseCase, upsertWorkShopOrderUseCase, upsertWorkShopOrderDetailUseCase, deleteWorkShopOrderDetailUseCase);
  }
}
