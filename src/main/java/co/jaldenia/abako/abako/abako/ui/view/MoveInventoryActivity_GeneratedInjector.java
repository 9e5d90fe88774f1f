/*
 * Declares the method Hilt uses to inject members into MoveInventoryActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface MoveInventoryActivity_GeneratedInjector {
  void injectMoveInventoryActivity(MoveInventoryActivity moveInventoryActivity);
}
