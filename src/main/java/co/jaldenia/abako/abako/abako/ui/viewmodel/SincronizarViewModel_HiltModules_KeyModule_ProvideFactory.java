/*
 * Exposes SincronizarViewModel_HiltModules.KeyModule.provide as a stateless Factory<String>. Get
 * and the static provide return the same string, and provide throws if the module method yields
 * null.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SincronizarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SincronizarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SincronizarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so the single shared instance is made lazily.
   */
  private static final class InstanceHolder {
    private static final SincronizarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SincronizarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
