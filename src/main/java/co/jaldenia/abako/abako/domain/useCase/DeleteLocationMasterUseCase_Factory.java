/*
 * Builds DeleteLocationMasterUseCase for Dagger from eight providers, one for each location
 * catalog DAO: district, prefix, channel, segment, zone, phone type, mail type and address type.
 * The constructor only stores the providers, and each call to get draws one DAO from each of them
 * and hands all eight to newInstance, which calls the use case constructor. The order is the same
 * in the constructor, create, get and newInstance, so any added or removed DAO has to be changed
 * in all four places together.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.LocationAddressTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationChannelDAO;
import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO;
import co.jaldenia.abako.abako.data.dao.LocationMailTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationPhoneTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO;
import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO;
import co.jaldenia.abako.abako.data.dao.LocationZoneDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocationMasterUseCase_Factory implements Factory<DeleteLocationMasterUseCase> {
  /**
   * Each field keeps a Provider, not a DAO, so no DAO is created or looked up while the factory
   * itself is being built.
   */
  private final Provider<LocationDistrictDAO> locationDistrictDAOProvider;

  private final Provider<LocationPrefixDAO> locationPrefixDAOProvider;

  private final Provider<LocationChannelDAO> locationChannelDAOProvider;

  private final Provider<LocationSegmentDAO> locationSegmentDAOProvider;

  private final Provider<LocationZoneDAO> locationZoneDAOProvider;

  private final Provider<LocationPhoneTypeDAO> locationPhoneTypeDAOProvider;

  private final Provider<LocationMailTypeDAO> locationMailTypeDAOProvider;

  private final Provider<LocationAddressTypeDAO> locationAddressTypeDAOProvider;

  /**
   * Stores the eight providers in the order listed; nothing here calls get on any of them.
   */
  public DeleteLocationMasterUseCase_Factory(
      Provider<LocationDistrictDAO> locationDistrictDAOProvider,
      Provider<LocationPrefixDAO> locationPrefixDAOProvider,
      Provider<LocationChannelDAO> locationChannelDAOProvider,
      Provider<LocationSegmentDAO> locationSegmentDAOProvider,
      Provider<LocationZoneDAO> locationZoneDAOProvider,
      Provider<LocationPhoneTypeDAO> locationPhoneTypeDAOProvider,
      Provider<LocationMailTypeDAO> locationMailTypeDAOProvider,
      Provider<LocationAddressTypeDAO> locationAddressTypeDAOProvider) {
    this.locationDistrictDAOProvider = locationDistrictDAOProvider;
    this.locationPrefixDAOProvider = locationPrefixDAOProvider;
    this.locationChannelDAOProvider = locationChannelDAOProvider;
    this.locationSegmentDAOProvider = locationSegmentDAOProvider;
    this.locationZoneDAOProvider = locationZoneDAOProvider;
    this.locationPhoneTypeDAOProvider = locationPhoneTypeDAOProvider;
    this.locationMailTypeDAOProvider = locationMailTypeDAOProvider;
    this.locationAddressTypeDAOProvider = locationAddressTypeDAOProvider;
  }

  /**
   * Makes a new use case on each call; the eight provider calls run left to right, district first
   * and address type last, matching the constructor parameters.
   */
  @Override
  public DeleteLocationMasterUseCase get() {
    return newInstance(locationDistrictDAOProvider.get(), locationPrefixDAOProvider.get(), locationChannelDAOProvider.get(), locationSegmentDAOProvider.get(), locationZoneDAOProvider.get(), locationPhoneTypeDAOProvider.get(), locationMailTypeDAOProvider.get(), locationAddressTypeDAOProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same eight providers in the same order,
   * without resolving any of them.
   */
  public static DeleteLocationMasterUseCase_Factory create(
      Provider<LocationDistrictDAO> locationDistrictDAOProvider,
      Provider<LocationPrefixDAO> locationPrefixDAOProvider,
      Provider<LocationChannelDAO> locationChannelDAOProvider,
      Provider<LocationSegmentDAO> locationSegmentDAOProvider,
      Provider<LocationZoneDAO> locationZoneDAOProvider,
      Provider<LocationPhoneTypeDAO> locationPhoneTypeDAOProvider,
      Provider<LocationMailTypeDAO> locationMailTypeDAOProvider,
      Provider<LocationAddressTypeDAO> locationAddressTypeDAOProvider) {
    return new DeleteLocationMasterUseCase_Factory(locationDistrictDAOProvider, locationPrefixDAOProvider, locationChannelDAOProvider, locationSegmentDAOProvider, locationZoneDAOProvider, locationPhoneTypeDAOProvider, locationMailTypeDAOProvider, locationAddressTypeDAOProvider);
  }

  /**
   * Builds the use case straight from eight DAO instances already in hand, passing them through
   * unchanged and in the order the use case constructor declares.
   */
  public static DeleteLocationMasterUseCase newInstance(LocationDistrictDAO locationDistrictDAO,
      LocationPrefixDAO locationPrefixDAO, LocationChannelDAO locationChannelDAO,
      LocationSegmentDAO locationSegmentDAO, LocationZoneDAO locationZoneDAO,
      LocationPhoneTypeDAO locationPhoneTypeDAO, LocationMailTypeDAO locationMailTypeDAO,
      LocationAddressTypeDAO locationAddressTypeDAO) {
    return new DeleteLocationMasterUseCase(locationDistrictDAO, locationPrefixDAO, locationChannelDAO, locationSegmentDAO, locationZoneDAO, locationPhoneTypeDAO, locationMailTypeDAO, locationAddressTypeDAO);
  }
}
