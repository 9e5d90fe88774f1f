/*
 * Wraps KeyModule.provide() as a Dagger String Factory, and create() always hands back one
 * stateless shared instance.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBusinessAbakoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBusinessAbakoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so no null key is contributed.
    return Preconditions.checkNotNullFromProvides(LoginBusinessAbakoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes INSTANCE lazy, and class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final LoginBusinessAbakoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBusinessAbakoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
