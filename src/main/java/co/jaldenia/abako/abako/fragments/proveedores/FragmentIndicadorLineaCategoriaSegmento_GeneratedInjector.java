/*
 * Declares the injection method that receives a FragmentIndicadorLineaCategoriaSegmento instance
 * to have its members injected.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

public interface FragmentIndicadorLineaCategoriaSegmento_GeneratedInjector {
  void injectFragmentIndicadorLineaCategoriaSegmento(FragmentIndicadorLineaCategoriaSegmento FragmentIndicadorLineaCategoriaSegmento_GeneratedInjectee);
}
