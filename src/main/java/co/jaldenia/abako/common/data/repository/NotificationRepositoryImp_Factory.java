package co.jaldenia.abako.common.data.repository;

import co.jaldenia.abako.common.domain.datasource.NotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating NotificationRepositoryImp objects.
 */
public final class NotificationRepositoryImp_Factory implements Factory<NotificationRepositoryImp> {
    /**
     * Stored unresolved, so obtaining this factory does not yet require a notification data
     * source.
     */
    private final Provider<NotificationDataSource> notificationDataSourceProvider;

    /**
     * Instantiates a new notification repository imp factory.
     *
     * @param notificationDataSourceProvider the notification data source provider
     */
    public NotificationRepositoryImp_Factory(Provider<NotificationDataSource> notificationDataSourceProvider) {
        this.notificationDataSourceProvider = notificationDataSourceProvider;
    }

    @Override
    public NotificationRepositoryImp get() {
        // Every call asks the provider and constructs a new NotificationRepositoryImp; instances
        // are not cached here.
        return newInstance(notificationDataSourceProvider.get());
    }

    /**
     * Create notification repository imp factory.
     *
     * @param notificationDataSourceProvider the notification data source provider
     * @return the notification repository imp factory
     */
    public static NotificationRepositoryImp_Factory create(final Provider<NotificationDataSource> notificationDataSourceProvider) {
        // Only wraps the provider and does not call it; resolution waits for get().
        return new NotificationRepositoryImp_Factory(notificationDataSourceProvider);
    }

    /**
     * New instance notification repository imp.
     *
     * @param notificationDataSource the notification data source
     * @return the notification repository imp
     */
    public static NotificationRepositoryImp newInstance(final NotificationDataSource notificationDataSource) {
        return new NotificationRepositoryImp(notificationDataSource);
    }
}
