/*
 * Declares the method Hilt uses to inject members into ScannerActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
