/*
 * Declares the one method through which a SendCreditNoteActivity receives its injected fields.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending;

public interface SendCreditNoteActivity_GeneratedInjector {
  void injectSendCreditNoteActivity(SendCreditNoteActivity sendCreditNoteActivity);
}
