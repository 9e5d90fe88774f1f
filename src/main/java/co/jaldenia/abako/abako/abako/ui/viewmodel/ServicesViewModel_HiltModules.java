/*
 * Declares two Dagger modules for ServicesViewModel: BindsModule adds the view model to a
 * string-keyed map of ViewModel, and KeyModule adds the same string to a set of keys.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register ServicesViewModel under its class-name key.
 */
public final class ServicesViewModel_HiltModules {
  private ServicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry share one name.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.ServicesViewModel")
    public abstract ViewModel binds(ServicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.ServicesViewModel";
    }
  }
}
