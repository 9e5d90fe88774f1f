/*
 * Builds SynchronizeViewModel instances for Dagger from two providers, the shared-preferences
 * helper and the synchronize-process use case. get() resolves both providers at call time and
 * passes the results to newInstance, which calls the constructor directly. create only stores the
 * providers, so nothing is resolved until get() runs.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment;

import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizeViewModel_Factory implements Factory<SynchronizeViewModel> {
  // Read only inside get(), so each view model built triggers a fresh request to this provider
  // rather than reusing a value captured at construction.
  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  private final Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider;

  public SynchronizeViewModel_Factory(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider) {
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
    this.getSynchronizeProcessUseCaseProvider = getSynchronizeProcessUseCaseProvider;
  }

  @Override
  public SynchronizeViewModel get() {
    return newInstance(abakoSharePreferencesProvider.get(), getSynchronizeProcessUseCaseProvider.get());
  }

  public static SynchronizeViewModel_Factory create(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider,
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider) {
    return new SynchronizeViewModel_Factory(abakoSharePreferencesProvider, getSynchronizeProcessUseCaseProvider);
  }

  // Argument order follows the SynchronizeViewModel constructor, preferences first and use case
  // second, and each call returns a new view model.
  public static SynchronizeViewModel newInstance(AbakoSharePreferences abakoSharePreferences,
      GetSynchronizeProcessUseCase getSynchronizeProcessUseCase) {
    return new SynchronizeViewModel(abakoSharePreferences, getSynchronizeProcessUseCase);
  }
}
