/*
 * Declares the Room database that holds the synced reference tables (articles, vehicles,
 * locations, prices, legal data, work groups) together with workshop orders, their detail lines,
 * quality entries and vehicle photos, all in one SQLite file. Room generates a subclass that
 * implements each abstract accessor below. Callers fetch a DAO from the database object and call
 * its suspend methods from a coroutine, and Room runs those calls off the main thread. All DAOs
 * read and write the same database, so an order inserted through workShopOrderDAO is seen by the
 * joins in workShopQueryDAO.
 */
package co.jaldenia.abako.abako.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO
import co.jaldenia.abako.abako.data.dao.ArticleDAO
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO
import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO
import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO
import co.jaldenia.abako.abako.data.dao.FormatDAO
import co.jaldenia.abako.abako.data.dao.LegalDAO
import co.jaldenia.abako.abako.data.dao.LocationAddressTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationChannelDAO
import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO
import co.jaldenia.abako.abako.data.dao.LocationMailTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationPhoneTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO
import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO
import co.jaldenia.abako.abako.data.dao.LocationZoneDAO
import co.jaldenia.abako.abako.data.dao.PriceDAO
import co.jaldenia.abako.abako.data.dao.PriceListDAO
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO
import co.jaldenia.abako.abako.data.dao.SynchronizeProcessDAO
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDetailDAO
import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO
import co.jaldenia.abako.abako.data.dao.VehicleContactDAO
import co.jaldenia.abako.abako.data.dao.VehicleDAO
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO
import co.jaldenia.abako.abako.data.dao.WorkShopPhotoVehicleDAO
import co.jaldenia.abako.abako.data.dao.WorkShopQualityDAO
import co.jaldenia.abako.abako.data.dao.WorkShopQueryDAO
import co.jaldenia.abako.abako.data.model.ArticleAttributeSync
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.data.model.ArticleLineSync
import co.jaldenia.abako.abako.data.model.ArticleMarkSync
import co.jaldenia.abako.abako.data.model.ArticleSync
import co.jaldenia.abako.abako.data.model.ConsecutiveSync
import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync
import co.jaldenia.abako.abako.data.model.FormatSync
import co.jaldenia.abako.abako.data.model.LegalSync
import co.jaldenia.abako.abako.data.model.LocationAddressTypeSync
import co.jaldenia.abako.abako.data.model.LocationChannelSync
import co.jaldenia.abako.abako.data.model.LocationDistrictSync
import co.jaldenia.abako.abako.data.model.LocationMailTypeSync
import co.jaldenia.abako.abako.data.model.LocationPhoneTypeSync
import co.jaldenia.abako.abako.data.model.LocationPrefixSync
import co.jaldenia.abako.abako.data.model.LocationSegmentSync
import co.jaldenia.abako.abako.data.model.LocationZoneSync
import co.jaldenia.abako.abako.data.model.PriceListSync
import co.jaldenia.abako.abako.data.model.PriceMetricUnitSync
import co.jaldenia.abako.abako.data.model.PriceSync
import co.jaldenia.abako.abako.data.model.SynchronizeProcess
import co.jaldenia.abako.abako.data.model.VehicleAttributeDetailSync
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync
import co.jaldenia.abako.abako.data.model.VehicleBusinessSync
import co.jaldenia.abako.abako.data.model.VehicleColorSync
import co.jaldenia.abako.abako.data.model.VehicleContactSync
import co.jaldenia.abako.abako.data.model.VehicleMarkSync
import co.jaldenia.abako.abako.data.model.VehicleSync
import co.jaldenia.abako.abako.data.model.WorkGroupSync
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder

/**
 * Room checks every DAO query at compile time against the entities listed here. The joins in
 * WorkShopQueryDAO read ArticleSync and ArticleCategorySync, so the entities behind those tables must
 * stay in the list. Adding, removing or altering any entity changes the schema, so version must be
 * raised with a matching migration.
 */
