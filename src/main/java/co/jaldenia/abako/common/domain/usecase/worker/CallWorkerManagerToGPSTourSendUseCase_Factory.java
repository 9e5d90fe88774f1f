/*
 * Builds CallWorkerManagerToGPSTourSendUseCase objects for Dagger, handing each one the
 * WorkManager from the injected provider; get() and the static newInstance construct it the same
 * way.
 */
package co.jaldenia.abako.common.domain.usecase.worker;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallWorkerManagerToGPSTourSendUseCase_Factory implements Factory<CallWorkerManagerToGPSTourSendUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public CallWorkerManagerToGPSTourSendUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CallWorkerManagerToGPSTourSendUseCase get() {
    // The provider is called on every get(), so how that provider is scoped decides whether one
    // WorkManager is shared.
    return newInstance(workManagerProvider.get());
  }

  public static CallWorkerManagerToGPSTourSendUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new CallWorkerManagerToGPSTourSendUseCase_Factory(workManagerProvider);
  }

  public static CallWorkerManagerToGPSTourSendUseCase newInstance(WorkManager workManager) {
    return new CallWorkerManagerToGPSTourSendUseCase(workManager);
  }
}
