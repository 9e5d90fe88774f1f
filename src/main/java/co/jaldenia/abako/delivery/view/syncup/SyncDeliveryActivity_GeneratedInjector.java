/*
 * Declares the entry point through which a SyncDeliveryActivity receives its injected members.
 */
package co.jaldenia.abako.delivery.view.syncup;

public interface SyncDeliveryActivity_GeneratedInjector {
  void injectSyncDeliveryActivity(SyncDeliveryActivity syncDeliveryActivity);
}
