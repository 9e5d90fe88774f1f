/*
 * Injection entry point the component implements for a LoginUserActivity instance.
 */
package co.jaldenia.abako.abako.mvvm.login;

public interface LoginUserActivity_GeneratedInjector {
  void injectLoginUserActivity(LoginUserActivity loginUserActivity);
}
