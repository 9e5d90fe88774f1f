/*
 * Declares the injection method for a SupportActivity's fields.
 */
package co.jaldenia.abako.common.view.support;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
