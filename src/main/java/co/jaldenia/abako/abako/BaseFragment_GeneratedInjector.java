/*
 * Single-method interface that injects dependencies into a BaseFragment instance.
 */
package co.jaldenia.abako.abako;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
