/*
 * Declares the hook a Dagger component uses to inject HomeFragment's members.
 */
package co.jaldenia.abako.abako.views.workShop.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
