/*
 * Supplies the ListReportViewModel key string and checks that it is not null; create hands out one
 * shared factory instance.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: the instance is built on the first use of create, and the JVM's class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ListReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
