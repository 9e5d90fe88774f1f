/*
 * Declares the single method through which a component injects the fields of a SendReturnDialog.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog;

public interface SendReturnDialog_GeneratedInjector {
  void injectSendReturnDialog(SendReturnDialog sendReturnDialog);
}
