package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SearchProductViewModel with Hilt's ViewModel support through two Dagger modules
 * sharing one key. KeyModule contributes the fully qualified class name to a Set<String>.
 * BindsModule contributes the view model to a Map<String, ViewModel> under the identical string.
 */
public final class SearchProductViewModel_HiltModules {
  private SearchProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel")
    public abstract ViewModel binds(SearchProductViewModel vm);
  }
}
