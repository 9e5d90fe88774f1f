/*
 * Registers SynchronizeDialogViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same fully qualified class name.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SynchronizeDialogViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private SynchronizeDialogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey below character for character, or the key set and the
      // binding map no longer line up.
      return "co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel")
    public abstract ViewModel binds(SynchronizeDialogViewModel vm);
  }
}
