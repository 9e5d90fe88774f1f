/*
 * Exposes the EditOrderVM key string as a Dagger Factory. Both get() and the static provide() call
 * KeyModule.provide() and fail through checkNotNullFromProvides if it returns null.
 */
package co.jaldenia.abako.abako.views.workShop.editOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditOrderVM_HiltModules.KeyModule.provide());
  }

  // The holder defers building the single stateless instance until create() first reads it. Every
  // later create() returns that same object.
  private static final class InstanceHolder {
    private static final EditOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
