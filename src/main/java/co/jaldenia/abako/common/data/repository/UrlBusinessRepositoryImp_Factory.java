package co.jaldenia.abako.common.data.repository;

import co.jaldenia.abako.common.domain.datasource.UrlBusinessDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating UrlBusinessRepositoryImp objects.
 */
public final class UrlBusinessRepositoryImp_Factory implements Factory<UrlBusinessRepositoryImp> {
    /**
     * Kept as a provider so the data source is obtained only when a repository is actually built.
     */
    private final Provider<UrlBusinessDataSource> urlBusinessDataSourceProvider;

    /**
     * Instantiates a new url business repository imp factory.
     *
     * @param urlBusinessDataSourceProvider the url business data source provider
     */
    public UrlBusinessRepositoryImp_Factory(Provider<UrlBusinessDataSource> urlBusinessDataSourceProvider) {
        this.urlBusinessDataSourceProvider = urlBusinessDataSourceProvider;
    }

    @Override
    public UrlBusinessRepositoryImp get() {
        // Each call asks the provider again and returns a new UrlBusinessRepositoryImp; nothing is
        // cached.
        return newInstance(urlBusinessDataSourceProvider.get());
    }

    /**
     * Create url business repository imp factory.
     *
     * @param urlBusinessDataSourceProvider the url business data source provider
     * @return the url business repository imp factory
     */
    public static UrlBusinessRepositoryImp_Factory create(final Provider<UrlBusinessDataSource> urlBusinessDataSourceProvider) {
        // Wraps the provider without calling it; the data source is resolved only in get().
        return new UrlBusinessRepositoryImp_Factory(urlBusinessDataSourceProvider);
    }

    /**
     * New instance url business repository imp.
     *
     * @param urlBusinessDataSource the url business data source
     * @return the url business repository imp
     */
    public static UrlBusinessRepositoryImp newInstance(final UrlBusinessDataSource urlBusinessDataSource) {
        return new UrlBusinessRepositoryImp(urlBusinessDataSource);
    }
}
