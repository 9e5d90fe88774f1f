/*
 * Registers LoginBusinessAbakoViewModel with Hilt's view-model lookup through a key-set module and
 * a map-binding module that use one class-name string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginBusinessAbakoViewModel_HiltModules {
  private LoginBusinessAbakoViewModel_HiltModules() {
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
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.LoginBusinessAbakoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that identical string to the view model in a ViewModel map. The key set and the map
     * must agree for the entry to be found.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.LoginBusinessAbakoViewModel")
    public abstract ViewModel binds(LoginBusinessAbakoViewModel vm);
  }
}
