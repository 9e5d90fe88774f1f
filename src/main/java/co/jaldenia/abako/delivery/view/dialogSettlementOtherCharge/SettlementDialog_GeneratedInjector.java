/*
 * Declares the hook through which a component injects a SettlementDialog's fields.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge;

public interface SettlementDialog_GeneratedInjector {
  void injectSettlementDialog(SettlementDialog settlementDialog);
}
