/*
 * Exposes the SearchProductVM key string from KeyModule as a Dagger Factory<String>. get and the
 * static provide both return it after a non-null check. create always returns one shared instance,
 * which the holder class builds lazily on first access.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProductVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchProductVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchProductVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchProductVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductVM_HiltModules_KeyModule_ProvideFactory();
  }
}
