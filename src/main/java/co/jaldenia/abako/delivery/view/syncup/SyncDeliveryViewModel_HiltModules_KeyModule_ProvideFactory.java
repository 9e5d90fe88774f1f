/*
 * Exposes the SyncDeliveryViewModel key string as a Factory<String>. get delegates to the static
 * provide, which calls KeyModule.provide and fails if that returns null.
 */
package co.jaldenia.abako.delivery.view.syncup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so the one instance in InstanceHolder serves every caller.
   */
  public static SyncDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyncDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SyncDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
