/*
 * Wraps KeyModule.provide as a Factory<String> that rejects a null key, and shares one stateless
 * instance through a holder class.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, which creates the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
