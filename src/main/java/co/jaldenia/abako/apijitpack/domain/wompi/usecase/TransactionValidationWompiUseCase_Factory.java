/*
 * Hands out TransactionValidationWompiUseCase objects through Dagger's Factory interface,
 * resolving the WompiRepository dependency from a provider at each get call.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase;

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionValidationWompiUseCase_Factory implements Factory<TransactionValidationWompiUseCase> {
  private final Provider<WompiRepository> wompiRepositoryProvider;

  public TransactionValidationWompiUseCase_Factory(
      Provider<WompiRepository> wompiRepositoryProvider) {
    this.wompiRepositoryProvider = wompiRepositoryProvider;
  }

  @Override
  public TransactionValidationWompiUseCase get() {
    return newInstance(wompiRepositoryProvider.get());
  }

  public static TransactionValidationWompiUseCase_Factory create(
      Provider<WompiRepository> wompiRepositoryProvider) {
    return new TransactionValidationWompiUseCase_Factory(wompiRepositoryProvider);
  }

  // Builds the use case from an already resolved repository, letting callers skip the provider;
  // get also routes through here, so both paths construct the object the same way.
  public static TransactionValidationWompiUseCase newInstance(WompiRepository wompiRepository) {
    return new TransactionValidationWompiUseCase(wompiRepository);
  }
}
