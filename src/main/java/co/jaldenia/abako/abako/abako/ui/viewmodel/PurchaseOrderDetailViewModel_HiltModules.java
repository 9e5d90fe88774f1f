/*
 * Registers PurchaseOrderDetailViewModel with Dagger. BindsModule adds it to a ViewModel map keyed
 * by its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseOrderDetailViewModel_HiltModules {
  private PurchaseOrderDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This StringKey repeats the exact text returned by KeyModule.provide, so a name from the set
     * matches this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.PurchaseOrderDetailViewModel")
    public abstract ViewModel binds(PurchaseOrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
          return "co.jaldenia.abako.abako.abako.ui.viewmodel.PurchaseOrderDetailViewModel";    }
  }
}
