/*
 * Declares the method Hilt uses to inject members into PedidoInicioFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface PedidoInicioFragment_GeneratedInjector {
  void injectPedidoInicioFragment(PedidoInicioFragment pedidoInicioFragment);
}
