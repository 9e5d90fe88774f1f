/*
 * Creates a SaveGPSTourWorker in two steps. It first constructs the worker from the runtime
 * Context and WorkerParameters, then sets its insertGpsTourUseCase field through
 * SaveGPSTourWorker_MembersInjector with a value drawn from the provider on each get() call.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.jaldenia.abako.common.domain.usecase.InsertGpsTourUseCase;

import javax.inject.Provider;

public final class SaveGPSTourWorker_Factory {
  private final Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider;

  public SaveGPSTourWorker_Factory(Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider) {
    this.insertGpsTourUseCaseProvider = insertGpsTourUseCaseProvider;
  }

  public SaveGPSTourWorker get(Context appContext, WorkerParameters params) {
    SaveGPSTourWorker instance = newInstance(appContext, params);
    // The field is set only after construction, so the worker's constructor cannot use
    // insertGpsTourUseCase, because it is still null there.
    SaveGPSTourWorker_MembersInjector.injectInsertGpsTourUseCase(instance, insertGpsTourUseCaseProvider.get());
    return instance;
  }

  public static SaveGPSTourWorker_Factory create(
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider) {
    return new SaveGPSTourWorker_Factory(insertGpsTourUseCaseProvider);
  }

  public static SaveGPSTourWorker newInstance(Context appContext, WorkerParameters params) {
    return new SaveGPSTourWorker(appContext, params);
  }
}
