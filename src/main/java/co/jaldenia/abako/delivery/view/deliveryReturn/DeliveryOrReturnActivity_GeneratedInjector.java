/*
 * Declares the method a Dagger component exposes to inject a DeliveryOrReturnActivity.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn;

public interface DeliveryOrReturnActivity_GeneratedInjector {
  void injectDeliveryOrReturnActivity(DeliveryOrReturnActivity deliveryOrReturnActivity);
}
