/*
 * Declares the injection method that receives a FragmentIndicadorAsesor instance.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

public interface FragmentIndicadorAsesor_GeneratedInjector {
  void injectFragmentIndicadorAsesor(FragmentIndicadorAsesor FragmentIndicadorAsesor_GeneratedInjectee);
}
