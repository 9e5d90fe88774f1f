/*
 * Declares the method Hilt uses to inject members into BaseAbakoFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface BaseAbakoFragment_GeneratedInjector {
  void injectBaseAbakoFragment(BaseAbakoFragment baseAbakoFragment);
}
