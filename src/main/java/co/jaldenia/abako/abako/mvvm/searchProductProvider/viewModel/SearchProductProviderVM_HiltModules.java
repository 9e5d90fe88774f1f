/*
 * Registers SearchProductProviderVM with Hilt's ViewModel support using two Dagger modules keyed
 * by the same string. KeyModule adds the fully qualified class name to a Set<String>. BindsModule
 * places the SearchProductProviderVM instance into a Map<String, ViewModel> under that name.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchProductProviderVM_HiltModules {
  private SearchProductProviderVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel.SearchProductProviderVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel.SearchProductProviderVM")
    public abstract ViewModel binds(SearchProductProviderVM vm);
  }
}
