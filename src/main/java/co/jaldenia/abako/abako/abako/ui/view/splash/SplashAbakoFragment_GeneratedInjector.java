/*
 * Declares the one method that fills in dependencies for a SplashAbakoFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash;

public interface SplashAbakoFragment_GeneratedInjector {
  void injectSplashAbakoFragment(SplashAbakoFragment splashAbakoFragment);
}
