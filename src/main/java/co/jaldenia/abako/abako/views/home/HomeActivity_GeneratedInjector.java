/*
 * Declares the hook through which a HomeActivity instance receives injected members.
 */
package co.jaldenia.abako.abako.views.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
