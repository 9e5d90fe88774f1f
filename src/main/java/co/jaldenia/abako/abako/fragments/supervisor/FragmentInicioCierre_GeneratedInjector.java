/*
 * Declares the single method through which FragmentInicioCierre receives its injected
 * dependencies.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

public interface FragmentInicioCierre_GeneratedInjector {
  void injectFragmentInicioCierre(FragmentInicioCierre fragmentInicioCierre);
}
