/*
 * Builds DeleteVehicleMasterUseCase for Dagger from five providers: VehicleAttributeDAO,
 * WorkGroupDAO, EmployeeWorkGroupDAO, VehicleMarkDAO and VehicleColorDAO. The constructor and
 * create only store them, and each call to get draws one instance from each provider and passes
 * them through newInstance to the use case constructor. That argument order is shared by every
 * method here, so it has to stay in step with the use case constructor.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO;
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO;
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO;
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVehicleMasterUseCase_Factory implements Factory<DeleteVehicleMasterUseCase> {
  private final Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider;

  /**
   * Supplies the WorkGroupDAO that reaches the use case as its second constructor argument.
   */
  private final Provider<WorkGroupDAO> vehicleWorkGroupDAOProvider;

  private final Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider;

  private final Provider<VehicleMarkDAO> vehicleMarkDAOProvider;

  private final Provider<VehicleColorDAO> vehicleColorDAOProvider;

  public DeleteVehicleMasterUseCase_Factory(
      Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider,
      Provider<WorkGroupDAO> vehicleWorkGroupDAOProvider,
      Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider,
      Provider<VehicleMarkDAO> vehicleMarkDAOProvider,
      Provider<VehicleColorDAO> vehicleColorDAOProvider) {
    this.vehicleAttributeDAOProvider = vehicleAttributeDAOProvider;
    this.vehicleWorkGroupDAOProvider = vehicleWorkGroupDAOProvider;
    this.employeeWorkGroupDAOProvider = employeeWorkGroupDAOProvider;
    this.vehicleMarkDAOProvider = vehicleMarkDAOProvider;
    this.vehicleColorDAOProvider = vehicleColorDAOProvider;
  }

  /**
   * Makes a new use case on each call; the providers are queried left to right, in constructor
   * order.
   */
  @Override
  public DeleteVehicleMasterUseCase get() {
    return newInstance(vehicleAttributeDAOProvider.get(), vehicleWorkGroupDAOProvider.get(), employeeWorkGroupDAOProvider.get(), vehicleMarkDAOProvider.get(), vehicleColorDAOProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no DAO is resolved until get runs.
   */
  public static DeleteVehicleMasterUseCase_Factory create(
      Provider<VehicleAttributeDAO> vehicleAttributeDAOProvider,
      Provider<WorkGroupDAO> vehicleWorkGroupDAOProvider,
      Provider<EmployeeWorkGroupDAO> employeeWorkGroupDAOProvider,
      Provider<VehicleMarkDAO> vehicleMarkDAOProvider,
      Provider<VehicleColorDAO> vehicleColorDAOProvider) {
    return new DeleteVehicleMasterUseCase_Factory(vehicleAttributeDAOProvider, vehicleWorkGroupDAOProvider, employeeWorkGroupDAOProvider, vehicleMarkDAOProvider, vehicleColorDAOProvider);
  }

  /**
   * Builds the use case from DAO instances already in hand, skipping the providers and keeping the
   * same argument order.
   */
  public static DeleteVehicleMasterUseCase newInstance(VehicleAttributeDAO vehicleAttributeDAO,
      WorkGroupDAO vehicleWorkGroupDAO, EmployeeWorkGroupDAO employeeWorkGroupDAO,
      VehicleMarkDAO vehicleMarkDAO, VehicleColorDAO vehicleColorDAO) {
    return new DeleteVehicleMasterUseCase(vehicleAttributeDAO, vehicleWorkGroupDAO, employeeWorkGroupDAO, vehicleMarkDAO, vehicleColorDAO);
  }
}
