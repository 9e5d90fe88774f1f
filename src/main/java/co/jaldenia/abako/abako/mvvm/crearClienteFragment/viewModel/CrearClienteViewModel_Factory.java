/*
 * Builds CrearClienteViewModel instances for Dagger: each get call pulls a ClientsUseCase from the
 * stored provider and passes it to newInstance, which only calls the view model's constructor.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel;

import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrearClienteViewModel_Factory implements Factory<CrearClienteViewModel> {
  private final Provider<ClientsUseCase> clientsUseCaseProvider;

  public CrearClienteViewModel_Factory(Provider<ClientsUseCase> clientsUseCaseProvider) {
    this.clientsUseCaseProvider = clientsUseCaseProvider;
  }

  @Override
  public CrearClienteViewModel get() {
    // The provider is asked again on every call, so the ClientsUseCase binding's own scope decides
    // whether view models share one use case.
    return newInstance(clientsUseCaseProvider.get());
  }

  public static CrearClienteViewModel_Factory create(
      Provider<ClientsUseCase> clientsUseCaseProvider) {
    return new CrearClienteViewModel_Factory(clientsUseCaseProvider);
  }

  public static CrearClienteViewModel newInstance(ClientsUseCase clientsUseCase) {
    return new CrearClienteViewModel(clientsUseCase);
  }
}
