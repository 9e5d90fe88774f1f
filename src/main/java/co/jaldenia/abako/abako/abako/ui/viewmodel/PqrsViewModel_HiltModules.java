/*
 * Registers PqrsViewModel with Dagger. BindsModule puts it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PqrsViewModel_HiltModules {
  private PqrsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must read exactly like the string KeyModule.provide returns for the two entries
     * to correspond.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.abako.ui.viewmodel.PqrsViewModel")
    public abstract ViewModel binds(PqrsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
          return "co.jaldenia.abako.abako.abako.ui.viewmodel.PqrsViewModel";    }
  }
}
