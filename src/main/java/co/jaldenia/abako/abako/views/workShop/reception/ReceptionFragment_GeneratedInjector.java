/*
 * Declares the member-injection entry point that a Dagger component uses to fill a
 * ReceptionFragment's injected fields.
 */
package co.jaldenia.abako.abako.views.workShop.reception;

public interface ReceptionFragment_GeneratedInjector {
  void injectReceptionFragment(ReceptionFragment receptionFragment);
}
