/*
 * Fills the two use-case fields of a NotificationActivity: injectMembers pulls one value from each
 * stored provider and writes it through the static setters, which assign the fields directly.
 */
package co.jaldenia.abako.abako.mvvm.notification;

import co.jaldenia.abako.common.domain.usecase.DeleteNotificationUseCase;
import co.jaldenia.abako.common.domain.usecase.GetNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  public NotificationActivity_MembersInjector(
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    return new NotificationActivity_MembersInjector(getNotificationUseCaseProvider, deleteNotificationUseCaseProvider);
  }

  /**
   * Sets the get use case before the delete one. Each call asks both providers again, so injecting
   * twice may replace the fields with fresh values, depending on the providers.
   */
  @Override
  public void injectMembers(NotificationActivity instance) {
    injectGetNotificationUseCase(instance, getNotificationUseCaseProvider.get());
    injectDeleteNotificationUseCase(instance, deleteNotificationUseCaseProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It assigns the field directly, which
   * needs the field to be visible in this package, and it overwrites any earlier value.
   */
  public static void injectGetNotificationUseCase(NotificationActivity instance,
      GetNotificationUseCase getNotificationUseCase) {
    instance.getNotificationUseCase = getNotificationUseCase;
  }

  public static void injectDeleteNotificationUseCase(NotificationActivity instance,
      DeleteNotificationUseCase deleteNotificationUseCase) {
    instance.deleteNotificationUseCase = deleteNotificationUseCase;
  }
}
