/*
 * Assembles a ClientRepository from three network services, business, mobile and administration,
 * by passing them to ClientModule's provider method. Each service comes from its own provider,
 * which is stored at construction and only queried when get() runs. The result is checked so that
 * a null from the module fails here rather than later in code that uses the repository.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ClientAdministrationAPIService;
import co.jaldenia.abako.apijitpack.data.network.ClientBusinessApiService;
import co.jaldenia.abako.apijitpack.data.network.ClientMobileApiService;
import co.jaldenia.abako.apijitpack.domain.client.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProviderClientRepositoryFactory implements Factory<ClientRepository> {
  /**
   * Supplies the repository's first argument, the ClientBusinessApiService.
   */
  private final Provider<ClientBusinessApiService> clientBusinessApiServiceProvider;

  private final Provider<ClientMobileApiService> clientMobileApiServiceProvider;

  /**
   * Supplies the third argument, the ClientAdministrationAPIService.
   */
  private final Provider<ClientAdministrationAPIService> clientAdministrationAPIServiceProvider;

  public ClientModule_ProviderClientRepositoryFactory(
      Provider<ClientBusinessApiService> clientBusinessApiServiceProvider,
      Provider<ClientMobileApiService> clientMobileApiServiceProvider,
      Provider<ClientAdministrationAPIService> clientAdministrationAPIServiceProvider) {
    this.clientBusinessApiServiceProvider = clientBusinessApiServiceProvider;
    this.clientMobileApiServiceProvider = clientMobileApiServiceProvider;
    this.clientAdministrationAPIServiceProvider = clientAdministrationAPIServiceProvider;
  }

  @Override
  public ClientRepository get() {
    // The three services are fetched left to right, business, then mobile, then administration,
    // and that matches the module method's parameter order. Because each parameter has a distinct
    // type, a mismatched order would not compile.
    return providerClientRepository(clientBusinessApiServiceProvider.get(), clientMobileApiServiceProvider.get(), clientAdministrationAPIServiceProvider.get());
  }

  public static ClientModule_ProviderClientRepositoryFactory create(
      Provider<ClientBusinessApiService> clientBusinessApiServiceProvider,
      Provider<ClientMobileApiService> clientMobileApiServiceProvider,
      Provider<ClientAdministrationAPIService> clientAdministrationAPIServiceProvider) {
    // A static counterpart to the constructor that takes the three providers in the same order.
    return new ClientModule_ProviderClientRepositoryFactory(clientBusinessApiServiceProvider, clientMobileApiServiceProvider, clientAdministrationAPIServiceProvider);
  }

  public static ClientRepository providerClientRepository(ClientBusinessApiService clientBusinessApiService, ClientMobileApiService clientMobileApiService, ClientAdministrationAPIService clientAdministrationAPIService) {
    // Lets the repository be built from services already in hand. NullPointerException is thrown
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.providerClientRepository(clientBusinessApiService, clientMobileApiService, clientAdministrationAPIService));
  }
}
