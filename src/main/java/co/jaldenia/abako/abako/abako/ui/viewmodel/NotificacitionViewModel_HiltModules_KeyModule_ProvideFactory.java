/*
 * Exposes NotificacitionViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * Both get and the static provide return the class-name key, and create hands out one shared
 * instance that InstanceHolder holds.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificacitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificacitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers of this
    // method never receive a null key.
    return Preconditions.checkNotNullFromProvides(NotificacitionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificacitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificacitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
