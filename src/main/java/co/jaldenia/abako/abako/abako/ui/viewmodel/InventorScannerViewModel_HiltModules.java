/*
 * Registers InventorScannerViewModel for Hilt's view-model lookup with two modules keyed by one
 * class-name string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InventorScannerViewModel_HiltModules {
  private InventorScannerViewModel_HiltModules() {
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
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.InventorScannerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a ViewModel map under that same string. A mismatch between the two
     * literals leaves the key without a map entry.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.InventorScannerViewModel")
    public abstract ViewModel binds(InventorScannerViewModel vm);
  }
}
