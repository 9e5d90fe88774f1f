/*
 * Declares one method that takes a ProductActivity for member injection.
 */
package co.jaldenia.abako.abako.views.workShop.product;

public interface ProductActivity_GeneratedInjector {
  void injectProductActivity(ProductActivity productActivity);
}
