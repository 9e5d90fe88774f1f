/*
 * Registers InventoryCountViewModel for Hilt's view-model lookup using a key-set module and a
 * map-binding module with one shared key.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InventoryCountViewModel_HiltModules {
  private InventoryCountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the fully qualified class name to a String set multibinding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryCountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in a ViewModel map keyed by the identical string. Both literals must
     * change together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryCountViewModel")
    public abstract ViewModel binds(InventoryCountViewModel vm);
  }
}
