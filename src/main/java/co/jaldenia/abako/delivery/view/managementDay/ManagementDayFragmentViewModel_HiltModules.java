/*
 * Registers ManagementDayFragmentViewModel with Hilt's view model lookup. KeyModule contributes
 * the fully qualified class name to a string set, and BindsModule binds the view model into a map
 * keyed by that same name.
 */
package co.jaldenia.abako.delivery.view.managementDay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagementDayFragmentViewModel_HiltModules {
  private ManagementDayFragmentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.delivery.view.managementDay.ManagementDayFragmentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must stay identical to KeyModule's string, so the set entry and the map entry refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.delivery.view.managementDay.ManagementDayFragmentViewModel")
    public abstract ViewModel binds(ManagementDayFragmentViewModel vm);
  }
}
