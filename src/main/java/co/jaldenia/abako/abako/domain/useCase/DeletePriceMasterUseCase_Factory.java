/*
 * Builds DeletePriceMasterUseCase for Dagger from providers of PriceListDAO, PriceDAO and
 * PriceMetricUnitDAO. The get method resolves each provider once per call and passes the three
 * DAOs through newInstance to the constructor in that order, while create only wraps the
 * providers.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.PriceDAO;
import co.jaldenia.abako.abako.data.dao.PriceListDAO;
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePriceMasterUseCase_Factory implements Factory<DeletePriceMasterUseCase> {
  private final Provider<PriceListDAO> priceListDAOProvider;

  private final Provider<PriceDAO> priceDAOProvider;

  private final Provider<PriceMetricUnitDAO> priceMetricUnitDAOProvider;

  public DeletePriceMasterUseCase_Factory(Provider<PriceListDAO> priceListDAOProvider,
      Provider<PriceDAO> priceDAOProvider,
      Provider<PriceMetricUnitDAO> priceMetricUnitDAOProvider) {
    this.priceListDAOProvider = priceListDAOProvider;
    this.priceDAOProvider = priceDAOProvider;
    this.priceMetricUnitDAOProvider = priceMetricUnitDAOProvider;
  }

  /**
   * Returns a new use case each time, with DAOs taken from the providers at call time.
   */
  @Override
  public DeletePriceMasterUseCase get() {
    return newInstance(priceListDAOProvider.get(), priceDAOProvider.get(), priceMetricUnitDAOProvider.get());
  }

  public static DeletePriceMasterUseCase_Factory create(
      Provider<PriceListDAO> priceListDAOProvider, Provider<PriceDAO> priceDAOProvider,
      Provider<PriceMetricUnitDAO> priceMetricUnitDAOProvider) {
    return new DeletePriceMasterUseCase_Factory(priceListDAOProvider, priceDAOProvider, priceMetricUnitDAOProvider);
  }

  /**
   * Accepts DAO objects directly and forwards them to the constructor unchanged, in the same order
   * get uses.
   */
  public static DeletePriceMasterUseCase newInstance(PriceListDAO priceListDAO, PriceDAO priceDAO,
      PriceMetricUnitDAO priceMetricUnitDAO) {
    return new DeletePriceMasterUseCase(priceListDAO, priceDAO, priceMetricUnitDAO);
  }
}
