/*
 * Builds the app's Room database TallerDatabase once and exposes each of its DAOs to Hilt, so
 * other classes can inject the specific DAO they need without touching the database object. Every
 * DAO provider takes the singleton TallerDatabase from providerTallerDatabase and returns one of
 * its accessors, so all DAOs share one database instance and the file Taller.db. The DAO providers
 * are unscoped: Hilt calls them again at each injection, but they always draw from that one
 * database.
 */
package co.jaldenia.abako.abako.di

import android.content.Context
import androidx.room.Room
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
import co.jaldenia.abako.abako.data.database.TallerDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/***
 * providerTallerDatabase: Inyecta la configuracion de room para generar  la base de datos
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * This is the pattern for every provider below. The return type is what Hilt binds, and the
     * body must call the matching accessor declared on TallerDatabase, using its name exactly as
     * declared there, including the lowercase articleAttributeDao here.
     */
    @Provides
    fun providerArticleAttributeDAO(database: TallerDatabase): ArticleAttributeDAO =
        database.articleAttributeDao()
    @Provides
    fun providerArticleCategoryDAO(database: TallerDatabase): ArticleCategoryDAO =
        database.articleCategoryDAO()
    @Provides
    fun providerArticleDAO(database: TallerDatabase): ArticleDAO =
        database.articleDAO()
    @Provides
    fun providerArticleLineDAO(database: TallerDatabase): ArticleLineDAO =
        database.articleLineDAO()
    @Provides
    fun providerArticleMarkDAO(database: TallerDatabase): ArticleMarkDAO =
        database.articleMarkDAO()
    @Provides
    fun providerConsecutiveDAO(database: TallerDatabase): ConsecutiveDAO =
        database.consecutiveDAO()
    /**
     * A DAO added to TallerDatabase needs a provider like these before it can be injected, because
     * Hilt does not read DAOs off the database by itself.
     */
    @Provides
    fun providerLocationAddressTypeDAO(database: TallerDatabase): LocationAddressTypeDAO =
        database.locationAddressTypeDAO()
    @Provides
    fun providerLocationChannelDAO(database: TallerDatabase): LocationChannelDAO =
        database.locationChannelDAO()
    @Provides
    fun providerLocationDistrictDAO(database: TallerDatabase): LocationDistrictDAO =
        database.locationDistrictDAO()
    @Provides
    fun providerLocationMailTypeDAO(database: TallerDatabase): LocationMailTypeDAO =
        database.locationMailTypeDAO()
    @Provides
    fun providerLocationPhoneTypeDAO(database: TallerDatabase): LocationPhoneTypeDAO =
        database.locationPhoneTypeDAO()
    @Provides
    fun providerLocationPrefixDAO(database: TallerDatabase): LocationPrefixDAO =
        database.locationPrefixDAO()
    @Provides
    fun providerLocationSegmentDAO(database: TallerDatabase): LocationSegmentDAO =
        database.locationSegmentDAO()
    @Provides
    fun providerLocationZoneDAO(database: TallerDatabase): LocationZoneDAO =
        database.locationZoneDAO()
    @Provides
    fun providerLegalDAO(database: TallerDatabase): LegalDAO =
        database.legalDAO()
    @Provides
    fun providerFormatDAO(database: TallerDatabase): FormatDAO =
        database.formatDAO()
    @Provides
    fun providerPriceDAO(database: TallerDatabase): PriceDAO =
        database.priceDAO()
    @Provides
    fun providerPriceListDAO(database: TallerDatabase): PriceListDAO =
        database.priceListDAO()
    @Provides
    fun providerPriceMetricUnitDAO(database: TallerDatabase): PriceMetricUnitDAO =
        database.priceMetricUnitDAO()
    @Provides
    fun providerVehicleAttributeDAO(database: TallerDatabase): VehicleAttributeDAO =
        database.vehicleAttributeDAO()
    @Provides
    fun providerVehicleColorDAO(database: TallerDatabase): VehicleColorDAO =
        database.vehicleColorDAO()
    /**
     * WorkGroupDAO and EmployeeWorkGroupDAO are separate bindings, and Hilt fails at compile time
     * if two providers here return the same DAO type.
     */
    @Provides
    fun providerWorkGroupDAO(database: TallerDatabase): WorkGroupDAO =
        database.workGroupDAO()
    @Provides
    fun providerEmployeeWorkGroupDAO(database: TallerDatabase): EmployeeWorkGroupDAO =
        database.employeeWorkGroupDAO()
    @Provides
    fun providerVehicleMarkDAO(database: TallerDatabase): VehicleMarkDAO =
        database.vehicleMarkDAO()
    /**
     * The method name says Progress while the bound type is SynchronizeProcessDAO. Only the type
     * matters to Hilt, so injection sites ask for SynchronizeProcessDAO.
     */
    @Provides
    fun providerSynchronizeProgress(database: TallerDatabase): SynchronizeProcessDAO =
        database.synchronizeProcessDAO()
    @Provides
    fun providerWorkShopQueryDAO(database: TallerDatabase): WorkShopQueryDAO =
        database.workShopQueryDAO()
    @Provides
    fun providerVehicleAttributeDetailDAO(database: TallerDatabase): VehicleAttributeDetailDAO =
        database.vehicleAttributeDetailDAO()
    @Provides
    fun providerVehicleBusinessDAO(database: TallerDatabase): VehicleBusinessDAO =
        database.vehicleBusinessDAO()
    @Provides
    fun providerVehicleContactDAO(database: TallerDatabase): VehicleContactDAO =
        database.vehicleContactDAO()
    @Provides
    fun providerVehicleDAO(database: TallerDatabase): VehicleDAO =
        database.vehicleDAO()
    @Provides
    fun providerWorkShopOrderDAO(database: TallerDatabase): WorkShopOrderDAO =
        database.workShopOrderDAO()
    @Provides
    fun providerWorkShopOrderDetailDAO(database: TallerDatabase): WorkShopOrderDetailDAO =
        database.workShopOrderDetailDAO()
    /**
     * This method and the next one leave the DAO suffix off their names. Hilt ignores method
     * names, so they still bind WorkShopQualityDAO and WorkShopPhotoVehicleDAO.
     */
    @Provides
    fun providerWorkShopQualityOrder(database: TallerDatabase): WorkShopQualityDAO =
        database.workShopQualityDAO()
    @Provides
    fun providerWorkShopPhotoVehicle(database: TallerDatabase): WorkShopPhotoVehicleDAO =
        database.workShopPhotoVehicleDAO()

    /**
     * The Singleton scope keeps one Room instance per process. Without it, each DAO provider call
     * would build a new database object over the same file.
     */
    @Singleton
    @Provides
    fun providerTallerDatabase(@ApplicationContext appContext: Context): TallerDatabase {
        // build() does not open the file, because Room opens Taller.db on the first query. This
        // builder sets no migrations or fallback, so raising the version in TallerDatabase without
        // a matching migration makes that first open fail. Room also rejects main-thread queries
        // by default, so DAO calls must run off the main thread. Renaming the file leaves existing
        // data behind and starts from an empty database.
        return Room.databaseBuilder(
            appContext,
            TallerDatabase::class.java,
            "Taller.db"
        ).build()
    }
}
