/*
 * Declares a single method that receives a FragmentEntregaBodega for injection.
 */
package co.jaldenia.abako.abako.fragments.bodega;

public interface FragmentEntregaBodega_GeneratedInjector {
  void injectFragmentEntregaBodega(FragmentEntregaBodega fragment);
}
