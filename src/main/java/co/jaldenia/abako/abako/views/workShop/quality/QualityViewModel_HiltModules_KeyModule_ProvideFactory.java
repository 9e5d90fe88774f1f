/*
 * Exposes KeyModule's view-model key string as a Dagger Factory, through one shared stateless
 * instance held in InstanceHolder.
 */
package co.jaldenia.abako.abako.views.workShop.quality;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, and it cannot here
    // because provide returns a constant string.
    return Preconditions.checkNotNullFromProvides(QualityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final QualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
