/*
 * Declares the one method Hilt uses to inject dependencies into CapturePhotoActivity.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto;

public interface CapturePhotoActivity_GeneratedInjector {
  void injectCapturePhotoActivity(CapturePhotoActivity capturePhotoActivity);
}
