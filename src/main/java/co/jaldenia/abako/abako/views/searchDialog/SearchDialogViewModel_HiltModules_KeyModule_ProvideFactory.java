/*
 * Exposes KeyModule's class-name string as a Dagger Factory, shared through one lazily created
 * instance.
 */
package co.jaldenia.abako.abako.views.searchDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SearchDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
