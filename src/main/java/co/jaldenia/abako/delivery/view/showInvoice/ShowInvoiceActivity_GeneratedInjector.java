/*
 * Declares the one method through which a ShowInvoiceActivity receives its injected fields.
 */
package co.jaldenia.abako.delivery.view.showInvoice;

public interface ShowInvoiceActivity_GeneratedInjector {
  void injectShowInvoiceActivity(ShowInvoiceActivity showInvoiceActivity);
}
