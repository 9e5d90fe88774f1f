/*
 * Builds EditOrderVM instances for Dagger out of ten Providers, one per constructor dependency,
 * stored in final fields. The only state is those provider references, which are set once and
 * never reassigned. Calling get() asks each provider for a value at that moment, in the
 * constructor's order, and passes them to newInstance. The static create() wraps the constructor
 * for callers that hold providers. The static newInstance() builds the view model directly from
 * already-resolved dependencies.
 */
package co.jaldenia.abako.abako.views.workShop.editOrder;

import co.jaldenia.abako.abako.data.repository.workShopOrder.WorkShopOrderRepository;
import co.jaldenia.abako.abako.domain.useCase.GetEmployeeWorkGroupUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopPhotoVehicleUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQualityUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrderVM_Factory implements Factory<EditOrderVM> {
  // Provider fields are only read inside get(). Nothing is requested from them when the factory is
  // built, so no use case or repository exists until the first EditOrderVM is asked for.
  private final Provider<GetWorkShopPhotoVehicleUseCase> getWorkShopPhotoVehicleUseCaseProvider;

  private final Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider;

  private final Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider;

  private final Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider;

  private final Provider<GetEmployeeWorkGroupUseCase> getEmployeeWorkGroupUseCaseProvider;

  private final Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider;

  private final Provider<WorkShopOrderRepository> workShopOrderRepositoryProvider;

  private final Provider<GetLegalUseCase> getLegalUseCaseProvider;

  private final Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider;

  private final Provider<GetFormatUseCase> getFormatUseCaseProvider;

  // Stores the ten providers without calling them or checking them for null. A null provider only
  // shows up as a NullPointerException on the first get().
  public EditOrderVM_Factory(
      Provider<GetWorkShopPhotoVehicleUseCase> getWorkShopPhotoVehicleUseCaseProvider,
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetEmployeeWorkGroupUseCase> getEmployeeWorkGroupUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<WorkShopOrderRepository> workShopOrderRepositoryProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider) {
    this.getWorkShopPhotoVehicleUseCaseProvider = getWorkShopPhotoVehicleUseCaseProvider;
    this.getWorkShopOrderUseCaseProvider = getWorkShopOrderUseCaseProvider;
    this.getWorkShopQualityUseCaseProvider = getWorkShopQualityUseCaseProvider;
    this.getWorkShopOrderDetailUseCaseProvider = getWorkShopOrderDetailUseCaseProvider;
    this.getEmployeeWorkGroupUseCaseProvider = getEmployeeWorkGroupUseCaseProvider;
    this.upsertWorkShopOrderUseCaseProvider = upsertWorkShopOrderUseCaseProvider;
    this.workShopOrderRepositoryProvider = workShopOrderRepositoryProvider;
    this.getLegalUseCaseProvider = getLegalUseCaseProvider;
    this.getWorkShopQueryUseCaseProvider = getWorkShopQueryUseCaseProvider;
    this.getFormatUseCaseProvider = getFormatUseCaseProvider;
  }

  @Override
  public EditOrderVM get() {
    // Every call asks all ten providers again and returns a new EditOrderVM, so two calls give two
    // distinct view models. Whether they share a use case or repository depends on how each
    // provider is scoped, not on this factory.
    return newInstance(getWorkShopPhotoVehicleUseCaseProvider.get(), getWorkShopOrderUseCaseProvider.get(), getWorkShopQualityUseCaseProvider.get(), getWorkShopOrderDetailUseCaseProvider.get(), getEmployeeWorkGroupUseCaseProvider.get(), upsertWorkShopOrderUseCaseProvider.get(), workShopOrderRepositoryProvider.get(), getLegalUseCaseProvider.get(), getWorkShopQueryUseCaseProvider.get(), getFormatUseCaseProvider.get());
  }

  // Creates a new factory on each call rather than reusing one. Two create() calls with the same
  // providers give two factories that behave the same.
  public static EditOrderVM_Factory create(
      Provider<GetWorkShopPhotoVehicleUseCase> getWorkShopPhotoVehicleUseCaseProvider,
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider,
      Provider<GetWorkShopQualityUseCase> getWorkShopQualityUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetEmployeeWorkGroupUseCase> getEmployeeWorkGroupUseCaseProvider,
      Provider<UpsertWorkShopOrderUseCase> upsertWorkShopOrderUseCaseProvider,
      Provider<WorkShopOrderRepository> workShopOrderRepositoryProvider,
      Provider<GetLegalUseCase> getLegalUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<GetFormatUseCase> getFormatUseCaseProvider) {
    return new EditOrderVM_Factory(getWorkShopPhotoVehicleUseCaseProvider, getWorkShopOrderUseCaseProvider, getWorkShopQualityUseCaseProvider, getWorkShopOrderDetailUseCaseProvider, getEmployeeWorkGroupUseCaseProvider, upsertWorkShopOrderUseCaseProvider, workShopOrderRepositoryProvider, getLegalUseCaseProvider, getWorkShopQueryUseCaseProvider, getFormatUseCaseProvider);
  }

  // Builds the view model from concrete dependencies with no providers involved. The parameter
  // order mirrors EditOrderVM's constructor, so a change to that constructor means updating this
  // method, get(), create() and the fields together.
  public static EditOrderVM newInstance(
      GetWorkShopPhotoVehicleUseCase getWorkShopPhotoVehicleUseCase,
      GetWorkShopOrderUseCase getWorkShopOrderUseCase,
      GetWorkShopQualityUseCase getWorkShopQualityUseCase,
      GetWorkShopOrderDetailUseCase getWorkShopOrderDetailUseCase,
      GetEmployeeWorkGroupUseCase getEmployeeWorkGroupUseCase,
      UpsertWorkShopOrderUseCase upsertWorkShopOrderUseCase,
      WorkShopOrderRepository workShopOrderRepository, GetLegalUseCase getLegalUseCase,
      GetWorkShopQueryUseCase getWorkShopQueryUseCase, GetFormatUseCase getFormatUseCase) {
    // Passes the arguments straight through in the same order; nothing is validated or copied
    // here.
    return new EditOrderVM(getWorkShopPhotoVehicleUseCase, getWorkShopOrderUseCase, getWorkShopQualityUseCase, getWorkShopOrderDetailUseCase, getEmployeeWorkGroupUseCase, upsertWorkShopOrderUseCase, workShopOrderRepository, getLegalUseCase, getWorkShopQueryUseCase, getFormatUseCase);
  }
}
