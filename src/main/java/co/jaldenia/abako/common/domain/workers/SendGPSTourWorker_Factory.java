/*
 * Creates SendGPSTourWorker objects that carry six use-case dependencies. get constructs the
 * worker from the runtime Context and WorkerParameters, then assigns each use case through
 * SendGPSTourWorker_MembersInjector. Each use case is drawn from its provider at call time. The
 * static create and newInstance methods let other code build the factory, or a bare worker,
 * without calling the constructors directly.
 */
package co.jaldenia.abako.common.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase;
import co.jaldenia.abako.common.domain.usecase.DeleteGPSSentUseCase;
import co.jaldenia.abako.common.domain.usecase.FetchGpsPendingUseCase;
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase;
import co.jaldenia.abako.common.domain.usecase.UpdateLastDateSentLocationUseCase;
import co.jaldenia.abako.common.domain.usecase.UpdateStateGpsUseCase;

import javax.inject.Provider;

public final class SendGPSTourWorker_Factory {
  /**
   * Each provider field is read on every get(), so the provider's scoping decides whether separate
   * workers share a use-case object.
   */
  private final Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider;

  private final Provider<FetchGpsPendingUseCase> fetchGpsPendingUseCaseProvider;

  private final Provider<DeleteGPSSentUseCase> deleteGPSSentUseCaseProvider;

  private final Provider<UpdateLastDateSentLocationUseCase> updateLastDateSentLocationUseCaseProvider;

  private final Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no use case is created
   * until get runs.
   */
  public SendGPSTourWorker_Factory(Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider,
      Provider<FetchGpsPendingUseCase> fetchGpsPendingUseCaseProvider,
      Provider<DeleteGPSSentUseCase> deleteGPSSentUseCaseProvider,
      Provider<UpdateLastDateSentLocationUseCase> updateLastDateSentLocationUseCaseProvider,
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.updateStateGpsUseCaseProvider = updateStateGpsUseCaseProvider;
    this.fetchGpsPendingUseCaseProvider = fetchGpsPendingUseCaseProvider;
    this.deleteGPSSentUseCaseProvider = deleteGPSSentUseCaseProvider;
    this.updateLastDateSentLocationUseCaseProvider = updateLastDateSentLocationUseCaseProvider;
    this.insertGpsTourUseCaseProvider = insertGpsTourUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  public SendGPSTourWorker get(Context appContext, WorkerParameters params) {
    // The worker exists before any field is set, so nothing in SendGPSTourWorker's constructor can
    // use the six use cases, which are still null there.
    SendGPSTourWorker instance = newInstance(appContext, params);
    // Each provider is called once per worker, so a worker built here holds exactly one value in
    // each of the six fields.
    SendGPSTourWorker_MembersInjector.injectUpdateStateGpsUseCase(instance, updateStateGpsUseCaseProvider.get());
    SendGPSTourWorker_MembersInjector.injectFetchGpsPendingUseCase(instance, fetchGpsPendingUseCaseProvider.get());
    SendGPSTourWorker_MembersInjector.injectDeleteGPSSentUseCase(instance, deleteGPSSentUseCaseProvider.get());
    SendGPSTourWorker_MembersInjector.injectUpdateLastDateSentLocationUseCase(instance, updateLastDateSentLocationUseCaseProvider.get());
    SendGPSTourWorker_MembersInjector.injectInsertGpsTourUseCase(instance, insertGpsTourUseCaseProvider.get());
    SendGPSTourWorker_MembersInjector.injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SendGPSTourWorker_Factory create(
      Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider,
      Provider<FetchGpsPendingUseCase> fetchGpsPendingUseCaseProvider,
      Provider<DeleteGPSSentUseCase> deleteGPSSentUseCaseProvider,
      Provider<UpdateLastDateSentLocationUseCase> updateLastDateSentLocationUseCaseProvider,
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new SendGPSTourWorker_Factory(updateStateGpsUseCaseProvider, fetchGpsPendingUseCaseProvider, deleteGPSSentUseCaseProvider, updateLastDateSentLocationUseCaseProvider, insertGpsTourUseCaseProvider, getUserIdUseCaseProvider);
  }

  /**
   * Builds a worker with no injection at all; callers must then set the six fields themselves, for
   * example through the injector's static methods.
   */
  public static SendGPSTourWorker newInstance(Context appContext, WorkerParameters params) {
    return new SendGPSTourWorker(appContext, params);
  }
}
