/*
 * Builds ShowInvoiceActivityViewModel instances from six providers: an Android Context, four use
 * cases and an ErrorProcessor. The constructor and create only store the providers. Each get call
 * resolves all six in field order and hands the values to newInstance, which is the only place
 * here that calls the view model constructor. newInstance also lets a caller that already holds
 * the dependencies build the view model without going through providers.
 */
package co.jaldenia.abako.delivery.view.showInvoice;

import android.content.Context;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByIdSalesUseCase;
import co.jaldenia.abako.delivery.domain.usecase.GetQueryInvoiceUseCase;
import co.jaldenia.abako.delivery.domain.usecase.UpdateOrderDeliveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowInvoiceActivityViewModel_Factory implements Factory<ShowInvoiceActivityViewModel> {
  /**
   * The Context is supplied like any other dependency. Which Context the view model receives is
   * decided by the binding behind this provider, not in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetQueryInvoiceUseCase> getQueryInvoiceUseCaseProvider;

  private final Provider<GetCreditNoteByIdSalesUseCase> getCreditNoteByIdSalesUseCaseProvider;

  private final Provider<UpdateOrderDeliveryUseCase> updateOrderDeliveryUseCaseProvider;

  private final Provider<FetchProgramacionUseCase> fetchProgramacionUseCaseProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  public ShowInvoiceActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetQueryInvoiceUseCase> getQueryInvoiceUseCaseProvider,
      Provider<GetCreditNoteByIdSalesUseCase> getCreditNoteByIdSalesUseCaseProvider,
      Provider<UpdateOrderDeliveryUseCase> updateOrderDeliveryUseCaseProvider,
      Provider<FetchProgramacionUseCase> fetchProgramacionUseCaseProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    this.contextProvider = contextProvider;
    this.getQueryInvoiceUseCaseProvider = getQueryInvoiceUseCaseProvider;
    this.getCreditNoteByIdSalesUseCaseProvider = getCreditNoteByIdSalesUseCaseProvider;
    this.updateOrderDeliveryUseCaseProvider = updateOrderDeliveryUseCaseProvider;
    this.fetchProgramacionUseCaseProvider = fetchProgramacionUseCaseProvider;
    this.errorProcessorProvider = errorProcessorProvider;
  }

  @Override
  public ShowInvoiceActivityViewModel get() {
    // Each call resolves all six providers again and builds a fresh view model; the factory caches
    // neither the view model nor its dependencies.
    return newInstance(contextProvider.get(), getQueryInvoiceUseCaseProvider.get(), getCreditNoteByIdSalesUseCaseProvider.get(), updateOrderDeliveryUseCaseProvider.get(), fetchProgramacionUseCaseProvider.get(), errorProcessorProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers stay unresolved until get is called.
   */
  public static ShowInvoiceActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetQueryInvoiceUseCase> getQueryInvoiceUseCaseProvider,
      Provider<GetCreditNoteByIdSalesUseCase> getCreditNoteByIdSalesUseCaseProvider,
      Provider<UpdateOrderDeliveryUseCase> updateOrderDeliveryUseCaseProvider,
      Provider<FetchProgramacionUseCase> fetchProgramacionUseCaseProvider,
      Provider<ErrorProcessor> errorProcessorProvider) {
    return new ShowInvoiceActivityViewModel_Factory(contextProvider, getQueryInvoiceUseCaseProvider, getCreditNoteByIdSalesUseCaseProvider, updateOrderDeliveryUseCaseProvider, fetchProgramacionUseCaseProvider, errorProcessorProvider);
  }

  /**
   * Passes the values unchanged to the constructor in the same order as its parameters and adds no
   * checks, so a null argument reaches the view model as is.
   */
  public static ShowInvoiceActivityViewModel newInstance(Context context,
      GetQueryInvoiceUseCase getQueryInvoiceUseCase,
      GetCreditNoteByIdSalesUseCase getCreditNoteByIdSalesUseCase,
      UpdateOrderDeliveryUseCase updateOrderDeliveryUseCase,
      FetchProgramacionUseCase fetchProgramacionUseCase, ErrorProcessor errorProcessor) {
    return new ShowInvoiceActivityViewModel(context, getQueryInvoiceUseCase, getCreditNoteByIdSalesUseCase, updateOrderDeliveryUseCase, fetchProgramacionUseCase, errorProcessor);
  }
}
