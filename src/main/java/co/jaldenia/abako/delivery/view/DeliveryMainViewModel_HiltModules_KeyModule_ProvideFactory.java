/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide,
 * with checkNotNullFromProvides rejecting a null result.
 */
package co.jaldenia.abako.delivery.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; the factory holds
    // no state, so every caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
