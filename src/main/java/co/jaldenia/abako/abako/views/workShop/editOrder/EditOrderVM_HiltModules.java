/*
 * Registers EditOrderVM for Hilt's view-model lookup. KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule maps that same string to EditOrderVM as a ViewModel,
 * so both literals must stay identical.
 */
package co.jaldenia.abako.abako.views.workShop.editOrder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditOrderVM_HiltModules {
  private EditOrderVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM")
    public abstract ViewModel binds(EditOrderVM vm);
  }
}
