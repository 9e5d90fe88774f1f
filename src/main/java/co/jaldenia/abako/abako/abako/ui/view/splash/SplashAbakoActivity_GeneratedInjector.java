/*
 * Declares the one method that fills in dependencies for a SplashAbakoActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash;

public interface SplashAbakoActivity_GeneratedInjector {
  void injectSplashAbakoActivity(SplashAbakoActivity splashAbakoActivity);
}
