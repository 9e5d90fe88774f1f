/*
 * Adapts PedidosFragmentViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String.
 * Both get and the static provide return the class-name key, and create returns one shared
 * instance kept in InstanceHolder.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PedidosFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PedidosFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null return from the @Provides method into an exception, so
    // callers never see a null key.
    return Preconditions.checkNotNullFromProvides(PedidosFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PedidosFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedidosFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
