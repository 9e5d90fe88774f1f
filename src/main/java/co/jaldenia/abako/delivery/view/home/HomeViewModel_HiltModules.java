/*
 * Registers HomeViewModel with Hilt's view model lookup. KeyModule adds the class name to a set of
 * keys, and BindsModule puts the view model into a map under that same string.
 */
package co.jaldenia.abako.delivery.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.delivery.view.home.HomeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the two registrations no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.delivery.view.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
