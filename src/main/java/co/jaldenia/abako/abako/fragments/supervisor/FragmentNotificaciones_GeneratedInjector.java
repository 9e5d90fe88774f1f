/*
 * Declares the single method through which FragmentNotificaciones receives its injected
 * dependencies.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

public interface FragmentNotificaciones_GeneratedInjector {
  void injectFragmentNotificaciones(FragmentNotificaciones fragmentNotificaciones);
}
