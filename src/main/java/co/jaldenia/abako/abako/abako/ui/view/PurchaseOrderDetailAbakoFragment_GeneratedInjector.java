/*
 * Declares the single method Hilt uses to inject members into PurchaseOrderDetailAbakoFragment.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface PurchaseOrderDetailAbakoFragment_GeneratedInjector {
  void injectPurchaseOrderDetailAbakoFragment(
      PurchaseOrderDetailAbakoFragment purchaseOrderDetailAbakoFragment);
}
