/*
 * Declares the method that injects a FragmentEntregaDetalle's dependencies.
 */
package co.jaldenia.abako.abako.fragments.bodega;

public interface FragmentEntregaDetalle_GeneratedInjector {
  void injectFragmentEntregaDetalle(FragmentEntregaDetalle fragmentEntregaDetalle);
}
