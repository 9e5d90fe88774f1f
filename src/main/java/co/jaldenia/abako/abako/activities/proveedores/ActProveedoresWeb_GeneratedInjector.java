/*
 * Hook the Hilt component implements to inject ActProveedoresWeb's dependencies.
 */
package co.jaldenia.abako.abako.activities.proveedores;

public interface ActProveedoresWeb_GeneratedInjector {
  void injectActProveedoresWeb(ActProveedoresWeb actProveedoresWeb);
}
