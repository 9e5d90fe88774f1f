/*
 * Registers InfoWalletViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map under the class's full name, and KeyModule contributes that same name to a string
 * set. The two literals must stay identical so that the set entry and the map key name the same
 * view model.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfoWalletViewModel_HiltModules {
  private InfoWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel")
    public abstract ViewModel binds(InfoWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel";
    }
  }
}
