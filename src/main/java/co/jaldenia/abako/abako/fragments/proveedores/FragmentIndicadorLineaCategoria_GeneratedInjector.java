/*
 * Declares the injection method that receives a FragmentIndicadorLineaCategoria instance for
 * member injection.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

public interface FragmentIndicadorLineaCategoria_GeneratedInjector {
  void injectFragmentIndicadorLineaCategoria(FragmentIndicadorLineaCategoria FragmentIndicadorLineaCategoria_GeneratedInjectee);
}
