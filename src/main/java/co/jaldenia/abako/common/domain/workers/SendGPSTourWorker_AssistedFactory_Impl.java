/*
 * Implements SendGPSTourWorker_AssistedFactory by passing the runtime Context and WorkerParameters
 * to SendGPSTourWorker_Factory, which sets the six injected use cases.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendGPSTourWorker_AssistedFactory_Impl implements SendGPSTourWorker_AssistedFactory {
  private final SendGPSTourWorker_Factory delegateFactory;

  SendGPSTourWorker_AssistedFactory_Impl(SendGPSTourWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendGPSTourWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendGPSTourWorker_AssistedFactory> create(
      SendGPSTourWorker_Factory delegateFactory) {
    // Wraps one implementation in an InstanceFactory, so every get() on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new SendGPSTourWorker_AssistedFactory_Impl(delegateFactory));
  }
}
