/*
 * Declares the method Hilt uses to inject members into PqrsMainActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface PqrsMainActivity_GeneratedInjector {
  void injectPqrsMainActivity(PqrsMainActivity pqrsMainActivity);
}
