/*
 * Fills two use-case fields of NotificationBusinessHubServices for Dagger, the business URL lookup
 * and the user-id lookup. Both Providers are stored at construction. injectMembers asks each
 * provider for a value on every call and passes the values to two static setters, which can also
 * be used on their own.
 */
package co.jaldenia.abako.abako.services;

import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase;
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBusinessHubServices_MembersInjector implements MembersInjector<NotificationBusinessHubServices> {
  private final Provider<GetURLBusinessUseCase> getURLBusinessProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public NotificationBusinessHubServices_MembersInjector(
      Provider<GetURLBusinessUseCase> getURLBusinessProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.getURLBusinessProvider = getURLBusinessProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  public static MembersInjector<NotificationBusinessHubServices> create(
      Provider<GetURLBusinessUseCase> getURLBusinessProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new NotificationBusinessHubServices_MembersInjector(getURLBusinessProvider, getUserIdUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationBusinessHubServices instance) {
    // The URL use case is set before the user-id use case, and each provider is queried exactly
    // once per injectMembers call.
    injectGetURLBusiness(instance, getURLBusinessProvider.get());
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
  }

  public static void injectGetURLBusiness(NotificationBusinessHubServices instance,
      GetURLBusinessUseCase getURLBusiness) {
    // This is a direct field assignment that replaces any value already held, so the field must
    // not be private.
    instance.getURLBusiness = getURLBusiness;
  }

  public static void injectGetUserIdUseCase(NotificationBusinessHubServices instance,
      GetUserIdUseCase getUserIdUseCase) {
    instance.getUserIdUseCase = getUserIdUseCase;
  }
}
