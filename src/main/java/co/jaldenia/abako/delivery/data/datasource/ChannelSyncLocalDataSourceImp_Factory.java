/*
 * Builds a ChannelSyncLocalDataSourceImp for Dagger from a provider of ChannelSyncDAO. create
 * wraps the provider, and newInstance builds directly from a DAO already in hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChannelSyncLocalDataSourceImp_Factory implements Factory<ChannelSyncLocalDataSourceImp> {
  private final Provider<ChannelSyncDAO> channelSyncDAOProvider;

  public ChannelSyncLocalDataSourceImp_Factory(Provider<ChannelSyncDAO> channelSyncDAOProvider) {
    this.channelSyncDAOProvider = channelSyncDAOProvider;
  }

  @Override
  public ChannelSyncLocalDataSourceImp get() {
    // The provider is consulted on every call rather than once, and each call returns a new data
    // source.
    return newInstance(channelSyncDAOProvider.get());
  }

  public static ChannelSyncLocalDataSourceImp_Factory create(
      Provider<ChannelSyncDAO> channelSyncDAOProvider) {
    return new ChannelSyncLocalDataSourceImp_Factory(channelSyncDAOProvider);
  }

  public static ChannelSyncLocalDataSourceImp newInstance(ChannelSyncDAO channelSyncDAO) {
    return new ChannelSyncLocalDataSourceImp(channelSyncDAO);
  }
}
