/*
 * Dagger factory that builds a new SaveFileImp on each get(), using the Context the provider
 * supplies at that moment. create() only wraps a provider, and newInstance() builds directly from
 * a given Context.
 */
package co.jaldenia.abako.abako.utils.backup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFileImp_Factory implements Factory<SaveFileImp> {
  private final Provider<Context> contextProvider;

  public SaveFileImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveFileImp get() {
    return newInstance(contextProvider.get());
  }

  public static SaveFileImp_Factory create(Provider<Context> contextProvider) {
    return new SaveFileImp_Factory(contextProvider);
  }

  public static SaveFileImp newInstance(Context context) {
    return new SaveFileImp(context);
  }
}
