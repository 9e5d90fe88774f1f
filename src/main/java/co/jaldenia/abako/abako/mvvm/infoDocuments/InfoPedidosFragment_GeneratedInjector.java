/*
 * Declares the method a Dagger component implements to inject dependencies into an
 * InfoPedidosFragment.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments;

public interface InfoPedidosFragment_GeneratedInjector {
  void injectInfoPedidosFragment(InfoPedidosFragment infoPedidosFragment);
}
