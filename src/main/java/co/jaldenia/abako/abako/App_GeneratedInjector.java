/*
 * Single-method interface through which an App instance receives its injected members.
 */
package co.jaldenia.abako.abako;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
