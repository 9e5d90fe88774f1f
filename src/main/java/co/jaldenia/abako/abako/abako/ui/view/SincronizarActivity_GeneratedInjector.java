/*
 * Declares the method Hilt uses to inject members into SincronizarActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface SincronizarActivity_GeneratedInjector {
  void injectSincronizarActivity(SincronizarActivity sincronizarActivity);
}
