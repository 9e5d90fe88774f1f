/*
 * Registers CrearClienteViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel entries keyed by the class's full name, and KeyModule adds that same
 * name to a set of strings. Both literals must stay identical, because the set entry and the map
 * key have to name the same view model.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrearClienteViewModel_HiltModules {
  private CrearClienteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel.CrearClienteViewModel")
    public abstract ViewModel binds(CrearClienteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel.CrearClienteViewModel";
    }
  }
}
