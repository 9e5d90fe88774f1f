/*
 * Declares the method Hilt uses to inject members into ServicesMainActivity.
 */
package co.jaldenia.abako.abako.abako.ui.view;

public interface ServicesMainActivity_GeneratedInjector {
  void injectServicesMainActivity(ServicesMainActivity servicesMainActivity);
}
