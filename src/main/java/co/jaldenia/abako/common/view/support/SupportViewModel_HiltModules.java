/*
 * Registers SupportViewModel with Hilt's ViewModel support: BindsModule puts the view model into a
 * map of ViewModel under its class name, and KeyModule puts the same name into a set of strings.
 */
package co.jaldenia.abako.common.view.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.common.view.support.SupportViewModel")
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.common.view.support.SupportViewModel";
    }
  }
}
