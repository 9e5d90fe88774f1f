/*
 * Holds two Dagger modules for SincronizarViewModel: BindsModule places it into a map of ViewModel
 * keyed by string, and KeyModule places the same string into a set of strings.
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
 * Hilt modules that register SincronizarViewModel under its class-name key.
 */
public final class SincronizarViewModel_HiltModules {
  private SincronizarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the value KeyModule.provide returns, so the map entry and the set entry
     * refer to one name.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel")
    public abstract ViewModel binds(SincronizarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel";
    }
  }
}
