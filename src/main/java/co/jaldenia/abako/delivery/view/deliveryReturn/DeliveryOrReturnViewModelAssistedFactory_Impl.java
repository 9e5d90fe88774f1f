/*
 * Implements DeliveryOrReturnViewModelAssistedFactory by forwarding the runtime owner and invoice
 * JSON to DeliveryOrReturnViewModelFactory_Factory, whose get builds the
 * DeliveryOrReturnViewModelFactory.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryOrReturnViewModelAssistedFactory_Impl implements DeliveryOrReturnViewModelAssistedFactory {
  private final DeliveryOrReturnViewModelFactory_Factory delegateFactory;

  DeliveryOrReturnViewModelAssistedFactory_Impl(
      DeliveryOrReturnViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryOrReturnViewModelFactory create(SavedStateRegistryOwner owner, String invoiceJson) {
    // Both arguments pass through unchanged and in the same order.
    return delegateFactory.get(owner, invoiceJson);
  }

  public static Provider<DeliveryOrReturnViewModelAssistedFactory> create(
      DeliveryOrReturnViewModelFactory_Factory delegateFactory) {
    // Wraps a single implementation object in an InstanceFactory, so every get() on the returned
    // Provider hands back that same object.
    return InstanceFactory.create(new DeliveryOrReturnViewModelAssistedFactory_Impl(delegateFactory));
  }
}
