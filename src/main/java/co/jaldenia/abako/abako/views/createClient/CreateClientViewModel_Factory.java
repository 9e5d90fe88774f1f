/*
 * Dagger factory for CreateClientViewModel. It stores providers for the repository and the
 * host-selection interceptor, and on each get() asks both for a value and passes them to the
 * view-model constructor. create() only wraps the two providers, while newInstance() skips them
 * and builds from objects the caller already has. Nothing is cached here, so every get() yields a
 * new view model.
 */
package co.jaldenia.abako.abako.views.createClient;

import co.jaldenia.abako.abako.data.network.HostSelectionInterceptor;
import co.jaldenia.abako.abako.data.repository.createClient.CreateClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateClientViewModel_Factory implements Factory<CreateClientViewModel> {
  private final Provider<CreateClientRepository> createClientRepositoryProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public CreateClientViewModel_Factory(
      Provider<CreateClientRepository> createClientRepositoryProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.createClientRepositoryProvider = createClientRepositoryProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public CreateClientViewModel get() {
    // The repository is fetched before the interceptor, in the same order as the constructor's
    // parameters; whether those objects are shared between calls depends on their providers.
    return newInstance(createClientRepositoryProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static CreateClientViewModel_Factory create(
      Provider<CreateClientRepository> createClientRepositoryProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new CreateClientViewModel_Factory(createClientRepositoryProvider, hostSelectionInterceptorProvider);
  }

  public static CreateClientViewModel newInstance(
      CreateClientRepository createClientRepository,
      HostSelectionInterceptor hostSelectionInterceptor) {
    return new CreateClientViewModel(createClientRepository, hostSelectionInterceptor);
  }
}
