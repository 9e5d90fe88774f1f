/*
 * Declares the entry point through which a SyncDeliveryFragment receives its injected members.
 */
package co.jaldenia.abako.delivery.view.sync;

public interface SyncDeliveryFragment_GeneratedInjector {
  void injectSyncDeliveryFragment(SyncDeliveryFragment syncDeliveryFragment);
}
