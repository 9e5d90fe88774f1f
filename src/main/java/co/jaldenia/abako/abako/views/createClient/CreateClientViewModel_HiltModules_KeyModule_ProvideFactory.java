/*
 * Dagger factory for the string that KeyModule.provide() returns. One shared instance lives in a
 * nested holder class, which is created the first time create() reaches it. provide() throws if
 * the module ever returns null, so no null key is registered.
 */
package co.jaldenia.abako.abako.views.createClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateClientViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateClientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
