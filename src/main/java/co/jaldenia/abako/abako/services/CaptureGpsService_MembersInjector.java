/*
 * Fills CaptureGpsService's use-case field for Dagger. injectMembers pulls a value from the stored
 * Provider each time it runs and hands it to the static setter. The setter can also be called
 * directly with a ready instance, skipping the provider.
 */
package co.jaldenia.abako.abako.services;

import co.jaldenia.abako.common.domain.usecase.worker.CallWorkerManagerToGPSTourSendUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureGpsService_MembersInjector implements MembersInjector<CaptureGpsService> {
  private final Provider<CallWorkerManagerToGPSTourSendUseCase> callWorkerManagerToGPSTourSendUseCaseProvider;

  public CaptureGpsService_MembersInjector(
      Provider<CallWorkerManagerToGPSTourSendUseCase> callWorkerManagerToGPSTourSendUseCaseProvider) {
    this.callWorkerManagerToGPSTourSendUseCaseProvider = callWorkerManagerToGPSTourSendUseCaseProvider;
  }

  public static MembersInjector<CaptureGpsService> create(
      Provider<CallWorkerManagerToGPSTourSendUseCase> callWorkerManagerToGPSTourSendUseCaseProvider) {
    return new CaptureGpsService_MembersInjector(callWorkerManagerToGPSTourSendUseCaseProvider);
  }

  @Override
  public void injectMembers(CaptureGpsService instance) {
    // Provider.get runs at injection time, so whether services share one use case depends on how
    // that provider is scoped.
    injectCallWorkerManagerToGPSTourSendUseCase(instance, callWorkerManagerToGPSTourSendUseCaseProvider.get());
  }

  public static void injectCallWorkerManagerToGPSTourSendUseCase(
      CaptureGpsService instance,
      CallWorkerManagerToGPSTourSendUseCase callWorkerManagerToGPSTourSendUseCase) {
    // This is a plain field write, so the target field must not be private for this same-package
    // assignment to compile.
    instance.callWorkerManagerToGPSTourSendUseCase = callWorkerManagerToGPSTourSendUseCase;
  }
}
