/*
 * Declares the one method a Dagger component implements to inject a SelectProductDialog.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct;

public interface SelectProductDialog_GeneratedInjector {
  void injectSelectProductDialog(SelectProductDialog selectProductDialog);
}
