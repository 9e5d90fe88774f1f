package co.jaldenia.abako.common.data.repository;

import co.jaldenia.abako.common.domain.datasource.GpsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating GpsTourRepositoryImp objects.
 */
public final class GpsTourRepositoryImp_Factory implements Factory<GpsTourRepositoryImp> {
    /**
     * Resolved lazily; the data source is requested only when get() is called.
     */
    private final Provider<GpsLocalDataSource> gpsLocalDataSourceProvider;

    /**
     * Instantiates a new gps tour repository imp factory.
     *
     * @param gpsLocalDataSourceProvider the gps local data source provider
     */
    public GpsTourRepositoryImp_Factory(Provider<GpsLocalDataSource> gpsLocalDataSourceProvider) {
        this.gpsLocalDataSourceProvider = gpsLocalDataSourceProvider;
    }

    @Override
    public GpsTourRepositoryImp get() {
        // Each get() asks the provider again and constructs a new GpsTourRepositoryImp.
        return newInstance(gpsLocalDataSourceProvider.get());
    }

    /**
     * Create gps tour repository imp factory.
     *
     * @param gpsLocalDataSourceProvider the gps local data source provider
     * @return the gps tour repository imp factory
     */
    public static GpsTourRepositoryImp_Factory create(Provider<GpsLocalDataSource> gpsLocalDataSourceProvider) {
        // Only wraps the provider and does not call it; nothing is resolved until get().
        return new GpsTourRepositoryImp_Factory(gpsLocalDataSourceProvider);
    }

    /**
     * New instance gps tour repository imp.
     *
     * @param gpsLocalDataSource the gps local data source
     * @return the gps tour repository imp
     */
    public static GpsTourRepositoryImp newInstance(GpsLocalDataSource gpsLocalDataSource) {
        return new GpsTourRepositoryImp(gpsLocalDataSource);
    }
}
