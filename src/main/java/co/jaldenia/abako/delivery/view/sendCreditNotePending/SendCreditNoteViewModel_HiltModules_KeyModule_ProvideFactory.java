/*
 * Exposes the KeyModule string through Dagger's Factory interface. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through a non-null check.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCreditNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendCreditNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets one shared instance, created on first use
    // through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendCreditNoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendCreditNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendCreditNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
