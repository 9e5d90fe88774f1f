/*
 * Declares the one method Hilt uses to inject dependencies into SynchronizeFragment.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment;

public interface SynchronizeFragment_GeneratedInjector {
  void injectSynchronizeFragment(SynchronizeFragment synchronizeFragment);
}
