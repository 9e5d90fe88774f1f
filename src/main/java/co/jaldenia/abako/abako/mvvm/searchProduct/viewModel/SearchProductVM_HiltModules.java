/*
 * Registers SearchProductVM with Hilt's ViewModel support through two Dagger modules that use the
 * same key string. KeyModule adds the class's fully qualified name to a Set<String>. BindsModule
 * puts the SearchProductVM instance into a Map<String, ViewModel> under that same name.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchProductVM_HiltModules {
  private SearchProductVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM")
    public abstract ViewModel binds(SearchProductVM vm);
  }
}
