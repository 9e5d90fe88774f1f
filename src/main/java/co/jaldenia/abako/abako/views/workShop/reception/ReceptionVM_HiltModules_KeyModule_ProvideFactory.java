/*
 * Serves ReceptionVM's key string as a Dagger Factory, through one shared instance that
 * InstanceHolder creates lazily.
 */
package co.jaldenia.abako.abako.views.workShop.reception;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceptionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceptionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here because KeyModule.provide returns a constant string.
    return Preconditions.checkNotNullFromProvides(ReceptionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceptionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceptionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
