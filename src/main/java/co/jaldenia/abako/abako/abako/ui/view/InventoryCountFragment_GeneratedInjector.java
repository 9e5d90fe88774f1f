/*
 * Declares the method Hilt uses to inject members into InventoryCountFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface InventoryCountFragment_GeneratedInjector {
  void injectInventoryCountFragment(InventoryCountFragment inventoryCountFragment);
}
