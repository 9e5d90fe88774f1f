/*
 * Wraps SplashAbakoActivityViewModel_HiltModules.KeyModule.provide in a stateless Factory<String>:
 * get delegates to the static provide, which adds a null check that throws on a null return.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashAbakoActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashAbakoActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashAbakoActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates this instance once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final SplashAbakoActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashAbakoActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
