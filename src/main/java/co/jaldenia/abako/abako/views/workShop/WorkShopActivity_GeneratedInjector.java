/*
 * Declares the one method Hilt uses to inject dependencies into WorkShopActivity.
 */
package co.jaldenia.abako.abako.views.workShop;

public interface WorkShopActivity_GeneratedInjector {
  void injectWorkShopActivity(WorkShopActivity workShopActivity);
}
