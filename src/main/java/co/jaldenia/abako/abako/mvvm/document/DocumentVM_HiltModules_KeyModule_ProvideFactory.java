/*
 * Supplies the DocumentVM key string as a Dagger Factory. Both get and the static provide return
 * KeyModule's string, and checkNotNullFromProvides rejects a null. create hands out one lazily
 * built, stateless instance held by InstanceHolder.
 */
package co.jaldenia.abako.abako.mvvm.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
