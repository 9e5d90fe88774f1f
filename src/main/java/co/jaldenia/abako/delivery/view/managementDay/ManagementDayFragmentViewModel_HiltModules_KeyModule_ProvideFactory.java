/*
 * Exposes KeyModule.provide as a stateless Factory of the view model key; create always returns
 * one shared instance.
 */
package co.jaldenia.abako.delivery.view.managementDay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ManagementDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagementDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ManagementDayFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when INSTANCE is first used, so the shared factory is created lazily through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ManagementDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
