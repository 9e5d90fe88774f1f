/*
 * Registers OrderViewModel with Hilt: one module binds it into a string-keyed ViewModel map, and
 * the other adds the same key to a string set.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, or the two registrations no
     * longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel";
    }
  }
}
