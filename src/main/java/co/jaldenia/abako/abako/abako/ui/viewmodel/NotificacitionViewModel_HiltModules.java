/*
 * Registers NotificacitionViewModel with Dagger in two ways: BindsModule puts it into a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificacitionViewModel_HiltModules {
  private NotificacitionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key repeats the exact string that KeyModule.provide returns, so a name taken from
     * the set matches this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.NotificacitionViewModel")
    public abstract ViewModel binds(NotificacitionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
          return "co.jaldenia.abako.abako.abako.ui.viewmodel.NotificacitionViewModel";    }
  }
}
