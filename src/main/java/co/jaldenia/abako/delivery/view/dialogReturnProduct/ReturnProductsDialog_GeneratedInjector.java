/*
 * Declares the single method through which a component injects the fields of a
 * ReturnProductsDialog.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct;

public interface ReturnProductsDialog_GeneratedInjector {
  void injectReturnProductsDialog(ReturnProductsDialog returnProductsDialog);
}
