/*
 * Fills three use-case fields of NotificationHubService for Dagger: business URL lookup, user-id
 * lookup and notification insertion. The constructor stores one Provider per field. injectMembers
 * pulls a value from each provider and routes it through a matching static setter. Because the
 * setters are public and static, a single field can be set without building this injector. The
 * service must get its fields before it uses them.
 */
package co.jaldenia.abako.abako.services;

import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase;
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase;
import co.jaldenia.abako.common.domain.usecase.InsertNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHubService_MembersInjector implements MembersInjector<NotificationHubService> {
  private final Provider<GetURLBusinessUseCase> getURLBusinessProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

  public NotificationHubService_MembersInjector(
      Provider<GetURLBusinessUseCase> getURLBusinessProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider) {
    this.getURLBusinessProvider = getURLBusinessProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.insertNotificationUseCaseProvider = insertNotificationUseCaseProvider;
  }

  public static MembersInjector<NotificationHubService> create(
      Provider<GetURLBusinessUseCase> getURLBusinessProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider) {
    return new NotificationHubService_MembersInjector(getURLBusinessProvider, getUserIdUseCaseProvider, insertNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationHubService instance) {
    // The three fields are set in this order, and each provider's get runs once per call. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectGetURLBusiness(instance, getURLBusinessProvider.get());
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectInsertNotificationUseCase(instance, insertNotificationUseCaseProvider.get());
  }

  public static void injectGetURLBusiness(NotificationHubService instance,
      GetURLBusinessUseCase getURLBusiness) {
    // Overwrites the field without a null check, so a null from the provider is stored as is.
    instance.getURLBusiness = getURLBusiness;
  }

  public static void injectGetUserIdUseCase(NotificationHubService instance,
      GetUserIdUseCase getUserIdUseCase) {
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  public static void injectInsertNotificationUseCase(NotificationHubService instance,
      InsertNotificationUseCase insertNotificationUseCase) {
    // The field must be non-private and in this package for the direct assignment to compile.
    instance.insertNotificationUseCase = insertNotificationUseCase;
  }
}
