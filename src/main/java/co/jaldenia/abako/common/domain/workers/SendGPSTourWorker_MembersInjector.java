/*
 * Assigns SendGPSTourWorker's six use-case fields on a worker that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the matching static inject method.
 * SendGPSTourWorker_Factory calls those same static methods directly with values it already
 * obtained, so both paths end in the same field writes.
 */
package co.jaldenia.abako.common.domain.workers;

import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase;
import co.jaldenia.abako.common.domain.usecase.DeleteGPSSentUseCase;
import co.jaldenia.abako.common.domain.usecase.FetchGpsPendingUseCase;
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase;
import co.jaldenia.abako.common.domain.usecase.UpdateLastDateSentLocationUseCase;
import co.jaldenia.abako.common.domain.usecase.UpdateStateGpsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendGPSTourWorker_MembersInjector implements MembersInjector<SendGPSTourWorker> {
  /**
   * The class holds providers rather than values, so each injectMembers call gets whatever the
   * provider returns at that moment.
   */
  private final Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider;

  private final Provider<FetchGpsPendingUseCase> fetchGpsPendingUseCaseProvider;

  private final Provider<DeleteGPSSentUseCase> deleteGPSSentUseCaseProvider;

  private final Provider<UpdateLastDateSentLocationUseCase> updateLastDateSentLocationUseCaseProvider;

  private final Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them.
   */
  public SendGPSTourWorker_MembersInjector(
      Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider,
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

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<SendGPSTourWorker> create(
      Provider<UpdateStateGpsUseCase> updateStateGpsUseCaseProvider,
      Provider<FetchGpsPendingUseCase> fetchGpsPendingUseCaseProvider,
      Provider<DeleteGPSSentUseCase> deleteGPSSentUseCaseProvider,
      Provider<UpdateLastDateSentLocationUseCase> updateLastDateSentLocationUseCaseProvider,
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new SendGPSTourWorker_MembersInjector(updateStateGpsUseCaseProvider, fetchGpsPendingUseCaseProvider, deleteGPSSentUseCaseProvider, updateLastDateSentLocationUseCaseProvider, insertGpsTourUseCaseProvider, getUserIdUseCaseProvider);
  }

  @Override
  public void injectMembers(SendGPSTourWorker instance) {
    // The fields are set in the same order as in SendGPSTourWorker_Factory.get, with one provider
    // call each.
    injectUpdateStateGpsUseCase(instance, updateStateGpsUseCaseProvider.get());
    injectFetchGpsPendingUseCase(instance, fetchGpsPendingUseCaseProvider.get());
    injectDeleteGPSSentUseCase(instance, deleteGPSSentUseCaseProvider.get());
    injectUpdateLastDateSentLocationUseCase(instance, updateLastDateSentLocationUseCaseProvider.get());
    injectInsertGpsTourUseCase(instance, insertGpsTourUseCaseProvider.get());
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
  }

  /**
   * Each static setter writes its field directly, so the worker's fields must stay visible in this
   * package; making them private would break this class and the factory.
   */
  public static void injectUpdateStateGpsUseCase(SendGPSTourWorker instance,
      UpdateStateGpsUseCase updateStateGpsUseCase) {
    instance.updateStateGpsUseCase = updateStateGpsUseCase;
  }

  public static void injectFetchGpsPendingUseCase(SendGPSTourWorker instance,
      FetchGpsPendingUseCase fetchGpsPendingUseCase) {
    instance.fetchGpsPendingUseCase = fetchGpsPendingUseCase;
  }

  public static void injectDeleteGPSSentUseCase(SendGPSTourWorker instance,
      DeleteGPSSentUseCase deleteGPSSentUseCase) {
    instance.deleteGPSSentUseCase = deleteGPSSentUseCase;
  }

  public static void injectUpdateLastDateSentLocationUseCase(SendGPSTourWorker instance,
      UpdateLastDateSentLocationUseCase updateLastDateSentLocationUseCase) {
    instance.updateLastDateSentLocationUseCase = updateLastDateSentLocationUseCase;
  }

  public static void injectInsertGpsTourUseCase(SendGPSTourWorker instance,
      InsertGpsTourUseCase insertGpsTourUseCase) {
    // The InsertGpsTourUseCase here is the type imported from the apijitpack general use-case
    // package, and it must match both the worker's field and SendGPSTourWorker_Factory.
    instance.insertGpsTourUseCase = insertGpsTourUseCase;
  }

  public static void injectGetUserIdUseCase(SendGPSTourWorker instance,
      GetUserIdUseCase getUserIdUseCase) {
    // There is no null check: a null argument is stored as it is, leaving the worker without that
    // use case.
    instance.getUserIdUseCase = getUserIdUseCase;
  }
}
