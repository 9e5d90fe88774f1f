package co.jaldenia.abako.common.data.repository;

import co.jaldenia.abako.common.domain.datasource.UserInfoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating UserInfoRepositoryImp objects.
 */
public final class UserInfoRepositoryImp_Factory implements Factory<UserInfoRepositoryImp> {
    /**
     * Stored unresolved; the data source is requested only when get() runs.
     */
    private final Provider<UserInfoDataSource> userInfoDataSourceProvider;

    /**
     * Instantiates a new user info repository imp factory.
     *
     * @param userInfoDataSourceProvider the user info data source provider
     */
    public UserInfoRepositoryImp_Factory(Provider<UserInfoDataSource> userInfoDataSourceProvider) {
        this.userInfoDataSourceProvider = userInfoDataSourceProvider;
    }

    @Override
    public UserInfoRepositoryImp get() {
        // A new UserInfoRepositoryImp is built on every call; the factory keeps no instance.
        return newInstance(userInfoDataSourceProvider.get());
    }

    /**
     * Create user info repository imp factory.
     *
     * @param userInfoDataSourceProvider the user info data source provider
     * @return the user info repository imp factory
     */
    public static UserInfoRepositoryImp_Factory create(final Provider<UserInfoDataSource> userInfoDataSourceProvider) {
        // Only wraps the provider without calling it, so nothing is resolved here.
        return new UserInfoRepositoryImp_Factory(userInfoDataSourceProvider);
    }

    /**
     * New instance user info repository imp.
     *
     * @param userInfoDataSource the user info data source
     * @return the user info repository imp
     */
    public static UserInfoRepositoryImp newInstance(final UserInfoDataSource userInfoDataSource) {
        return new UserInfoRepositoryImp(userInfoDataSource);
    }
}
