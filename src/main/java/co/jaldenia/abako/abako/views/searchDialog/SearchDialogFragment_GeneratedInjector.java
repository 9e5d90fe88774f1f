/*
 * Declares the hook through which a SearchDialogFragment receives injected members.
 */
package co.jaldenia.abako.abako.views.searchDialog;

public interface SearchDialogFragment_GeneratedInjector {
  void injectSearchDialogFragment(SearchDialogFragment searchDialogFragment);
}
