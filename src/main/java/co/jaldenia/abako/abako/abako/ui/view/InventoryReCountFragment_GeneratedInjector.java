/*
 * Declares the method Hilt uses to inject members into InventoryReCountFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface InventoryReCountFragment_GeneratedInjector {
  void injectInventoryReCountFragment(InventoryReCountFragment inventoryReCountFragment);
}
