/*
 * Registers SearchDialogViewModel with Hilt. KeyModule contributes its fully qualified class name
 * to a set of strings, and BindsModule binds the SearchDialogViewModel into a map of ViewModel
 * under that same string key, so the two literals must stay identical.
 */
package co.jaldenia.abako.abako.views.searchDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchDialogViewModel_HiltModules {
  private SearchDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel")
    public abstract ViewModel binds(SearchDialogViewModel vm);
  }
}
