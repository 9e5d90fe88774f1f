/*
 * Exposes KeyModule.provide() as a Dagger String Factory. create() returns one shared instance
 * because the factory keeps no fields.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryReCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InventoryReCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception rather than letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(InventoryReCountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final InventoryReCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryReCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
