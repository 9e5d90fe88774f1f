/*
 * Supplies the InfoWalletViewModel key string as a Dagger Factory. get and the static provide both
 * return KeyModule's string after checkNotNullFromProvides rejects a null. create always returns
 * the single instance that InstanceHolder builds lazily on first access.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoWalletViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InfoWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
