/*
 * Builds QualityViewModel instances for Dagger. get pulls one InsertWorkShopQualityUseCase and one
 * SaveFile from the held providers and passes them, in that order, to newInstance, which calls the
 * constructor. create wraps two providers in a new factory, and newInstance also lets callers
 * build the view model directly from dependencies they already have.
 */
package co.jaldenia.abako.abako.views.workShop.quality;

import co.jaldenia.abako.abako.domain.useCase.InsertWorkShopQualityUseCase;
import co.jaldenia.abako.abako.utils.backup.SaveFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualityViewModel_Factory implements Factory<QualityViewModel> {
  private final Provider<InsertWorkShopQualityUseCase> insertWorkShopQualityUseCaseProvider;

  private final Provider<SaveFile> saveFileProvider;

  public QualityViewModel_Factory(
      Provider<InsertWorkShopQualityUseCase> insertWorkShopQualityUseCaseProvider,
      Provider<SaveFile> saveFileProvider) {
    this.insertWorkShopQualityUseCaseProvider = insertWorkShopQualityUseCaseProvider;
    this.saveFileProvider = saveFileProvider;
  }

  @Override
  public QualityViewModel get() {
    // Both providers are asked again on each call, so every get returns a new view model, and
    // whether its dependencies are shared depends on how the providers are scoped.
    return newInstance(insertWorkShopQualityUseCaseProvider.get(), saveFileProvider.get());
  }

  public static QualityViewModel_Factory create(
      Provider<InsertWorkShopQualityUseCase> insertWorkShopQualityUseCaseProvider,
      Provider<SaveFile> saveFileProvider) {
    return new QualityViewModel_Factory(insertWorkShopQualityUseCaseProvider, saveFileProvider);
  }

  public static QualityViewModel newInstance(InsertWorkShopQualityUseCase insertWorkShopQualityUseCase,
      SaveFile saveFile) {
    return new QualityViewModel(insertWorkShopQualityUseCase, saveFile);
  }
}
