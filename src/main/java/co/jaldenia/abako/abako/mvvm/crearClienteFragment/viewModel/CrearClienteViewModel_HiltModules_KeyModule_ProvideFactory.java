/*
 * Supplies the CrearClienteViewModel key string as a Dagger Factory: get delegates to provide,
 * which calls KeyModule.provide and rejects a null result through checkNotNullFromProvides. create
 * returns one shared, stateless instance that is built lazily the first time InstanceHolder is
 * touched.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrearClienteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrearClienteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrearClienteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrearClienteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrearClienteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
