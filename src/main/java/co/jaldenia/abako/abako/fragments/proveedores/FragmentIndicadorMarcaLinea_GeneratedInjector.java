/*
 * Hilt interface declaring the inject method for FragmentIndicadorMarcaLinea.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

public interface FragmentIndicadorMarcaLinea_GeneratedInjector {
  void injectFragmentIndicadorMarcaLinea(FragmentIndicadorMarcaLinea fragments);
}
