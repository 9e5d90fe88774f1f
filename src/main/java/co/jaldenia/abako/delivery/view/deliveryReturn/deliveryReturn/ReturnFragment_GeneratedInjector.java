/*
 * Declares the single method through which a component injects the fields of a ReturnFragment.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn;

public interface ReturnFragment_GeneratedInjector {
  void injectReturnFragment(ReturnFragment returnFragment);
}
