/*
 * Dagger factory that returns the view model key string from KeyModule, kept as one lazily created
 * shared instance.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SynchronizeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder class idiom: INSTANCE is created on first use, and every call returns that same
    // stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(SynchronizeDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SynchronizeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynchronizeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
