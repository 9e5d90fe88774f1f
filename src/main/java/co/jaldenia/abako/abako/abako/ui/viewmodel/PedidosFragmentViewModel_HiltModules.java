/*
 * Registers PedidosFragmentViewModel with Dagger. BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes that name to a set of strings.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PedidosFragmentViewModel_HiltModules {
  private PedidosFragmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey text is identical to the string KeyModule.provide returns, which ties the set
     * entry to this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel")
    public abstract ViewModel binds(PedidosFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
          return "co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel";    }
  }
}
