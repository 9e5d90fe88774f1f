/*
 * Declares the hook Hilt uses to inject FragmentVentasxLineaCategoria.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

public interface FragmentVentasxLineaCategoria_GeneratedInjector {
  void injectFragmentVentasxLineaCategoria(FragmentVentasxLineaCategoria fragmentVentasxLineaCategoria);
}
