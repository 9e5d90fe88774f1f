/*
 * Declares the method a Dagger component implements to inject dependencies into an InformFragment.
 */
package co.jaldenia.abako.abako.mvvm.documentInit;

public interface InformFragment_GeneratedInjector {
  void injectInformFragment(InformFragment informFragment);
}
