/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, and create() hands out one shared,
 * stateless instance.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashAbakoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashAbakoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(SplashAbakoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first touches this holder, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SplashAbakoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashAbakoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
