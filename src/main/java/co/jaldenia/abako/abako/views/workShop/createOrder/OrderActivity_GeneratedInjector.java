/*
 * Declares the member-injection entry point that fills an OrderActivity's dependencies.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
