/*
 * Declares the method a Dagger component exposes to inject a DeliveryMainActivity.
 */
package co.jaldenia.abako.delivery.view;

public interface DeliveryMainActivity_GeneratedInjector {
  void injectDeliveryMainActivity(DeliveryMainActivity deliveryMainActivity);
}
