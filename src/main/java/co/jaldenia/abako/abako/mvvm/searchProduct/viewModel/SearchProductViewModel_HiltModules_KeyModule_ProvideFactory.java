/*
 * Exposes the SearchProductViewModel key string from KeyModule as a Dagger Factory<String>. get
 * and the static provide both return it after a non-null check.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create first runs. It relies
   * on JVM class initialization to do this only once.
   */
  private static final class InstanceHolder {
    private static final SearchProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
