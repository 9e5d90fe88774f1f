/*
 * Declares the injection entry point Hilt uses for FragmentOrdenCompra.
 */
package co.jaldenia.abako.abako.fragments.bodega;

public interface FragmentOrdenCompra_GeneratedInjector {
  void injectFragmentOrdenCompra(FragmentOrdenCompra FragmentOrdenCompra);
}
