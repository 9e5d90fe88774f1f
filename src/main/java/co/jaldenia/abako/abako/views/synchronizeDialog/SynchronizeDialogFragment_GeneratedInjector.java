/*
 * Declares the Hilt hook that fills the injected fields of a SynchronizeDialogFragment.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog;

public interface SynchronizeDialogFragment_GeneratedInjector {
  void injectSynchronizeDialogFragment(SynchronizeDialogFragment synchronizeDialogFragment);
}
