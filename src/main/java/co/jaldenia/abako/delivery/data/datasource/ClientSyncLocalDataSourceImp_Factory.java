/*
 * Builds a ClientSyncLocalDataSourceImp for Dagger from a provider of ClientSyncDAO. create wraps
 * the provider, and newInstance skips the provider when a DAO is already at hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClientSyncLocalDataSourceImp_Factory implements Factory<ClientSyncLocalDataSourceImp> {
  private final Provider<ClientSyncDAO> clientSyncDAOProvider;

  public ClientSyncLocalDataSourceImp_Factory(Provider<ClientSyncDAO> clientSyncDAOProvider) {
    this.clientSyncDAOProvider = clientSyncDAOProvider;
  }

  @Override
  public ClientSyncLocalDataSourceImp get() {
    // A DAO is taken from the provider at call time, and each call constructs a new data source.
    return newInstance(clientSyncDAOProvider.get());
  }

  public static ClientSyncLocalDataSourceImp_Factory create(
      Provider<ClientSyncDAO> clientSyncDAOProvider) {
    return new ClientSyncLocalDataSourceImp_Factory(clientSyncDAOProvider);
  }

  public static ClientSyncLocalDataSourceImp newInstance(ClientSyncDAO clientSyncDAO) {
    return new ClientSyncLocalDataSourceImp(clientSyncDAO);
  }
}
