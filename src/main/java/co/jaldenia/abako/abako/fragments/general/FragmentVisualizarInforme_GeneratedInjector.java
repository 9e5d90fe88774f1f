/*
 * Declares one method that takes a FragmentVisualizarInforme instance to inject it.
 */
package co.jaldenia.abako.abako.fragments.general;

public interface FragmentVisualizarInforme_GeneratedInjector {
  void injectFragmentVisualizarInforme(FragmentVisualizarInforme fragmentVisualizarInforme);
}
