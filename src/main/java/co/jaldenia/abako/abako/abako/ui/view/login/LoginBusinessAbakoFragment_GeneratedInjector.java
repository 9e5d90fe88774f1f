/*
 * Declares the single method that injects dependencies into LoginBusinessAbakoFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view.login;

public interface LoginBusinessAbakoFragment_GeneratedInjector {
  void injectLoginBusinessAbakoFragment(LoginBusinessAbakoFragment loginBusinessAbakoFragment);
}
