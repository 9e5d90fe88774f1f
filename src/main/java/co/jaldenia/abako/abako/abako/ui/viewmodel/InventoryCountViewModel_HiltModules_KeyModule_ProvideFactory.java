/*
 * Adapts KeyModule.provide() to a Dagger String Factory, and create() always gives back one
 * holder-owned instance.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InventoryCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module yields null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(InventoryCountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is initialized lazily by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final InventoryCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
