/*
 * Implements VerifyLastDateSentGPSWorker_AssistedFactory by passing the runtime arguments to
 * VerifyLastDateSentGPSWorker_Factory, which adds the injected use case.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerifyLastDateSentGPSWorker_AssistedFactory_Impl implements VerifyLastDateSentGPSWorker_AssistedFactory {
  private final VerifyLastDateSentGPSWorker_Factory delegateFactory;

  VerifyLastDateSentGPSWorker_AssistedFactory_Impl(
      VerifyLastDateSentGPSWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerifyLastDateSentGPSWorker create(Context context, WorkerParameters parameters) {
    // Context and WorkerParameters are passed on unchanged, because they are known only when the
    // worker runs.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<VerifyLastDateSentGPSWorker_AssistedFactory> create(
      VerifyLastDateSentGPSWorker_Factory delegateFactory) {
    // Wraps one implementation in an InstanceFactory, so every get() on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new VerifyLastDateSentGPSWorker_AssistedFactory_Impl(delegateFactory));
  }
}
