/*
 * Registers CreateVehicleViewModel with Hilt. BindsModule puts it into a string-keyed ViewModel
 * map, and KeyModule adds the same class-name key to a string set.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateVehicleViewModel_HiltModules {
  private CreateVehicleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel")
    public abstract ViewModel binds(CreateVehicleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, so renaming the class means
      // updating both.
      return "co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel";
    }
  }
}
