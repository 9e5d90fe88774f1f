/*
 * Registers SyncDeliveryFragmentViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package co.jaldenia.abako.delivery.view.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyncDeliveryFragmentViewModel_HiltModules {
  private SyncDeliveryFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string repeats the literal that KeyModule.provide returns, and both name the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.delivery.view.sync.SyncDeliveryFragmentViewModel")
    public abstract ViewModel binds(SyncDeliveryFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.delivery.view.sync.SyncDeliveryFragmentViewModel";
    }
  }
}
