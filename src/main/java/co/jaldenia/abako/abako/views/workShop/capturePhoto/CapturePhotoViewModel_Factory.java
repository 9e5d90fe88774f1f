/*
 * Builds CapturePhotoViewModel instances for Dagger from two providers: the use case that inserts
 * a workshop vehicle photo and the SaveFile helper. get() resolves both at call time and passes
 * them to newInstance, which calls the constructor. create only stores the providers.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto;

import co.jaldenia.abako.abako.domain.useCase.InsertWorkShopPhotoVehicleUseCase;
import co.jaldenia.abako.abako.utils.backup.SaveFile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CapturePhotoViewModel_Factory implements Factory<CapturePhotoViewModel> {
  // Held unresolved and queried again on every get(), so each new view model takes whatever this
  // provider returns at that moment.
  private final Provider<InsertWorkShopPhotoVehicleUseCase> insertWorkShopPhotoVehicleUseCaseProvider;

  private final Provider<SaveFile> saveFileProvider;

  public CapturePhotoViewModel_Factory(
      Provider<InsertWorkShopPhotoVehicleUseCase> insertWorkShopPhotoVehicleUseCaseProvider,
      Provider<SaveFile> saveFileProvider) {
    this.insertWorkShopPhotoVehicleUseCaseProvider = insertWorkShopPhotoVehicleUseCaseProvider;
    this.saveFileProvider = saveFileProvider;
  }

  @Override
  public CapturePhotoViewModel get() {
    return newInstance(insertWorkShopPhotoVehicleUseCaseProvider.get(), saveFileProvider.get());
  }

  public static CapturePhotoViewModel_Factory create(
      Provider<InsertWorkShopPhotoVehicleUseCase> insertWorkShopPhotoVehicleUseCaseProvider,
      Provider<SaveFile> saveFileProvider) {
    return new CapturePhotoViewModel_Factory(insertWorkShopPhotoVehicleUseCaseProvider, saveFileProvider);
  }

  // Order matches the constructor, use case first and SaveFile second, and each call produces a
  // new view model.
  public static CapturePhotoViewModel newInstance(
      InsertWorkShopPhotoVehicleUseCase insertWorkShopPhotoVehicleUseCase, SaveFile saveFile) {
    return new CapturePhotoViewModel(insertWorkShopPhotoVehicleUseCase, saveFile);
  }
}
