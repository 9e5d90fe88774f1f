/*
 * Builds ListReportViewModel instances: the constructor or create stores a ReportsUseCase
 * provider, and each get call asks it for a value and passes it to newInstance, which calls the
 * view model's constructor.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog;

import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListReportViewModel_Factory implements Factory<ListReportViewModel> {
  private final Provider<ReportsUseCase> reporUseCaseProvider;

  public ListReportViewModel_Factory(Provider<ReportsUseCase> reporUseCaseProvider) {
    this.reporUseCaseProvider = reporUseCaseProvider;
  }

  @Override
  public ListReportViewModel get() {
    // Returns a new view model on every call.
    return newInstance(reporUseCaseProvider.get());
  }

  public static ListReportViewModel_Factory create(
      Provider<ReportsUseCase> reporUseCaseProvider) {
    return new ListReportViewModel_Factory(reporUseCaseProvider);
  }

  public static ListReportViewModel newInstance(ReportsUseCase reporUseCase) {
    return new ListReportViewModel(reporUseCase);
  }
}
