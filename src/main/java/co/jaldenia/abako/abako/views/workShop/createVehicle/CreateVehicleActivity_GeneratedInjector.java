/*
 * Declares the member-injection entry point that fills a CreateVehicleActivity's dependencies.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle;

public interface CreateVehicleActivity_GeneratedInjector {
  void injectCreateVehicleActivity(CreateVehicleActivity createVehicleActivity);
}
