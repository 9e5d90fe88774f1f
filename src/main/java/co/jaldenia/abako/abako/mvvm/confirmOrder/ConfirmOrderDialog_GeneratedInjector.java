/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * ConfirmOrderDialog.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder;

public interface ConfirmOrderDialog_GeneratedInjector {
  void injectConfirmOrderDialog(ConfirmOrderDialog confirmOrderDialog);
}
