/*
 * Registers InventoryReCountViewModel for Hilt's view-model lookup through two modules tied
 * together by one class-name key.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InventoryReCountViewModel_HiltModules {
  private InventoryReCountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name to a String set multibinding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryReCountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a ViewModel map under the same string. If the two literals
     * diverge, the map lookup for the key misses.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryReCountViewModel")
    public abstract ViewModel binds(InventoryReCountViewModel vm);
  }
}
