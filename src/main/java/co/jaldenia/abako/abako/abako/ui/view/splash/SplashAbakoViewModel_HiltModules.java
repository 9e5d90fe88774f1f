/*
 * Registers SplashAbakoViewModel with Hilt's view-model lookup through two Dagger modules that
 * share one class-name key.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashAbakoViewModel_HiltModules {
  private SplashAbakoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the fully qualified class name to a String set multibinding, so the key is known as a
     * view-model key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a ViewModel map under the same string as the key set; if the two
     * literals ever differ, the key finds no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoViewModel")
    public abstract ViewModel binds(SplashAbakoViewModel vm);
  }
}
