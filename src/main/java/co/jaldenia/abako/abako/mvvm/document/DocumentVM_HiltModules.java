/*
 * Registers DocumentVM with Hilt's view model lookup. BindsModule maps the class's full name to
 * the DocumentVM instance as a ViewModel, and KeyModule adds the same name to a string set. The
 * two literals must match exactly for the key and map entry to refer to the same view model.
 */
package co.jaldenia.abako.abako.mvvm.document;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentVM_HiltModules {
  private DocumentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.abako.mvvm.document.DocumentVM")
    public abstract ViewModel binds(DocumentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.abako.mvvm.document.DocumentVM";
    }
  }
}
