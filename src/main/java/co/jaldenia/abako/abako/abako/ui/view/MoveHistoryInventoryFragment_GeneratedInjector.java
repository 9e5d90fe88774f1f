/*
 * Declares the method Hilt uses to inject members into MoveHistoryInventoryFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface MoveHistoryInventoryFragment_GeneratedInjector {
  void injectMoveHistoryInventoryFragment(MoveHistoryInventoryFragment moveHistoryInventoryFragment);
}
