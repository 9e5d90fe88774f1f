/*
 * Turns PedidosInicioViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String. Both
 * get and the static provide return the class-name key, and create returns a single shared
 * instance held by InstanceHolder.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PedidosInicioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PedidosInicioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the @Provides method returns null, so no null key reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(PedidosInicioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PedidosInicioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedidosInicioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