@Database(
    entities = [
        SynchronizeProcess::class,
        ArticleCategorySync::class,
        ArticleAttributeSync::class,
        ArticleLineSync::class,
        ArticleMarkSync::class,
        ArticleSync::class,
        FormatSync::class,
        VehicleAttributeSync::class,
        VehicleColorSync::class,
        VehicleSync::class,
        VehicleContactSync::class,
        VehicleAttributeDetailSync::class,PriceMetricUnitSync::class,
        WorkShopOrder::class, WorkShopOrderDetail::class, ConsecutiveSync::class, WorkShopQualityOrder::class,
        PriceSync::class, PriceListSync::class, EmployeeWorkGroupSync::class, WorkGroupSync::class,
        VehicleBusinessSync::class, VehicleMarkSync::class, LegalSync::class, LocationChannelSync::class, LocationDistrictSync::class,
        LocationPrefixSync::class, LocationSegmentSync::class, LocationZoneSync::class, LocationPhoneTypeSync::class,
        LocationMailTypeSync::class, LocationAddressTypeSync::class, WorkShopPhotoVehicle::class],
    version = 1
)
abstract class TallerDatabase : RoomDatabase() {
    /**
     * The generated code creates each DAO on first request and returns that same instance on later
     * calls, so callers need not cache them.
     */
    abstract fun synchronizeProcessDAO() : SynchronizeProcessDAO
    abstract fun articleCategoryDAO() : ArticleCategoryDAO
    abstract fun articleLineDAO() : ArticleLineDAO
    abstract fun articleDAO() : ArticleDAO
    abstract fun legalDAO() : LegalDAO
    abstract fun formatDAO() : FormatDAO
    abstract fun priceDAO() : PriceDAO
    abstract fun priceListDAO() : PriceListDAO
    abstract fun priceMetricUnitDAO() : PriceMetricUnitDAO
    abstract fun articleAttributeDao() : ArticleAttributeDAO
    abstract fun vehicleBusinessDAO() : VehicleBusinessDAO
    abstract fun vehicleAttributeDAO() : VehicleAttributeDAO
    abstract fun vehicleColorDAO() : VehicleColorDAO
    abstract fun vehicleDAO() : VehicleDAO
    /**
     * Its delete-all and bulk insert are separate calls that each commit on their own, so between
     * them readers can see the table empty.
     */
    abstract fun vehicleMarkDAO() : VehicleMarkDAO
    /**
     * Contact rows are looked up by idEmp through this DAO.
     */
    abstract fun vehicleContactDAO() : VehicleContactDAO
    abstract fun vehicleAttributeDetailDAO(): VehicleAttributeDetailDAO
    abstract fun articleMarkDAO(): ArticleMarkDAO
    abstract fun consecutiveDAO(): ConsecutiveDAO
    /**
     * insertWorkShopOrder returns the new row id as a Long, the type that updateOrderId on
     * workShopOrderDetailDAO takes as the new order id.
     */
    abstract fun workShopOrderDAO() : WorkShopOrderDAO
    /**
     * Detail lines written here feed the totals and product lists that workShopQueryDAO computes
     * for the same idOrder.
     */
    abstract fun workShopOrderDetailDAO() : WorkShopOrderDetailDAO
    /**
     * Quality entries are filtered here by both order and type text.
     */
    abstract fun workShopQualityDAO() : WorkShopQualityDAO
    abstract fun employeeWorkGroupDAO() : EmployeeWorkGroupDAO
    /**
     * deleteVehicleGroup on this DAO empties the WorkGroupSync table.
     */
    abstract fun workGroupDAO() : WorkGroupDAO
    abstract fun locationChannelDAO() : LocationChannelDAO
    abstract fun locationDistrictDAO() : LocationDistrictDAO
    abstract fun locationPrefixDAO() : LocationPrefixDAO
    abstract fun locationSegmentDAO() : LocationSegmentDAO
    abstract fun locationZoneDAO() : LocationZoneDAO
    abstract fun locationPhoneTypeDAO() : LocationPhoneTypeDAO
    abstract fun locationMailTypeDAO() : LocationMailTypeDAO
    abstract fun locationAddressTypeDAO() : LocationAddressTypeDAO
    /**
     * Has no entity of its own: its queries only read, and their result types are plain classes
     * that Room fills by matching column aliases to field names.
     */
    abstract fun workShopQueryDAO(): WorkShopQueryDAO
    /**
     * Photo counts per order come from this DAO, and its inserts replace rows with conflicting
     * keys.
     */
    abstract fun workShopPhotoVehicleDAO(): WorkShopPhotoVehicleDAO
}
