/*
 * Declares the method Hilt calls to inject dependencies into CreateClientActivity.
 */
package co.jaldenia.abako.abako.views.createClient;

public interface CreateClientActivity_GeneratedInjector {
  void injectCreateClientActivity(CreateClientActivity createClientActivity);
}
