/*
 * Builds DeleteConsecutiveMasterUseCase for Dagger from three providers, for ConsecutiveDAO,
 * FormatDAO and LegalDAO. Calling get pulls one instance from each provider and passes them
 * through newInstance to the constructor in that order, while create only wraps the providers in a
 * factory.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO;
import co.jaldenia.abako.abako.data.dao.FormatDAO;
import co.jaldenia.abako.abako.data.dao.LegalDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConsecutiveMasterUseCase_Factory implements Factory<DeleteConsecutiveMasterUseCase> {
  private final Provider<ConsecutiveDAO> consecutiveDAOProvider;

  private final Provider<FormatDAO> formatDAOProvider;

  private final Provider<LegalDAO> legalDAOProvider;

  public DeleteConsecutiveMasterUseCase_Factory(Provider<ConsecutiveDAO> consecutiveDAOProvider,
      Provider<FormatDAO> formatDAOProvider, Provider<LegalDAO> legalDAOProvider) {
    this.consecutiveDAOProvider = consecutiveDAOProvider;
    this.formatDAOProvider = formatDAOProvider;
    this.legalDAOProvider = legalDAOProvider;
  }

  /**
   * A new use case is made on every call, with the DAOs resolved at that moment rather than when
   * the factory was built.
   */
  @Override
  public DeleteConsecutiveMasterUseCase get() {
    return newInstance(consecutiveDAOProvider.get(), formatDAOProvider.get(), legalDAOProvider.get());
  }

  public static DeleteConsecutiveMasterUseCase_Factory create(
      Provider<ConsecutiveDAO> consecutiveDAOProvider, Provider<FormatDAO> formatDAOProvider,
      Provider<LegalDAO> legalDAOProvider) {
    return new DeleteConsecutiveMasterUseCase_Factory(consecutiveDAOProvider, formatDAOProvider, legalDAOProvider);
  }

  /**
   * Lets a caller supply ready DAO objects; the argument order matches both get and the use case
   * constructor.
   */
  public static DeleteConsecutiveMasterUseCase newInstance(ConsecutiveDAO consecutiveDAO,
      FormatDAO formatDAO, LegalDAO legalDAO) {
    return new DeleteConsecutiveMasterUseCase(consecutiveDAO, formatDAO, legalDAO);
  }
}
