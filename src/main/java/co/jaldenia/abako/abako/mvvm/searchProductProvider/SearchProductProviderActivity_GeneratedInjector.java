/*
 * Declares the one method a Dagger component implements to inject a SearchProductProviderActivity.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider;

public interface SearchProductProviderActivity_GeneratedInjector {
  void injectSearchProductProviderActivity(SearchProductProviderActivity searchProductProviderActivity);
}
