/*
 * Declares one method that takes a FragmentInformes instance to inject it.
 */
package co.jaldenia.abako.abako.fragments.informes;

public interface FragmentInformes_GeneratedInjector {
  void injectFragmentInformes(FragmentInformes fragmentInformes);
}
