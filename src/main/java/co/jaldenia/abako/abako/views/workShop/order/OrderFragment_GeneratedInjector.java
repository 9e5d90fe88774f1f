/*
 * Declares one method that takes an OrderFragment for member injection.
 */
package co.jaldenia.abako.abako.views.workShop.order;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
