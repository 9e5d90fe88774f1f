/*
 * Creates SupportViewModel instances for Dagger from four providers, for Context, GetUserUseCase,
 * EmailSender and FileUtils, all kept from construction. get takes one value from each provider
 * and hands them to newInstance, which calls the constructor with them in that fixed order; create
 * only wraps the four providers in a factory.
 */
package co.jaldenia.abako.common.view.support;

import android.content.Context;

import co.jaldenia.abako.apijitpack.utils.FileUtils;
import co.jaldenia.abako.apijitpack.utils.sendEmail.EmailSender;
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public SupportViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EmailSender> emailSenderProvider, Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Every call builds a fresh view model and asks all four providers again, so any sharing of
   * these dependencies comes from their own bindings, not from this factory.
   */
  @Override
  public SupportViewModel get() {
    return newInstance(contextProvider.get(), getUserUseCaseProvider.get(), emailSenderProvider.get(), fileUtilsProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EmailSender> emailSenderProvider, Provider<FileUtils> fileUtilsProvider) {
    return new SupportViewModel_Factory(contextProvider, getUserUseCaseProvider, emailSenderProvider, fileUtilsProvider);
  }

  /**
   * The arguments follow the SupportViewModel constructor's parameter order; a new constructor
   * parameter needs a matching provider field, constructor argument and create argument here.
   */
  public static SupportViewModel newInstance(Context context, GetUserUseCase getUserUseCase,
      EmailSender emailSender, FileUtils fileUtils) {
    return new SupportViewModel(context, getUserUseCase, emailSender, fileUtils);
  }
}
