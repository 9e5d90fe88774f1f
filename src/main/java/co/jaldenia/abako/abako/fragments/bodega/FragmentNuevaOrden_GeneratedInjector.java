/*
 * Declares the method through which Hilt injects a FragmentNuevaOrden.
 */
package co.jaldenia.abako.abako.fragments.bodega;

public interface FragmentNuevaOrden_GeneratedInjector {
  void injectFragmentNuevaOrden(FragmentNuevaOrden fragmentNuevaOrden);
}
