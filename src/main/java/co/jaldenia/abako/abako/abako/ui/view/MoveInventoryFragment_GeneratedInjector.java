/*
 * Declares the method Hilt uses to inject members into MoveInventoryFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface MoveInventoryFragment_GeneratedInjector {
  void injectMoveInventoryFragment(MoveInventoryFragment moveInventoryFragment);
}
