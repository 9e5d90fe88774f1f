/*
 * Registers BodegaViewModel for Hilt's view-model lookup by pairing a key-set module with a
 * map-binding module.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BodegaViewModel_HiltModules {
  private BodegaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the fully qualified class name into a String set multibinding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that same class-name string to the view model in a ViewModel map, so both literals must
     * stay equal for lookups to match.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel")
    public abstract ViewModel binds(BodegaViewModel vm);
  }
}
