/*
 * Presents PqrsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both get and
 * the static provide return the class-name key, and create reuses one instance held in
 * InstanceHolder.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PqrsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PqrsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the @Provides method makes this call throw, so callers never get a null
    // key.
    return Preconditions.checkNotNullFromProvides(PqrsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PqrsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PqrsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
