/*
 * Builds SendCreditNoteViewModel instances from five providers: four use cases and an
 * ErrorProcessor. The constructor and create only store the providers. Each get call resolves all
 * five in field order and passes the values to newInstance, which is the only place here that
 * calls the view model constructor. A caller that already holds the five dependencies can call
 * newInstance directly and skip the providers.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase;
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByStateDocument;
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCreditNoteViewModel_Factory implements Factory<SendCreditNoteViewModel> {
  /**
   * The factory holds providers rather than their values, so the dependencies are resolved at each
   * get and not when the factory is built.
   */
  private final Provider<GetCreditNoteByStateDocument> getCreditNoteByStateDocumentProvider;

  private final Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider;

  private final Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider;

  private final Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  public SendCreditNoteViewModel_Factory(
      Provider<GetCreditNoteByStateDocument> getCreditNoteByStateDocumentProvider,
      Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider,
      Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider,
      Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    this.getCreditNoteByStateDocumentProvider = getCreditNoteByStateDocumentProvider;
    this.insertCreditNoteRequestUseCaseProvider = insertCreditNoteRequestUseCaseProvider;
    this.updateStateCreditNoteUseCaseProvider = updateStateCreditNoteUseCaseProvider;
    this.cancelCreditNoteUseCaseProvider = cancelCreditNoteUseCaseProvider;
    this.errorProcessorProvider = errorProcessorProvider;
  }

  @Override
  public SendCreditNoteViewModel get() {
    // Each call asks every provider again and builds a fresh view model; nothing is cached. Any
    // reuse of dependency instances comes from how the providers are scoped, not from this
    // factory.
    return newInstance(getCreditNoteByStateDocumentProvider.get(), insertCreditNoteRequestUseCaseProvider.get(), updateStateCreditNoteUseCaseProvider.get(), cancelCreditNoteUseCaseProvider.get(), errorProcessorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the providers without resolving any of them.
   */
  public static SendCreditNoteViewModel_Factory create(
      Provider<GetCreditNoteByStateDocument> getCreditNoteByStateDocumentProvider,
      Provider<InsertCreditNoteRequestUseCase> insertCreditNoteRequestUseCaseProvider,
      Provider<UpdateStateCreditNoteUseCase> updateStateCreditNoteUseCaseProvider,
      Provider<CancelCreditNoteUseCase> cancelCreditNoteUseCaseProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    return new SendCreditNoteViewModel_Factory(getCreditNoteByStateDocumentProvider, insertCreditNoteRequestUseCaseProvider, updateStateCreditNoteUseCaseProvider, cancelCreditNoteUseCaseProvider, errorProcessorProvider);
  }

  /**
   * Passes the resolved dependencies straight to the constructor in its parameter order, with no
   * null checks of its own.
   */
  public static SendCreditNoteViewModel newInstance(
      GetCreditNoteByStateDocument getCreditNoteByStateDocument,
      InsertCreditNoteRequestUseCase insertCreditNoteRequestUseCase,
      UpdateStateCreditNoteUseCase updateStateCreditNoteUseCase,
      CancelCreditNoteUseCase cancelCreditNoteUseCase, ErrorProcessor errorProcessor) {
    return new SendCreditNoteViewModel(getCreditNoteByStateDocument, insertCreditNoteRequestUseCase, updateStateCreditNoteUseCase, cancelCreditNoteUseCase, errorProcessor);
  }
}
