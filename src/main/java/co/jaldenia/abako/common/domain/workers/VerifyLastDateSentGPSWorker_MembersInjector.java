/*
 * Sets VerifyLastDateSentGPSWorker's getLastDateSentGpsUseCase field on a worker that is already
 * constructed. injectMembers asks the provider for a value on each call, while
 * VerifyLastDateSentGPSWorker_Factory uses the static setter with a value it already holds.
 */
package co.jaldenia.abako.common.domain.workers;

import co.jaldenia.abako.common.domain.usecase.GetLastDateSentGpsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyLastDateSentGPSWorker_MembersInjector implements MembersInjector<VerifyLastDateSentGPSWorker> {
  private final Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider;

  public VerifyLastDateSentGPSWorker_MembersInjector(
      Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider) {
    this.getLastDateSentGpsUseCaseProvider = getLastDateSentGpsUseCaseProvider;
  }

  public static MembersInjector<VerifyLastDateSentGPSWorker> create(
      Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider) {
    return new VerifyLastDateSentGPSWorker_MembersInjector(getLastDateSentGpsUseCaseProvider);
  }

  @Override
  public void injectMembers(VerifyLastDateSentGPSWorker instance) {
    // Calling this again on the same worker replaces the field with whatever the provider now
    // returns.
    injectGetLastDateSentGpsUseCase(instance, getLastDateSentGpsUseCaseProvider.get());
  }

  public static void injectGetLastDateSentGpsUseCase(VerifyLastDateSentGPSWorker instance,
      GetLastDateSentGpsUseCase getLastDateSentGpsUseCase) {
    // The field is written directly, so it must stay visible in this package, and a null argument
    // is stored as it is.
    instance.getLastDateSentGpsUseCase = getLastDateSentGpsUseCase;
  }
}
