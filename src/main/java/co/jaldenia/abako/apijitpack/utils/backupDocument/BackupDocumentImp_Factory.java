/*
 * Dagger factory for BackupDocumentImp with any BackupRequestData subtype; get resolves a Context
 * from the provider and builds a new instance from it.
 */
package co.jaldenia.abako.apijitpack.utils.backupDocument;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupDocumentImp_Factory<T extends BackupRequestData> implements Factory<BackupDocumentImp<T>> {
  private final Provider<Context> contextProvider;

  public BackupDocumentImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupDocumentImp<T> get() {
    return newInstance(contextProvider.get());
  }

  // The type argument is chosen by the caller of create, since only the Context is injected;
  // because of erasure T is not checked at runtime.
  public static <T extends BackupRequestData> BackupDocumentImp_Factory<T> create(Provider<Context> contextProvider) {
    return new BackupDocumentImp_Factory<T>(contextProvider);
  }

  public static <T extends BackupRequestData> BackupDocumentImp<T> newInstance(Context context) {
    return new BackupDocumentImp<T>(context);
  }
}
