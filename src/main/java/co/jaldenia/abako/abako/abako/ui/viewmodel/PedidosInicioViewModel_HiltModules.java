/*
 * Registers PedidosInicioViewModel with Dagger. BindsModule places it in a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that name to a string set.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PedidosInicioViewModel_HiltModules {
  private PedidosInicioViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key is the same text as KeyModule.provide's return value, so the set entry and this map
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosInicioViewModel")
    public abstract ViewModel binds(PedidosInicioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
          return "co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosInicioViewModel";    }
  }
}
