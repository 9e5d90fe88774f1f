/*
 * Declares the single method through which a component injects the fields of a
 * ShowCreditNoteFragment.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote;

public interface ShowCreditNoteFragment_GeneratedInjector {
  void injectShowCreditNoteFragment(ShowCreditNoteFragment showCreditNoteFragment);
}
