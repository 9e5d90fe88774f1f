/*
 * Injection entry point the component implements for a LoginActivity instance.
 */
package co.jaldenia.abako.abako.mvvm.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
