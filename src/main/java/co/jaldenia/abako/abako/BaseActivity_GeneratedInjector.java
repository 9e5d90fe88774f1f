/*
 * Single-method interface that injects dependencies into a BaseActivity instance.
 */
package co.jaldenia.abako.abako;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
