/*
 * Declares the method an injection component implements to fill a NotificationBusinessHubServices
 * instance's fields.
 */
package co.jaldenia.abako.abako.services;

public interface NotificationBusinessHubServices_GeneratedInjector {
  void injectNotificationBusinessHubServices(NotificationBusinessHubServices notificationBusinessHubServices);
}
