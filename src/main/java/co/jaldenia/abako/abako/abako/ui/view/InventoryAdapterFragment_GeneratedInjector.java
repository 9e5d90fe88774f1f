/*
 * Declares the method Hilt uses to inject members into InventoryAdapterFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface InventoryAdapterFragment_GeneratedInjector {
  void injectInventoryAdapterFragment(InventoryAdapterFragment inventoryAdapterFragment);
}
