/*
 * Declares the hook through which a component injects a ManagementDayFragment's fields.
 */
package co.jaldenia.abako.delivery.view.managementDay;

public interface ManagementDayFragment_GeneratedInjector {
  void injectManagementDayFragment(ManagementDayFragment managementDayFragment);
}
