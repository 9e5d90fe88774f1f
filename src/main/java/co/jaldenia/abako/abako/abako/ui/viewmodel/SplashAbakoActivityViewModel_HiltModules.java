/*
 * Contains two Dagger modules for SplashAbakoActivityViewModel: BindsModule binds it into a
 * string-keyed map of ViewModel, and KeyModule contributes the identical string to a set.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register SplashAbakoActivityViewModel under its class-name key.
 */
public final class SplashAbakoActivityViewModel_HiltModules {
  private SplashAbakoActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.SplashAbakoActivityViewModel")
    public abstract ViewModel binds(SplashAbakoActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.abako.ui.viewmodel.SplashAbakoActivityViewModel";
    }
  }
}
