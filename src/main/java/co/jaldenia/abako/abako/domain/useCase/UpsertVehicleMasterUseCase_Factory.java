/*
 * Builds UpsertVehicleMasterUseCase objects for Dagger. The constructor, or create, stores five
 * providers, one for each data access object. Each get call asks every provider for an instance
 * and passes all five, in a fixed order, to newInstance, which calls the use case constructor.
 * Nothing is cached here, so every get returns a new use case; whether the DAOs themselves are
 * shared depends on what the providers return.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO;
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO;
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO;
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertVehicleMasterUseCase_Factory implements Factory<UpsertVehicleMasterUseCase> {
  /**
   * The DAOs are held as providers so that resolving them waits until get is called; all five
   * fields are final and set once in the constructor.
   */
  private final Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider;

  private final Provider<WorkGroupDAO> workGroupDAOProvider;

  private final Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider;

  private final Provider<VehicleMarkDAO> vehicleMarkDAOProvider;

  private final Provider<VehicleColorDAO> vehicleColorDAOProvider;

  public UpsertVehicleMasterUseCase_Factory(
      Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider,
      Provider<WorkGroupDAO> workGroupDAOProvider,
      Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider,
      Provider<VehicleMarkDAO> vehicleMarkDAOProvider,
      Provider<VehicleColorDAO> vehicleColorDAOProvider) {
    this.vehicleAttributeDAOProvider = vehicleAttributeDAOProvider;
    this.workGroupDAOProvider = workGroupDAOProvider;
    this.employeeWorkGroupDAOProvider = employeeWorkGroupDAOProvider;
    this.vehicleMarkDAOProvider = vehicleMarkDAOProvider;
    this.vehicleColorDAOProvider = vehicleColorDAOProvider;
  }

  @Override
  public UpsertVehicleMasterUseCase get() {
    // Each call resolves all five providers again in the order attribute, work group, employee
    // work group, mark, color, and builds a fresh use case from them.
    return newInstance(vehicleAttributeDAOProvider.get(), workGroupDAOProvider.get(), employeeWorkGroupDAOProvider.get(), vehicleMarkDAOProvider.get(), vehicleColorDAOProvider.get());
  }

  public static UpsertVehicleMasterUseCase_Factory create(
      Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider,
      Provider<WorkGroupDAO> workGroupDAOProvider,
      Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider,
      Provider<VehicleMarkDAO> vehicleMarkDAOProvider,
      Provider<VehicleColorDAO> vehicleColorDAOProvider) {
    return new UpsertVehicleMasterUseCase_Factory(vehicleAttributeDAOProvider, workGroupDAOProvider, employeeWorkGroupDAOProvider, vehicleMarkDAOProvider, vehicleColorDAOProvider);
  }

  /**
   * Takes DAOs that are already resolved and only forwards them to the constructor; get also goes
   * through here, so construction happens in one place.
   */
  public static UpsertVehicleMasterUseCase newInstance(VehicleAttributeDAO vehicleAttributeDAO,
      WorkGroupDAO workGroupDAO, EmployeeWorkGroupDAO employeeWorkGroupDAO,
      VehicleMarkDAO vehicleMarkDAO, VehicleColorDAO vehicleColorDAO) {
    return new UpsertVehicleMasterUseCase(vehicleAttributeDAO, workGroupDAO, employeeWorkGroupDAO, vehicleMarkDAO, vehicleColorDAO);
  }
}
