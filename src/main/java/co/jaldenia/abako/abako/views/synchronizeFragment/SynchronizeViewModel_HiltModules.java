/*
 * Registers SynchronizeViewModel with Hilt through two Dagger modules: BindsModule puts the
 * instance into a ViewModel map keyed by a string, and KeyModule adds that same string to a set.
 * Both strings are the fully qualified class name, so moving or renaming the class means updating
 * both together.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SynchronizeViewModel_HiltModules {
  private SynchronizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel")
    public abstract ViewModel binds(SynchronizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel";
    }
  }
}
