/*
 * Builds ReceptionVM instances for Dagger from a single GetArticleCategoryUseCase provider. get
 * asks the provider for the use case and hands it to newInstance, which calls the constructor,
 * while create wraps a given provider in a new factory.
 */
package co.jaldenia.abako.abako.views.workShop.reception;

import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceptionVM_Factory implements Factory<ReceptionVM> {
  private final Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider;

  public ReceptionVM_Factory(
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider) {
    this.getArticleCategoryUseCaseProvider = getArticleCategoryUseCaseProvider;
  }

  @Override
  public ReceptionVM get() {
    // The provider is asked again on every call and newInstance always constructs, so each get
    // returns a new ReceptionVM, and whether the use case is shared depends on the provider's
    // scoping.
    return newInstance(getArticleCategoryUseCaseProvider.get());
  }

  public static ReceptionVM_Factory create(
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider) {
    return new ReceptionVM_Factory(getArticleCategoryUseCaseProvider);
  }

  public static ReceptionVM newInstance(GetArticleCategoryUseCase getArticleCategoryUseCase) {
    return new ReceptionVM(getArticleCategoryUseCase);
  }
}
