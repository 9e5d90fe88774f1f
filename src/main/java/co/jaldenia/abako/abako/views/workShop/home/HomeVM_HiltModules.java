/*
 * Registers HomeVM for Hilt's view-model lookup. KeyModule puts the class's fully qualified name
 * into a string set, and BindsModule maps that identical string to HomeVM as a ViewModel, so the
 * two literals must match.
 */
package co.jaldenia.abako.abako.views.workShop.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeVM_HiltModules {
  private HomeVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.workShop.home.HomeVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.workShop.home.HomeVM")
    public abstract ViewModel binds(HomeVM vm);
  }
}
