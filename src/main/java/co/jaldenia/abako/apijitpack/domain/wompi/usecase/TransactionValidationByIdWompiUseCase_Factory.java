/*
 * Supplies TransactionValidationByIdWompiUseCase objects to Dagger: get asks the stored provider
 * for a WompiRepository and passes it to newInstance, which calls the use case constructor.
 */
package co.jaldenia.abako.apijitpack.domain.wompi.usecase;

import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionValidationByIdWompiUseCase_Factory implements Factory<TransactionValidationByIdWompiUseCase> {
  private final Provider<WompiRepository> wompiRepositoryProvider;

  public TransactionValidationByIdWompiUseCase_Factory(
      Provider<WompiRepository> wompiRepositoryProvider) {
    this.wompiRepositoryProvider = wompiRepositoryProvider;
  }

  @Override
  public TransactionValidationByIdWompiUseCase get() {
    return newInstance(wompiRepositoryProvider.get());
  }

  // create and the public constructor do the same thing; create only wraps the provider, so no
  // repository is fetched until get runs.
  public static TransactionValidationByIdWompiUseCase_Factory create(
      Provider<WompiRepository> wompiRepositoryProvider) {
    return new TransactionValidationByIdWompiUseCase_Factory(wompiRepositoryProvider);
  }

  public static TransactionValidationByIdWompiUseCase newInstance(WompiRepository wompiRepository) {
    return new TransactionValidationByIdWompiUseCase(wompiRepository);
  }
}
