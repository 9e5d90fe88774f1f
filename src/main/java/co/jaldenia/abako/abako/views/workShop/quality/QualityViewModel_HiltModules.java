/*
 * Registers QualityViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of keys.
 */
package co.jaldenia.abako.abako.views.workShop.quality;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QualityViewModel_HiltModules {
  private QualityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, or the view model
     * cannot be found under its key.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel")
    public abstract ViewModel binds(QualityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel";
    }
  }
}
