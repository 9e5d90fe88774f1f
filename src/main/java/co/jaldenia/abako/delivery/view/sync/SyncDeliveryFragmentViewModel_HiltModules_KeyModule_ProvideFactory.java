/*
 * Supplies the fragment view model's key string to Dagger as a Factory<String>. get and the static
 * provide both return KeyModule.provide's value after a non-null check, and create hands out one
 * shared instance.
 */
package co.jaldenia.abako.delivery.view.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncDeliveryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyncDeliveryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyncDeliveryFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization builds the single instance only when create first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final SyncDeliveryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDeliveryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
