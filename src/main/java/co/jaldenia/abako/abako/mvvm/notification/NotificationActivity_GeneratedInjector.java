/*
 * Injection entry point the component implements for a NotificationActivity instance.
 */
package co.jaldenia.abako.abako.mvvm.notification;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
