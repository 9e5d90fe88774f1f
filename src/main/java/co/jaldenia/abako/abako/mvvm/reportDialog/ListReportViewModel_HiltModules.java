/*
 * Makes ListReportViewModel findable by key: BindsModule puts it in a map of ViewModel under its
 * fully qualified class name, and KeyModule adds that identical string to a set of keys.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListReportViewModel_HiltModules {
  private ListReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel")
    public abstract ViewModel binds(ListReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel";
    }
  }
}
