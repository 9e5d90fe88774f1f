/*
 * Exposes the SearchProductProviderVM key string from KeyModule as a Dagger Factory<String>. get
 * and the static provide both return it after a non-null check.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProductProviderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchProductProviderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchProductProviderVM_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first access to the holder class, so every create call shares this one stateless
   * factory.
   */
  private static final class InstanceHolder {
    private static final SearchProductProviderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductProviderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
