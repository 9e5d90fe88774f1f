/*
 * Wraps KeyModule.provide() in a Dagger String Factory, and create() always returns the same
 * holder-held instance.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodegaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodegaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check fails fast with an exception if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(BodegaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder means INSTANCE is created on the first create() call, not when the outer class
   * loads.
   */
  private static final class InstanceHolder {
    private static final BodegaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodegaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
