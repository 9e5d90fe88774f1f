/*
 * Builds CreateVehicleViewModel instances for Dagger from four providers, one per constructor
 * dependency. The constructor only stores them, while get() resolves each provider in parameter
 * order and passes the values to newInstance. newInstance calls the view model constructor, so
 * every call returns a new object. create wires the providers in, and newInstance builds a view
 * model from dependencies already in hand.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle;

import co.jaldenia.abako.abako.data.repository.createVehicle.CreateVehicleRepository;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleAttributeUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleColorUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetVehicleMarkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVehicleViewModel_Factory implements Factory<CreateVehicleViewModel> {
  private final Provider<GetVehicleColorUseCase> getVehicleColorUseCaseProvider;

  private final Provider<GetVehicleMarkUseCase> getVehicleMarkUseCaseProvider;

  private final Provider<GetVehicleAttributeUseCase> getVehicleAttributeUseCaseProvider;

  private final Provider<CreateVehicleRepository> createVehicleRepositoryProvider;

  /**
   * Providers are stored unresolved, so a null one is only noticed when get() dereferences it.
   */
  public CreateVehicleViewModel_Factory(
      Provider<GetVehicleColorUseCase> getVehicleColorUseCaseProvider,
      Provider<GetVehicleMarkUseCase> getVehicleMarkUseCaseProvider,
      Provider<GetVehicleAttributeUseCase> getVehicleAttributeUseCaseProvider,
      Provider<CreateVehicleRepository> createVehicleRepositoryProvider) {
    this.getVehicleColorUseCaseProvider = getVehicleColorUseCaseProvider;
    this.getVehicleMarkUseCaseProvider = getVehicleMarkUseCaseProvider;
    this.getVehicleAttributeUseCaseProvider = getVehicleAttributeUseCaseProvider;
    this.createVehicleRepositoryProvider = createVehicleRepositoryProvider;
  }

  @Override
  public CreateVehicleViewModel get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never queried.
    return newInstance(getVehicleColorUseCaseProvider.get(), getVehicleMarkUseCaseProvider.get(), getVehicleAttributeUseCaseProvider.get(), createVehicleRepositoryProvider.get());
  }

  /**
   * Forwards the providers unchanged, so two calls give two separate factories.
   */
  public static CreateVehicleViewModel_Factory create(
      Provider<GetVehicleColorUseCase> getVehicleColorUseCaseProvider,
      Provider<GetVehicleMarkUseCase> getVehicleMarkUseCaseProvider,
      Provider<GetVehicleAttributeUseCase> getVehicleAttributeUseCaseProvider,
      Provider<CreateVehicleRepository> createVehicleRepositoryProvider) {
    return new CreateVehicleViewModel_Factory(getVehicleColorUseCaseProvider, getVehicleMarkUseCaseProvider, getVehicleAttributeUseCaseProvider, createVehicleRepositoryProvider);
  }

  /**
   * Needs no providers: it forwards the four dependencies unchanged and adds no null checks.
   */
  public static CreateVehicleViewModel newInstance(GetVehicleColorUseCase getVehicleColorUseCase,
      GetVehicleMarkUseCase getVehicleMarkUseCase,
      GetVehicleAttributeUseCase getVehicleAttributeUseCase,
      CreateVehicleRepository createVehicleRepository) {
    return new CreateVehicleViewModel(getVehicleColorUseCase, getVehicleMarkUseCase, getVehicleAttributeUseCase, createVehicleRepository);
  }
}
