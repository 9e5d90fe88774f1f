/*
 * Registers ContactOptionViewModel with Hilt's ViewModel support through two modules: BindsModule
 * adds the view model to a map of ViewModel keyed by its class name, and KeyModule adds the same
 * name to a set of strings.
 */
package co.jaldenia.abako.common.view.contactOptionDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactOptionViewModel_HiltModules {
  private ContactOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.common.view.contactOptionDialog.ContactOptionViewModel")
    public abstract ViewModel binds(ContactOptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.common.view.contactOptionDialog.ContactOptionViewModel";
    }
  }
}
