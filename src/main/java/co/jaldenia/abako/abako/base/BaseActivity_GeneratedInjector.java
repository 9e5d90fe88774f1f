/*
 * Declares how a BaseActivity receives its injected dependencies.
 */
package co.jaldenia.abako.abako.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
