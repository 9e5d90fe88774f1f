/*
 * Declares the single method through which FragmentIndicadores receives its injected dependencies.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

public interface FragmentIndicadores_GeneratedInjector {
  void injectFragmentIndicadores(FragmentIndicadores fragmentIndicadores);
}
