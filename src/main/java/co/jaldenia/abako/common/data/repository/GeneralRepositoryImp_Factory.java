package co.jaldenia.abako.common.data.repository;

import co.jaldenia.abako.apijitpack.domain.general.usecase.ExchangeRateUseCase;
import co.jaldenia.abako.common.domain.usecase.InsertExchangeRateSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type General repository imp factory.
 */
public final class GeneralRepositoryImp_Factory implements Factory<GeneralRepositoryImp> {
  /**
   * Both dependencies are kept as providers and resolved only when get() runs, not when the
   * factory is constructed.
   */
  private final Provider<ExchangeRateUseCase> exchangeRateUseCaseProvider;

  private final Provider<InsertExchangeRateSyncUseCase> insertExchangeRateSyncUseCaseProvider;

  /**
   * Instantiates a new General repository imp factory.
   *
   * @param exchangeRateUseCaseProvider           the exchange rate use case provider
   * @param insertExchangeRateSyncUseCaseProvider the insert exchange rate sync use case provider
   */
  public GeneralRepositoryImp_Factory(Provider<ExchangeRateUseCase> exchangeRateUseCaseProvider,
      Provider<InsertExchangeRateSyncUseCase> insertExchangeRateSyncUseCaseProvider) {
    this.exchangeRateUseCaseProvider = exchangeRateUseCaseProvider;
    this.insertExchangeRateSyncUseCaseProvider = insertExchangeRateSyncUseCaseProvider;
  }

  @Override
  public GeneralRepositoryImp get() {
    // Builds a fresh repository on each call. The exchange rate provider is asked before the sync
    // provider, because Java evaluates arguments left to right.
    return newInstance(exchangeRateUseCaseProvider.get(), insertExchangeRateSyncUseCaseProvider.get());
  }

  /**
   * Create general repository imp factory.
   *
   * @param exchangeRateUseCaseProvider           the exchange rate use case provider
   * @param insertExchangeRateSyncUseCaseProvider the insert exchange rate sync use case provider
   * @return the general repository imp factory
   */
  public static GeneralRepositoryImp_Factory create(Provider<ExchangeRateUseCase> exchangeRateUseCaseProvider,
      Provider<InsertExchangeRateSyncUseCase> insertExchangeRateSyncUseCaseProvider) {
    return new GeneralRepositoryImp_Factory(exchangeRateUseCaseProvider, insertExchangeRateSyncUseCaseProvider);
  }

  /**
   * New instance general repository imp.
   *
   * @param exchangeRateUseCase           the exchange rate use case
   * @param insertExchangeRateSyncUseCase the insert exchange rate sync use case
   * @return the general repository imp
   */
  public static GeneralRepositoryImp newInstance(ExchangeRateUseCase exchangeRateUseCase,
      InsertExchangeRateSyncUseCase insertExchangeRateSyncUseCase) {
    // Argument order must match the GeneralRepositoryImp constructor: the exchange rate use case
    // first, the insert sync use case second.
    return new GeneralRepositoryImp(exchangeRateUseCase, insertExchangeRateSyncUseCase);
  }
}
