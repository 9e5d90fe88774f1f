/*
 * Adapts SettlementDialogViewModel_Factory to the SettlementDialogViewModelFactory interface. A
 * caller passes the deliveryId and settlementOtherChangesType at runtime, and the delegate's
 * providers supply every other dependency.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettlementDialogViewModelFactory_Impl implements SettlementDialogViewModelFactory {
  private final SettlementDialogViewModel_Factory delegateFactory;

  SettlementDialogViewModelFactory_Impl(SettlementDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettlementDialogViewModel create(int deliveryId,
      SettlementOtherChangesType settlementOtherChangesType) {
    return delegateFactory.get(deliveryId, settlementOtherChangesType);
  }

  public static Provider<SettlementDialogViewModelFactory> create(
      SettlementDialogViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider hands
    // back that same object.
    return InstanceFactory.create(new SettlementDialogViewModelFactory_Impl(delegateFactory));
  }
}
