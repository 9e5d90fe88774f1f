/*
 * Wraps PurchaseOrderDetailViewModel_HiltModules.KeyModule.provide as a stateless factory: get
 * delegates to the static provide, which throws if the module method returns null.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized only on the first create call, so the JVM builds the shared
   * instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PurchaseOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
