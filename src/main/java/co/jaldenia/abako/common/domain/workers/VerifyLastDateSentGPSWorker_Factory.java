/*
 * Creates a VerifyLastDateSentGPSWorker in two steps. It constructs the worker from the runtime
 * Context and WorkerParameters, then sets its getLastDateSentGpsUseCase field through
 * VerifyLastDateSentGPSWorker_MembersInjector with a value drawn from the provider on each get()
 * call.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.jaldenia.abako.common.domain.usecase.GetLastDateSentGpsUseCase;

import javax.inject.Provider;

public final class VerifyLastDateSentGPSWorker_Factory {
  private final Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider;

  public VerifyLastDateSentGPSWorker_Factory(
      Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider) {
    this.getLastDateSentGpsUseCaseProvider = getLastDateSentGpsUseCaseProvider;
  }

  public VerifyLastDateSentGPSWorker get(Context appContext, WorkerParameters params) {
    VerifyLastDateSentGPSWorker instance = newInstance(appContext, params);
    // The field is set after construction, so the worker's constructor sees
    // getLastDateSentGpsUseCase as null.
    VerifyLastDateSentGPSWorker_MembersInjector.injectGetLastDateSentGpsUseCase(instance, getLastDateSentGpsUseCaseProvider.get());
    return instance;
  }

  public static VerifyLastDateSentGPSWorker_Factory create(
      Provider<GetLastDateSentGpsUseCase> getLastDateSentGpsUseCaseProvider) {
    return new VerifyLastDateSentGPSWorker_Factory(getLastDateSentGpsUseCaseProvider);
  }

  /**
   * Builds a worker without injection; its use-case field stays unset until the caller assigns it.
   */
  public static VerifyLastDateSentGPSWorker newInstance(Context appContext,
      WorkerParameters params) {
    return new VerifyLastDateSentGPSWorker(appContext, params);
  }
}
