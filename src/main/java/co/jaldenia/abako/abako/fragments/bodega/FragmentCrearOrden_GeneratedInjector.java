/*
 * Declares one method that receives a FragmentCrearOrden to inject.
 */
package co.jaldenia.abako.abako.fragments.bodega;

public interface FragmentCrearOrden_GeneratedInjector {
  void injectFragmentCrearOrden(FragmentCrearOrden fragmentCrearOrden);
}
