/*
 * Sets SaveGPSTourWorker's insertGpsTourUseCase field on a worker that is already constructed.
 * injectMembers asks the provider for a new value each time. The static injectInsertGpsTourUseCase
 * lets SaveGPSTourWorker_Factory assign a value it already holds.
 */
package co.jaldenia.abako.common.domain.workers;

import co.jaldenia.abako.common.domain.usecase.InsertGpsTourUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveGPSTourWorker_MembersInjector implements MembersInjector<SaveGPSTourWorker> {
  private final Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider;

  public SaveGPSTourWorker_MembersInjector(
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider) {
    this.insertGpsTourUseCaseProvider = insertGpsTourUseCaseProvider;
  }

  public static MembersInjector<SaveGPSTourWorker> create(
      Provider<InsertGpsTourUseCase> insertGpsTourUseCaseProvider) {
    return new SaveGPSTourWorker_MembersInjector(insertGpsTourUseCaseProvider);
  }

  @Override
  public void injectMembers(SaveGPSTourWorker instance) {
    injectInsertGpsTourUseCase(instance, insertGpsTourUseCaseProvider.get());
  }

  public static void injectInsertGpsTourUseCase(SaveGPSTourWorker instance,
      InsertGpsTourUseCase insertGpsTourUseCase) {
    // The field is written directly, so it must stay visible in this package; making it private
    // would break this class and the factory.
    instance.insertGpsTourUseCase = insertGpsTourUseCase;
  }
}
