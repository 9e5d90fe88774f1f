/*
 * Declares the single method through which a component injects the fields of an
 * InformationClientFragment.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient;

public interface InformationClientFragment_GeneratedInjector {
  void injectInformationClientFragment(InformationClientFragment informationClientFragment);
}
