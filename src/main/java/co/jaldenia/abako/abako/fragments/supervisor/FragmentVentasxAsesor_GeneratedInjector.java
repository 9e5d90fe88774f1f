/*
 * Declares the single method through which FragmentVentasxAsesor receives its injected
 * dependencies.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

public interface FragmentVentasxAsesor_GeneratedInjector {
  void injectFragmentVentasxAsesor(FragmentVentasxAsesor fragmentVentasxAsesor);
}
