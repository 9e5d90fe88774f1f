/*
 * Declares the hook through which a component injects a HomeFragment's fields.
 */
package co.jaldenia.abako.delivery.view.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
