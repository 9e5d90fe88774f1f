/*
 * Turns KeyModule.provide() into a Dagger String Factory, and create() returns a single shared
 * instance since the factory holds no state.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventorScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InventorScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returned null, this call throws instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(InventorScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final InventorScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventorScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
