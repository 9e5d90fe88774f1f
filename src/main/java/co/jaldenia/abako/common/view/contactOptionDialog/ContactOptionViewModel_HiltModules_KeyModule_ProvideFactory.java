/*
 * Serves the ContactOptionViewModel key string from KeyModule as a Dagger Factory of String, so it
 * can join the set of keys; the factory is stateless and one copy is shared.
 */
package co.jaldenia.abako.common.view.contactOptionDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key never enters
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactOptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
