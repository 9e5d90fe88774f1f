/*
 * Pair of Hilt modules for CreateClientViewModel. KeyModule adds the class's fully qualified name
 * to a set of strings. BindsModule puts the view model into a map of ViewModel under that same
 * name, so the two strings must stay identical. Private constructors keep both outer class and
 * modules from being instantiated.
 */
package co.jaldenia.abako.abako.views.createClient;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateClientViewModel_HiltModules {
  private CreateClientViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.views.createClient.CreateClientViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.views.createClient.CreateClientViewModel")
    public abstract ViewModel binds(CreateClientViewModel viewmodel);
  }
}
