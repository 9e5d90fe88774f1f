/*
 * Exposes the KeyModule string through Dagger's Factory interface. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through a non-null check.
 */
package co.jaldenia.abako.delivery.view.showInvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowInvoiceActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowInvoiceActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so all callers share one instance, created lazily on first
    // access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowInvoiceActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowInvoiceActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowInvoiceActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
