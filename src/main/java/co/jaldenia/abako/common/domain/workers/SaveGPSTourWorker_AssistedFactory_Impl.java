/*
 * Implements SaveGPSTourWorker_AssistedFactory by passing the runtime Context and WorkerParameters
 * to SaveGPSTourWorker_Factory, which adds the injected dependencies.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveGPSTourWorker_AssistedFactory_Impl implements SaveGPSTourWorker_AssistedFactory {
  private final SaveGPSTourWorker_Factory delegateFactory;

  SaveGPSTourWorker_AssistedFactory_Impl(SaveGPSTourWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveGPSTourWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SaveGPSTourWorker_AssistedFactory> create(
      SaveGPSTourWorker_Factory delegateFactory) {
    // Wraps one implementation in an InstanceFactory, so every get() on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new SaveGPSTourWorker_AssistedFactory_Impl(delegateFactory));
  }
}
