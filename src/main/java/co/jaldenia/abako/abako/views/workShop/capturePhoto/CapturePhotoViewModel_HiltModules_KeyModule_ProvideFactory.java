/*
 * Exposes the key string from CapturePhotoViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() and the static provide() return the same constant, and Dagger's null check throws if the
 * module ever returns null.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CapturePhotoViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapturePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
