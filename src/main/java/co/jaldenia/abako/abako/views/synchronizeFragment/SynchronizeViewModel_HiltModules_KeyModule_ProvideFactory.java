/*
 * Exposes the key string from SynchronizeViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() and the static provide() return the same constant, and Dagger's null check would throw if
 * the module ever returned null.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SynchronizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SynchronizeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
  // that creation thread-safe.
  private static final class InstanceHolder {
    private static final SynchronizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynchronizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
