/*
 * Declares the single method through which a component injects the fields of a ScheduleFragment.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
