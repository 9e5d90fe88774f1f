/*
 * Registers ShowInvoiceActivityViewModel with Dagger under its fully qualified class name, used as
 * a string. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings.
 */
package co.jaldenia.abako.delivery.view.showInvoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowInvoiceActivityViewModel_HiltModules {
  private ShowInvoiceActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivityViewModel")
    public abstract ViewModel binds(ShowInvoiceActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey on binds above, which keeps the set entry and the map
     * key paired.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivityViewModel";
    }
  }
}
