/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * CrearClienteFragment.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.view;

public interface CrearClienteFragment_GeneratedInjector {
  void injectCrearClienteFragment(CrearClienteFragment crearClienteFragment);
}
