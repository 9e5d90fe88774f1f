/*
 * Builds and maintains the SQLite schema behind TallerDatabase and hands out one lazily built
 * instance of each DAO the database exposes. createOpenHelper wires a RoomOpenHelper delegate
 * whose callbacks create, drop, open, pre-migrate and validate the 33 tables at schema version 1.
 * Validation rebuilds the expected shape of every table and compares it with what the file
 * actually holds, stopping at the first difference. createAllTables, dropAllTables,
 * clearAllTables, onValidateSchema and createInvalidationTracker each name the same 33 tables, so
 * adding or renaming a table means changing every one of those lists together. The DAO getters all
 * lock on this object and pass it into each DAO they construct.
 */
package co.jaldenia.abako.abako.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO;
import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO_Impl;
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO;
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO_Impl;
import co.jaldenia.abako.abako.data.dao.ArticleDAO;
import co.jaldenia.abako.abako.data.dao.ArticleDAO_Impl;
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO;
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO_Impl;
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO;
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO_Impl;
import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO;
import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO_Impl;
import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO;
import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO_Impl;
import co.jaldenia.abako.abako.data.dao.FormatDAO;
import co.jaldenia.abako.abako.data.dao.FormatDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LegalDAO;
import co.jaldenia.abako.abako.data.dao.LegalDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationAddressTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationAddressTypeDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationChannelDAO;
import co.jaldenia.abako.abako.data.dao.LocationChannelDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO;
import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationMailTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationMailTypeDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationPhoneTypeDAO;
import co.jaldenia.abako.abako.data.dao.LocationPhoneTypeDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO;
import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO;
import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO_Impl;
import co.jaldenia.abako.abako.data.dao.LocationZoneDAO;
import co.jaldenia.abako.abako.data.dao.LocationZoneDAO_Impl;
import co.jaldenia.abako.abako.data.dao.PriceDAO;
import co.jaldenia.abako.abako.data.dao.PriceDAO_Impl;
import co.jaldenia.abako.abako.data.dao.PriceListDAO;
import co.jaldenia.abako.abako.data.dao.PriceListDAO_Impl;
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO;
import co.jaldenia.abako.abako.data.dao.PriceMetricUnitDAO_Impl;
import co.jaldenia.abako.abako.data.dao.SynchronizeProcessDAO;
import co.jaldenia.abako.abako.data.dao.SynchronizeProcessDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDetailDAO;
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDetailDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO;
import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO;
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleContactDAO;
import co.jaldenia.abako.abako.data.dao.VehicleContactDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleDAO;
import co.jaldenia.abako.abako.data.dao.VehicleDAO_Impl;
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO;
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO;
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO;
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO;
import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkShopPhotoVehicleDAO;
import co.jaldenia.abako.abako.data.dao.WorkShopPhotoVehicleDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkShopQualityDAO;
import co.jaldenia.abako.abako.data.dao.WorkShopQualityDAO_Impl;
import co.jaldenia.abako.abako.data.dao.WorkShopQueryDAO;
import co.jaldenia.abako.abako.data.dao.WorkShopQueryDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression applies to the whole class, so any code added anywhere in it gets no unchecked
 * or deprecation warnings either. Being final and extending TallerDatabase, this class supplies
 * every DAO accessor that TallerDatabase declares, along with the RoomDatabase hooks below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TallerDatabase_Impl extends TallerDatabase {
  // Each DAO field starts null and is assigned at most once, by its getter, inside
  // synchronized(this). The volatile modifier makes that single write visible to other threads. A
  // reader on a getter's unlocked fast path therefore sees either null or a fully constructed DAO,
  // never a half-built one.
  private volatile ArticleAttributeDAO _articleAttributeDAO;

  private volatile ArticleCategoryDAO _articleCategoryDAO;

  // Cached by articleDAO(). No method here assigns any of these fields except its own getter, and
  // clearAllTables leaves them alone. Once built, a DAO instance therefore lives as long as this
  // database object.
  private volatile ArticleDAO _articleDAO;

  private volatile ArticleLineDAO _articleLineDAO;

  private volatile ArticleMarkDAO _articleMarkDAO;

  private volatile ConsecutiveDAO _consecutiveDAO;

  private volatile LegalDAO _legalDAO;

  private volatile LocationAddressTypeDAO _locationAddressTypeDAO;

  private volatile LocationChannelDAO _locationChannelDAO;

  private volatile LocationDistrictDAO _locationDistrictDAO;

  private volatile LocationMailTypeDAO _locationMailTypeDAO;

  private volatile LocationPhoneTypeDAO _locationPhoneTypeDAO;

  private volatile LocationPrefixDAO _locationPrefixDAO;

  private volatile LocationSegmentDAO _locationSegmentDAO;

  private volatile LocationZoneDAO _locationZoneDAO;

  // Field order carries no meaning. Each field is tied to its getter only by name, so formatDAO
  // sitting among the location DAOs affects nothing.
  private volatile FormatDAO _formatDAO;

  private volatile PriceDAO _priceDAO;

  private volatile PriceListDAO _priceListDAO;

  private volatile PriceMetricUnitDAO _priceMetricUnitDAO;

  private volatile VehicleAttributeDAO _vehicleAttributeDAO;

  private volatile VehicleColorDAO _vehicleColorDAO;

  private volatile VehicleAttributeDetailDAO _vehicleAttributeDetailDAO;

  private volatile VehicleBusinessDAO _vehicleBusinessDAO;

  private volatile VehicleContactDAO _vehicleContactDAO;

  private volatile VehicleDAO _vehicleDAO;

  private volatile WorkGroupDAO _workGroupDAO;

  private volatile WorkShopOrderDAO _workShopOrderDAO;

  private volatile WorkShopOrderDetailDAO _workShopOrderDetailDAO;

  // Like every cache field, this stays null until employeeWorkGroupDAO() is first called. A DAO
  // that is never requested is never constructed.
  private volatile EmployeeWorkGroupDAO _employeeWorkGroupDAO;

  private volatile VehicleMarkDAO _vehicleMarkDAO;

  private volatile SynchronizeProcessDAO _synchronizeProcessDAO;

  // No table of the same name appears in the schema lists below. This DAO is still cached, built
  // by workShopQueryDAO() and registered in the converter map like the others.
  private volatile WorkShopQueryDAO _workShopQueryDAO;

  private volatile WorkShopQualityDAO _workShopQualityDAO;

  // Last of the 34 cache fields, one per DAO getter. There is one more DAO than there are tables
  // because workShopQueryDAO has no table of its own name.
  private volatile WorkShopPhotoVehicleDAO _workShopPhotoVehicleDAO;

  // RoomDatabase calls this during initialization and keeps the helper it returns. Later calls to
  // getOpenHelper(), such as the one in clearAllTables, reach the database through that helper.
  // The RoomOpenHelper callback built here carries table creation, migration hooks and schema
  // validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version, and getAutoMigrations supplies no steps.
    // Leaving version 1 therefore depends on migrations given in the configuration or on the
    // destructive path through dropAllTables. The two strings after the delegate are the identity
    // hash and a legacy hash that RoomOpenHelper checks against an existing file. The identity
    // hash must equal the value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is first created, and again after dropAllTables on a destructive
      // rebuild. IF NOT EXISTS lets a rerun over a partly built file skip tables that are already
      // present instead of failing. Column types, NOT NULL flags and key order here must agree
      // exactly with onValidateSchema, or the next validation rejects the file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key here is the plain integer column `id`, with no AUTOINCREMENT. A second row with
        // an existing `id` collides under the primary key. What happens then depends on the
        // conflict strategy of the DAO method doing the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleAttributeSync` (`id` INTEGER NOT NULL, `idArt` INTEGER NOT NULL, `vr` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only `img` may be null here. In onValidateSchema the same split appears as notNull false
        // for img and true for idCt, ct and idLn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleCategorySync` (`idCt` INTEGER NOT NULL, `ct` TEXT NOT NULL, `idLn` INTEGER NOT NULL, `img` TEXT, PRIMARY KEY(`idCt`))");
        // Two nullable text columns, `img` and `categories`, follow the required key and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleLineSync` (`idLn` INTEGER NOT NULL, `ln` TEXT NOT NULL, `img` TEXT, `categories` TEXT, PRIMARY KEY(`idLn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleMarkSync` (`idMc` INTEGER NOT NULL, `mc` TEXT NOT NULL, `img` TEXT, PRIMARY KEY(`idMc`))");
        // The four REAL columns are all NOT NULL, so inserting a row that lacks any of iva, dsct,
        // otImp or emb fails the constraint. Only car, img and categories may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleSync` (`idArt` INTEGER NOT NULL, `codArt` TEXT NOT NULL, `art` TEXT NOT NULL, `idMc` INTEGER NOT NULL, `idCt` INTEGER NOT NULL, `iva` REAL NOT NULL, `dsct` REAL NOT NULL, `otImp` REAL NOT NULL, `emb` REAL NOT NULL, `car` TEXT, `img` TEXT, `categories` TEXT, PRIMARY KEY(`idArt`))");
        // Keyed by the text `tp` alone, so the table holds at most one `consecutive` number per
        // distinct `tp` value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsecutiveSync` (`tp` TEXT NOT NULL, `consecutive` INTEGER NOT NULL, PRIMARY KEY(`tp`))");
        // The key is the pair (tp, pfj). Rows ('A','X') and ('A','Y') coexist, while a second
        // ('A','X') collides. onValidateSchema expects tp at key position 1 and pfj at position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormatSync` (`tp` TEXT NOT NULL, `pfj` TEXT NOT NULL, `res` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`tp`, `pfj`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LegalSync` (`nit` TEXT NOT NULL, `businessName` TEXT NOT NULL, `address` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`nit`))");
        // Three-part key in the order idLp, idArt, um. For example, (1, 5, 'A') and (1, 5, 'B')
        // are separate rows, while repeating (1, 5, 'A') collides. The order also fixes the key
        // positions 1, 2 and 3 that validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceSync` (`idLp` INTEGER NOT NULL, `idArt` INTEGER NOT NULL, `um` TEXT NOT NULL, `pv` REAL NOT NULL, `conv` REAL NOT NULL, `ps` REAL NOT NULL, PRIMARY KEY(`idLp`, `idArt`, `um`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceListSync` (`idLp` INTEGER NOT NULL, `lp` TEXT NOT NULL, PRIMARY KEY(`idLp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceMetricUnitSync` (`um` TEXT NOT NULL, `dum` TEXT NOT NULL, PRIMARY KEY(`um`))");
        // `ord` is a required integer, whereas `mtdt` and `fn` may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleAttributeSync` (`idVhAtr` INTEGER NOT NULL, `atr` TEXT NOT NULL, `mtdt` TEXT, `fn` TEXT, `ord` INTEGER NOT NULL, PRIMARY KEY(`idVhAtr`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleColorSync` (`idClr` INTEGER NOT NULL, `clr` TEXT NOT NULL, PRIMARY KEY(`idClr`))");
        // Composite key (idGp, idEnc): one employee row per group and idEnc pair, with usrEnc and
        // pPal optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeWorkGroupSync` (`idGp` INTEGER NOT NULL, `idEnc` INTEGER NOT NULL, `usrEnc` TEXT, `pPal` TEXT, PRIMARY KEY(`idGp`, `idEnc`))");
        // Unlike the *Sync tables, this one assigns its own key. `id` is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite hands out rising ids and does not reuse them after deletes;
        // `idOrder` is an ordinary column. `group` is an SQL keyword and works only because it is
        // quoted in backticks, so any hand-written SQL touching it must quote it as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkShopOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOrder` INTEGER NOT NULL, `consecutive` INTEGER NOT NULL, `idVeh` INTEGER NOT NULL, `idEmp` INTEGER NOT NULL, `nameCli` TEXT NOT NULL, `idCont` INTEGER NOT NULL, `idInvoice` INTEGER NOT NULL, `idPed` INTEGER NOT NULL, `plc` TEXT NOT NULL, `fc` TEXT NOT NULL, `fe` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `objectsValue` TEXT NOT NULL, `group` TEXT NOT NULL, `obs` TEXT NOT NULL, `firmClientRoute` TEXT NOT NULL, `firmManagerRoute` TEXT NOT NULL, `state` INTEGER NOT NULL, `otDiscount` REAL NOT NULL, `total` REAL NOT NULL)");
        // `id` sits in the middle of the column list but is still the autoincrement key, since
        // column order does not matter to validation. `idOrder` has no foreign key declared, so
        // deleting an order does not remove its detail rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkShopOrderDetail` (`idArt` INTEGER NOT NULL, `cod` TEXT NOT NULL, `art` TEXT NOT NULL, `um` TEXT NOT NULL, `subtotal` REAL NOT NULL, `total` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOrder` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkGroupSync` (`idGp` INTEGER NOT NULL, `gpTr` TEXT NOT NULL, PRIMARY KEY(`idGp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleMarkSync` (`idMc` INTEGER NOT NULL, `mc` TEXT NOT NULL, PRIMARY KEY(`idMc`))");
        // Keyed by `idVeh` alone, so the table holds at most one row per vehicle id, carrying a
        // single nmbAtb and vlr pair with its `ord`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleAttributeDetailSync` (`idVeh` INTEGER NOT NULL, `nmbAtb` TEXT, `vlr` TEXT, `ord` INTEGER NOT NULL, PRIMARY KEY(`idVeh`))");
        // Eight columns: cod, idt, rzon and idLp are required, while nomCom, lp and plc may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleBusinessSync` (`idEmp` INTEGER NOT NULL, `cod` TEXT NOT NULL, `idt` TEXT NOT NULL, `rzon` TEXT NOT NULL, `nomCom` TEXT, `idLp` INTEGER NOT NULL, `lp` TEXT, `plc` TEXT, PRIMARY KEY(`idEmp`))");
        // Composite key (idEmp, idPna), so one idEmp may own many rows as long as each idPna
        // differs. Only ctt is required among the non-key columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleContactSync` (`idEmp` INTEGER NOT NULL, `idPna` INTEGER NOT NULL, `ctt` TEXT NOT NULL, `tel` TEXT, `crr` TEXT, `dir` TEXT, PRIMARY KEY(`idEmp`, `idPna`))");
        // Every column is NOT NULL here, including plc. The plc column of VehicleBusinessSync, by
        // contrast, is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleSync` (`idVeh` INTEGER NOT NULL, `plc` TEXT NOT NULL, `mrc` TEXT NOT NULL, `clr` TEXT NOT NULL, PRIMARY KEY(`idVeh`))");
        // This table has no Sync suffix. Keyed by the text `tp`, it holds exactly one required
        // `fc` text per `tp`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SynchronizeProcess` (`tp` TEXT NOT NULL, `fc` TEXT NOT NULL, PRIMARY KEY(`tp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationAddressTypeSync` (`idTpDr` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`idTpDr`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationChannelSync` (`idCnl` INTEGER NOT NULL, `cnl` TEXT NOT NULL, PRIMARY KEY(`idCnl`))");
        // Besides its key, this table holds three required text columns, so a row must name
        // barrio, ciudad and dpto together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDistrictSync` (`idDirBarr` INTEGER NOT NULL, `barrio` TEXT NOT NULL, `ciudad` TEXT NOT NULL, `dpto` TEXT NOT NULL, PRIMARY KEY(`idDirBarr`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationMailTypeSync` (`idTpMl` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`idTpMl`))");
        // The text column here is called `tipo`, not `type` as in the address and mail type
        // tables. Queries and validation must use this exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationPhoneTypeSync` (`idTpTl` INTEGER NOT NULL, `tipo` TEXT NOT NULL, PRIMARY KEY(`idTpTl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationPrefixSync` (`idPref` INTEGER NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`idPref`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationSegmentSync` (`idSeg` INTEGER NOT NULL, `seg` TEXT NOT NULL, PRIMARY KEY(`idSeg`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationZoneSync` (`idZn` INTEGER NOT NULL, `zn` TEXT NOT NULL, PRIMARY KEY(`idZn`))");
        // `id` is declared last but is the autoincrement key. idOrder and idQuality are ordinary
        // required integers, so several quality rows may share one idOrder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkShopQualityOrder` (`idOrder` INTEGER NOT NULL, `idQuality` INTEGER NOT NULL, `textQuality` TEXT NOT NULL, `state` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Only `id` is unique here, so any number of photo rows may point at the same idOrder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkShopPhotoVehicle` (`idOrder` INTEGER NOT NULL, `photoRoute` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds the library's identity record, not an entity. It is missing from
        // dropAllTables, clearAllTables, the tracker and validation, so it survives all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single identity row, overwriting it on
        // each run. The hash string must stay identical to the identity hash given to
        // RoomOpenHelper; a file whose stored hash matches neither hash passed there is rejected
        // when it is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3202956bc1c0c43ea931e64356ad661')");
      }

      // RoomOpenHelper calls this when it rebuilds the schema from scratch, then calls
      // createAllTables. Both methods must therefore cover the same 33 tables. IF EXISTS stops a
      // table that was never created from aborting the rebuild.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order is free because no table declares a foreign key. Every foreign-key set in
        // onValidateSchema is empty.
        _db.execSQL("DROP TABLE IF EXISTS `ArticleAttributeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleCategorySync`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleLineSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleMarkSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsecutiveSync`");
        _db.execSQL("DROP TABLE IF EXISTS `FormatSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LegalSync`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceSync`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceListSync`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceMetricUnitSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleAttributeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleColorSync`");
        _db.execSQL("DROP TABLE IF EXISTS `EmployeeWorkGroupSync`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkShopOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkShopOrderDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkGroupSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleMarkSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleAttributeDetailSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleBusinessSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleContactSync`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleSync`");
        _db.execSQL("DROP TABLE IF EXISTS `SynchronizeProcess`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationAddressTypeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationChannelSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationDistrictSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationMailTypeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationPhoneTypeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationPrefixSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationSegmentSync`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationZoneSync`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkShopQualityOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkShopPhotoVehicle`");
        // Registered callbacks learn of the destructive rebuild only after every table is gone.
        // mCallbacks is null when none were added, hence the check. The loop reads the size once,
        // so the list must not change while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. Because the tables already exist when each
      // registered callback's onCreate is called, a callback can insert starting data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the tracker setup on the next line and the callbacks after it
        // all see this open database through this object.
        mDatabase = _db;
        // Tracker setup comes before the callbacks. By the time any onOpen callback runs, the
        // tracker is ready for the tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil removes any full-text-search sync triggers so that
      // migrations can change tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // The shadow-table map in createInvalidationTracker is empty, meaning this schema declares
        // no FTS tables that would add such triggers itself.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables, there are no triggers to restore once migration is done.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table, in the same order as createAllTables, and
      // compares it with the file through TableInfo.read, returning at the first mismatch.
      // RoomOpenHelper checks this result after migrations and stops opening on a false result,
      // reporting the message that lists the expected and found shapes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, declared type, notNull flag, primary-key position and default.
        // Position 0 means the column is not part of the key; 1 marks the only or first key
        // column. The map capacity equals the column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsArticleAttributeSync = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleAttributeSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAttributeSync.put("idArt", new TableInfo.Column("idArt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleAttributeSync.put("vr", new TableInfo.Column("vr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file must have none on this table either. An
        // index created by hand outside the entity would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleAttributeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleAttributeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleAttributeSync = new TableInfo("ArticleAttributeSync", _columnsArticleAttributeSync, _foreignKeysArticleAttributeSync, _indicesArticleAttributeSync);
        // A table missing from the file reads back with no columns. It therefore fails the equals
        // check below rather than throwing at this point.
        final TableInfo _existingArticleAttributeSync = TableInfo.read(_db, "ArticleAttributeSync");
        if (!_infoArticleAttributeSync.equals(_existingArticleAttributeSync)) {
          // The message names the entity class, then prints both table descriptions, so a failure
          // shows exactly which column or flag differs.
          return new RoomOpenHelper.ValidationResult(false, "ArticleAttributeSync(co.jaldenia.abako.abako.data.model.ArticleAttributeSync).\n"
                  + " Expected:\n" + _infoArticleAttributeSync + "\n"
                  + " Found:\n" + _existingArticleAttributeSync);
        }
        // ArticleCategorySync: idCt is the only key column (position 1) and img the only nullable
        // column, matching its CREATE statement. Changing a NOT NULL flag on only one side makes
        // the next validation fail.
        final HashMap<String, TableInfo.Column> _columnsArticleCategorySync = new HashMap<String, TableInfo.Column>(4);
        _columnsArticleCategorySync.put("idCt", new TableInfo.Column("idCt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCategorySync.put("ct", new TableInfo.Column("ct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCategorySync.put("idLn", new TableInfo.Column("idLn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCategorySync.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleCategorySync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleCategorySync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleCategorySync = new TableInfo("ArticleCategorySync", _columnsArticleCategorySync, _foreignKeysArticleCategorySync, _indicesArticleCategorySync);
        final TableInfo _existingArticleCategorySync = TableInfo.read(_db, "ArticleCategorySync");
        if (!_infoArticleCategorySync.equals(_existingArticleCategorySync)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleCategorySync(co.jaldenia.abako.abako.data.model.ArticleCategorySync).\n"
                  + " Expected:\n" + _infoArticleCategorySync + "\n"
                  + " Found:\n" + _existingArticleCategorySync);
        }
        // ArticleLineSync expects two nullable text columns, img and categories, besides the
        // required idLn and ln. The capacity of 4 matches its four columns.
        final HashMap<String, TableInfo.Column> _columnsArticleLineSync = new HashMap<String, TableInfo.Column>(4);
        _columnsArticleLineSync.put("idLn", new TableInfo.Column("idLn", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleLineSync.put("ln", new TableInfo.Column("ln", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleLineSync.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleLineSync.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleLineSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleLineSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleLineSync = new TableInfo("ArticleLineSync", _columnsArticleLineSync, _foreignKeysArticleLineSync, _indicesArticleLineSync);
        final TableInfo _existingArticleLineSync = TableInfo.read(_db, "ArticleLineSync");
        if (!_infoArticleLineSync.equals(_existingArticleLineSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleLineSync(co.jaldenia.abako.abako.data.model.ArticleLineSync).\n"
                  + " Expected:\n" + _infoArticleLineSync + "\n"
                  + " Found:\n" + _existingArticleLineSync);
        }
        // ArticleMarkSync has the same idMc and mc columns as VehicleMarkSync, plus a nullable
        // img. Each table is checked on its own, so changing one entity does not affect the
        // other's check.
        final HashMap<String, TableInfo.Column> _columnsArticleMarkSync = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleMarkSync.put("idMc", new TableInfo.Column("idMc", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleMarkSync.put("mc", new TableInfo.Column("mc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleMarkSync.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleMarkSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleMarkSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleMarkSync = new TableInfo("ArticleMarkSync", _columnsArticleMarkSync, _foreignKeysArticleMarkSync, _indicesArticleMarkSync);
        final TableInfo _existingArticleMarkSync = TableInfo.read(_db, "ArticleMarkSync");
        if (!_infoArticleMarkSync.equals(_existingArticleMarkSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleMarkSync(co.jaldenia.abako.abako.data.model.ArticleMarkSync).\n"
                  + " Expected:\n" + _infoArticleMarkSync + "\n"
                  + " Found:\n" + _existingArticleMarkSync);
        }
        // ArticleSync is the widest Sync table, with 12 columns, hence HashMap(12). All four REAL
        // columns iva, dsct, otImp and emb must be non-null, while car, img and categories may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsArticleSync = new HashMap<String, TableInfo.Column>(12);
        _columnsArticleSync.put("idArt", new TableInfo.Column("idArt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("codArt", new TableInfo.Column("codArt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("art", new TableInfo.Column("art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("idMc", new TableInfo.Column("idMc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("idCt", new TableInfo.Column("idCt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("iva", new TableInfo.Column("iva", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("dsct", new TableInfo.Column("dsct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("otImp", new TableInfo.Column("otImp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("emb", new TableInfo.Column("emb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("car", new TableInfo.Column("car", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleSync = new TableInfo("ArticleSync", _columnsArticleSync, _foreignKeysArticleSync, _indicesArticleSync);
        final TableInfo _existingArticleSync = TableInfo.read(_db, "ArticleSync");
        if (!_infoArticleSync.equals(_existingArticleSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleSync(co.jaldenia.abako.abako.data.model.ArticleSync).\n"
                  + " Expected:\n" + _infoArticleSync + "\n"
                  + " Found:\n" + _existingArticleSync);
        }
        // ConsecutiveSync's key tp is TEXT at position 1. A file storing tp under a different
        // declared type would not match.
        final HashMap<String, TableInfo.Column> _columnsConsecutiveSync = new HashMap<String, TableInfo.Column>(2);
        _columnsConsecutiveSync.put("tp", new TableInfo.Column("tp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsecutiveSync.put("consecutive", new TableInfo.Column("consecutive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsecutiveSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsecutiveSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsecutiveSync = new TableInfo("ConsecutiveSync", _columnsConsecutiveSync, _foreignKeysConsecutiveSync, _indicesConsecutiveSync);
        final TableInfo _existingConsecutiveSync = TableInfo.read(_db, "ConsecutiveSync");
        if (!_infoConsecutiveSync.equals(_existingConsecutiveSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsecutiveSync(co.jaldenia.abako.abako.data.model.ConsecutiveSync).\n"
                  + " Expected:\n" + _infoConsecutiveSync + "\n"
                  + " Found:\n" + _existingConsecutiveSync);
        }
        // FormatSync's composite key appears as positions 1 on tp and 2 on pfj. A file declaring
        // PRIMARY KEY(pfj, tp) instead counts as a different schema and fails.
        final HashMap<String, TableInfo.Column> _columnsFormatSync = new HashMap<String, TableInfo.Column>(4);
        _columnsFormatSync.put("tp", new TableInfo.Column("tp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatSync.put("pfj", new TableInfo.Column("pfj", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatSync.put("res", new TableInfo.Column("res", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatSync.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormatSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormatSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormatSync = new TableInfo("FormatSync", _columnsFormatSync, _foreignKeysFormatSync, _indicesFormatSync);
        final TableInfo _existingFormatSync = TableInfo.read(_db, "FormatSync");
        if (!_infoFormatSync.equals(_existingFormatSync)) {
          return new RoomOpenHelper.ValidationResult(false, "FormatSync(co.jaldenia.abako.abako.data.model.FormatSync).\n"
                  + " Expected:\n" + _infoFormatSync + "\n"
                  + " Found:\n" + _existingFormatSync);
        }
        // LegalSync requires only nit and businessName. address, phone and email are expected to
        // allow null, so a row may carry just the key and the name.
        final HashMap<String, TableInfo.Column> _columnsLegalSync = new HashMap<String, TableInfo.Column>(5);
        _columnsLegalSync.put("nit", new TableInfo.Column("nit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalSync.put("businessName", new TableInfo.Column("businessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalSync.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalSync.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalSync.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLegalSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLegalSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLegalSync = new TableInfo("LegalSync", _columnsLegalSync, _foreignKeysLegalSync, _indicesLegalSync);
        final TableInfo _existingLegalSync = TableInfo.read(_db, "LegalSync");
        if (!_infoLegalSync.equals(_existingLegalSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LegalSync(co.jaldenia.abako.abako.data.model.LegalSync).\n"
                  + " Expected:\n" + _infoLegalSync + "\n"
                  + " Found:\n" + _existingLegalSync);
        }
        // PriceSync expects key positions idLp=1, idArt=2 and um=3, matching PRIMARY KEY(idLp,
        // idArt, um). Its three REAL columns pv, conv and ps all carry position 0 and must be
        // non-null.
        final HashMap<String, TableInfo.Column> _columnsPriceSync = new HashMap<String, TableInfo.Column>(6);
        _columnsPriceSync.put("idLp", new TableInfo.Column("idLp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSync.put("idArt", new TableInfo.Column("idArt", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSync.put("um", new TableInfo.Column("um", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSync.put("pv", new TableInfo.Column("pv", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSync.put("conv", new TableInfo.Column("conv", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSync.put("ps", new TableInfo.Column("ps", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceSync = new TableInfo("PriceSync", _columnsPriceSync, _foreignKeysPriceSync, _indicesPriceSync);
        final TableInfo _existingPriceSync = TableInfo.read(_db, "PriceSync");
        if (!_infoPriceSync.equals(_existingPriceSync)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceSync(co.jaldenia.abako.abako.data.model.PriceSync).\n"
                  + " Expected:\n" + _infoPriceSync + "\n"
                  + " Found:\n" + _existingPriceSync);
        }
        // PriceListSync holds integer key idLp and required text lp. The same column name starts
        // PriceSync's key, but no foreign key links the two, so validation never relates them.
        final HashMap<String, TableInfo.Column> _columnsPriceListSync = new HashMap<String, TableInfo.Column>(2);
        _columnsPriceListSync.put("idLp", new TableInfo.Column("idLp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceListSync.put("lp", new TableInfo.Column("lp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceListSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceListSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceListSync = new TableInfo("PriceListSync", _columnsPriceListSync, _foreignKeysPriceListSync, _indicesPriceListSync);
        final TableInfo _existingPriceListSync = TableInfo.read(_db, "PriceListSync");
        if (!_infoPriceListSync.equals(_existingPriceListSync)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceListSync(co.jaldenia.abako.abako.data.model.PriceListSync).\n"
                  + " Expected:\n" + _infoPriceListSync + "\n"
                  + " Found:\n" + _existingPriceListSync);
        }
        // PriceMetricUnitSync is keyed by the text um, the same name as PriceSync's third key
        // column. Both um and dum are required.
        final HashMap<String, TableInfo.Column> _columnsPriceMetricUnitSync = new HashMap<String, TableInfo.Column>(2);
        _columnsPriceMetricUnitSync.put("um", new TableInfo.Column("um", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceMetricUnitSync.put("dum", new TableInfo.Column("dum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceMetricUnitSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceMetricUnitSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceMetricUnitSync = new TableInfo("PriceMetricUnitSync", _columnsPriceMetricUnitSync, _foreignKeysPriceMetricUnitSync, _indicesPriceMetricUnitSync);
        final TableInfo _existingPriceMetricUnitSync = TableInfo.read(_db, "PriceMetricUnitSync");
        if (!_infoPriceMetricUnitSync.equals(_existingPriceMetricUnitSync)) {
          return new RoomOpenHelper.ValidationResult(false, "PriceMetricUnitSync(co.jaldenia.abako.abako.data.model.PriceMetricUnitSync).\n"
                  + " Expected:\n" + _infoPriceMetricUnitSync + "\n"
                  + " Found:\n" + _existingPriceMetricUnitSync);
        }
        // VehicleAttributeSync expects ord as a required INTEGER, while the text columns mtdt and
        // fn may be null. Five columns, hence capacity 5.
        final HashMap<String, TableInfo.Column> _columnsVehicleAttributeSync = new HashMap<String, TableInfo.Column>(5);
        _columnsVehicleAttributeSync.put("idVhAtr", new TableInfo.Column("idVhAtr", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeSync.put("atr", new TableInfo.Column("atr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeSync.put("mtdt", new TableInfo.Column("mtdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeSync.put("fn", new TableInfo.Column("fn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeSync.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleAttributeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleAttributeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleAttributeSync = new TableInfo("VehicleAttributeSync", _columnsVehicleAttributeSync, _foreignKeysVehicleAttributeSync, _indicesVehicleAttributeSync);
        final TableInfo _existingVehicleAttributeSync = TableInfo.read(_db, "VehicleAttributeSync");
        if (!_infoVehicleAttributeSync.equals(_existingVehicleAttributeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleAttributeSync(co.jaldenia.abako.abako.data.model.VehicleAttributeSync).\n"
                  + " Expected:\n" + _infoVehicleAttributeSync + "\n"
                  + " Found:\n" + _existingVehicleAttributeSync);
        }
        // VehicleColorSync holds integer key idClr and required clr text. VehicleSync keeps its
        // own clr text column rather than an idClr number, with no link declared.
        final HashMap<String, TableInfo.Column> _columnsVehicleColorSync = new HashMap<String, TableInfo.Column>(2);
        _columnsVehicleColorSync.put("idClr", new TableInfo.Column("idClr", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleColorSync.put("clr", new TableInfo.Column("clr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleColorSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleColorSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleColorSync = new TableInfo("VehicleColorSync", _columnsVehicleColorSync, _foreignKeysVehicleColorSync, _indicesVehicleColorSync);
        final TableInfo _existingVehicleColorSync = TableInfo.read(_db, "VehicleColorSync");
        if (!_infoVehicleColorSync.equals(_existingVehicleColorSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleColorSync(co.jaldenia.abako.abako.data.model.VehicleColorSync).\n"
                  + " Expected:\n" + _infoVehicleColorSync + "\n"
                  + " Found:\n" + _existingVehicleColorSync);
        }
        // EmployeeWorkGroupSync has a composite key of idGp (position 1) and idEnc (position 2).
        // usrEnc and pPal are its two nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsEmployeeWorkGroupSync = new HashMap<String, TableInfo.Column>(4);
        _columnsEmployeeWorkGroupSync.put("idGp", new TableInfo.Column("idGp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeWorkGroupSync.put("idEnc", new TableInfo.Column("idEnc", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeWorkGroupSync.put("usrEnc", new TableInfo.Column("usrEnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeWorkGroupSync.put("pPal", new TableInfo.Column("pPal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeWorkGroupSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeWorkGroupSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeWorkGroupSync = new TableInfo("EmployeeWorkGroupSync", _columnsEmployeeWorkGroupSync, _foreignKeysEmployeeWorkGroupSync, _indicesEmployeeWorkGroupSync);
        final TableInfo _existingEmployeeWorkGroupSync = TableInfo.read(_db, "EmployeeWorkGroupSync");
        if (!_infoEmployeeWorkGroupSync.equals(_existingEmployeeWorkGroupSync)) {
          return new RoomOpenHelper.ValidationResult(false, "EmployeeWorkGroupSync(co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync).\n"
                  + " Expected:\n" + _infoEmployeeWorkGroupSync + "\n"
                  + " Found:\n" + _existingEmployeeWorkGroupSync);
        }
        // WorkShopOrder has 22 columns, and every one must be non-null, text columns included.
        // Rows must therefore carry empty text rather than null wherever there is no value.
        // TableInfo does not compare AUTOINCREMENT; for id it checks only the type, the non-null
        // flag and key position 1.
        final HashMap<String, TableInfo.Column> _columnsWorkShopOrder = new HashMap<String, TableInfo.Column>(22);
        _columnsWorkShopOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("consecutive", new TableInfo.Column("consecutive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idVeh", new TableInfo.Column("idVeh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idEmp", new TableInfo.Column("idEmp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("nameCli", new TableInfo.Column("nameCli", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idCont", new TableInfo.Column("idCont", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idInvoice", new TableInfo.Column("idInvoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("idPed", new TableInfo.Column("idPed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("plc", new TableInfo.Column("plc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("fc", new TableInfo.Column("fc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("fe", new TableInfo.Column("fe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("objectsValue", new TableInfo.Column("objectsValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("obs", new TableInfo.Column("obs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("firmClientRoute", new TableInfo.Column("firmClientRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("firmManagerRoute", new TableInfo.Column("firmManagerRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("otDiscount", new TableInfo.Column("otDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrder.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkShopOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkShopOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkShopOrder = new TableInfo("WorkShopOrder", _columnsWorkShopOrder, _foreignKeysWorkShopOrder, _indicesWorkShopOrder);
        final TableInfo _existingWorkShopOrder = TableInfo.read(_db, "WorkShopOrder");
        if (!_infoWorkShopOrder.equals(_existingWorkShopOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkShopOrder(co.jaldenia.abako.abako.data.model.WorkShopOrder).\n"
                  + " Expected:\n" + _infoWorkShopOrder + "\n"
                  + " Found:\n" + _existingWorkShopOrder);
        }
        // WorkShopOrderDetail lists id seventh, but the map is keyed by name, so its place does
        // not matter. What counts is key position 1 on id and 0 on idOrder.
        final HashMap<String, TableInfo.Column> _columnsWorkShopOrderDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsWorkShopOrderDetail.put("idArt", new TableInfo.Column("idArt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("cod", new TableInfo.Column("cod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("art", new TableInfo.Column("art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("um", new TableInfo.Column("um", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopOrderDetail.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkShopOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkShopOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkShopOrderDetail = new TableInfo("WorkShopOrderDetail", _columnsWorkShopOrderDetail, _foreignKeysWorkShopOrderDetail, _indicesWorkShopOrderDetail);
        final TableInfo _existingWorkShopOrderDetail = TableInfo.read(_db, "WorkShopOrderDetail");
        if (!_infoWorkShopOrderDetail.equals(_existingWorkShopOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkShopOrderDetail(co.jaldenia.abako.abako.data.model.WorkShopOrderDetail).\n"
                  + " Expected:\n" + _infoWorkShopOrderDetail + "\n"
                  + " Found:\n" + _existingWorkShopOrderDetail);
        }
        // WorkGroupSync is keyed by idGp, which is also the first key column of
        // EmployeeWorkGroupSync. Validation checks each table alone and knows no relation between
        // them.
        final HashMap<String, TableInfo.Column> _columnsWorkGroupSync = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkGroupSync.put("idGp", new TableInfo.Column("idGp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkGroupSync.put("gpTr", new TableInfo.Column("gpTr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkGroupSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkGroupSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkGroupSync = new TableInfo("WorkGroupSync", _columnsWorkGroupSync, _foreignKeysWorkGroupSync, _indicesWorkGroupSync);
        final TableInfo _existingWorkGroupSync = TableInfo.read(_db, "WorkGroupSync");
        if (!_infoWorkGroupSync.equals(_existingWorkGroupSync)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkGroupSync(co.jaldenia.abako.abako.data.model.WorkGroupSync).\n"
                  + " Expected:\n" + _infoWorkGroupSync + "\n"
                  + " Found:\n" + _existingWorkGroupSync);
        }
        // VehicleMarkSync holds only two required columns, idMc and mc, so capacity 2 suffices.
        final HashMap<String, TableInfo.Column> _columnsVehicleMarkSync = new HashMap<String, TableInfo.Column>(2);
        _columnsVehicleMarkSync.put("idMc", new TableInfo.Column("idMc", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleMarkSync.put("mc", new TableInfo.Column("mc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleMarkSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleMarkSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleMarkSync = new TableInfo("VehicleMarkSync", _columnsVehicleMarkSync, _foreignKeysVehicleMarkSync, _indicesVehicleMarkSync);
        final TableInfo _existingVehicleMarkSync = TableInfo.read(_db, "VehicleMarkSync");
        if (!_infoVehicleMarkSync.equals(_existingVehicleMarkSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleMarkSync(co.jaldenia.abako.abako.data.model.VehicleMarkSync).\n"
                  + " Expected:\n" + _infoVehicleMarkSync + "\n"
                  + " Found:\n" + _existingVehicleMarkSync);
        }
        // VehicleAttributeDetailSync has idVeh alone at key position 1, allowing one row per
        // idVeh. nmbAtb and vlr are nullable text, and ord is a required integer.
        final HashMap<String, TableInfo.Column> _columnsVehicleAttributeDetailSync = new HashMap<String, TableInfo.Column>(4);
        _columnsVehicleAttributeDetailSync.put("idVeh", new TableInfo.Column("idVeh", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeDetailSync.put("nmbAtb", new TableInfo.Column("nmbAtb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeDetailSync.put("vlr", new TableInfo.Column("vlr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAttributeDetailSync.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleAttributeDetailSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleAttributeDetailSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleAttributeDetailSync = new TableInfo("VehicleAttributeDetailSync", _columnsVehicleAttributeDetailSync, _foreignKeysVehicleAttributeDetailSync, _indicesVehicleAttributeDetailSync);
        final TableInfo _existingVehicleAttributeDetailSync = TableInfo.read(_db, "VehicleAttributeDetailSync");
        if (!_infoVehicleAttributeDetailSync.equals(_existingVehicleAttributeDetailSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleAttributeDetailSync(co.jaldenia.abako.abako.data.model.VehicleAttributeDetailSync).\n"
                  + " Expected:\n" + _infoVehicleAttributeDetailSync + "\n"
                  + " Found:\n" + _existingVehicleAttributeDetailSync);
        }
        // VehicleBusinessSync requires cod, idt, rzon and idLp, while nomCom, lp and plc may be
        // null. That makes eight columns and capacity 8.
        final HashMap<String, TableInfo.Column> _columnsVehicleBusinessSync = new HashMap<String, TableInfo.Column>(8);
        _columnsVehicleBusinessSync.put("idEmp", new TableInfo.Column("idEmp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("cod", new TableInfo.Column("cod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("idt", new TableInfo.Column("idt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("rzon", new TableInfo.Column("rzon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("nomCom", new TableInfo.Column("nomCom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("idLp", new TableInfo.Column("idLp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("lp", new TableInfo.Column("lp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBusinessSync.put("plc", new TableInfo.Column("plc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleBusinessSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleBusinessSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleBusinessSync = new TableInfo("VehicleBusinessSync", _columnsVehicleBusinessSync, _foreignKeysVehicleBusinessSync, _indicesVehicleBusinessSync);
        final TableInfo _existingVehicleBusinessSync = TableInfo.read(_db, "VehicleBusinessSync");
        if (!_infoVehicleBusinessSync.equals(_existingVehicleBusinessSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleBusinessSync(co.jaldenia.abako.abako.data.model.VehicleBusinessSync).\n"
                  + " Expected:\n" + _infoVehicleBusinessSync + "\n"
                  + " Found:\n" + _existingVehicleBusinessSync);
        }
        // VehicleContactSync has a composite key of idEmp (1) and idPna (2). ctt is required,
        // while tel, crr and dir may be null.
        final HashMap<String, TableInfo.Column> _columnsVehicleContactSync = new HashMap<String, TableInfo.Column>(6);
        _columnsVehicleContactSync.put("idEmp", new TableInfo.Column("idEmp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleContactSync.put("idPna", new TableInfo.Column("idPna", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleContactSync.put("ctt", new TableInfo.Column("ctt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleContactSync.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleContactSync.put("crr", new TableInfo.Column("crr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleContactSync.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleContactSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleContactSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleContactSync = new TableInfo("VehicleContactSync", _columnsVehicleContactSync, _foreignKeysVehicleContactSync, _indicesVehicleContactSync);
        final TableInfo _existingVehicleContactSync = TableInfo.read(_db, "VehicleContactSync");
        if (!_infoVehicleContactSync.equals(_existingVehicleContactSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleContactSync(co.jaldenia.abako.abako.data.model.VehicleContactSync).\n"
                  + " Expected:\n" + _infoVehicleContactSync + "\n"
                  + " Found:\n" + _existingVehicleContactSync);
        }
        // VehicleSync expects all four columns non-null. Its plc is therefore stricter than the
        // nullable plc of VehicleBusinessSync.
        final HashMap<String, TableInfo.Column> _columnsVehicleSync = new HashMap<String, TableInfo.Column>(4);
        _columnsVehicleSync.put("idVeh", new TableInfo.Column("idVeh", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleSync.put("plc", new TableInfo.Column("plc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleSync.put("mrc", new TableInfo.Column("mrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleSync.put("clr", new TableInfo.Column("clr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleSync = new TableInfo("VehicleSync", _columnsVehicleSync, _foreignKeysVehicleSync, _indicesVehicleSync);
        final TableInfo _existingVehicleSync = TableInfo.read(_db, "VehicleSync");
        if (!_infoVehicleSync.equals(_existingVehicleSync)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleSync(co.jaldenia.abako.abako.data.model.VehicleSync).\n"
                  + " Expected:\n" + _infoVehicleSync + "\n"
                  + " Found:\n" + _existingVehicleSync);
        }
        // SynchronizeProcess has text key tp and a required fc text column. It lacks the Sync
        // suffix but is checked exactly like the others.
        final HashMap<String, TableInfo.Column> _columnsSynchronizeProcess = new HashMap<String, TableInfo.Column>(2);
        _columnsSynchronizeProcess.put("tp", new TableInfo.Column("tp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizeProcess.put("fc", new TableInfo.Column("fc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchronizeProcess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynchronizeProcess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronizeProcess = new TableInfo("SynchronizeProcess", _columnsSynchronizeProcess, _foreignKeysSynchronizeProcess, _indicesSynchronizeProcess);
        final TableInfo _existingSynchronizeProcess = TableInfo.read(_db, "SynchronizeProcess");
        if (!_infoSynchronizeProcess.equals(_existingSynchronizeProcess)) {
          return new RoomOpenHelper.ValidationResult(false, "SynchronizeProcess(co.jaldenia.abako.abako.data.model.SynchronizeProcess).\n"
                  + " Expected:\n" + _infoSynchronizeProcess + "\n"
                  + " Found:\n" + _existingSynchronizeProcess);
        }
        // LocationAddressTypeSync and LocationMailTypeSync both have a column named type. Each
        // block builds its own map, so the shared name causes no clash.
        final HashMap<String, TableInfo.Column> _columnsLocationAddressTypeSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationAddressTypeSync.put("idTpDr", new TableInfo.Column("idTpDr", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationAddressTypeSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationAddressTypeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationAddressTypeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationAddressTypeSync = new TableInfo("LocationAddressTypeSync", _columnsLocationAddressTypeSync, _foreignKeysLocationAddressTypeSync, _indicesLocationAddressTypeSync);
        final TableInfo _existingLocationAddressTypeSync = TableInfo.read(_db, "LocationAddressTypeSync");
        if (!_infoLocationAddressTypeSync.equals(_existingLocationAddressTypeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationAddressTypeSync(co.jaldenia.abako.abako.data.model.LocationAddressTypeSync).\n"
                  + " Expected:\n" + _infoLocationAddressTypeSync + "\n"
                  + " Found:\n" + _existingLocationAddressTypeSync);
        }
        // LocationChannelSync holds integer key idCnl and required cnl text. Like most location
        // tables, it is a two-column lookup.
        final HashMap<String, TableInfo.Column> _columnsLocationChannelSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationChannelSync.put("idCnl", new TableInfo.Column("idCnl", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationChannelSync.put("cnl", new TableInfo.Column("cnl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationChannelSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationChannelSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationChannelSync = new TableInfo("LocationChannelSync", _columnsLocationChannelSync, _foreignKeysLocationChannelSync, _indicesLocationChannelSync);
        final TableInfo _existingLocationChannelSync = TableInfo.read(_db, "LocationChannelSync");
        if (!_infoLocationChannelSync.equals(_existingLocationChannelSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationChannelSync(co.jaldenia.abako.abako.data.model.LocationChannelSync).\n"
                  + " Expected:\n" + _infoLocationChannelSync + "\n"
                  + " Found:\n" + _existingLocationChannelSync);
        }
        // LocationDistrictSync holds three required text columns, barrio, ciudad and dpto, plus
        // the key idDirBarr, giving capacity 4.
        final HashMap<String, TableInfo.Column> _columnsLocationDistrictSync = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationDistrictSync.put("idDirBarr", new TableInfo.Column("idDirBarr", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDistrictSync.put("barrio", new TableInfo.Column("barrio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDistrictSync.put("ciudad", new TableInfo.Column("ciudad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDistrictSync.put("dpto", new TableInfo.Column("dpto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDistrictSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDistrictSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDistrictSync = new TableInfo("LocationDistrictSync", _columnsLocationDistrictSync, _foreignKeysLocationDistrictSync, _indicesLocationDistrictSync);
        final TableInfo _existingLocationDistrictSync = TableInfo.read(_db, "LocationDistrictSync");
        if (!_infoLocationDistrictSync.equals(_existingLocationDistrictSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationDistrictSync(co.jaldenia.abako.abako.data.model.LocationDistrictSync).\n"
                  + " Expected:\n" + _infoLocationDistrictSync + "\n"
                  + " Found:\n" + _existingLocationDistrictSync);
        }
        // LocationMailTypeSync holds integer key idTpMl and a required type text column.
        final HashMap<String, TableInfo.Column> _columnsLocationMailTypeSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationMailTypeSync.put("idTpMl", new TableInfo.Column("idTpMl", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationMailTypeSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationMailTypeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationMailTypeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationMailTypeSync = new TableInfo("LocationMailTypeSync", _columnsLocationMailTypeSync, _foreignKeysLocationMailTypeSync, _indicesLocationMailTypeSync);
        final TableInfo _existingLocationMailTypeSync = TableInfo.read(_db, "LocationMailTypeSync");
        if (!_infoLocationMailTypeSync.equals(_existingLocationMailTypeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationMailTypeSync(co.jaldenia.abako.abako.data.model.LocationMailTypeSync).\n"
                  + " Expected:\n" + _infoLocationMailTypeSync + "\n"
                  + " Found:\n" + _existingLocationMailTypeSync);
        }
        // LocationPhoneTypeSync expects the column tipo, not type. A file with a column named type
        // here would fail this check.
        final HashMap<String, TableInfo.Column> _columnsLocationPhoneTypeSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationPhoneTypeSync.put("idTpTl", new TableInfo.Column("idTpTl", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPhoneTypeSync.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationPhoneTypeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationPhoneTypeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationPhoneTypeSync = new TableInfo("LocationPhoneTypeSync", _columnsLocationPhoneTypeSync, _foreignKeysLocationPhoneTypeSync, _indicesLocationPhoneTypeSync);
        final TableInfo _existingLocationPhoneTypeSync = TableInfo.read(_db, "LocationPhoneTypeSync");
        if (!_infoLocationPhoneTypeSync.equals(_existingLocationPhoneTypeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationPhoneTypeSync(co.jaldenia.abako.abako.data.model.LocationPhoneTypeSync).\n"
                  + " Expected:\n" + _infoLocationPhoneTypeSync + "\n"
                  + " Found:\n" + _existingLocationPhoneTypeSync);
        }
        // LocationPrefixSync holds integer key idPref and required prefix text.
        final HashMap<String, TableInfo.Column> _columnsLocationPrefixSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationPrefixSync.put("idPref", new TableInfo.Column("idPref", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationPrefixSync.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationPrefixSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationPrefixSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationPrefixSync = new TableInfo("LocationPrefixSync", _columnsLocationPrefixSync, _foreignKeysLocationPrefixSync, _indicesLocationPrefixSync);
        final TableInfo _existingLocationPrefixSync = TableInfo.read(_db, "LocationPrefixSync");
        if (!_infoLocationPrefixSync.equals(_existingLocationPrefixSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationPrefixSync(co.jaldenia.abako.abako.data.model.LocationPrefixSync).\n"
                  + " Expected:\n" + _infoLocationPrefixSync + "\n"
                  + " Found:\n" + _existingLocationPrefixSync);
        }
        // LocationSegmentSync holds integer key idSeg and required seg text.
        final HashMap<String, TableInfo.Column> _columnsLocationSegmentSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationSegmentSync.put("idSeg", new TableInfo.Column("idSeg", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationSegmentSync.put("seg", new TableInfo.Column("seg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationSegmentSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationSegmentSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationSegmentSync = new TableInfo("LocationSegmentSync", _columnsLocationSegmentSync, _foreignKeysLocationSegmentSync, _indicesLocationSegmentSync);
        final TableInfo _existingLocationSegmentSync = TableInfo.read(_db, "LocationSegmentSync");
        if (!_infoLocationSegmentSync.equals(_existingLocationSegmentSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationSegmentSync(co.jaldenia.abako.abako.data.model.LocationSegmentSync).\n"
                  + " Expected:\n" + _infoLocationSegmentSync + "\n"
                  + " Found:\n" + _existingLocationSegmentSync);
        }
        // LocationZoneSync, the last location table, holds integer key idZn and required zn text.
        final HashMap<String, TableInfo.Column> _columnsLocationZoneSync = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationZoneSync.put("idZn", new TableInfo.Column("idZn", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationZoneSync.put("zn", new TableInfo.Column("zn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationZoneSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationZoneSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationZoneSync = new TableInfo("LocationZoneSync", _columnsLocationZoneSync, _foreignKeysLocationZoneSync, _indicesLocationZoneSync);
        final TableInfo _existingLocationZoneSync = TableInfo.read(_db, "LocationZoneSync");
        if (!_infoLocationZoneSync.equals(_existingLocationZoneSync)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationZoneSync(co.jaldenia.abako.abako.data.model.LocationZoneSync).\n"
                  + " Expected:\n" + _infoLocationZoneSync + "\n"
                  + " Found:\n" + _existingLocationZoneSync);
        }
        // WorkShopQualityOrder declares id last, yet id is the key at position 1. idOrder,
        // idQuality and state are required integers; textQuality and type are required text.
        final HashMap<String, TableInfo.Column> _columnsWorkShopQualityOrder = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkShopQualityOrder.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopQualityOrder.put("idQuality", new TableInfo.Column("idQuality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopQualityOrder.put("textQuality", new TableInfo.Column("textQuality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopQualityOrder.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopQualityOrder.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopQualityOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkShopQualityOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkShopQualityOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkShopQualityOrder = new TableInfo("WorkShopQualityOrder", _columnsWorkShopQualityOrder, _foreignKeysWorkShopQualityOrder, _indicesWorkShopQualityOrder);
        final TableInfo _existingWorkShopQualityOrder = TableInfo.read(_db, "WorkShopQualityOrder");
        if (!_infoWorkShopQualityOrder.equals(_existingWorkShopQualityOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkShopQualityOrder(co.jaldenia.abako.abako.data.model.WorkShopQualityOrder).\n"
                  + " Expected:\n" + _infoWorkShopQualityOrder + "\n"
                  + " Found:\n" + _existingWorkShopQualityOrder);
        }
        // WorkShopPhotoVehicle is the last table checked. Only id is the key, so many rows may
        // share an idOrder.
        final HashMap<String, TableInfo.Column> _columnsWorkShopPhotoVehicle = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkShopPhotoVehicle.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopPhotoVehicle.put("photoRoute", new TableInfo.Column("photoRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkShopPhotoVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkShopPhotoVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkShopPhotoVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkShopPhotoVehicle = new TableInfo("WorkShopPhotoVehicle", _columnsWorkShopPhotoVehicle, _foreignKeysWorkShopPhotoVehicle, _indicesWorkShopPhotoVehicle);
        final TableInfo _existingWorkShopPhotoVehicle = TableInfo.read(_db, "WorkShopPhotoVehicle");
        if (!_infoWorkShopPhotoVehicle.equals(_existingWorkShopPhotoVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkShopPhotoVehicle(co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle).\n"
                  + " Expected:\n" + _infoWorkShopPhotoVehicle + "\n"
                  + " Found:\n" + _existingWorkShopPhotoVehicle);
        }
        // Reached only when all 33 tables match, so there is nothing to report and the message is
        // null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3202956bc1c0c43ea931e64356ad661", "28aafbb04098adc58da4af14eb1bb64c");
    // The helper configuration carries the application context, the file name and the callback
    // built above. Under SupportSQLiteOpenHelper's rules, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so another SQLite implementation can be supplied
    // through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the invalidation tracker which tables may be observed. Observers registered through the
  // DAOs can only watch names given here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS table needs a shadow table mapped to it and no database
    // view needs its source tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 33 names must match createAllTables. A table missing here could not be observed, and
    // an observer registered for it would be rejected.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ArticleAttributeSync","ArticleCategorySync","ArticleLineSync","ArticleMarkSync","ArticleSync","ConsecutiveSync","FormatSync","LegalSync","PriceSync","PriceListSync","PriceMetricUnitSync","VehicleAttributeSync","VehicleColorSync","EmployeeWorkGroupSync","WorkShopOrder","WorkShopOrderDetail","WorkGroupSync","VehicleMarkSync","VehicleAttributeDetailSync","VehicleBusinessSync","VehicleContactSync","VehicleSync","SynchronizeProcess","LocationAddressTypeSync","LocationChannelSync","LocationDistrictSync","LocationMailTypeSync","LocationPhoneTypeSync","LocationPrefixSync","LocationSegmentSync","LocationZoneSync","WorkShopQualityOrder","WorkShopPhotoVehicle");
  }

  // Empties every entity table while keeping the schema, room_master_table and the cached DAOs.
  // Callers must run it off the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase may open the file on first use, which runs the create, migrate and
    // validate callbacks before any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the 33 deletes all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every table, after which
      // the exception propagates once the finally block has run.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order carries no constraint. DELETE FROM
      // does not reset AUTOINCREMENT counters, so new WorkShopOrder ids continue above the old
      // ones.
      _db.execSQL("DELETE FROM `ArticleAttributeSync`");
      _db.execSQL("DELETE FROM `ArticleCategorySync`");
      _db.execSQL("DELETE FROM `ArticleLineSync`");
      _db.execSQL("DELETE FROM `ArticleMarkSync`");
      _db.execSQL("DELETE FROM `ArticleSync`");
      _db.execSQL("DELETE FROM `ConsecutiveSync`");
      _db.execSQL("DELETE FROM `FormatSync`");
      _db.execSQL("DELETE FROM `LegalSync`");
      _db.execSQL("DELETE FROM `PriceSync`");
      _db.execSQL("DELETE FROM `PriceListSync`");
      _db.execSQL("DELETE FROM `PriceMetricUnitSync`");
      _db.execSQL("DELETE FROM `VehicleAttributeSync`");
      _db.execSQL("DELETE FROM `VehicleColorSync`");
      _db.execSQL("DELETE FROM `EmployeeWorkGroupSync`");
      _db.execSQL("DELETE FROM `WorkShopOrder`");
      _db.execSQL("DELETE FROM `WorkShopOrderDetail`");
      _db.execSQL("DELETE FROM `WorkGroupSync`");
      _db.execSQL("DELETE FROM `VehicleMarkSync`");
      _db.execSQL("DELETE FROM `VehicleAttributeDetailSync`");
      _db.execSQL("DELETE FROM `VehicleBusinessSync`");
      _db.execSQL("DELETE FROM `VehicleContactSync`");
      _db.execSQL("DELETE FROM `VehicleSync`");
      _db.execSQL("DELETE FROM `SynchronizeProcess`");
      _db.execSQL("DELETE FROM `LocationAddressTypeSync`");
      _db.execSQL("DELETE FROM `LocationChannelSync`");
      _db.execSQL("DELETE FROM `LocationDistrictSync`");
      _db.execSQL("DELETE FROM `LocationMailTypeSync`");
      _db.execSQL("DELETE FROM `LocationPhoneTypeSync`");
      _db.execSQL("DELETE FROM `LocationPrefixSync`");
      _db.execSQL("DELETE FROM `LocationSegmentSync`");
      _db.execSQL("DELETE FROM `LocationZoneSync`");
      _db.execSQL("DELETE FROM `WorkShopQualityOrder`");
      _db.execSQL("DELETE FROM `WorkShopPhotoVehicle`");
      // Marks the transaction for commit only after all 33 deletes succeed.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached, and runs
      // even when a delete threw.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes into the main database file. The returned
      // cursor is closed immediately since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already holds an outer
      // transaction, endTransaction leaves it open, inTransaction stays true and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, so
  // RoomDatabase can compare them against the converters supplied at build time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is built fresh on each call and holds all 34 DAO interfaces, one entry each.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The static getRequiredConverters is called without creating a DAO instance, so building this
    // map does not fill any cached DAO field.
    _typeConvertersMap.put(ArticleAttributeDAO.class, ArticleAttributeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleCategoryDAO.class, ArticleCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDAO.class, ArticleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleLineDAO.class, ArticleLineDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleMarkDAO.class, ArticleMarkDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsecutiveDAO.class, ConsecutiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LegalDAO.class, LegalDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationAddressTypeDAO.class, LocationAddressTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationChannelDAO.class, LocationChannelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDistrictDAO.class, LocationDistrictDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationMailTypeDAO.class, LocationMailTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationPhoneTypeDAO.class, LocationPhoneTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationPrefixDAO.class, LocationPrefixDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationSegmentDAO.class, LocationSegmentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationZoneDAO.class, LocationZoneDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormatDAO.class, FormatDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceDAO.class, PriceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceListDAO.class, PriceListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceMetricUnitDAO.class, PriceMetricUnitDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleAttributeDAO.class, VehicleAttributeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleColorDAO.class, VehicleColorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleAttributeDetailDAO.class, VehicleAttributeDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleBusinessDAO.class, VehicleBusinessDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleContactDAO.class, VehicleContactDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDAO.class, VehicleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkGroupDAO.class, WorkGroupDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkShopOrderDAO.class, WorkShopOrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkShopOrderDetailDAO.class, WorkShopOrderDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeWorkGroupDAO.class, EmployeeWorkGroupDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleMarkDAO.class, VehicleMarkDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SynchronizeProcessDAO.class, SynchronizeProcessDAO_Impl.getRequiredConverters());
    // WorkShopQueryDAO is registered even though no table carries its name. Its converter needs
    // are checked like every other DAO's.
    _typeConvertersMap.put(WorkShopQueryDAO.class, WorkShopQueryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkShopQualityDAO.class, WorkShopQualityDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkShopPhotoVehicleDAO.class, WorkShopPhotoVehicleDAO_Impl.getRequiredConverters());
    // The caller gets the map itself; later changes to it would alter what the database checks.
    return _typeConvertersMap;
  }

  // Returns an empty set because this database uses no auto-migration spec classes. A new set is
  // returned on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Pairs with the empty spec set above. The autoMigrationSpecs argument is ignored because there
  // are no steps to build.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With no arguments this returns an empty list, so no automatic migration step exists for
    // leaving version 1.
    return Arrays.asList();
  }

  // Double-checked lazy initialization. After the first call, the unlocked read returns the cached
  // DAO without locking. On a null read the thread locks this database, where the second check
  // stops a thread that lost the race from building another instance. For example, threads A and B
  // both read null; A locks and builds, then B locks, finds the field set and returns A's object.
  @Override
  public ArticleAttributeDAO articleAttributeDao() {
    if (_articleAttributeDAO != null) {
      return _articleAttributeDAO;
    } else {
      synchronized(this) {
        if(_articleAttributeDAO == null) {
          _articleAttributeDAO = new ArticleAttributeDAO_Impl(this);
        }
        return _articleAttributeDAO;
      }
    }
  }

  // Same lazy pattern for the category DAO. Because every getter locks on this same object, first
  // calls to different getters from different threads wait on each other briefly, but only until
  // each field is set.
  @Override
  public ArticleCategoryDAO articleCategoryDAO() {
    if (_articleCategoryDAO != null) {
      return _articleCategoryDAO;
    } else {
      synchronized(this) {
        if(_articleCategoryDAO == null) {
          _articleCategoryDAO = new ArticleCategoryDAO_Impl(this);
        }
        return _articleCategoryDAO;
      }
    }
  }

  // Builds ArticleDAO_Impl around this database, the object whose open helper and tracker come
  // from createOpenHelper and createInvalidationTracker. Later calls skip the lock entirely.
  @Override
  public ArticleDAO articleDAO() {
    if (_articleDAO != null) {
      return _articleDAO;
    } else {
      synchronized(this) {
        if(_articleDAO == null) {
          _articleDAO = new ArticleDAO_Impl(this);
        }
        return _articleDAO;
      }
    }
  }

  // The inner null check is what keeps the instance unique. Without it, a thread that waited for
  // the lock while another built the DAO would overwrite the field with a second instance.
  @Override
  public ArticleLineDAO articleLineDAO() {
    if (_articleLineDAO != null) {
      return _articleLineDAO;
    } else {
      synchronized(this) {
        if(_articleLineDAO == null) {
          _articleLineDAO = new ArticleLineDAO_Impl(this);
        }
        return _articleLineDAO;
      }
    }
  }

  // Returns the value read under the lock, which is non-null at that point whether this thread
  // built it or found it already set.
  @Override
  public ArticleMarkDAO articleMarkDAO() {
    if (_articleMarkDAO != null) {
      return _articleMarkDAO;
    } else {
      synchronized(this) {
        if(_articleMarkDAO == null) {
          _articleMarkDAO = new ArticleMarkDAO_Impl(this);
        }
        return _articleMarkDAO;
      }
    }
  }

  // Built on first call. ConsecutiveDAO_Impl is also consulted, without being instantiated, by
  // getRequiredTypeConverters through its static method.
  @Override
  public ConsecutiveDAO consecutiveDAO() {
    if (_consecutiveDAO != null) {
      return _consecutiveDAO;
    } else {
      synchronized(this) {
        if(_consecutiveDAO == null) {
          _consecutiveDAO = new ConsecutiveDAO_Impl(this);
        }
        return _consecutiveDAO;
      }
    }
  }

  // Every caller receives the same LegalDAO object, so any state kept inside it is shared by all
  // of them.
  @Override
  public LegalDAO legalDAO() {
    if (_legalDAO != null) {
      return _legalDAO;
    } else {
      synchronized(this) {
        if(_legalDAO == null) {
          _legalDAO = new LegalDAO_Impl(this);
        }
        return _legalDAO;
      }
    }
  }

  // First use constructs the DAO; a database whose address-type lookups are never requested never
  // pays for building it.
  @Override
  public LocationAddressTypeDAO locationAddressTypeDAO() {
    if (_locationAddressTypeDAO != null) {
      return _locationAddressTypeDAO;
    } else {
      synchronized(this) {
        if(_locationAddressTypeDAO == null) {
          _locationAddressTypeDAO = new LocationAddressTypeDAO_Impl(this);
        }
        return _locationAddressTypeDAO;
      }
    }
  }

  // The fast path is a single volatile read. Only the very first calls, while the field is still
  // null, contend for the lock on this object.
  @Override
  public LocationChannelDAO locationChannelDAO() {
    if (_locationChannelDAO != null) {
      return _locationChannelDAO;
    } else {
      synchronized(this) {
        if(_locationChannelDAO == null) {
          _locationChannelDAO = new LocationChannelDAO_Impl(this);
        }
        return _locationChannelDAO;
      }
    }
  }

  // Built with a reference to this database, so the DAO lives and dies with it and is never
  // rebuilt for the life of this object.
  @Override
  public LocationDistrictDAO locationDistrictDAO() {
    if (_locationDistrictDAO != null) {
      return _locationDistrictDAO;
    } else {
      synchronized(this) {
        if(_locationDistrictDAO == null) {
          _locationDistrictDAO = new LocationDistrictDAO_Impl(this);
        }
        return _locationDistrictDAO;
      }
    }
  }

  // Same two-step check as the other getters: the unlocked read for speed, then a locked re-read
  // before constructing.
  @Override
  public LocationMailTypeDAO locationMailTypeDAO() {
    if (_locationMailTypeDAO != null) {
      return _locationMailTypeDAO;
    } else {
      synchronized(this) {
        if(_locationMailTypeDAO == null) {
          _locationMailTypeDAO = new LocationMailTypeDAO_Impl(this);
        }
        return _locationMailTypeDAO;
      }
    }
  }

  // Construction happens inside the lock, so a slow DAO constructor holds up first calls to every
  // other getter until it finishes.
  @Override
  public LocationPhoneTypeDAO locationPhoneTypeDAO() {
    if (_locationPhoneTypeDAO != null) {
      return _locationPhoneTypeDAO;
    } else {
      synchronized(this) {
        if(_locationPhoneTypeDAO == null) {
          _locationPhoneTypeDAO = new LocationPhoneTypeDAO_Impl(this);
        }
        return _locationPhoneTypeDAO;
      }
    }
  }

  // Returns the cached prefix DAO. clearAllTables empties the tables but never resets this field,
  // so the same instance keeps working afterwards.
  @Override
  public LocationPrefixDAO locationPrefixDAO() {
    if (_locationPrefixDAO != null) {
      return _locationPrefixDAO;
    } else {
      synchronized(this) {
        if(_locationPrefixDAO == null) {
          _locationPrefixDAO = new LocationPrefixDAO_Impl(this);
        }
        return _locationPrefixDAO;
      }
    }
  }

  // Lazily created and then shared. Concurrent first calls still end with exactly one
  // LocationSegmentDAO_Impl.
  @Override
  public LocationSegmentDAO locationSegmentDAO() {
    if (_locationSegmentDAO != null) {
      return _locationSegmentDAO;
    } else {
      synchronized(this) {
        if(_locationSegmentDAO == null) {
          _locationSegmentDAO = new LocationSegmentDAO_Impl(this);
        }
        return _locationSegmentDAO;
      }
    }
  }

  // Same pattern. The DAO receives this database instance and nothing else.
  @Override
  public LocationZoneDAO locationZoneDAO() {
    if (_locationZoneDAO != null) {
      return _locationZoneDAO;
    } else {
      synchronized(this) {
        if(_locationZoneDAO == null) {
          _locationZoneDAO = new LocationZoneDAO_Impl(this);
        }
        return _locationZoneDAO;
      }
    }
  }

  // formatDAO is declared among the location getters, but placement carries no meaning; each
  // getter is tied only to its own field.
  @Override
  public FormatDAO formatDAO() {
    if (_formatDAO != null) {
      return _formatDAO;
    } else {
      synchronized(this) {
        if(_formatDAO == null) {
          _formatDAO = new FormatDAO_Impl(this);
        }
        return _formatDAO;
      }
    }
  }

  // Built on first request. All callers share the price DAO afterwards, so any state it keeps is
  // shared too.
  @Override
  public PriceDAO priceDAO() {
    if (_priceDAO != null) {
      return _priceDAO;
    } else {
      synchronized(this) {
        if(_priceDAO == null) {
          _priceDAO = new PriceDAO_Impl(this);
        }
        return _priceDAO;
      }
    }
  }

  // The lock is this database object, the same monitor every other getter uses, so no second lock
  // object is needed.
  @Override
  public PriceListDAO priceListDAO() {
    if (_priceListDAO != null) {
      return _priceListDAO;
    } else {
      synchronized(this) {
        if(_priceListDAO == null) {
          _priceListDAO = new PriceListDAO_Impl(this);
        }
        return _priceListDAO;
      }
    }
  }

  // Without the volatile field, a thread skipping the lock could see the reference before the
  // constructor's writes. The volatile read on the fast path prevents that.
  @Override
  public PriceMetricUnitDAO priceMetricUnitDAO() {
    if (_priceMetricUnitDAO != null) {
      return _priceMetricUnitDAO;
    } else {
      synchronized(this) {
        if(_priceMetricUnitDAO == null) {
          _priceMetricUnitDAO = new PriceMetricUnitDAO_Impl(this);
        }
        return _priceMetricUnitDAO;
      }
    }
  }

  // First call builds VehicleAttributeDAO_Impl; every later call returns that same object from the
  // unlocked branch.
  @Override
  public VehicleAttributeDAO vehicleAttributeDAO() {
    if (_vehicleAttributeDAO != null) {
      return _vehicleAttributeDAO;
    } else {
      synchronized(this) {
        if(_vehicleAttributeDAO == null) {
          _vehicleAttributeDAO = new VehicleAttributeDAO_Impl(this);
        }
        return _vehicleAttributeDAO;
      }
    }
  }

  // Same lazy, single-instance pattern as the other getters, backed by the _vehicleColorDAO field.
  @Override
  public VehicleColorDAO vehicleColorDAO() {
    if (_vehicleColorDAO != null) {
      return _vehicleColorDAO;
    } else {
      synchronized(this) {
        if(_vehicleColorDAO == null) {
          _vehicleColorDAO = new VehicleColorDAO_Impl(this);
        }
        return _vehicleColorDAO;
      }
    }
  }

  // The null check runs twice, once without the lock and once with it. Only the locked one decides
  // whether to construct.
  @Override
  public VehicleAttributeDetailDAO vehicleAttributeDetailDAO() {
    if (_vehicleAttributeDetailDAO != null) {
      return _vehicleAttributeDetailDAO;
    } else {
      synchronized(this) {
        if(_vehicleAttributeDetailDAO == null) {
          _vehicleAttributeDetailDAO = new VehicleAttributeDetailDAO_Impl(this);
        }
        return _vehicleAttributeDetailDAO;
      }
    }
  }

  // Built at most once per database object. Creating a second database instance would create its
  // own separate set of DAOs.
  @Override
  public VehicleBusinessDAO vehicleBusinessDAO() {
    if (_vehicleBusinessDAO != null) {
      return _vehicleBusinessDAO;
    } else {
      synchronized(this) {
        if(_vehicleBusinessDAO == null) {
          _vehicleBusinessDAO = new VehicleBusinessDAO_Impl(this);
        }
        return _vehicleBusinessDAO;
      }
    }
  }

  // Returns the shared contact DAO. Threads that arrive during its construction wait on the lock
  // and then receive the finished object.
  @Override
  public VehicleContactDAO vehicleContactDAO() {
    if (_vehicleContactDAO != null) {
      return _vehicleContactDAO;
    } else {
      synchronized(this) {
        if(_vehicleContactDAO == null) {
          _vehicleContactDAO = new VehicleContactDAO_Impl(this);
        }
        return _vehicleContactDAO;
      }
    }
  }

  // Same pattern. The DAO is built from this database and cached in _vehicleDAO for all later
  // callers.
  @Override
  public VehicleDAO vehicleDAO() {
    if (_vehicleDAO != null) {
      return _vehicleDAO;
    } else {
      synchronized(this) {
        if(_vehicleDAO == null) {
          _vehicleDAO = new VehicleDAO_Impl(this);
        }
        return _vehicleDAO;
      }
    }
  }

  // Lazily created work-group DAO. Its converter needs are listed separately in
  // getRequiredTypeConverters, which does not call this getter.
  @Override
  public WorkGroupDAO workGroupDAO() {
    if (_workGroupDAO != null) {
      return _workGroupDAO;
    } else {
      synchronized(this) {
        if(_workGroupDAO == null) {
          _workGroupDAO = new WorkGroupDAO_Impl(this);
        }
        return _workGroupDAO;
      }
    }
  }

  // Builds the order DAO on first use. The order tables it is named after are the ones with
  // autoincrement keys, but this getter does nothing table-specific.
  @Override
  public WorkShopOrderDAO workShopOrderDAO() {
    if (_workShopOrderDAO != null) {
      return _workShopOrderDAO;
    } else {
      synchronized(this) {
        if(_workShopOrderDAO == null) {
          _workShopOrderDAO = new WorkShopOrderDAO_Impl(this);
        }
        return _workShopOrderDAO;
      }
    }
  }

  // Same single-instance guarantee: two racing first calls still end with one
  // WorkShopOrderDetailDAO_Impl in the field.
  @Override
  public WorkShopOrderDetailDAO workShopOrderDetailDAO() {
    if (_workShopOrderDetailDAO != null) {
      return _workShopOrderDetailDAO;
    } else {
      synchronized(this) {
        if(_workShopOrderDetailDAO == null) {
          _workShopOrderDetailDAO = new WorkShopOrderDetailDAO_Impl(this);
        }
        return _workShopOrderDetailDAO;
      }
    }
  }

  // First call constructs the DAO under the lock; later calls return the cached reference without
  // synchronizing.
  @Override
  public EmployeeWorkGroupDAO employeeWorkGroupDAO() {
    if (_employeeWorkGroupDAO != null) {
      return _employeeWorkGroupDAO;
    } else {
      synchronized(this) {
        if(_employeeWorkGroupDAO == null) {
          _employeeWorkGroupDAO = new EmployeeWorkGroupDAO_Impl(this);
        }
        return _employeeWorkGroupDAO;
      }
    }
  }

  // Same pattern, backed by _vehicleMarkDAO. The field is assigned nowhere but here.
  @Override
  public VehicleMarkDAO vehicleMarkDAO() {
    if (_vehicleMarkDAO != null) {
      return _vehicleMarkDAO;
    } else {
      synchronized(this) {
        if(_vehicleMarkDAO == null) {
          _vehicleMarkDAO = new VehicleMarkDAO_Impl(this);
        }
        return _vehicleMarkDAO;
      }
    }
  }

  // Lazily built and shared like the rest. The SynchronizeProcess table it is named after is one
  // of the 33 that clearAllTables empties.
  @Override
  public SynchronizeProcessDAO synchronizeProcessDAO() {
    if (_synchronizeProcessDAO != null) {
      return _synchronizeProcessDAO;
    } else {
      synchronized(this) {
        if(_synchronizeProcessDAO == null) {
          _synchronizeProcessDAO = new SynchronizeProcessDAO_Impl(this);
        }
        return _synchronizeProcessDAO;
      }
    }
  }

  // Built like the other DAOs even though no table shares its name. It receives the same database
  // object and so reaches the same file.
  @Override
  public WorkShopQueryDAO workShopQueryDAO() {
    if (_workShopQueryDAO != null) {
      return _workShopQueryDAO;
    } else {
      synchronized(this) {
        if(_workShopQueryDAO == null) {
          _workShopQueryDAO = new WorkShopQueryDAO_Impl(this);
        }
        return _workShopQueryDAO;
      }
    }
  }

  // Same double-checked construction. The quality DAO is created only when first asked for.
  @Override
  public WorkShopQualityDAO workShopQualityDAO() {
    if (_workShopQualityDAO != null) {
      return _workShopQualityDAO;
    } else {
      synchronized(this) {
        if(_workShopQualityDAO == null) {
          _workShopQualityDAO = new WorkShopQualityDAO_Impl(this);
        }
        return _workShopQualityDAO;
      }
    }
  }

  // Last getter, same pattern. Once it returns, _workShopPhotoVehicleDAO stays set for as long as
  // this database object exists.
  @Override
  public WorkShopPhotoVehicleDAO workShopPhotoVehicleDAO() {
    if (_workShopPhotoVehicleDAO != null) {
      return _workShopPhotoVehicleDAO;
    } else {
      synchronized(this) {
        if(_workShopPhotoVehicleDAO == null) {
          _workShopPhotoVehicleDAO = new WorkShopPhotoVehicleDAO_Impl(this);
        }
        return _workShopPhotoVehicleDAO;
      }
    }
  }
}
