/*
 * Hilt interface declaring the inject method for FragmentInventarioProveedores.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

public interface FragmentInventarioProveedores_GeneratedInjector {
  void injectFragmentInventarioProveedores(FragmentInventarioProveedores fragments);
}
