/*
 * Wraps the key string from WorkShopViewModel_HiltModules.KeyModule in a Dagger Factory. get()
 * delegates to the static provide(), which applies Dagger's null check to the module's constant.
 */
package co.jaldenia.abako.abako.views.workShop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkShopViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily on the first create() call, and class initialization makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final WorkShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
