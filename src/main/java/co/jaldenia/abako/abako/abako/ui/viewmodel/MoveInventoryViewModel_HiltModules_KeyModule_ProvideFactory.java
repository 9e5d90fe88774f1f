/*
 * Turns KeyModule.provide() into a Dagger String Factory, and create() returns one shared
 * instance.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveInventoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoveInventoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module ever returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(MoveInventoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access through create(), by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final MoveInventoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveInventoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
