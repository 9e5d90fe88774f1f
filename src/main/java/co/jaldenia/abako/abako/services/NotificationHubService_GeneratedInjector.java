/*
 * Declares the method an injection component implements to fill a NotificationHubService's fields.
 */
package co.jaldenia.abako.abako.services;

public interface NotificationHubService_GeneratedInjector {
  void injectNotificationHubService(NotificationHubService notificationHubService);
}
