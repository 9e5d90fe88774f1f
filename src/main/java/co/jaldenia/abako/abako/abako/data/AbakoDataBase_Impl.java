/*
 * Implements the abstract AbakoDataBase on Room: it builds the SQLite open helper that creates,
 * checks and drops 21 tables, the invalidation tracker that watches those same tables, a bulk wipe
 * of every row, and one lazily built DAO per table. When the database opens, RoomOpenHelper drives
 * the delegate built in createOpenHelper. It calls createAllTables and onCreate for a new file,
 * dropAllTables for a destructive migration, onValidateSchema to compare live tables with the
 * expected shape, and onOpen to record the connection and start tracking. Each table name appears
 * in the CREATE, DROP, validation, tracker and DELETE lists, so adding or renaming a table means
 * changing all five together. The DAO getters lock on this instance and pass it to each DAO
 * constructor.
 */
package co.jaldenia.abako.abako.abako.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.jaldenia.abako.abako.abako.data.database.dao.BudgetAdvisorDao;
import co.jaldenia.abako.abako.abako.data.database.dao.BudgetAdvisorDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.BusinessDao;
import co.jaldenia.abako.abako.abako.data.database.dao.BusinessDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.CampanaDao;
import co.jaldenia.abako.abako.abako.data.database.dao.CampanaDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.CoreSendManagerDao;
import co.jaldenia.abako.abako.abako.data.database.dao.CoreSendManagerDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.GeoZoneDao;
import co.jaldenia.abako.abako.abako.data.database.dao.GeoZoneDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestCompanyDao;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestCompanyDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDao;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDetailDao;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDetailDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDllDao;
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDllDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaDetalleInventarioDao;
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaDetalleInventarioDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaInventarioDao;
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaInventarioDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.MotivosCambiosDao;
import co.jaldenia.abako.abako.abako.data.database.dao.MotivosCambiosDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.MoveDetaiInventoryDao;
import co.jaldenia.abako.abako.abako.data.database.dao.MoveDetaiInventoryDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.MoveInventoryDao;
import co.jaldenia.abako.abako.abako.data.database.dao.MoveInventoryDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.PaymentReceiptsDao;
import co.jaldenia.abako.abako.abako.data.database.dao.PaymentReceiptsDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.PermissionMenuDao;
import co.jaldenia.abako.abako.abako.data.database.dao.PermissionMenuDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrDependenciaDao;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrDependenciaDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrPrioridadDao;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrPrioridadDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrTipoSolicitudDao;
import co.jaldenia.abako.abako.abako.data.database.dao.PqrTipoSolicitudDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.SettingsBusinessDao;
import co.jaldenia.abako.abako.abako.data.database.dao.SettingsBusinessDao_Impl;
import co.jaldenia.abako.abako.abako.data.database.dao.VerifyDocumentTypeDao;
import co.jaldenia.abako.abako.abako.data.database.dao.VerifyDocumentTypeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression covers the whole class, so any unchecked or deprecation warning added by an edit
 * anywhere below is hidden as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbakoDataBase_Impl extends AbakoDataBase {
  // Each DAO field starts null and is written at most once, by its own getter, while holding the
  // lock on this instance. Volatile lets the getter's first, unlocked null check see a fully
  // constructed DAO that another thread published. Without volatile, that thread could read a
  // reference to an object whose fields are not yet visible.
  private volatile SettingsBusinessDao _settingsBusinessDao;

  private volatile BusinessDao _businessDao;

  private volatile GeoZoneDao _geoZoneDao;

  private volatile MoveInventoryDao _moveInventoryDao;

  private volatile MoveDetaiInventoryDao _moveDetaiInventoryDao;

  private volatile PaymentReceiptsDao _paymentReceiptsDao;

  private volatile VerifyDocumentTypeDao _verifyDocumentTypeDao;

  private volatile CampanaDao _campanaDao;

  private volatile PermissionMenuDao _permissionMenuDao;

  private volatile InquestDllDao _inquestDllDao;

  private volatile MercaderistaInventarioDao _mercaderistaInventarioDao;

  private volatile MercaderistaDetalleInventarioDao _mercaderistaDetalleInventarioDao;

  private volatile MotivosCambiosDao _motivosCambiosDao;

  private volatile InquestDao _inquestDao;

  private volatile BudgetAdvisorDao _budgetAdvisorDao;

  private volatile CoreSendManagerDao _coreSendManagerDao;

  private volatile InquestDetailDao _inquestDetailDao;

  private volatile InquestCompanyDao _inquestCompanyDao;

  private volatile PqrPrioridadDao _pqrPrioridadDao;

  private volatile PqrTipoSolicitudDao _pqrTipoSolicitudDao;

  private volatile PqrDependenciaDao _pqrDependenciaDao;

  // Room calls this once while building the database. It wraps the schema delegate in a
  // RoomOpenHelper callback and asks the configured factory for the SupportSQLiteOpenHelper that
  // owns the actual file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 19 passed to the Delegate is the schema version; raising it without a matching migration
    // sends Room to its fallback path. Of the two strings passed to RoomOpenHelper after this
    // delegate, the first must equal the hash inserted into room_master_table in createAllTables.
    // The second is an alternative value RoomOpenHelper also accepts for the stored hash. If the
    // stored hash matches neither, RoomOpenHelper refuses to open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs only when the file has no schema yet, before onCreate below. IF NOT EXISTS makes a
      // repeated run leave existing tables and their rows alone. Every statement here must agree
      // column for column with the expected TableInfo built in onValidateSchema: the same names,
      // types, NOT NULL flags and primary key. Otherwise a freshly created database fails its own
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column name `group` is an SQL keyword, so it only parses inside the backticks. Any
        // hand-written query against this table must quote it the same way. Every table uses an
        // INTEGER PRIMARY KEY AUTOINCREMENT column, so ids of deleted rows are not reused while
        // the table's sequence entry survives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsBusiness` (`idSettingsBusiness` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `group` TEXT NOT NULL, `value` TEXT NOT NULL, `variable` TEXT NOT NULL)");
        // Every Business column is NOT NULL. An insert that binds null to codeBusiness, business
        // or urlimg fails with a constraint error instead of storing an empty value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`idBusiness` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codeBusiness` TEXT NOT NULL, `business` TEXT NOT NULL, `urlimg` TEXT NOT NULL)");
        // date, status and item are stored as TEXT. SQL comparisons and ORDER BY on them are
        // therefore by characters, not numbers or time; for example, '10' sorts before '9'. Any
        // ordering that must be chronological relies on the date strings being written in a
        // sortable format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Moveinventory` (`idMove` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `move` TEXT NOT NULL, `message` TEXT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `item` TEXT NOT NULL, `rfv` TEXT NOT NULL)");
        // quantity is TEXT here, whereas the cantidad column in DetalleMercaderistaInventario is
        // INTEGER. SUM or numeric comparison on this column depends on SQLite converting each
        // string, and a non-numeric string counts as 0 in SUM.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Movedetailinventory` (`idMoveDetail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `move` TEXT NOT NULL, `article` TEXT NOT NULL, `quantity` TEXT NOT NULL, `rfv` TEXT NOT NULL)");
        // Nine columns, all NOT NULL. The validation map for this table is sized 9 to match, and
        // the map below must list exactly these names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentReceipts` (`idReceipts` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receipts` TEXT NOT NULL, `idCompany` TEXT NOT NULL, `date` TEXT NOT NULL, `sendDate` TEXT NOT NULL, `status` TEXT NOT NULL, `statusSend` TEXT NOT NULL, `observations` TEXT NOT NULL, `guideSend` TEXT NOT NULL)");
        // Besides the autoincrement key idGeozone, the separate id column has no UNIQUE
        // constraint. Two rows may therefore carry the same id value, and lookups by id can return
        // more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geozone` (`idGeozone` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `zona` TEXT NOT NULL, `geoCerca` TEXT NOT NULL)");
        // tope is INTEGER and NOT NULL, so every stored document type has a numeric value; zero is
        // allowed because there is no CHECK constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerifyDocumentType` (`idVerifyDocument` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipo` TEXT NOT NULL, `tope` INTEGER NOT NULL)");
        // urlImagen is the only entity column in the whole schema declared without NOT NULL, so it
        // alone may hold null. Its validation entry below uses notNull=false to match; flipping
        // either side alone fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campanas` (`idCampanaLocal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idCampana` TEXT NOT NULL, `numeroCampana` INTEGER NOT NULL, `descripcionCampana` TEXT NOT NULL, `observacion` TEXT NOT NULL, `accion` INTEGER NOT NULL, `urlImagen` TEXT, `fechaInicial` TEXT NOT NULL, `fechaFinal` TEXT NOT NULL)");
        // The table name ends in Entity, unlike the other tables, so queries, the DROP and DELETE
        // lists and the tracker list all spell it PermissionMenuEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionMenuEntity` (`idCdg` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cdg` TEXT NOT NULL)");
        // idEmpresa here is INTEGER, while InquestCompany stores idEmpresa as REAL. SQLite still
        // compares 5 and 5.0 as equal, so joins on it match numerically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestDll` (`idDll` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `etiqueta` TEXT NOT NULL, `respuesta` TEXT NOT NULL, `idEmpresa` INTEGER NOT NULL, `fecha` TEXT NOT NULL)");
        // cantidadArticulos is TEXT even though its sibling detail table keeps cantidad as
        // INTEGER, so any count kept here is compared as a string in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MercaderistaInventario` (`idInventario` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idEmpresa` INTEGER NOT NULL, `estado` TEXT NOT NULL, `fecha` TEXT NOT NULL, `cantidadArticulos` TEXT NOT NULL, `rfv` TEXT NOT NULL)");
        // The validation map for this table is sized 4 for these four columns. The table name puts
        // Detalle first, and the DAO getter name uses a different word order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DetalleMercaderistaInventario` (`idDetalle` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idArticulo` INTEGER NOT NULL, `cantidad` INTEGER NOT NULL, `rfv` TEXT NOT NULL)");
        // A plain code-to-description table with no unique index on codeMotivo, so inserting the
        // same code twice produces two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MotivosCambios` (`idMotivos` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codeMotivo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // Here the autoincrement key is named id, and idInquest is a separate NOT NULL INTEGER
        // with no uniqueness, unlike Geozone, where id is the non-key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inquest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idInquest` INTEGER NOT NULL, `documento` TEXT NOT NULL, `descripcion` TEXT NOT NULL, `observacion` TEXT NOT NULL, `obligatoria` INTEGER NOT NULL, `tipo` INTEGER NOT NULL)");
        // The primary key column is named budgetAdvisor, the same as the table. The money-like
        // columns are REAL, that is 8-byte floating point, so values such as 0.1 + 0.2 are stored
        // approximately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetAdvisor` (`budgetAdvisor` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `budget` REAL NOT NULL, `executed` REAL NOT NULL, `router` TEXT NOT NULL, `budgetDay` REAL NOT NULL, `budgetClient` REAL NOT NULL, `daysWorked` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // With 13 NOT NULL columns, this is the widest table; a row cannot be inserted until every
        // field, including both response fields, has a non-null value such as an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `core_send_manager` (`idEnvio` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idDocumento` TEXT NOT NULL, `rfv` TEXT NOT NULL, `fecha` TEXT NOT NULL, `horaEnvio` TEXT NOT NULL, `horaRespuesta` TEXT NOT NULL, `respuesta` TEXT NOT NULL, `estadoEnvio` TEXT NOT NULL, `validacionEnvio` TEXT NOT NULL, `valor` TEXT NOT NULL, `tipoDocumento` TEXT NOT NULL, `idAbako` TEXT NOT NULL, `idExterno` TEXT NOT NULL)");
        // orden is REAL, so ORDER BY orden sorts numerically, and a value like 1.5 can sit between
        // 1 and 2 without renumbering.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestDetail` (`idDetail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `etiqueta` TEXT NOT NULL, `orden` REAL NOT NULL, `metadato` TEXT NOT NULL, `fuente` TEXT NOT NULL, `obligatoria` INTEGER NOT NULL)");
        // Both id and idEmpresa are REAL here. An integer read back through a double-typed field
        // comes out as, for example, 7.0, and the validation entries below must stay REAL to
        // match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestCompany` (`idCompany` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` REAL NOT NULL, `idEmpresa` REAL NOT NULL)");
        // pqrPrioridad, pqrDependencia and pqrTipoSolicitud share one shape: an autoincrement id
        // plus NOT NULL clave and valor text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pqrPrioridad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clave` TEXT NOT NULL, `valor` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pqrDependencia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clave` TEXT NOT NULL, `valor` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pqrTipoSolicitud` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clave` TEXT NOT NULL, `valor` TEXT NOT NULL)");
        // room_master_table holds the identity hash RoomOpenHelper checks on later opens. It is
        // created here but not listed in dropAllTables, clearAllTables or the invalidation
        // tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id even if the statement runs again. The
        // hash literal must stay identical to the first hash argument passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd29f978a98ff6018749bce10dd6d8f9b')");
      }

      // RoomOpenHelper calls this when it falls back to destructive migration. Every entity table
      // is dropped, and the base class then rebuilds the schema through createAllTables. All rows
      // are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the DROP statements does not matter, because none of these tables declares
        // a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `SettingsBusiness`");
        _db.execSQL("DROP TABLE IF EXISTS `Business`");
        _db.execSQL("DROP TABLE IF EXISTS `Moveinventory`");
        _db.execSQL("DROP TABLE IF EXISTS `Movedetailinventory`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentReceipts`");
        _db.execSQL("DROP TABLE IF EXISTS `Geozone`");
        _db.execSQL("DROP TABLE IF EXISTS `VerifyDocumentType`");
        _db.execSQL("DROP TABLE IF EXISTS `campanas`");
        _db.execSQL("DROP TABLE IF EXISTS `PermissionMenuEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestDll`");
        _db.execSQL("DROP TABLE IF EXISTS `MercaderistaInventario`");
        _db.execSQL("DROP TABLE IF EXISTS `DetalleMercaderistaInventario`");
        _db.execSQL("DROP TABLE IF EXISTS `MotivosCambios`");
        _db.execSQL("DROP TABLE IF EXISTS `Inquest`");
        _db.execSQL("DROP TABLE IF EXISTS `BudgetAdvisor`");
        _db.execSQL("DROP TABLE IF EXISTS `core_send_manager`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestCompany`");
        _db.execSQL("DROP TABLE IF EXISTS `pqrPrioridad`");
        _db.execSQL("DROP TABLE IF EXISTS `pqrDependencia`");
        _db.execSQL("DROP TABLE IF EXISTS `pqrTipoSolicitud`");
        // mCallbacks comes from the RoomDatabase base class and can be null when no callback was
        // registered, hence the check. Callbacks are told after all tables are dropped, so a
        // callback that writes data must wait for the tables to be recreated.
        if (mCallbacks != null) {
          // An indexed loop with the size read once. A callback that changes mCallbacks while it
          // runs is not seen in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database, so registered callbacks can seed rows
      // into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration, with the live connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run. Code
        // reached from those steps can then use the base class's database reference.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection before any callback runs, so writes a
        // callback makes during onOpen are visible to observers of the 21 tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. No table in this schema is an FTS table, so the call has no
      // trigger of this schema's own to remove. It only clears any FTS sync triggers already
      // present in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper calls this to check the live schema against the entity definitions, for
      // example after a migration. For each table in a fixed order, it builds the expected
      // TableInfo, reads the actual one with TableInfo.read and compares the two. It stops at the
      // first mismatch, so a report names only one table even if several are wrong.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The HashMap capacity is the column count. It is only a sizing hint, but it shows that
        // SettingsBusiness must have exactly these five columns.
        final HashMap<String, TableInfo.Column> _columnsSettingsBusiness = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, declared type, notNull, primary-key position, default
        // value and origin. For idSettingsBusiness, true means NOT NULL and 1 means it is the
        // first (and only) primary-key column. For code, the 0 marks a non-key column. A null
        // default value means the CREATE statement must not carry a DEFAULT clause.
        _columnsSettingsBusiness.put("idSettingsBusiness", new TableInfo.Column("idSettingsBusiness", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsBusiness.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and the column name must both be the plain name group, without the backticks
        // used in the SQL text.
        _columnsSettingsBusiness.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsBusiness.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsBusiness.put("variable", new TableInfo.Column("variable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the CREATE statement declares no foreign keys. Adding a REFERENCES clause
        // to the SQL without listing it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsBusiness = new HashSet<TableInfo.ForeignKey>(0);
        // Likewise empty because no index is created for this table; an index added by a migration
        // must also appear here, or validation reports a mismatch.
        final HashSet<TableInfo.Index> _indicesSettingsBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsBusiness = new TableInfo("SettingsBusiness", _columnsSettingsBusiness, _foreignKeysSettingsBusiness, _indicesSettingsBusiness);
        // Reads the table's actual columns, foreign keys and indices from the open database. For a
        // table that does not exist, the result has no columns and so cannot equal the expected
        // info.
        final TableInfo _existingSettingsBusiness = TableInfo.read(_db, "SettingsBusiness");
        // TableInfo.equals compares the table name, the column map, the foreign keys and the
        // indices. One renamed column, changed type or flipped NOT NULL is enough to land in the
        // failure branch.
        if (! _infoSettingsBusiness.equals(_existingSettingsBusiness)) {
          // The message gives the table name, a class name in parentheses, and then the expected
          // and found TableInfo printed one after the other, so the two can be compared line by
          // line. The class name is fixed text and does not follow a rename.
          return new RoomOpenHelper.ValidationResult(false, "SettingsBusiness(co.jaldenia.abako.abako.abako.data.database.entity.SettingsBusinessEntity).\n"
                  + " Expected:\n" + _infoSettingsBusiness + "\n"
                  + " Found:\n" + _existingSettingsBusiness);
        }
        // Each block below repeats the same build, read and compare steps for one table, in the
        // same order as the CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(4);
        _columnsBusiness.put("idBusiness", new TableInfo.Column("idBusiness", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("codeBusiness", new TableInfo.Column("codeBusiness", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("business", new TableInfo.Column("business", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("urlimg", new TableInfo.Column("urlimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusiness = new TableInfo("Business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final TableInfo _existingBusiness = TableInfo.read(_db, "Business");
        if (! _infoBusiness.equals(_existingBusiness)) {
          return new RoomOpenHelper.ValidationResult(false, "Business(co.jaldenia.abako.abako.abako.data.database.entity.BusinessEntity).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        // Seven columns, matching the CREATE statement; rfv also appears in Movedetailinventory,
        // MercaderistaInventario, DetalleMercaderistaInventario and core_send_manager, always as
        // NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsMoveinventory = new HashMap<String, TableInfo.Column>(7);
        _columnsMoveinventory.put("idMove", new TableInfo.Column("idMove", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("move", new TableInfo.Column("move", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveinventory.put("rfv", new TableInfo.Column("rfv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoveinventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoveinventory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoveinventory = new TableInfo("Moveinventory", _columnsMoveinventory, _foreignKeysMoveinventory, _indicesMoveinventory);
        final TableInfo _existingMoveinventory = TableInfo.read(_db, "Moveinventory");
        if (! _infoMoveinventory.equals(_existingMoveinventory)) {
          return new RoomOpenHelper.ValidationResult(false, "Moveinventory(co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity).\n"
                  + " Expected:\n" + _infoMoveinventory + "\n"
                  + " Found:\n" + _existingMoveinventory);
        }
        final HashMap<String, TableInfo.Column> _columnsMovedetailinventory = new HashMap<String, TableInfo.Column>(5);
        _columnsMovedetailinventory.put("idMoveDetail", new TableInfo.Column("idMoveDetail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedetailinventory.put("move", new TableInfo.Column("move", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedetailinventory.put("article", new TableInfo.Column("article", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedetailinventory.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedetailinventory.put("rfv", new TableInfo.Column("rfv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovedetailinventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovedetailinventory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovedetailinventory = new TableInfo("Movedetailinventory", _columnsMovedetailinventory, _foreignKeysMovedetailinventory, _indicesMovedetailinventory);
        final TableInfo _existingMovedetailinventory = TableInfo.read(_db, "Movedetailinventory");
        if (! _infoMovedetailinventory.equals(_existingMovedetailinventory)) {
          return new RoomOpenHelper.ValidationResult(false, "Movedetailinventory(co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity).\n"
                  + " Expected:\n" + _infoMovedetailinventory + "\n"
                  + " Found:\n" + _existingMovedetailinventory);
        }
        // The capacity of 9 matches the PaymentReceipts column count. A column added to the CREATE
        // statement needs a put here too.
        final HashMap<String, TableInfo.Column> _columnsPaymentReceipts = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentReceipts.put("idReceipts", new TableInfo.Column("idReceipts", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("receipts", new TableInfo.Column("receipts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("idCompany", new TableInfo.Column("idCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("sendDate", new TableInfo.Column("sendDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("statusSend", new TableInfo.Column("statusSend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("observations", new TableInfo.Column("observations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentReceipts.put("guideSend", new TableInfo.Column("guideSend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentReceipts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentReceipts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentReceipts = new TableInfo("PaymentReceipts", _columnsPaymentReceipts, _foreignKeysPaymentReceipts, _indicesPaymentReceipts);
        final TableInfo _existingPaymentReceipts = TableInfo.read(_db, "PaymentReceipts");
        if (! _infoPaymentReceipts.equals(_existingPaymentReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentReceipts(co.jaldenia.abako.abako.abako.data.database.entity.PaymentReceiptsEntity).\n"
                  + " Expected:\n" + _infoPaymentReceipts + "\n"
                  + " Found:\n" + _existingPaymentReceipts);
        }
        final HashMap<String, TableInfo.Column> _columnsGeozone = new HashMap<String, TableInfo.Column>(4);
        _columnsGeozone.put("idGeozone", new TableInfo.Column("idGeozone", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is INTEGER with primary-key position 0, matching its non-key role in the CREATE
        // statement.
        _columnsGeozone.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeozone.put("zona", new TableInfo.Column("zona", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeozone.put("geoCerca", new TableInfo.Column("geoCerca", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeozone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeozone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeozone = new TableInfo("Geozone", _columnsGeozone, _foreignKeysGeozone, _indicesGeozone);
        final TableInfo _existingGeozone = TableInfo.read(_db, "Geozone");
        if (! _infoGeozone.equals(_existingGeozone)) {
          return new RoomOpenHelper.ValidationResult(false, "Geozone(co.jaldenia.abako.abako.abako.data.database.entity.GeoZoneEntity).\n"
                  + " Expected:\n" + _infoGeozone + "\n"
                  + " Found:\n" + _existingGeozone);
        }
        final HashMap<String, TableInfo.Column> _columnsVerifyDocumentType = new HashMap<String, TableInfo.Column>(3);
        _columnsVerifyDocumentType.put("idVerifyDocument", new TableInfo.Column("idVerifyDocument", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerifyDocumentType.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerifyDocumentType.put("tope", new TableInfo.Column("tope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerifyDocumentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerifyDocumentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerifyDocumentType = new TableInfo("VerifyDocumentType", _columnsVerifyDocumentType, _foreignKeysVerifyDocumentType, _indicesVerifyDocumentType);
        final TableInfo _existingVerifyDocumentType = TableInfo.read(_db, "VerifyDocumentType");
        if (! _infoVerifyDocumentType.equals(_existingVerifyDocumentType)) {
          return new RoomOpenHelper.ValidationResult(false, "VerifyDocumentType(co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity).\n"
                  + " Expected:\n" + _infoVerifyDocumentType + "\n"
                  + " Found:\n" + _existingVerifyDocumentType);
        }
        // campanas is the only lower-case plural table name among the entity tables, and it must
        // be spelled this way in every list in this class.
        final HashMap<String, TableInfo.Column> _columnsCampanas = new HashMap<String, TableInfo.Column>(9);
        _columnsCampanas.put("idCampanaLocal", new TableInfo.Column("idCampanaLocal", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("idCampana", new TableInfo.Column("idCampana", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("numeroCampana", new TableInfo.Column("numeroCampana", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("descripcionCampana", new TableInfo.Column("descripcionCampana", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("accion", new TableInfo.Column("accion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull=false is the one place in this method where a column is expected to accept null,
        // matching urlImagen in the CREATE statement.
        _columnsCampanas.put("urlImagen", new TableInfo.Column("urlImagen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fechaInicial", new TableInfo.Column("fechaInicial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fechaFinal", new TableInfo.Column("fechaFinal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampanas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampanas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampanas = new TableInfo("campanas", _columnsCampanas, _foreignKeysCampanas, _indicesCampanas);
        final TableInfo _existingCampanas = TableInfo.read(_db, "campanas");
        if (! _infoCampanas.equals(_existingCampanas)) {
          return new RoomOpenHelper.ValidationResult(false, "campanas(co.jaldenia.abako.abako.abako.data.database.entity.CampanaEntity).\n"
                  + " Expected:\n" + _infoCampanas + "\n"
                  + " Found:\n" + _existingCampanas);
        }
        // Two columns only: the key idCdg and cdg.
        final HashMap<String, TableInfo.Column> _columnsPermissionMenuEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsPermissionMenuEntity.put("idCdg", new TableInfo.Column("idCdg", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionMenuEntity.put("cdg", new TableInfo.Column("cdg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionMenuEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionMenuEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionMenuEntity = new TableInfo("PermissionMenuEntity", _columnsPermissionMenuEntity, _foreignKeysPermissionMenuEntity, _indicesPermissionMenuEntity);
        final TableInfo _existingPermissionMenuEntity = TableInfo.read(_db, "PermissionMenuEntity");
        if (! _infoPermissionMenuEntity.equals(_existingPermissionMenuEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PermissionMenuEntity(co.jaldenia.abako.abako.abako.data.database.entity.PermissionMenuEntity).\n"
                  + " Expected:\n" + _infoPermissionMenuEntity + "\n"
                  + " Found:\n" + _existingPermissionMenuEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsInquestDll = new HashMap<String, TableInfo.Column>(5);
        _columnsInquestDll.put("idDll", new TableInfo.Column("idDll", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDll.put("etiqueta", new TableInfo.Column("etiqueta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDll.put("respuesta", new TableInfo.Column("respuesta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDll.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDll.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquestDll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquestDll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquestDll = new TableInfo("InquestDll", _columnsInquestDll, _foreignKeysInquestDll, _indicesInquestDll);
        final TableInfo _existingInquestDll = TableInfo.read(_db, "InquestDll");
        if (! _infoInquestDll.equals(_existingInquestDll)) {
          return new RoomOpenHelper.ValidationResult(false, "InquestDll(co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity).\n"
                  + " Expected:\n" + _infoInquestDll + "\n"
                  + " Found:\n" + _existingInquestDll);
        }
        final HashMap<String, TableInfo.Column> _columnsMercaderistaInventario = new HashMap<String, TableInfo.Column>(6);
        _columnsMercaderistaInventario.put("idInventario", new TableInfo.Column("idInventario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMercaderistaInventario.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMercaderistaInventario.put("estado", new TableInfo.Column("estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMercaderistaInventario.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMercaderistaInventario.put("cantidadArticulos", new TableInfo.Column("cantidadArticulos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMercaderistaInventario.put("rfv", new TableInfo.Column("rfv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMercaderistaInventario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMercaderistaInventario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMercaderistaInventario = new TableInfo("MercaderistaInventario", _columnsMercaderistaInventario, _foreignKeysMercaderistaInventario, _indicesMercaderistaInventario);
        final TableInfo _existingMercaderistaInventario = TableInfo.read(_db, "MercaderistaInventario");
        if (! _infoMercaderistaInventario.equals(_existingMercaderistaInventario)) {
          return new RoomOpenHelper.ValidationResult(false, "MercaderistaInventario(co.jaldenia.abako.abako.abako.data.database.entity.MercaderistaInventarioEntity).\n"
                  + " Expected:\n" + _infoMercaderistaInventario + "\n"
                  + " Found:\n" + _existingMercaderistaInventario);
        }
        // The table is validated under the name DetalleMercaderistaInventario, so a DAO query
        // using the word order of its getter name would target a table that does not exist.
        final HashMap<String, TableInfo.Column> _columnsDetalleMercaderistaInventario = new HashMap<String, TableInfo.Column>(4);
        _columnsDetalleMercaderistaInventario.put("idDetalle", new TableInfo.Column("idDetalle", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetalleMercaderistaInventario.put("idArticulo", new TableInfo.Column("idArticulo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetalleMercaderistaInventario.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetalleMercaderistaInventario.put("rfv", new TableInfo.Column("rfv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetalleMercaderistaInventario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetalleMercaderistaInventario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetalleMercaderistaInventario = new TableInfo("DetalleMercaderistaInventario", _columnsDetalleMercaderistaInventario, _foreignKeysDetalleMercaderistaInventario, _indicesDetalleMercaderistaInventario);
        final TableInfo _existingDetalleMercaderistaInventario = TableInfo.read(_db, "DetalleMercaderistaInventario");
        if (! _infoDetalleMercaderistaInventario.equals(_existingDetalleMercaderistaInventario)) {
          return new RoomOpenHelper.ValidationResult(false, "DetalleMercaderistaInventario(co.jaldenia.abako.abako.abako.data.database.entity.DetalleMercaderistaInventarioEntity).\n"
                  + " Expected:\n" + _infoDetalleMercaderistaInventario + "\n"
                  + " Found:\n" + _existingDetalleMercaderistaInventario);
        }
        final HashMap<String, TableInfo.Column> _columnsMotivosCambios = new HashMap<String, TableInfo.Column>(3);
        _columnsMotivosCambios.put("idMotivos", new TableInfo.Column("idMotivos", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivosCambios.put("codeMotivo", new TableInfo.Column("codeMotivo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivosCambios.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotivosCambios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotivosCambios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMotivosCambios = new TableInfo("MotivosCambios", _columnsMotivosCambios, _foreignKeysMotivosCambios, _indicesMotivosCambios);
        final TableInfo _existingMotivosCambios = TableInfo.read(_db, "MotivosCambios");
        if (! _infoMotivosCambios.equals(_existingMotivosCambios)) {
          return new RoomOpenHelper.ValidationResult(false, "MotivosCambios(co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity).\n"
                  + " Expected:\n" + _infoMotivosCambios + "\n"
                  + " Found:\n" + _existingMotivosCambios);
        }
        final HashMap<String, TableInfo.Column> _columnsInquest = new HashMap<String, TableInfo.Column>(7);
        // For Inquest, the key position 1 sits on id, not idInquest, matching the CREATE
        // statement.
        _columnsInquest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("idInquest", new TableInfo.Column("idInquest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("documento", new TableInfo.Column("documento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("obligatoria", new TableInfo.Column("obligatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("tipo", new TableInfo.Column("tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquest = new TableInfo("Inquest", _columnsInquest, _foreignKeysInquest, _indicesInquest);
        final TableInfo _existingInquest = TableInfo.read(_db, "Inquest");
        if (! _infoInquest.equals(_existingInquest)) {
          return new RoomOpenHelper.ValidationResult(false, "Inquest(co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity).\n"
                  + " Expected:\n" + _infoInquest + "\n"
                  + " Found:\n" + _existingInquest);
        }
        // The key column here is budgetAdvisor, so map key, column name and position 1 all use
        // that name.
        final HashMap<String, TableInfo.Column> _columnsBudgetAdvisor = new HashMap<String, TableInfo.Column>(8);
        _columnsBudgetAdvisor.put("budgetAdvisor", new TableInfo.Column("budgetAdvisor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("budget", new TableInfo.Column("budget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("executed", new TableInfo.Column("executed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("router", new TableInfo.Column("router", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("budgetDay", new TableInfo.Column("budgetDay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("budgetClient", new TableInfo.Column("budgetClient", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("daysWorked", new TableInfo.Column("daysWorked", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgetAdvisor.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetAdvisor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetAdvisor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetAdvisor = new TableInfo("BudgetAdvisor", _columnsBudgetAdvisor, _foreignKeysBudgetAdvisor, _indicesBudgetAdvisor);
        final TableInfo _existingBudgetAdvisor = TableInfo.read(_db, "BudgetAdvisor");
        if (! _infoBudgetAdvisor.equals(_existingBudgetAdvisor)) {
          return new RoomOpenHelper.ValidationResult(false, "BudgetAdvisor(co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity).\n"
                  + " Expected:\n" + _infoBudgetAdvisor + "\n"
                  + " Found:\n" + _existingBudgetAdvisor);
        }
        // Thirteen expected columns, the same number as the CREATE statement. Every one is NOT
        // NULL TEXT except the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsCoreSendManager = new HashMap<String, TableInfo.Column>(13);
        _columnsCoreSendManager.put("idEnvio", new TableInfo.Column("idEnvio", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("idDocumento", new TableInfo.Column("idDocumento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("rfv", new TableInfo.Column("rfv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("horaEnvio", new TableInfo.Column("horaEnvio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("horaRespuesta", new TableInfo.Column("horaRespuesta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("respuesta", new TableInfo.Column("respuesta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("estadoEnvio", new TableInfo.Column("estadoEnvio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("validacionEnvio", new TableInfo.Column("validacionEnvio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("tipoDocumento", new TableInfo.Column("tipoDocumento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("idAbako", new TableInfo.Column("idAbako", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreSendManager.put("idExterno", new TableInfo.Column("idExterno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoreSendManager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoreSendManager = new HashSet<TableInfo.Index>(0);
        // The TableInfo name uses the underscored table name core_send_manager, not the DAO or
        // entity spelling.
        final TableInfo _infoCoreSendManager = new TableInfo("core_send_manager", _columnsCoreSendManager, _foreignKeysCoreSendManager, _indicesCoreSendManager);
        final TableInfo _existingCoreSendManager = TableInfo.read(_db, "core_send_manager");
        if (! _infoCoreSendManager.equals(_existingCoreSendManager)) {
          return new RoomOpenHelper.ValidationResult(false, "core_send_manager(co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity).\n"
                  + " Expected:\n" + _infoCoreSendManager + "\n"
                  + " Found:\n" + _existingCoreSendManager);
        }
        final HashMap<String, TableInfo.Column> _columnsInquestDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsInquestDetail.put("idDetail", new TableInfo.Column("idDetail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("etiqueta", new TableInfo.Column("etiqueta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orden is expected as REAL, so switching it to INTEGER in the SQL alone would fail here.
        _columnsInquestDetail.put("orden", new TableInfo.Column("orden", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("metadato", new TableInfo.Column("metadato", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("fuente", new TableInfo.Column("fuente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("obligatoria", new TableInfo.Column("obligatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquestDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquestDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquestDetail = new TableInfo("InquestDetail", _columnsInquestDetail, _foreignKeysInquestDetail, _indicesInquestDetail);
        final TableInfo _existingInquestDetail = TableInfo.read(_db, "InquestDetail");
        if (! _infoInquestDetail.equals(_existingInquestDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "InquestDetail(co.jaldenia.abako.abako.abako.data.database.entity.InquestDetailEntity).\n"
                  + " Expected:\n" + _infoInquestDetail + "\n"
                  + " Found:\n" + _existingInquestDetail);
        }
        // Sized 3 for idCompany, id and idEmpresa.
        final HashMap<String, TableInfo.Column> _columnsInquestCompany = new HashMap<String, TableInfo.Column>(3);
        _columnsInquestCompany.put("idCompany", new TableInfo.Column("idCompany", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both non-key columns of InquestCompany are expected as REAL, unlike the INTEGER
        // idEmpresa in InquestDll and MercaderistaInventario.
        _columnsInquestCompany.put("id", new TableInfo.Column("id", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestCompany.put("idEmpresa", new TableInfo.Column("idEmpresa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquestCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquestCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquestCompany = new TableInfo("InquestCompany", _columnsInquestCompany, _foreignKeysInquestCompany, _indicesInquestCompany);
        final TableInfo _existingInquestCompany = TableInfo.read(_db, "InquestCompany");
        if (! _infoInquestCompany.equals(_existingInquestCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "InquestCompany(co.jaldenia.abako.abako.abako.data.database.entity.InquestCompanyEntity).\n"
                  + " Expected:\n" + _infoInquestCompany + "\n"
                  + " Found:\n" + _existingInquestCompany);
        }
        // The three pqr blocks are identical except for the table name. Each is checked on its
        // own, so one table drifting from the shared shape is reported by name.
        final HashMap<String, TableInfo.Column> _columnsPqrPrioridad = new HashMap<String, TableInfo.Column>(3);
        _columnsPqrPrioridad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrPrioridad.put("clave", new TableInfo.Column("clave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrPrioridad.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPqrPrioridad = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPqrPrioridad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPqrPrioridad = new TableInfo("pqrPrioridad", _columnsPqrPrioridad, _foreignKeysPqrPrioridad, _indicesPqrPrioridad);
        final TableInfo _existingPqrPrioridad = TableInfo.read(_db, "pqrPrioridad");
        if (! _infoPqrPrioridad.equals(_existingPqrPrioridad)) {
          return new RoomOpenHelper.ValidationResult(false, "pqrPrioridad(co.jaldenia.abako.abako.abako.data.database.entity.PqrPrioridadEntity).\n"
                  + " Expected:\n" + _infoPqrPrioridad + "\n"
                  + " Found:\n" + _existingPqrPrioridad);
        }
        final HashMap<String, TableInfo.Column> _columnsPqrDependencia = new HashMap<String, TableInfo.Column>(3);
        _columnsPqrDependencia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrDependencia.put("clave", new TableInfo.Column("clave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrDependencia.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPqrDependencia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPqrDependencia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPqrDependencia = new TableInfo("pqrDependencia", _columnsPqrDependencia, _foreignKeysPqrDependencia, _indicesPqrDependencia);
        final TableInfo _existingPqrDependencia = TableInfo.read(_db, "pqrDependencia");
        if (! _infoPqrDependencia.equals(_existingPqrDependencia)) {
          return new RoomOpenHelper.ValidationResult(false, "pqrDependencia(co.jaldenia.abako.abako.abako.data.database.entity.PqrDependenciaEntity).\n"
                  + " Expected:\n" + _infoPqrDependencia + "\n"
                  + " Found:\n" + _existingPqrDependencia);
        }
        // pqrTipoSolicitud is checked last, matching its place in the CREATE order, so a fault in
        // any earlier table is reported first.
        final HashMap<String, TableInfo.Column> _columnsPqrTipoSolicitud = new HashMap<String, TableInfo.Column>(3);
        _columnsPqrTipoSolicitud.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrTipoSolicitud.put("clave", new TableInfo.Column("clave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPqrTipoSolicitud.put("valor", new TableInfo.Column("valor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPqrTipoSolicitud = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPqrTipoSolicitud = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPqrTipoSolicitud = new TableInfo("pqrTipoSolicitud", _columnsPqrTipoSolicitud, _foreignKeysPqrTipoSolicitud, _indicesPqrTipoSolicitud);
        final TableInfo _existingPqrTipoSolicitud = TableInfo.read(_db, "pqrTipoSolicitud");
        if (! _infoPqrTipoSolicitud.equals(_existingPqrTipoSolicitud)) {
          return new RoomOpenHelper.ValidationResult(false, "pqrTipoSolicitud(co.jaldenia.abako.abako.abako.data.database.entity.PqrTipoSolicitudEntity).\n"
                  + " Expected:\n" + _infoPqrTipoSolicitud + "\n"
                  + " Found:\n" + _existingPqrTipoSolicitud);
        }
        // Reached only when all 21 tables matched. A true result lets the open continue with no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is done after migrations. The FTS trigger cleanup in onPreMigrate has no matching
      // restore step here, because this schema has no FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d29f978a98ff6018749bce10dd6d8f9b", "34cdbb63e45b85e437a79d67475df6a3");
    // Binds the file name and the callback that drives the delegate above. The name comes from the
    // database builder, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation opens the file. This
    // class only supplies the configuration and never opens the database itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room asks for this once. The tracker needs every table that observers may watch, so a table
  // missing from this list produces no change notifications.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views that would
    // need mapping back to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names are case-sensitive strings that must match the CREATE statements exactly,
    // including the lower-case campanas and the pqr names. Twenty-one names, one per entity table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SettingsBusiness","Business","Moveinventory","Movedetailinventory","PaymentReceipts","Geozone","VerifyDocumentType","campanas","PermissionMenuEntity","InquestDll","MercaderistaInventario","DetalleMercaderistaInventario","MotivosCambios","Inquest","BudgetAdvisor","core_send_manager","InquestDetail","InquestCompany","pqrPrioridad","pqrDependencia","pqrTipoSolicitud");
  }

  // Deletes every row from all 21 entity tables in one transaction but keeps the tables
  // themselves. room_master_table is not touched, so the identity hash survives and the next open
  // still validates.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed for this
    // database, since the deletes and VACUUM below can take time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run creation or migration
    // callbacks before any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's beginTransaction is used rather than the raw connection's, so the
      // database's own transaction handling brackets the deletes.
      super.beginTransaction();
      // Plain DELETE FROM without a WHERE clause. AUTOINCREMENT sequences are kept, so new rows
      // continue numbering after the highest id ever used instead of restarting at 1.
      _db.execSQL("DELETE FROM `SettingsBusiness`");
      _db.execSQL("DELETE FROM `Business`");
      _db.execSQL("DELETE FROM `Moveinventory`");
      _db.execSQL("DELETE FROM `Movedetailinventory`");
      _db.execSQL("DELETE FROM `PaymentReceipts`");
      _db.execSQL("DELETE FROM `Geozone`");
      _db.execSQL("DELETE FROM `VerifyDocumentType`");
      _db.execSQL("DELETE FROM `campanas`");
      _db.execSQL("DELETE FROM `PermissionMenuEntity`");
      _db.execSQL("DELETE FROM `InquestDll`");
      _db.execSQL("DELETE FROM `MercaderistaInventario`");
      _db.execSQL("DELETE FROM `DetalleMercaderistaInventario`");
      _db.execSQL("DELETE FROM `MotivosCambios`");
      _db.execSQL("DELETE FROM `Inquest`");
      _db.execSQL("DELETE FROM `BudgetAdvisor`");
      _db.execSQL("DELETE FROM `core_send_manager`");
      _db.execSQL("DELETE FROM `InquestDetail`");
      _db.execSQL("DELETE FROM `InquestCompany`");
      _db.execSQL("DELETE FROM `pqrPrioridad`");
      _db.execSQL("DELETE FROM `pqrDependencia`");
      _db.execSQL("DELETE FROM `pqrTipoSolicitud`");
      // Marked successful only after the last DELETE. If any statement throws, this line is
      // skipped and endTransaction rolls back every table together.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed; the checkpoint and VACUUM below also run on
      // the failure path before the exception propagates.
      super.endTransaction();
      // A FULL checkpoint moves pages from the write-ahead log into the main file when WAL mode is
      // in use. The cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction leaves it open, so the file is not compacted in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned; this can be slow on a
        // large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  // For each DAO interface, returns the converter classes its implementation reports needing. Room
  // uses this map to check at build time that each listed converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces and values come from the matching _Impl class. A DAO added to
    // this database but left out of this map would escape the converter check.
    _typeConvertersMap.put(SettingsBusinessDao.class, SettingsBusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoZoneDao.class, GeoZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoveInventoryDao.class, MoveInventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoveDetaiInventoryDao.class, MoveDetaiInventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentReceiptsDao.class, PaymentReceiptsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerifyDocumentTypeDao.class, VerifyDocumentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampanaDao.class, CampanaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionMenuDao.class, PermissionMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDllDao.class, InquestDllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MercaderistaInventarioDao.class, MercaderistaInventarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MercaderistaDetalleInventarioDao.class, MercaderistaDetalleInventarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MotivosCambiosDao.class, MotivosCambiosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDao.class, InquestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetAdvisorDao.class, BudgetAdvisorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoreSendManagerDao.class, CoreSendManagerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDetailDao.class, InquestDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestCompanyDao.class, InquestCompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PqrPrioridadDao.class, PqrPrioridadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PqrTipoSolicitudDao.class, PqrTipoSolicitudDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PqrDependenciaDao.class, PqrDependenciaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so this set stays empty. Room requires none to be passed
  // to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The map argument is ignored because there are no auto-migrations.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty, fixed-size list. Any version change therefore relies on migrations
    // supplied elsewhere or on the destructive path through dropAllTables.
    return Arrays.asList();
  }

  // Double-checked lazy creation: the fast path returns the cached DAO without locking, and only
  // the first callers enter the synchronized block. Every later call returns the same instance for
  // the life of this database object.
  @Override
  public SettingsBusinessDao settingsBusinessDao() {
    // An unlocked read. It is correct only because the field is volatile, so a non-null value seen
    // here is fully constructed.
    if (_settingsBusinessDao != null) {
      return _settingsBusinessDao;
    } else {
      // Locks on this database object, the lock shared by every DAO getter below. Two threads
      // building different DAOs for the first time briefly wait on each other.
      synchronized(this) {
        // A second check inside the lock. A thread that waited while another built the DAO finds
        // it set and does not create a duplicate.
        if(_settingsBusinessDao == null) {
          _settingsBusinessDao = new SettingsBusinessDao_Impl(this);
        }
        // Returning inside the lock gives the caller the value this thread either saw or wrote.
        return _settingsBusinessDao;
      }
    }
  }

  // Same pattern as settingsBusinessDao; this getter reads and writes only _businessDao.
  @Override
  public BusinessDao businessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  @Override
  public GeoZoneDao geoZoneDao() {
    if (_geoZoneDao != null) {
      return _geoZoneDao;
    } else {
      synchronized(this) {
        if(_geoZoneDao == null) {
          _geoZoneDao = new GeoZoneDao_Impl(this);
        }
        return _geoZoneDao;
      }
    }
  }

  @Override
  public MoveInventoryDao moveInventoryDao() {
    if (_moveInventoryDao != null) {
      return _moveInventoryDao;
    } else {
      synchronized(this) {
        if(_moveInventoryDao == null) {
          _moveInventoryDao = new MoveInventoryDao_Impl(this);
        }
        return _moveInventoryDao;
      }
    }
  }

  @Override
  public MoveDetaiInventoryDao moveDetaiInventoryDao() {
    if (_moveDetaiInventoryDao != null) {
      return _moveDetaiInventoryDao;
    } else {
      synchronized(this) {
        if(_moveDetaiInventoryDao == null) {
          _moveDetaiInventoryDao = new MoveDetaiInventoryDao_Impl(this);
        }
        return _moveDetaiInventoryDao;
      }
    }
  }

  @Override
  public PaymentReceiptsDao paymentReceiptsDao() {
    if (_paymentReceiptsDao != null) {
      return _paymentReceiptsDao;
    } else {
      synchronized(this) {
        if(_paymentReceiptsDao == null) {
          _paymentReceiptsDao = new PaymentReceiptsDao_Impl(this);
        }
        return _paymentReceiptsDao;
      }
    }
  }

  @Override
  public VerifyDocumentTypeDao verifyDocumentTypeDao() {
    if (_verifyDocumentTypeDao != null) {
      return _verifyDocumentTypeDao;
    } else {
      synchronized(this) {
        if(_verifyDocumentTypeDao == null) {
          _verifyDocumentTypeDao = new VerifyDocumentTypeDao_Impl(this);
        }
        return _verifyDocumentTypeDao;
      }
    }
  }

  // After the first call, campanaDao always returns the same object, so callers may hold on to it
  // or call the getter again without extra cost.
  @Override
  public CampanaDao campanaDao() {
    if (_campanaDao != null) {
      return _campanaDao;
    } else {
      synchronized(this) {
        if(_campanaDao == null) {
          _campanaDao = new CampanaDao_Impl(this);
        }
        return _campanaDao;
      }
    }
  }

  @Override
  public PermissionMenuDao permissionMenuDao() {
    if (_permissionMenuDao != null) {
      return _permissionMenuDao;
    } else {
      synchronized(this) {
        if(_permissionMenuDao == null) {
          _permissionMenuDao = new PermissionMenuDao_Impl(this);
        }
        return _permissionMenuDao;
      }
    }
  }

  @Override
  public InquestDllDao inquestDllDao() {
    if (_inquestDllDao != null) {
      return _inquestDllDao;
    } else {
      synchronized(this) {
        if(_inquestDllDao == null) {
          _inquestDllDao = new InquestDllDao_Impl(this);
        }
        return _inquestDllDao;
      }
    }
  }

  // The mercaderista getters each have their own field, so building one does not build the other.
  @Override
  public MercaderistaInventarioDao mercaderistaInventarioDao() {
    if (_mercaderistaInventarioDao != null) {
      return _mercaderistaInventarioDao;
    } else {
      synchronized(this) {
        if(_mercaderistaInventarioDao == null) {
          _mercaderistaInventarioDao = new MercaderistaInventarioDao_Impl(this);
        }
        return _mercaderistaInventarioDao;
      }
    }
  }

  @Override
  public MercaderistaDetalleInventarioDao mercaderistaDetalleInventarioDao() {
    if (_mercaderistaDetalleInventarioDao != null) {
      return _mercaderistaDetalleInventarioDao;
    } else {
      synchronized(this) {
        if(_mercaderistaDetalleInventarioDao == null) {
          _mercaderistaDetalleInventarioDao = new MercaderistaDetalleInventarioDao_Impl(this);
        }
        return _mercaderistaDetalleInventarioDao;
      }
    }
  }

  @Override
  public MotivosCambiosDao motivosCambiosDao() {
    if (_motivosCambiosDao != null) {
      return _motivosCambiosDao;
    } else {
      synchronized(this) {
        if(_motivosCambiosDao == null) {
          _motivosCambiosDao = new MotivosCambiosDao_Impl(this);
        }
        return _motivosCambiosDao;
      }
    }
  }

  @Override
  public InquestDao inquestDao() {
    if (_inquestDao != null) {
      return _inquestDao;
    } else {
      synchronized(this) {
        if(_inquestDao == null) {
          _inquestDao = new InquestDao_Impl(this);
        }
        return _inquestDao;
      }
    }
  }

  @Override
  public BudgetAdvisorDao budgetAdvisorDao() {
    if (_budgetAdvisorDao != null) {
      return _budgetAdvisorDao;
    } else {
      synchronized(this) {
        if(_budgetAdvisorDao == null) {
          _budgetAdvisorDao = new BudgetAdvisorDao_Impl(this);
        }
        return _budgetAdvisorDao;
      }
    }
  }

  // The DAO is created on first use, not when the database opens, so the cost of constructing
  // CoreSendManagerDao_Impl is paid by whichever thread asks first.
  @Override
  public CoreSendManagerDao coreSendManagerDao() {
    if (_coreSendManagerDao != null) {
      return _coreSendManagerDao;
    } else {
      synchronized(this) {
        if(_coreSendManagerDao == null) {
          _coreSendManagerDao = new CoreSendManagerDao_Impl(this);
        }
        return _coreSendManagerDao;
      }
    }
  }

  @Override
  public InquestDetailDao inquestDetailDao() {
    if (_inquestDetailDao != null) {
      return _inquestDetailDao;
    } else {
      synchronized(this) {
        if(_inquestDetailDao == null) {
          _inquestDetailDao = new InquestDetailDao_Impl(this);
        }
        return _inquestDetailDao;
      }
    }
  }

  @Override
  public InquestCompanyDao inquestCompanyDao() {
    if (_inquestCompanyDao != null) {
      return _inquestCompanyDao;
    } else {
      synchronized(this) {
        if(_inquestCompanyDao == null) {
          _inquestCompanyDao = new InquestCompanyDao_Impl(this);
        }
        return _inquestCompanyDao;
      }
    }
  }

  // The three pqr getters each guard their own field with the same shared lock.
  @Override
  public PqrPrioridadDao pqrPrioridadDao() {
    if (_pqrPrioridadDao != null) {
      return _pqrPrioridadDao;
    } else {
      synchronized(this) {
        if(_pqrPrioridadDao == null) {
          _pqrPrioridadDao = new PqrPrioridadDao_Impl(this);
        }
        return _pqrPrioridadDao;
      }
    }
  }

  @Override
  public PqrTipoSolicitudDao pqrTipoSolicitudDao() {
    if (_pqrTipoSolicitudDao != null) {
      return _pqrTipoSolicitudDao;
    } else {
      synchronized(this) {
        if(_pqrTipoSolicitudDao == null) {
          _pqrTipoSolicitudDao = new PqrTipoSolicitudDao_Impl(this);
        }
        return _pqrTipoSolicitudDao;
      }
    }
  }

  // This is the last getter. Its position differs from the field and converter-map order, which
  // has no effect, because each getter touches only its own field.
  @Override
  public PqrDependenciaDao pqrDependenciaDao() {
    if (_pqrDependenciaDao != null) {
      return _pqrDependenciaDao;
    } else {
      synchronized(this) {
        if(_pqrDependenciaDao == null) {
          _pqrDependenciaDao = new PqrDependenciaDao_Impl(this);
        }
        return _pqrDependenciaDao;
      }
    }
  }
}
