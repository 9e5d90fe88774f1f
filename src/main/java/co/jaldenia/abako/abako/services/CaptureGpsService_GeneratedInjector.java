/*
 * Declares the method an injection component implements to fill a CaptureGpsService's fields.
 */
package co.jaldenia.abako.abako.services;

public interface CaptureGpsService_GeneratedInjector {
  void injectCaptureGpsService(CaptureGpsService captureGpsService);
}
