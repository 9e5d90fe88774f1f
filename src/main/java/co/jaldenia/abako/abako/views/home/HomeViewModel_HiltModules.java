/*
 * Registers HomeViewModel with Hilt through two Dagger modules. KeyModule adds its fully qualified
 * class name to a set of strings. BindsModule puts the HomeViewModel into a map of ViewModel keyed
 * by that same name.
 */
package co.jaldenia.abako.abako.views.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
