/*
 * Builds and checks the on-device SQLite schema for 28 tables and hands out one data-access object
 * for each of 32 DAO interfaces. createOpenHelper wraps a RoomOpenHelper delegate that creates the
 * tables, stamps the identity hash, validates each table against an expected TableInfo, and on
 * open stores the handle and starts the invalidation tracker. The tracker, clearAllTables and
 * dropAllTables all name the same 28 tables. Each DAO accessor builds its implementation on first
 * use, guarded by a volatile field and a lock on this database, so all callers share one instance
 * per DAO type.
 */
package co.jaldenia.abako.delivery.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.jaldenia.abako.common.data.dao.ConfigurationSyncDAO;
import co.jaldenia.abako.common.data.dao.ConfigurationSyncDAO_Impl;
import co.jaldenia.abako.common.data.dao.ExchangeRateSyncDAO;
import co.jaldenia.abako.common.data.dao.ExchangeRateSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO;
import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO;
import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO;
import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO;
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO;
import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO;
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.InquestCompanyDao;
import co.jaldenia.abako.delivery.data.dao.InquestCompanyDao_Impl;
import co.jaldenia.abako.delivery.data.dao.InquestDao;
import co.jaldenia.abako.delivery.data.dao.InquestDao_Impl;
import co.jaldenia.abako.delivery.data.dao.InquestDetailDao;
import co.jaldenia.abako.delivery.data.dao.InquestDetailDao_Impl;
import co.jaldenia.abako.delivery.data.dao.InquestDllDao;
import co.jaldenia.abako.delivery.data.dao.InquestDllDao_Impl;
import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO;
import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.NoveltySyncDAO;
import co.jaldenia.abako.delivery.data.dao.NoveltySyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO;
import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO;
import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO;
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.QueryProductDAO;
import co.jaldenia.abako.delivery.data.dao.QueryProductDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.QuerySettlementDAO;
import co.jaldenia.abako.delivery.data.dao.QuerySettlementDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ReasonSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ReasonSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ServiceSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ServiceSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.SettlementDAO;
import co.jaldenia.abako.delivery.data.dao.SettlementDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.SettlementDetailDAO;
import co.jaldenia.abako.delivery.data.dao.SettlementDetailDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.SettlementTypeSyncDAO;
import co.jaldenia.abako.delivery.data.dao.SettlementTypeSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.TypeServiceSyncDAO;
import co.jaldenia.abako.delivery.data.dao.TypeServiceSyncDAO_Impl;
import co.jaldenia.abako.delivery.data.dao.ZoneSyncDAO;
import co.jaldenia.abako.delivery.data.dao.ZoneSyncDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. Every table name below
 * appears in five places: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table added to or renamed in only some of them
 * breaks validation, leaves rows behind, or stops change notifications. The identity hash written
 * into room_master_table must also match the one passed to RoomOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryDatabase_Impl extends DeliveryDatabase {
  // Each volatile DAO field starts null and is filled once by its accessor under
  // synchronized(this). After that, every reader sees the same instance. The volatile modifier is
  // what makes the unlocked first null check in each accessor safe: without it, another thread
  // could see a non-null reference to a DAO whose construction is not yet visible to it.
  private volatile DeliverySyncDAO _deliverySyncDAO;

  // Filled by settlementTypeSyncDAO(); the DAO serves the SettlementTypeSync table declared in
  // createAllTables.
  private volatile SettlementTypeSyncDAO _settlementTypeSyncDAO;

  // Filled by otherChargesSyncDAO(); stays null until that accessor is first called.
  private volatile OtherChargesSyncDAO _otherChargesSyncDAO;

  // Filled by reasonSyncDAO(); like every DAO field here it is never reset, so the instance
  // outlives clearAllTables.
  private volatile ReasonSyncDAO _reasonSyncDAO;

  // Filled by invoiceSyncDAO(); the InvoiceSync table it pairs with is the only one keyed on four
  // columns.
  private volatile InvoiceSyncDAO _invoiceSyncDAO;

  // Filled by adviserSyncDAO() on first call and reused afterwards.
  private volatile AdviserSyncDAO _adviserSyncDAO;

  // Filled by articleSyncDAO(); ArticleSync is one of the few tables with nullable columns
  // (features and image).
  private volatile ArticleSyncDAO _articleSyncDAO;

  // Filled by channelSyncDAO() on first call.
  private volatile ChannelSyncDAO _channelSyncDAO;

  // Filled by clientSyncDAO() on first call.
  private volatile ClientSyncDAO _clientSyncDAO;

  // Filled by contactSyncDAO(); ContactSync allows a null address.
  private volatile ContactSyncDAO _contactSyncDAO;

  // Filled by zoneSyncDAO() on first call.
  private volatile ZoneSyncDAO _zoneSyncDAO;

  // Filled by the accessor configurationDAO(), whose name differs from the field's. Its interface
  // comes from a common package rather than the delivery one, but it is built against this
  // database like the others.
  private volatile ConfigurationSyncDAO _configurationSyncDAO;

  // Filled by exchangeRateSyncDAO(); its interface also lives in the common package.
  private volatile ExchangeRateSyncDAO _exchangeRateSyncDAO;

  // Filled by detailCreditNotePendingDAO() on first call.
  private volatile DetailCreditNotePendingDAO _detailCreditNotePendingDAO;

  // Filled by creditNoteDAO() on first call.
  private volatile CreditNoteDAO _creditNoteDAO;

  // Filled by the accessor detailCreditNoteDao(), whose casing differs from the field's. The
  // validation message pairs the CreditNoteDetail table with a class named DetailCreditNote.
  private volatile DetailCreditNoteDAO _detailCreditNoteDAO;

  // Filled by settlementDAO() on first call.
  private volatile SettlementDAO _settlementDAO;

  // Filled by settlementDetailDAO() on first call.
  private volatile SettlementDetailDAO _settlementDetailDAO;

  // The four Query DAO fields that start here have no table of the same name in createAllTables.
  // Their implementations are still built against this database and registered for type converters
  // like the rest.
  private volatile QueryInvoiceDAO _queryInvoiceDAO;

  // Filled by queryProductDAO() on first call.
  private volatile QueryProductDAO _queryProductDAO;

  // Filled by querySettlementDAO() on first call.
  private volatile QuerySettlementDAO _querySettlementDAO;

  // Filled by queryHomeDAO() on first call.
  private volatile QueryHomeDAO _queryHomeDAO;

  // Filled by programacionSyncDAO(); the matching table name starts with a lowercase letter.
  private volatile ProgramacionSyncDAO _programacionSyncDAO;

  // Filled by serviceSyncDAO() on first call.
  private volatile ServiceSyncDAO _serviceSyncDAO;

  // Filled by typeServiceSyncDAO() on first call.
  private volatile TypeServiceSyncDAO _typeServiceSyncDAO;

  // Filled by clientProgramacionSyncDAO() on first call.
  private volatile ClientProgramacionSyncDAO _clientProgramacionSyncDAO;

  // Filled by inquestDao() on first call.
  private volatile InquestDao _inquestDao;

  // Filled by inquestDllDao() on first call.
  private volatile InquestDllDao _inquestDllDao;

  // Filled by inquestDetailDao() on first call.
  private volatile InquestDetailDao _inquestDetailDao;

  // Filled by inquestCompanyDao() on first call.
  private volatile InquestCompanyDao _inquestCompanyDao;

  // Filled by noveltySyncDAO() on first call.
  private volatile NoveltySyncDAO _noveltySyncDAO;

  // Filled by gpsSyncDAO(), the last of the 32 lazily built DAOs.
  private volatile GpsSyncDAO _gpsSyncDAO;

  // Called by RoomDatabase during initialisation to get the helper that actually opens the file.
  // Schema work happens only when the helper first opens the database. At that point
  // RoomOpenHelper decides between create, upgrade or plain open by comparing the file's user
  // version with 19 and the stored identity hash with the expected one. It then calls back into
  // the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 19 is the schema version. A file at a lower version goes through the configured
    // migrations; if none apply and destructive fallback is allowed, the file is rebuilt with
    // dropAllTables followed by createAllTables. The two strings passed after the delegate are the
    // expected identity hash and a legacy hash that RoomOpenHelper also accepts when reading
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive rebuild. Every
      // statement uses IF NOT EXISTS, so a table that somehow survived is left as is rather than
      // raising an error. Any difference in such a table is then caught by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by idDelivery alone, so inserting a second row with the same idDelivery conflicts.
        // The DAO's conflict strategy decides whether that row replaces, is ignored or fails. The
        // NOT NULL on every column means a DAO insert with a null String for payrollNumber,
        // observations or either date is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliverySync` (`idDelivery` INTEGER NOT NULL, `payrollNumber` TEXT NOT NULL, `observations` TEXT NOT NULL, `deliveryDate` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `invoiceNumber` INTEGER NOT NULL, `cashInvoiceQuantity` REAL NOT NULL, `creditInvoiceQuantity` REAL NOT NULL, `remission` REAL NOT NULL, `totalLoad` REAL NOT NULL, `notes` REAL NOT NULL, `otherCharges` REAL NOT NULL, `totalSettlement` REAL NOT NULL, `settlement` REAL NOT NULL, `offsetDelivery` REAL NOT NULL, PRIMARY KEY(`idDelivery`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettlementTypeSync` (`idValueType` INTEGER NOT NULL, `denomination` TEXT NOT NULL, `type` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`idValueType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherChargesSync` (`idOtherCharges` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`idOtherCharges`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReasonSync` (`idReason` INTEGER NOT NULL, `reasonDescription` TEXT NOT NULL, PRIMARY KEY(`idReason`))");
        // The composite key (idOrder, idDelivery, idSales, idArticles) allows one row per article
        // of a sale within an order and delivery. For example, rows (7, 3, 12, 100) and (7, 3, 12,
        // 101) coexist, but a second (7, 3, 12, 100) collides. isDelivery and isReturnAll are
        // stored as INTEGER, the usual SQLite form for booleans.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceSync` (`idOrder` INTEGER NOT NULL, `idDelivery` INTEGER NOT NULL, `idSales` INTEGER NOT NULL, `salesNumber` INTEGER NOT NULL, `creationDate` TEXT NOT NULL, `idCompany` INTEGER NOT NULL, `idAdvisor` INTEGER NOT NULL, `paymentMethod` INTEGER NOT NULL, `otherValues` REAL NOT NULL, `idArticles` INTEGER NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `subtotal` REAL NOT NULL, `isDelivery` INTEGER NOT NULL, `isReturnAll` INTEGER NOT NULL, `orderDelivery` INTEGER NOT NULL, PRIMARY KEY(`idOrder`, `idDelivery`, `idSales`, `idArticles`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdviserSync` (`idAdviser` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `telephone` TEXT NOT NULL, PRIMARY KEY(`idAdviser`))");
        // features and image are the only ArticleSync columns without NOT NULL, so they are the
        // only ones that may hold null. Validation below expects notNull false for exactly these
        // two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleSync` (`idArticle` INTEGER NOT NULL, `articleCode` TEXT NOT NULL, `articleName` TEXT NOT NULL, `idMark` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `iva` REAL NOT NULL, `discount` REAL NOT NULL, `otherTaxes` REAL NOT NULL, `packaging` REAL NOT NULL, `features` TEXT, `image` TEXT, PRIMARY KEY(`idArticle`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelSync` (`idChannel` INTEGER NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`idChannel`))");
        // ClientSync is keyed by idCompany. Longitude and latitude are REAL and NOT NULL, so a
        // client without coordinates must be stored with some numeric value rather than null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientSync` (`idCompany` INTEGER NOT NULL, `businessName` TEXT NOT NULL, `commonName` TEXT NOT NULL, `identificationNumber` TEXT NOT NULL, `clientCode` TEXT NOT NULL, `idChannel` INTEGER NOT NULL, `idFollowUp` INTEGER NOT NULL, `idZone` INTEGER NOT NULL, `idPriceList` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `paymentMethod` INTEGER NOT NULL, `quota` REAL NOT NULL, `dueDays` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `start` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `lastSaleDate` TEXT NOT NULL, `lastPaymentDate` TEXT NOT NULL, `lastPayment` REAL NOT NULL, PRIMARY KEY(`idCompany`))");
        // address is nullable while every other ContactSync column is NOT NULL. idCompany here is
        // a plain column with no foreign key, so contacts for a company missing from ClientSync
        // are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactSync` (`idContact` INTEGER NOT NULL, `idCompany` INTEGER NOT NULL, `firstLastNameClient` TEXT NOT NULL, `address` TEXT, `idCityContact` INTEGER NOT NULL, `idAddress` INTEGER NOT NULL, `telephone` TEXT NOT NULL, `mail` TEXT NOT NULL, `predetermined` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`idContact`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZoneSync` (`idZone` INTEGER NOT NULL, `descriptionZone` TEXT NOT NULL, PRIMARY KEY(`idZone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigurationSync` (`configurationId` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`configurationId`))");
        // id is declared last but is the INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it
        // when an insert leaves it to the database. AUTOINCREMENT also means ids are never reused,
        // even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeRateSync` (`description` TEXT NOT NULL, `initials` TEXT NOT NULL, `conversionValue` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed on the pair (idInvoice, idArticle), so each article of an invoice has at most one
        // pending row. A second line for the same article must update the existing quantity rather
        // than add a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DetailCreditNotePending` (`idInvoice` INTEGER NOT NULL, `idArticle` INTEGER NOT NULL, `quantity` REAL NOT NULL, `isAveria` INTEGER NOT NULL, PRIMARY KEY(`idInvoice`, `idArticle`))");
        // idCreditNote is assigned by SQLite through AUTOINCREMENT. idSales, idOrder and
        // idDelivery are ordinary columns, so nothing at the database level ties a credit note to
        // an InvoiceSync row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditNote` (`idCreditNote` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idSales` INTEGER NOT NULL, `idOrder` INTEGER NOT NULL, `idReasonReturn` INTEGER NOT NULL, `idDelivery` INTEGER NOT NULL, `clientName` TEXT NOT NULL, `reasonReturn` TEXT NOT NULL, `consecutive` INTEGER NOT NULL, `observation` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `idUser` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `validationReference` TEXT NOT NULL, `state` TEXT NOT NULL, `idDevolution` INTEGER NOT NULL, `consecutiveDevolution` INTEGER NOT NULL)");
        // Each detail row carries its own articleName and unitValue rather than looking them up,
        // and links to its note only through the idCreditNote value. No foreign key is declared,
        // so deleting a CreditNote row does not touch its details.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditNoteDetail` (`idDetailCreditNote` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idCreditNote` INTEGER NOT NULL, `idArticle` INTEGER NOT NULL, `articleName` TEXT NOT NULL, `quantity` REAL NOT NULL, `unitValue` REAL NOT NULL, `isAverias` INTEGER NOT NULL)");
        // A Settlement row holds only its generated id, the delivery it belongs to and a TEXT
        // state. The amounts live in SettlementDetail rows that carry the same settlementId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settlement` (`settlementId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deliveryId` INTEGER NOT NULL, `state` TEXT NOT NULL)");
        // settlementValue is INTEGER while fullValue is REAL, and validation expects exactly those
        // affinities. Changing the Java type of either field changes the expected type and fails
        // validation on existing files unless a migration follows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettlementDetail` (`detailSettlementId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settlementId` INTEGER NOT NULL, `settlementTypeId` INTEGER NOT NULL, `settlementType` TEXT NOT NULL, `settlementValue` INTEGER NOT NULL, `isSettlement` INTEGER NOT NULL, `fullValue` REAL NOT NULL)");
        // The table name starts with a lowercase p. SQLite matches table names without regard to
        // case, but the Java strings that name this table below must use this exact spelling to
        // stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programacionSync` (`id` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `articleName` TEXT NOT NULL, `documento` INTEGER NOT NULL, `idServico` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is generated by AUTOINCREMENT, while idService and idProgramacion are separate plain
        // INTEGER columns that the code here does not constrain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `serviceSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idEmpresa` INTEGER NOT NULL, `idAssr` INTEGER NOT NULL, `fecha` TEXT NOT NULL, `observacion` TEXT NOT NULL, `idTipo` INTEGER NOT NULL, `cantidad` INTEGER NOT NULL, `tiempo` INTEGER NOT NULL, `orden` INTEGER NOT NULL, `idService` INTEGER NOT NULL, `idProgramacion` INTEGER NOT NULL)");
        // A small lookup table keyed by idTipo; serviceSync rows carry the same idTipo values
        // without a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `typeServiceSync` (`idTipo` INTEGER NOT NULL, `descripcion` TEXT NOT NULL, PRIMARY KEY(`idTipo`))");
        // Keyed by idEmp. All sixteen columns are NOT NULL, including the TEXT ones, so missing
        // text values have to be stored as some non-null string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientProgramacionSync` (`idEmp` INTEGER NOT NULL, `rzScl` TEXT NOT NULL, `nmbCmn` TEXT NOT NULL, `idnt` TEXT NOT NULL, `cod` TEXT NOT NULL, `dir` TEXT NOT NULL, `tel` TEXT NOT NULL, `ultServ` TEXT NOT NULL, `cnto` TEXT NOT NULL, `mail` TEXT NOT NULL, `idCnl` INTEGER NOT NULL, `idSeg` INTEGER NOT NULL, `idZn` INTEGER NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `servicio` INTEGER NOT NULL, PRIMARY KEY(`idEmp`))");
        // The generated id is the key. idInquest is a separate plain column, so several rows may
        // share one idInquest. Here iraOpcion and irAOrden are NOT NULL, unlike the same-named
        // columns in InquestDetail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inquest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idInquest` INTEGER NOT NULL, `documento` TEXT NOT NULL, `descripcion` TEXT NOT NULL, `observacion` TEXT NOT NULL, `obligatoria` INTEGER NOT NULL, `tipo` INTEGER NOT NULL, `iraOpcion` TEXT NOT NULL, `irAOrden` TEXT NOT NULL)");
        // Each row gets a new idDll from AUTOINCREMENT, so storing the same etiqueta, respuesta
        // and idEmpresa twice yields two rows rather than a conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestDll` (`idDll` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `etiqueta` TEXT NOT NULL, `respuesta` TEXT NOT NULL, `idEmpresa` INTEGER NOT NULL, `fecha` TEXT NOT NULL)");
        // irAOrden and iraOpcion may be null here, and orden is REAL, so fractional ordering
        // values are stored as they are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestDetail` (`idDetail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `etiqueta` TEXT NOT NULL, `orden` REAL NOT NULL, `metadato` TEXT NOT NULL, `fuente` TEXT NOT NULL, `obligatoria` INTEGER NOT NULL, `irAOrden` TEXT, `iraOpcion` TEXT)");
        // id and idEmpresa are REAL columns, not INTEGER, and validation below expects REAL for
        // both. The generated key is idCompany.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquestCompany` (`idCompany` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` REAL NOT NULL, `idEmpresa` REAL NOT NULL)");
        // Keyed by idnv, with every other column NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoveltySync` (`idnv` INTEGER NOT NULL, `nv` TEXT NOT NULL, `tp` INTEGER NOT NULL, `ac` TEXT NOT NULL, PRIMARY KEY(`idnv`))");
        // The generated id is the key; idEmpresa is REAL and the date is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idEmpresa` REAL NOT NULL, `tipo` TEXT NOT NULL, `fecha` TEXT NOT NULL)");
        // Room's bookkeeping table holds one row with the schema's identity hash, which
        // RoomOpenHelper reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 however often this runs. The stored string
        // must equal the identity hash passed to RoomOpenHelper after the delegate; if they
        // differ, later opens treat the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd534a03ad14ddcb241fb8d2bebc3d6fa')");
      }

      // Used only on a destructive rebuild, right before createAllTables. All data in these 28
      // tables is lost. Registered callbacks are told through onDestructiveMigration after the
      // drops, so they see the empty state. room_master_table is not dropped here; createAllTables
      // rewrites its row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DeliverySync`");
        _db.execSQL("DROP TABLE IF EXISTS `SettlementTypeSync`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherChargesSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ReasonSync`");
        _db.execSQL("DROP TABLE IF EXISTS `InvoiceSync`");
        _db.execSQL("DROP TABLE IF EXISTS `AdviserSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ZoneSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigurationSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ExchangeRateSync`");
        _db.execSQL("DROP TABLE IF EXISTS `DetailCreditNotePending`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditNote`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditNoteDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Settlement`");
        _db.execSQL("DROP TABLE IF EXISTS `SettlementDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `programacionSync`");
        _db.execSQL("DROP TABLE IF EXISTS `serviceSync`");
        _db.execSQL("DROP TABLE IF EXISTS `typeServiceSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientProgramacionSync`");
        _db.execSQL("DROP TABLE IF EXISTS `Inquest`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestDll`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `InquestCompany`");
        _db.execSQL("DROP TABLE IF EXISTS `NoveltySync`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsSync`");
        // mCallbacks is null when no callback was added through the database builder, so the loop
        // is skipped rather than failing. The size is read once before the loop, so the list is
        // not expected to change while callbacks run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist. No work of its own happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration and after validation has passed. The order
      // matters: mDatabase must be set before the invalidation tracker is initialised, and both
      // must be in place before user callbacks run, so that a callback running queries through
      // Room works against a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's change-recording triggers on this connection for the 28 tables
        // listed in createInvalidationTracker. Without this, observers of those tables would not
        // be told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before each migration step. It removes the FTS content-sync triggers Room may have
      // installed. None of the tables created above are FTS tables, so there is nothing of this
      // schema's own for it to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after create or migration to confirm that the file matches what the entity classes
      // expect. Each block builds the expected TableInfo, reads the real one with TableInfo.read,
      // and returns false with an Expected/Found message at the first mismatch. Only one table is
      // reported per run, even if several differ. RoomOpenHelper turns a false result into an
      // exception while opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The 15 is the column count and only sizes the map. A HashMap asked for 15 uses a table
        // of 16 with a resize threshold of 12, so the thirteenth put triggers one resize; the
        // argument is not a limit on the number of entries.
        final HashMap<String, TableInfo.Column> _columnsDeliverySync = new HashMap<String, TableInfo.Column>(15);
        // The fourth argument is the column's position in the primary key. 1 marks idDelivery as
        // the sole key column, and 0 on every other column means not part of the key. The third
        // argument true means NOT NULL must be present on the real column.
        _columnsDeliverySync.put("idDelivery", new TableInfo.Column("idDelivery", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("payrollNumber", new TableInfo.Column("payrollNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("observations", new TableInfo.Column("observations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("deliveryDate", new TableInfo.Column("deliveryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("invoiceNumber", new TableInfo.Column("invoiceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("cashInvoiceQuantity", new TableInfo.Column("cashInvoiceQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("creditInvoiceQuantity", new TableInfo.Column("creditInvoiceQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("remission", new TableInfo.Column("remission", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("totalLoad", new TableInfo.Column("totalLoad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("notes", new TableInfo.Column("notes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("otherCharges", new TableInfo.Column("otherCharges", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("totalSettlement", new TableInfo.Column("totalSettlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("settlement", new TableInfo.Column("settlement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySync.put("offsetDelivery", new TableInfo.Column("offsetDelivery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the real table must also have none. A device table
        // that gained an index or foreign key outside this code would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliverySync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliverySync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliverySync = new TableInfo("DeliverySync", _columnsDeliverySync, _foreignKeysDeliverySync, _indicesDeliverySync);
        // Reads the live definition from SQLite table and column metadata. A missing table comes
        // back with no columns and therefore fails the equals check below.
        final TableInfo _existingDeliverySync = TableInfo.read(_db, "DeliverySync");
        // TableInfo equality compares the table name, each column's type, NOT NULL flag and key
        // position, and the foreign key set. For example, a file where payrollNumber lacks NOT
        // NULL fails here even though queries would still run.
        if (! _infoDeliverySync.equals(_existingDeliverySync)) {
          // The message names the table and its entity class and prints both structures, so the
          // differing column can be read straight from the exception that RoomOpenHelper raises.
          return new RoomOpenHelper.ValidationResult(false, "DeliverySync(co.jaldenia.abako.delivery.data.model.DeliverySync).\n"
                  + " Expected:\n" + _infoDeliverySync + "\n"
                  + " Found:\n" + _existingDeliverySync);
        }
        // Four columns with idValueType as the only key. value is expected as INTEGER, so it must
        // stay an integer type in the entity.
        final HashMap<String, TableInfo.Column> _columnsSettlementTypeSync = new HashMap<String, TableInfo.Column>(4);
        _columnsSettlementTypeSync.put("idValueType", new TableInfo.Column("idValueType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementTypeSync.put("denomination", new TableInfo.Column("denomination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementTypeSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementTypeSync.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettlementTypeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettlementTypeSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettlementTypeSync = new TableInfo("SettlementTypeSync", _columnsSettlementTypeSync, _foreignKeysSettlementTypeSync, _indicesSettlementTypeSync);
        final TableInfo _existingSettlementTypeSync = TableInfo.read(_db, "SettlementTypeSync");
        if (! _infoSettlementTypeSync.equals(_existingSettlementTypeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "SettlementTypeSync(co.jaldenia.abako.delivery.data.model.SettlementTypeSync).\n"
                  + " Expected:\n" + _infoSettlementTypeSync + "\n"
                  + " Found:\n" + _existingSettlementTypeSync);
        }
        // Two-column lookup table; the same build-read-compare pattern applies, and a failure here
        // stops validation of every later table.
        final HashMap<String, TableInfo.Column> _columnsOtherChargesSync = new HashMap<String, TableInfo.Column>(2);
        _columnsOtherChargesSync.put("idOtherCharges", new TableInfo.Column("idOtherCharges", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherChargesSync.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherChargesSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherChargesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherChargesSync = new TableInfo("OtherChargesSync", _columnsOtherChargesSync, _foreignKeysOtherChargesSync, _indicesOtherChargesSync);
        final TableInfo _existingOtherChargesSync = TableInfo.read(_db, "OtherChargesSync");
        if (! _infoOtherChargesSync.equals(_existingOtherChargesSync)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherChargesSync(co.jaldenia.abako.delivery.data.model.OtherChargesSync).\n"
                  + " Expected:\n" + _infoOtherChargesSync + "\n"
                  + " Found:\n" + _existingOtherChargesSync);
        }
        // Two-column lookup of reasons keyed by idReason.
        final HashMap<String, TableInfo.Column> _columnsReasonSync = new HashMap<String, TableInfo.Column>(2);
        _columnsReasonSync.put("idReason", new TableInfo.Column("idReason", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReasonSync.put("reasonDescription", new TableInfo.Column("reasonDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReasonSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReasonSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReasonSync = new TableInfo("ReasonSync", _columnsReasonSync, _foreignKeysReasonSync, _indicesReasonSync);
        final TableInfo _existingReasonSync = TableInfo.read(_db, "ReasonSync");
        if (! _infoReasonSync.equals(_existingReasonSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ReasonSync(co.jaldenia.abako.delivery.data.model.ReasonSync).\n"
                  + " Expected:\n" + _infoReasonSync + "\n"
                  + " Found:\n" + _existingReasonSync);
        }
        // The key positions follow the PRIMARY KEY clause order rather than the column order:
        // idOrder 1, idDelivery 2, idSales 3, and idArticles 4 even though idArticles is declared
        // tenth. Reordering the key in the entity changes these positions and fails validation on
        // existing files.
        final HashMap<String, TableInfo.Column> _columnsInvoiceSync = new HashMap<String, TableInfo.Column>(16);
        _columnsInvoiceSync.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("idDelivery", new TableInfo.Column("idDelivery", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("idSales", new TableInfo.Column("idSales", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("salesNumber", new TableInfo.Column("salesNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("idCompany", new TableInfo.Column("idCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("idAdvisor", new TableInfo.Column("idAdvisor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("otherValues", new TableInfo.Column("otherValues", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("idArticles", new TableInfo.Column("idArticles", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("isDelivery", new TableInfo.Column("isDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("isReturnAll", new TableInfo.Column("isReturnAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceSync.put("orderDelivery", new TableInfo.Column("orderDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceSync = new TableInfo("InvoiceSync", _columnsInvoiceSync, _foreignKeysInvoiceSync, _indicesInvoiceSync);
        final TableInfo _existingInvoiceSync = TableInfo.read(_db, "InvoiceSync");
        if (! _infoInvoiceSync.equals(_existingInvoiceSync)) {
          return new RoomOpenHelper.ValidationResult(false, "InvoiceSync(co.jaldenia.abako.delivery.data.model.InvoiceSync).\n"
                  + " Expected:\n" + _infoInvoiceSync + "\n"
                  + " Found:\n" + _existingInvoiceSync);
        }
        // Three columns, all NOT NULL, keyed by idAdviser.
        final HashMap<String, TableInfo.Column> _columnsAdviserSync = new HashMap<String, TableInfo.Column>(3);
        _columnsAdviserSync.put("idAdviser", new TableInfo.Column("idAdviser", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdviserSync.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdviserSync.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdviserSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdviserSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdviserSync = new TableInfo("AdviserSync", _columnsAdviserSync, _foreignKeysAdviserSync, _indicesAdviserSync);
        final TableInfo _existingAdviserSync = TableInfo.read(_db, "AdviserSync");
        if (! _infoAdviserSync.equals(_existingAdviserSync)) {
          return new RoomOpenHelper.ValidationResult(false, "AdviserSync(co.jaldenia.abako.delivery.data.model.AdviserSync).\n"
                  + " Expected:\n" + _infoAdviserSync + "\n"
                  + " Found:\n" + _existingAdviserSync);
        }
        // Eleven columns; only features and image, further down, are expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsArticleSync = new HashMap<String, TableInfo.Column>(11);
        _columnsArticleSync.put("idArticle", new TableInfo.Column("idArticle", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("articleCode", new TableInfo.Column("articleCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("articleName", new TableInfo.Column("articleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("idMark", new TableInfo.Column("idMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("iva", new TableInfo.Column("iva", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("otherTaxes", new TableInfo.Column("otherTaxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("packaging", new TableInfo.Column("packaging", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here must match the missing NOT NULL in createAllTables; making features non-null
        // in the entity would flip this and require a migration.
        _columnsArticleSync.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleSync.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleSync = new TableInfo("ArticleSync", _columnsArticleSync, _foreignKeysArticleSync, _indicesArticleSync);
        final TableInfo _existingArticleSync = TableInfo.read(_db, "ArticleSync");
        if (! _infoArticleSync.equals(_existingArticleSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleSync(co.jaldenia.abako.delivery.data.model.ArticleSync).\n"
                  + " Expected:\n" + _infoArticleSync + "\n"
                  + " Found:\n" + _existingArticleSync);
        }
        // Two-column lookup keyed by idChannel.
        final HashMap<String, TableInfo.Column> _columnsChannelSync = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelSync.put("idChannel", new TableInfo.Column("idChannel", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelSync.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelSync = new TableInfo("ChannelSync", _columnsChannelSync, _foreignKeysChannelSync, _indicesChannelSync);
        final TableInfo _existingChannelSync = TableInfo.read(_db, "ChannelSync");
        if (! _infoChannelSync.equals(_existingChannelSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelSync(co.jaldenia.abako.delivery.data.model.ChannelSync).\n"
                  + " Expected:\n" + _infoChannelSync + "\n"
                  + " Found:\n" + _existingChannelSync);
        }
        // Twenty columns, all NOT NULL, keyed by idCompany; ClientSync has the widest expected
        // structure in this file.
        final HashMap<String, TableInfo.Column> _columnsClientSync = new HashMap<String, TableInfo.Column>(20);
        _columnsClientSync.put("idCompany", new TableInfo.Column("idCompany", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("businessName", new TableInfo.Column("businessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("commonName", new TableInfo.Column("commonName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("identificationNumber", new TableInfo.Column("identificationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("clientCode", new TableInfo.Column("clientCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("idChannel", new TableInfo.Column("idChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("idFollowUp", new TableInfo.Column("idFollowUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("idZone", new TableInfo.Column("idZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("idPriceList", new TableInfo.Column("idPriceList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("quota", new TableInfo.Column("quota", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("dueDays", new TableInfo.Column("dueDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("lastSaleDate", new TableInfo.Column("lastSaleDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("lastPaymentDate", new TableInfo.Column("lastPaymentDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSync.put("lastPayment", new TableInfo.Column("lastPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientSync = new TableInfo("ClientSync", _columnsClientSync, _foreignKeysClientSync, _indicesClientSync);
        final TableInfo _existingClientSync = TableInfo.read(_db, "ClientSync");
        if (! _infoClientSync.equals(_existingClientSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientSync(co.jaldenia.abako.delivery.data.model.ClientSync).\n"
                  + " Expected:\n" + _infoClientSync + "\n"
                  + " Found:\n" + _existingClientSync);
        }
        // Ten columns keyed by idContact; address, set just below, is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsContactSync = new HashMap<String, TableInfo.Column>(10);
        _columnsContactSync.put("idContact", new TableInfo.Column("idContact", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("idCompany", new TableInfo.Column("idCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("firstLastNameClient", new TableInfo.Column("firstLastNameClient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("idCityContact", new TableInfo.Column("idCityContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("idAddress", new TableInfo.Column("idAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("mail", new TableInfo.Column("mail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("predetermined", new TableInfo.Column("predetermined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactSync = new TableInfo("ContactSync", _columnsContactSync, _foreignKeysContactSync, _indicesContactSync);
        final TableInfo _existingContactSync = TableInfo.read(_db, "ContactSync");
        if (! _infoContactSync.equals(_existingContactSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactSync(co.jaldenia.abako.delivery.data.model.ContactSync).\n"
                  + " Expected:\n" + _infoContactSync + "\n"
                  + " Found:\n" + _existingContactSync);
        }
        // Two-column lookup keyed by idZone.
        final HashMap<String, TableInfo.Column> _columnsZoneSync = new HashMap<String, TableInfo.Column>(2);
        _columnsZoneSync.put("idZone", new TableInfo.Column("idZone", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSync.put("descriptionZone", new TableInfo.Column("descriptionZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneSync = new TableInfo("ZoneSync", _columnsZoneSync, _foreignKeysZoneSync, _indicesZoneSync);
        final TableInfo _existingZoneSync = TableInfo.read(_db, "ZoneSync");
        if (! _infoZoneSync.equals(_existingZoneSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ZoneSync(co.jaldenia.abako.delivery.data.model.ZoneSync).\n"
                  + " Expected:\n" + _infoZoneSync + "\n"
                  + " Found:\n" + _existingZoneSync);
        }
        // Four columns keyed by configurationId; this entity's class comes from the common model
        // package, as the failure message shows.
        final HashMap<String, TableInfo.Column> _columnsConfigurationSync = new HashMap<String, TableInfo.Column>(4);
        _columnsConfigurationSync.put("configurationId", new TableInfo.Column("configurationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationSync.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationSync.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationSync.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurationSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurationSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurationSync = new TableInfo("ConfigurationSync", _columnsConfigurationSync, _foreignKeysConfigurationSync, _indicesConfigurationSync);
        final TableInfo _existingConfigurationSync = TableInfo.read(_db, "ConfigurationSync");
        if (! _infoConfigurationSync.equals(_existingConfigurationSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigurationSync(co.jaldenia.abako.common.data.model.ConfigurationSync).\n"
                  + " Expected:\n" + _infoConfigurationSync + "\n"
                  + " Found:\n" + _existingConfigurationSync);
        }
        // The map follows the declaration order, with id last. Order does not matter to the
        // comparison, since columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsExchangeRateSync = new HashMap<String, TableInfo.Column>(4);
        _columnsExchangeRateSync.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRateSync.put("initials", new TableInfo.Column("initials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRateSync.put("conversionValue", new TableInfo.Column("conversionValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 even though id is the last declared column, because it is the only
        // primary key column.
        _columnsExchangeRateSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRateSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRateSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRateSync = new TableInfo("ExchangeRateSync", _columnsExchangeRateSync, _foreignKeysExchangeRateSync, _indicesExchangeRateSync);
        final TableInfo _existingExchangeRateSync = TableInfo.read(_db, "ExchangeRateSync");
        if (! _infoExchangeRateSync.equals(_existingExchangeRateSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ExchangeRateSync(co.jaldenia.abako.common.data.model.ExchangeRateSync).\n"
                  + " Expected:\n" + _infoExchangeRateSync + "\n"
                  + " Found:\n" + _existingExchangeRateSync);
        }
        // A two-part key: idInvoice at position 1 and idArticle at 2, matching PRIMARY
        // KEY(idInvoice, idArticle) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDetailCreditNotePending = new HashMap<String, TableInfo.Column>(4);
        _columnsDetailCreditNotePending.put("idInvoice", new TableInfo.Column("idInvoice", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailCreditNotePending.put("idArticle", new TableInfo.Column("idArticle", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailCreditNotePending.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailCreditNotePending.put("isAveria", new TableInfo.Column("isAveria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailCreditNotePending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailCreditNotePending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailCreditNotePending = new TableInfo("DetailCreditNotePending", _columnsDetailCreditNotePending, _foreignKeysDetailCreditNotePending, _indicesDetailCreditNotePending);
        final TableInfo _existingDetailCreditNotePending = TableInfo.read(_db, "DetailCreditNotePending");
        if (! _infoDetailCreditNotePending.equals(_existingDetailCreditNotePending)) {
          return new RoomOpenHelper.ValidationResult(false, "DetailCreditNotePending(co.jaldenia.abako.delivery.data.model.DetailCreditNotePending).\n"
                  + " Expected:\n" + _infoDetailCreditNotePending + "\n"
                  + " Found:\n" + _existingDetailCreditNotePending);
        }
        // Seventeen columns keyed by the generated idCreditNote; every column is expected NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsCreditNote = new HashMap<String, TableInfo.Column>(17);
        _columnsCreditNote.put("idCreditNote", new TableInfo.Column("idCreditNote", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idSales", new TableInfo.Column("idSales", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idOrder", new TableInfo.Column("idOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idReasonReturn", new TableInfo.Column("idReasonReturn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idDelivery", new TableInfo.Column("idDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("clientName", new TableInfo.Column("clientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("reasonReturn", new TableInfo.Column("reasonReturn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("consecutive", new TableInfo.Column("consecutive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("observation", new TableInfo.Column("observation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idUser", new TableInfo.Column("idUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("validationReference", new TableInfo.Column("validationReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("idDevolution", new TableInfo.Column("idDevolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("consecutiveDevolution", new TableInfo.Column("consecutiveDevolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditNote = new TableInfo("CreditNote", _columnsCreditNote, _foreignKeysCreditNote, _indicesCreditNote);
        final TableInfo _existingCreditNote = TableInfo.read(_db, "CreditNote");
        if (! _infoCreditNote.equals(_existingCreditNote)) {
          return new RoomOpenHelper.ValidationResult(false, "CreditNote(co.jaldenia.abako.delivery.data.model.CreditNote).\n"
                  + " Expected:\n" + _infoCreditNote + "\n"
                  + " Found:\n" + _existingCreditNote);
        }
        // Seven columns keyed by idDetailCreditNote; isAverias is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCreditNoteDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsCreditNoteDetail.put("idDetailCreditNote", new TableInfo.Column("idDetailCreditNote", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("idCreditNote", new TableInfo.Column("idCreditNote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("idArticle", new TableInfo.Column("idArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("articleName", new TableInfo.Column("articleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("unitValue", new TableInfo.Column("unitValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNoteDetail.put("isAverias", new TableInfo.Column("isAverias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditNoteDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditNoteDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditNoteDetail = new TableInfo("CreditNoteDetail", _columnsCreditNoteDetail, _foreignKeysCreditNoteDetail, _indicesCreditNoteDetail);
        final TableInfo _existingCreditNoteDetail = TableInfo.read(_db, "CreditNoteDetail");
        if (! _infoCreditNoteDetail.equals(_existingCreditNoteDetail)) {
          // The table is CreditNoteDetail, while the entity named in the message is
          // DetailCreditNote. Searches for either name should expect the other.
          return new RoomOpenHelper.ValidationResult(false, "CreditNoteDetail(co.jaldenia.abako.delivery.data.model.DetailCreditNote).\n"
                  + " Expected:\n" + _infoCreditNoteDetail + "\n"
                  + " Found:\n" + _existingCreditNoteDetail);
        }
        // Three columns keyed by settlementId; state is TEXT and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSettlement = new HashMap<String, TableInfo.Column>(3);
        _columnsSettlement.put("settlementId", new TableInfo.Column("settlementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlement.put("deliveryId", new TableInfo.Column("deliveryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlement.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettlement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettlement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettlement = new TableInfo("Settlement", _columnsSettlement, _foreignKeysSettlement, _indicesSettlement);
        final TableInfo _existingSettlement = TableInfo.read(_db, "Settlement");
        if (! _infoSettlement.equals(_existingSettlement)) {
          return new RoomOpenHelper.ValidationResult(false, "Settlement(co.jaldenia.abako.delivery.data.model.Settlement).\n"
                  + " Expected:\n" + _infoSettlement + "\n"
                  + " Found:\n" + _existingSettlement);
        }
        // Seven columns keyed by detailSettlementId, with settlementValue INTEGER and fullValue
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsSettlementDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsSettlementDetail.put("detailSettlementId", new TableInfo.Column("detailSettlementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("settlementId", new TableInfo.Column("settlementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("settlementTypeId", new TableInfo.Column("settlementTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("settlementType", new TableInfo.Column("settlementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("settlementValue", new TableInfo.Column("settlementValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("isSettlement", new TableInfo.Column("isSettlement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementDetail.put("fullValue", new TableInfo.Column("fullValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettlementDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettlementDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettlementDetail = new TableInfo("SettlementDetail", _columnsSettlementDetail, _foreignKeysSettlementDetail, _indicesSettlementDetail);
        final TableInfo _existingSettlementDetail = TableInfo.read(_db, "SettlementDetail");
        if (! _infoSettlementDetail.equals(_existingSettlementDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "SettlementDetail(co.jaldenia.abako.delivery.data.model.SettlementDetail).\n"
                  + " Expected:\n" + _infoSettlementDetail + "\n"
                  + " Found:\n" + _existingSettlementDetail);
        }
        // Five columns keyed by id, checked against the lowercase table name.
        final HashMap<String, TableInfo.Column> _columnsProgramacionSync = new HashMap<String, TableInfo.Column>(5);
        _columnsProgramacionSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramacionSync.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramacionSync.put("articleName", new TableInfo.Column("articleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramacionSync.put("documento", new TableInfo.Column("documento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramacionSync.put("idServico", new TableInfo.Column("idServico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramacionSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramacionSync = new HashSet<TableInfo.Index>(0);
        // TableInfo.read and the expected name both use programacionSync exactly as in
        // createAllTables.
        final TableInfo _infoProgramacionSync = new TableInfo("programacionSync", _columnsProgramacionSync, _foreignKeysProgramacionSync, _indicesProgramacionSync);
        final TableInfo _existingProgramacionSync = TableInfo.read(_db, "programacionSync");
        if (! _infoProgramacionSync.equals(_existingProgramacionSync)) {
          return new RoomOpenHelper.ValidationResult(false, "programacionSync(co.jaldenia.abako.delivery.data.model.ProgramacionSync).\n"
                  + " Expected:\n" + _infoProgramacionSync + "\n"
                  + " Found:\n" + _existingProgramacionSync);
        }
        // Eleven columns keyed by the generated id; all are INTEGER except fecha and observacion.
        final HashMap<String, TableInfo.Column> _columnsServiceSync = new HashMap<String, TableInfo.Column>(11);
        _columnsServiceSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("idAssr", new TableInfo.Column("idAssr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("idTipo", new TableInfo.Column("idTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("tiempo", new TableInfo.Column("tiempo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("orden", new TableInfo.Column("orden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("idService", new TableInfo.Column("idService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSync.put("idProgramacion", new TableInfo.Column("idProgramacion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceSync = new TableInfo("serviceSync", _columnsServiceSync, _foreignKeysServiceSync, _indicesServiceSync);
        final TableInfo _existingServiceSync = TableInfo.read(_db, "serviceSync");
        if (! _infoServiceSync.equals(_existingServiceSync)) {
          return new RoomOpenHelper.ValidationResult(false, "serviceSync(co.jaldenia.abako.delivery.data.model.ServiceSync).\n"
                  + " Expected:\n" + _infoServiceSync + "\n"
                  + " Found:\n" + _existingServiceSync);
        }
        // Two-column lookup keyed by idTipo under the lowercase table name typeServiceSync.
        final HashMap<String, TableInfo.Column> _columnsTypeServiceSync = new HashMap<String, TableInfo.Column>(2);
        _columnsTypeServiceSync.put("idTipo", new TableInfo.Column("idTipo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeServiceSync.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeServiceSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeServiceSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeServiceSync = new TableInfo("typeServiceSync", _columnsTypeServiceSync, _foreignKeysTypeServiceSync, _indicesTypeServiceSync);
        final TableInfo _existingTypeServiceSync = TableInfo.read(_db, "typeServiceSync");
        if (! _infoTypeServiceSync.equals(_existingTypeServiceSync)) {
          return new RoomOpenHelper.ValidationResult(false, "typeServiceSync(co.jaldenia.abako.delivery.data.model.TypeServiceSync).\n"
                  + " Expected:\n" + _infoTypeServiceSync + "\n"
                  + " Found:\n" + _existingTypeServiceSync);
        }
        // Sixteen columns keyed by idEmp; lon and lat are REAL, all others INTEGER or TEXT, all
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsClientProgramacionSync = new HashMap<String, TableInfo.Column>(16);
        _columnsClientProgramacionSync.put("idEmp", new TableInfo.Column("idEmp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("rzScl", new TableInfo.Column("rzScl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("nmbCmn", new TableInfo.Column("nmbCmn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("idnt", new TableInfo.Column("idnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("cod", new TableInfo.Column("cod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("dir", new TableInfo.Column("dir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("tel", new TableInfo.Column("tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("ultServ", new TableInfo.Column("ultServ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("cnto", new TableInfo.Column("cnto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("mail", new TableInfo.Column("mail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("idCnl", new TableInfo.Column("idCnl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("idSeg", new TableInfo.Column("idSeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("idZn", new TableInfo.Column("idZn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientProgramacionSync.put("servicio", new TableInfo.Column("servicio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientProgramacionSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientProgramacionSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientProgramacionSync = new TableInfo("ClientProgramacionSync", _columnsClientProgramacionSync, _foreignKeysClientProgramacionSync, _indicesClientProgramacionSync);
        final TableInfo _existingClientProgramacionSync = TableInfo.read(_db, "ClientProgramacionSync");
        if (! _infoClientProgramacionSync.equals(_existingClientProgramacionSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientProgramacionSync(co.jaldenia.abako.delivery.data.model.ClientProgramacionSync).\n"
                  + " Expected:\n" + _infoClientProgramacionSync + "\n"
                  + " Found:\n" + _existingClientProgramacionSync);
        }
        // Nine columns keyed by the generated id; iraOpcion and irAOrden are expected NOT NULL
        // here.
        final HashMap<String, TableInfo.Column> _columnsInquest = new HashMap<String, TableInfo.Column>(9);
        _columnsInquest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("idInquest", new TableInfo.Column("idInquest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("documento", new TableInfo.Column("documento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("observacion", new TableInfo.Column("observacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("obligatoria", new TableInfo.Column("obligatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("tipo", new TableInfo.Column("tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("iraOpcion", new TableInfo.Column("iraOpcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquest.put("irAOrden", new TableInfo.Column("irAOrden", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquest = new TableInfo("Inquest", _columnsInquest, _foreignKeysInquest, _indicesInquest);
        final TableInfo _existingInquest = TableInfo.read(_db, "Inquest");
        if (! _infoInquest.equals(_existingInquest)) {
          return new RoomOpenHelper.ValidationResult(false, "Inquest(co.jaldenia.abako.delivery.data.model.InquestEntity).\n"
                  + " Expected:\n" + _infoInquest + "\n"
                  + " Found:\n" + _existingInquest);
        }
        // Five columns keyed by the generated idDll.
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
          return new RoomOpenHelper.ValidationResult(false, "InquestDll(co.jaldenia.abako.delivery.data.model.InquestDllEntity).\n"
                  + " Expected:\n" + _infoInquestDll + "\n"
                  + " Found:\n" + _existingInquestDll);
        }
        // Nine columns keyed by idDetail; the plain id column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsInquestDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsInquestDetail.put("idDetail", new TableInfo.Column("idDetail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("etiqueta", new TableInfo.Column("etiqueta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("orden", new TableInfo.Column("orden", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("metadato", new TableInfo.Column("metadato", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("fuente", new TableInfo.Column("fuente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("obligatoria", new TableInfo.Column("obligatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, unlike the same column in Inquest, matching the missing NOT NULL in the
        // InquestDetail create statement.
        _columnsInquestDetail.put("irAOrden", new TableInfo.Column("irAOrden", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestDetail.put("iraOpcion", new TableInfo.Column("iraOpcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquestDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquestDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquestDetail = new TableInfo("InquestDetail", _columnsInquestDetail, _foreignKeysInquestDetail, _indicesInquestDetail);
        final TableInfo _existingInquestDetail = TableInfo.read(_db, "InquestDetail");
        if (! _infoInquestDetail.equals(_existingInquestDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "InquestDetail(co.jaldenia.abako.delivery.data.model.InquestDetailEntity).\n"
                  + " Expected:\n" + _infoInquestDetail + "\n"
                  + " Found:\n" + _existingInquestDetail);
        }
        // Three columns keyed by idCompany; the two below are REAL, so the entity's matching
        // fields must map to floating-point types.
        final HashMap<String, TableInfo.Column> _columnsInquestCompany = new HashMap<String, TableInfo.Column>(3);
        _columnsInquestCompany.put("idCompany", new TableInfo.Column("idCompany", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected affinity is REAL; an entity field changed to an integer type would expect
        // INTEGER and fail against existing files.
        _columnsInquestCompany.put("id", new TableInfo.Column("id", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquestCompany.put("idEmpresa", new TableInfo.Column("idEmpresa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquestCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquestCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquestCompany = new TableInfo("InquestCompany", _columnsInquestCompany, _foreignKeysInquestCompany, _indicesInquestCompany);
        final TableInfo _existingInquestCompany = TableInfo.read(_db, "InquestCompany");
        if (! _infoInquestCompany.equals(_existingInquestCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "InquestCompany(co.jaldenia.abako.delivery.data.model.InquestCompanyEntity).\n"
                  + " Expected:\n" + _infoInquestCompany + "\n"
                  + " Found:\n" + _existingInquestCompany);
        }
        // Four columns keyed by idnv, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNoveltySync = new HashMap<String, TableInfo.Column>(4);
        _columnsNoveltySync.put("idnv", new TableInfo.Column("idnv", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoveltySync.put("nv", new TableInfo.Column("nv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoveltySync.put("tp", new TableInfo.Column("tp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoveltySync.put("ac", new TableInfo.Column("ac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoveltySync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoveltySync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoveltySync = new TableInfo("NoveltySync", _columnsNoveltySync, _foreignKeysNoveltySync, _indicesNoveltySync);
        final TableInfo _existingNoveltySync = TableInfo.read(_db, "NoveltySync");
        if (! _infoNoveltySync.equals(_existingNoveltySync)) {
          return new RoomOpenHelper.ValidationResult(false, "NoveltySync(co.jaldenia.abako.delivery.data.model.NoveltySync).\n"
                  + " Expected:\n" + _infoNoveltySync + "\n"
                  + " Found:\n" + _existingNoveltySync);
        }
        // Four columns keyed by the generated id; idEmpresa is REAL.
        final HashMap<String, TableInfo.Column> _columnsGpsSync = new HashMap<String, TableInfo.Column>(4);
        _columnsGpsSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsSync.put("idEmpresa", new TableInfo.Column("idEmpresa", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsSync.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsSync.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsSync = new TableInfo("GpsSync", _columnsGpsSync, _foreignKeysGpsSync, _indicesGpsSync);
        final TableInfo _existingGpsSync = TableInfo.read(_db, "GpsSync");
        if (! _infoGpsSync.equals(_existingGpsSync)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsSync(co.jaldenia.abako.delivery.data.model.GpsSync).\n"
                  + " Expected:\n" + _infoGpsSync + "\n"
                  + " Found:\n" + _existingGpsSync);
        }
        // Reached only when all 28 tables match; null is the message for a valid result.
        // RoomOpenHelper then goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is needed after a migration step, since the only pre-migration work is dropping
      // FTS triggers and none are recreated for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d534a03ad14ddcb241fb8d2bebc3d6fa", "ef90e656e96c893c068affc5666698b2");
    // The helper is named after the database file from the builder configuration. The callback
    // built above is what connects the file's lifecycle to the create, migrate, validate and open
    // steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation in use is
    // chosen there, not here. The helper is returned unopened; opening happens on the first
    // database access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Change notifications cover exactly the 28 listed tables. The empty maps mean there are no FTS
  // shadow tables and no views to translate. A table missing from this list would still work for
  // queries, but observers of that table would never be refreshed after a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeliverySync","SettlementTypeSync","OtherChargesSync","ReasonSync","InvoiceSync","AdviserSync","ArticleSync","ChannelSync","ClientSync","ContactSync","ZoneSync","ConfigurationSync","ExchangeRateSync","DetailCreditNotePending","CreditNote","CreditNoteDetail","Settlement","SettlementDetail","programacionSync","serviceSync","typeServiceSync","ClientProgramacionSync","Inquest","InquestDll","InquestDetail","InquestCompany","NoveltySync","GpsSync");
  }

  // Empties every table while keeping the schema and the DAO instances. DELETE does not reset
  // SQLite's AUTOINCREMENT counters: if the last CreditNote id was 57, the next insert after
  // clearing still gets 58.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk work.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which can run create, migration
    // and validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's beginTransaction rather than _db directly lets the
      // invalidation tracker notice these deletes, so observers refresh once the transaction ends.
      super.beginTransaction();
      // The order of deletes does not matter, since no foreign keys are declared between these
      // tables.
      _db.execSQL("DELETE FROM `DeliverySync`");
      _db.execSQL("DELETE FROM `SettlementTypeSync`");
      _db.execSQL("DELETE FROM `OtherChargesSync`");
      _db.execSQL("DELETE FROM `ReasonSync`");
      _db.execSQL("DELETE FROM `InvoiceSync`");
      _db.execSQL("DELETE FROM `AdviserSync`");
      _db.execSQL("DELETE FROM `ArticleSync`");
      _db.execSQL("DELETE FROM `ChannelSync`");
      _db.execSQL("DELETE FROM `ClientSync`");
      _db.execSQL("DELETE FROM `ContactSync`");
      _db.execSQL("DELETE FROM `ZoneSync`");
      _db.execSQL("DELETE FROM `ConfigurationSync`");
      _db.execSQL("DELETE FROM `ExchangeRateSync`");
      _db.execSQL("DELETE FROM `DetailCreditNotePending`");
      _db.execSQL("DELETE FROM `CreditNote`");
      _db.execSQL("DELETE FROM `CreditNoteDetail`");
      _db.execSQL("DELETE FROM `Settlement`");
      _db.execSQL("DELETE FROM `SettlementDetail`");
      _db.execSQL("DELETE FROM `programacionSync`");
      _db.execSQL("DELETE FROM `serviceSync`");
      _db.execSQL("DELETE FROM `typeServiceSync`");
      _db.execSQL("DELETE FROM `ClientProgramacionSync`");
      _db.execSQL("DELETE FROM `Inquest`");
      _db.execSQL("DELETE FROM `InquestDll`");
      _db.execSQL("DELETE FROM `InquestDetail`");
      _db.execSQL("DELETE FROM `InquestCompany`");
      _db.execSQL("DELETE FROM `NoveltySync`");
      _db.execSQL("DELETE FROM `GpsSync`");
      // Only reached when all 28 deletes succeed; if one throws, endTransaction below rolls back
      // and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed before the file
      // maintenance that follows.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside an outer
      // transaction, endTransaction only closed the inner level, so the rebuild is skipped rather
      // than raising an error.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room checks
  // these against the converters supplied to the builder. All 32 DAOs are listed, including the
  // four Query DAOs that have no table of their own.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeliverySyncDAO.class, DeliverySyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettlementTypeSyncDAO.class, SettlementTypeSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherChargesSyncDAO.class, OtherChargesSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReasonSyncDAO.class, ReasonSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceSyncDAO.class, InvoiceSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdviserSyncDAO.class, AdviserSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleSyncDAO.class, ArticleSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelSyncDAO.class, ChannelSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientSyncDAO.class, ClientSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactSyncDAO.class, ContactSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneSyncDAO.class, ZoneSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurationSyncDAO.class, ConfigurationSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeRateSyncDAO.class, ExchangeRateSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailCreditNotePendingDAO.class, DetailCreditNotePendingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditNoteDAO.class, CreditNoteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailCreditNoteDAO.class, DetailCreditNoteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettlementDAO.class, SettlementDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettlementDetailDAO.class, SettlementDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueryInvoiceDAO.class, QueryInvoiceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueryProductDAO.class, QueryProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuerySettlementDAO.class, QuerySettlementDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueryHomeDAO.class, QueryHomeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramacionSyncDAO.class, ProgramacionSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceSyncDAO.class, ServiceSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TypeServiceSyncDAO.class, TypeServiceSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientProgramacionSyncDAO.class, ClientProgramacionSyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDao.class, InquestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDllDao.class, InquestDllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestDetailDao.class, InquestDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InquestCompanyDao.class, InquestCompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoveltySyncDAO.class, NoveltySyncDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsSyncDAO.class, GpsSyncDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // This schema declares no auto-migrations; any version change relies on migrations given through
  // the builder or on a destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty fixed-size list; the caller gets no migrations from here.
    return Arrays.asList();
  }

  // Uses double-checked locking on the volatile field. The first read skips the lock once the DAO
  // exists, and the second check inside the lock keeps two threads that both saw null from
  // building two instances. Every accessor below follows this same shape.
  @Override
  public DeliverySyncDAO deliverySyncDAO() {
    // Fast path with no lock; the volatile read guarantees that a non-null value refers to a fully
    // constructed DAO.
    if (_deliverySyncDAO != null) {
      return _deliverySyncDAO;
    } else {
      // All 32 accessors lock on the same database object, so first-time creation of different
      // DAOs is serialised, while later calls never reach this lock.
      synchronized(this) {
        // Re-checked under the lock because another thread may have built the DAO between the
        // unlocked check and acquiring the lock.
        if(_deliverySyncDAO == null) {
          // The implementation is given this database, which it uses for its queries and for
          // invalidation tracking.
          _deliverySyncDAO = new DeliverySyncDAO_Impl(this);
        }
        // Returning inside the lock reads the field the creating thread has just written, so the
        // caller never gets null.
        return _deliverySyncDAO;
      }
    }
  }

  // Same locked lazy creation, for the SettlementTypeSync DAO.
  @Override
  public SettlementTypeSyncDAO settlementTypeSyncDAO() {
    if (_settlementTypeSyncDAO != null) {
      return _settlementTypeSyncDAO;
    } else {
      synchronized(this) {
        if(_settlementTypeSyncDAO == null) {
          _settlementTypeSyncDAO = new SettlementTypeSyncDAO_Impl(this);
        }
        return _settlementTypeSyncDAO;
      }
    }
  }

  // Lazily creates the OtherChargesSync DAO on first call and returns the shared instance
  // afterwards.
  @Override
  public OtherChargesSyncDAO otherChargesSyncDAO() {
    if (_otherChargesSyncDAO != null) {
      return _otherChargesSyncDAO;
    } else {
      synchronized(this) {
        if(_otherChargesSyncDAO == null) {
          _otherChargesSyncDAO = new OtherChargesSyncDAO_Impl(this);
        }
        return _otherChargesSyncDAO;
      }
    }
  }

  // Lazily creates the ReasonSync DAO.
  @Override
  public ReasonSyncDAO reasonSyncDAO() {
    if (_reasonSyncDAO != null) {
      return _reasonSyncDAO;
    } else {
      synchronized(this) {
        if(_reasonSyncDAO == null) {
          _reasonSyncDAO = new ReasonSyncDAO_Impl(this);
        }
        return _reasonSyncDAO;
      }
    }
  }

  // Lazily creates the InvoiceSync DAO; its table's four-column key governs which inserts
  // conflict.
  @Override
  public InvoiceSyncDAO invoiceSyncDAO() {
    if (_invoiceSyncDAO != null) {
      return _invoiceSyncDAO;
    } else {
      synchronized(this) {
        if(_invoiceSyncDAO == null) {
          _invoiceSyncDAO = new InvoiceSyncDAO_Impl(this);
        }
        return _invoiceSyncDAO;
      }
    }
  }

  // Lazily creates the AdviserSync DAO.
  @Override
  public AdviserSyncDAO adviserSyncDAO() {
    if (_adviserSyncDAO != null) {
      return _adviserSyncDAO;
    } else {
      synchronized(this) {
        if(_adviserSyncDAO == null) {
          _adviserSyncDAO = new AdviserSyncDAO_Impl(this);
        }
        return _adviserSyncDAO;
      }
    }
  }

  // Lazily creates the ArticleSync DAO.
  @Override
  public ArticleSyncDAO articleSyncDAO() {
    if (_articleSyncDAO != null) {
      return _articleSyncDAO;
    } else {
      synchronized(this) {
        if(_articleSyncDAO == null) {
          _articleSyncDAO = new ArticleSyncDAO_Impl(this);
        }
        return _articleSyncDAO;
      }
    }
  }

  // Lazily creates the ChannelSync DAO.
  @Override
  public ChannelSyncDAO channelSyncDAO() {
    if (_channelSyncDAO != null) {
      return _channelSyncDAO;
    } else {
      synchronized(this) {
        if(_channelSyncDAO == null) {
          _channelSyncDAO = new ChannelSyncDAO_Impl(this);
        }
        return _channelSyncDAO;
      }
    }
  }

  // Lazily creates the ClientSync DAO.
  @Override
  public ClientSyncDAO clientSyncDAO() {
    if (_clientSyncDAO != null) {
      return _clientSyncDAO;
    } else {
      synchronized(this) {
        if(_clientSyncDAO == null) {
          _clientSyncDAO = new ClientSyncDAO_Impl(this);
        }
        return _clientSyncDAO;
      }
    }
  }

  // Lazily creates the ContactSync DAO.
  @Override
  public ContactSyncDAO contactSyncDAO() {
    if (_contactSyncDAO != null) {
      return _contactSyncDAO;
    } else {
      synchronized(this) {
        if(_contactSyncDAO == null) {
          _contactSyncDAO = new ContactSyncDAO_Impl(this);
        }
        return _contactSyncDAO;
      }
    }
  }

  // Lazily creates the ZoneSync DAO.
  @Override
  public ZoneSyncDAO zoneSyncDAO() {
    if (_zoneSyncDAO != null) {
      return _zoneSyncDAO;
    } else {
      synchronized(this) {
        if(_zoneSyncDAO == null) {
          _zoneSyncDAO = new ZoneSyncDAO_Impl(this);
        }
        return _zoneSyncDAO;
      }
    }
  }

  // The accessor is named configurationDAO while its field and implementation use
  // ConfigurationSync. Callers must use this name.
  @Override
  public ConfigurationSyncDAO configurationDAO() {
    if (_configurationSyncDAO != null) {
      return _configurationSyncDAO;
    } else {
      synchronized(this) {
        if(_configurationSyncDAO == null) {
          _configurationSyncDAO = new ConfigurationSyncDAO_Impl(this);
        }
        return _configurationSyncDAO;
      }
    }
  }

  // Lazily creates the ExchangeRateSync DAO, whose table assigns ids by AUTOINCREMENT.
  @Override
  public ExchangeRateSyncDAO exchangeRateSyncDAO() {
    if (_exchangeRateSyncDAO != null) {
      return _exchangeRateSyncDAO;
    } else {
      synchronized(this) {
        if(_exchangeRateSyncDAO == null) {
          _exchangeRateSyncDAO = new ExchangeRateSyncDAO_Impl(this);
        }
        return _exchangeRateSyncDAO;
      }
    }
  }

  // Lazily creates the DAO for DetailCreditNotePending rows, keyed by invoice and article.
  @Override
  public DetailCreditNotePendingDAO detailCreditNotePendingDAO() {
    if (_detailCreditNotePendingDAO != null) {
      return _detailCreditNotePendingDAO;
    } else {
      synchronized(this) {
        if(_detailCreditNotePendingDAO == null) {
          _detailCreditNotePendingDAO = new DetailCreditNotePendingDAO_Impl(this);
        }
        return _detailCreditNotePendingDAO;
      }
    }
  }

  // Lazily creates the CreditNote DAO.
  @Override
  public CreditNoteDAO creditNoteDAO() {
    if (_creditNoteDAO != null) {
      return _creditNoteDAO;
    } else {
      synchronized(this) {
        if(_creditNoteDAO == null) {
          _creditNoteDAO = new CreditNoteDAO_Impl(this);
        }
        return _creditNoteDAO;
      }
    }
  }

  // Named detailCreditNoteDao with a lowercase ao, unlike most accessors here; it returns the DAO
  // for the CreditNoteDetail table.
  @Override
  public DetailCreditNoteDAO detailCreditNoteDao() {
    if (_detailCreditNoteDAO != null) {
      return _detailCreditNoteDAO;
    } else {
      synchronized(this) {
        if(_detailCreditNoteDAO == null) {
          _detailCreditNoteDAO = new DetailCreditNoteDAO_Impl(this);
        }
        return _detailCreditNoteDAO;
      }
    }
  }

  // Lazily creates the Settlement DAO.
  @Override
  public SettlementDAO settlementDAO() {
    if (_settlementDAO != null) {
      return _settlementDAO;
    } else {
      synchronized(this) {
        if(_settlementDAO == null) {
          _settlementDAO = new SettlementDAO_Impl(this);
        }
        return _settlementDAO;
      }
    }
  }

  // Lazily creates the SettlementDetail DAO.
  @Override
  public SettlementDetailDAO settlementDetailDAO() {
    if (_settlementDetailDAO != null) {
      return _settlementDetailDAO;
    } else {
      synchronized(this) {
        if(_settlementDetailDAO == null) {
          _settlementDetailDAO = new SettlementDetailDAO_Impl(this);
        }
        return _settlementDetailDAO;
      }
    }
  }

  // Lazily creates the QueryInvoiceDAO, one of the four DAOs without a same-named table.
  @Override
  public QueryInvoiceDAO queryInvoiceDAO() {
    if (_queryInvoiceDAO != null) {
      return _queryInvoiceDAO;
    } else {
      synchronized(this) {
        if(_queryInvoiceDAO == null) {
          _queryInvoiceDAO = new QueryInvoiceDAO_Impl(this);
        }
        return _queryInvoiceDAO;
      }
    }
  }

  // Lazily creates the QueryProductDAO.
  @Override
  public QueryProductDAO queryProductDAO() {
    if (_queryProductDAO != null) {
      return _queryProductDAO;
    } else {
      synchronized(this) {
        if(_queryProductDAO == null) {
          _queryProductDAO = new QueryProductDAO_Impl(this);
        }
        return _queryProductDAO;
      }
    }
  }

  // Lazily creates the QuerySettlementDAO.
  @Override
  public QuerySettlementDAO querySettlementDAO() {
    if (_querySettlementDAO != null) {
      return _querySettlementDAO;
    } else {
      synchronized(this) {
        if(_querySettlementDAO == null) {
          _querySettlementDAO = new QuerySettlementDAO_Impl(this);
        }
        return _querySettlementDAO;
      }
    }
  }

  // Lazily creates the QueryHomeDAO.
  @Override
  public QueryHomeDAO queryHomeDAO() {
    if (_queryHomeDAO != null) {
      return _queryHomeDAO;
    } else {
      synchronized(this) {
        if(_queryHomeDAO == null) {
          _queryHomeDAO = new QueryHomeDAO_Impl(this);
        }
        return _queryHomeDAO;
      }
    }
  }

  // Lazily creates the DAO for the lowercase programacionSync table.
  @Override
  public ProgramacionSyncDAO programacionSyncDAO() {
    if (_programacionSyncDAO != null) {
      return _programacionSyncDAO;
    } else {
      synchronized(this) {
        if(_programacionSyncDAO == null) {
          _programacionSyncDAO = new ProgramacionSyncDAO_Impl(this);
        }
        return _programacionSyncDAO;
      }
    }
  }

  // Lazily creates the serviceSync DAO.
  @Override
  public ServiceSyncDAO serviceSyncDAO() {
    if (_serviceSyncDAO != null) {
      return _serviceSyncDAO;
    } else {
      synchronized(this) {
        if(_serviceSyncDAO == null) {
          _serviceSyncDAO = new ServiceSyncDAO_Impl(this);
        }
        return _serviceSyncDAO;
      }
    }
  }

  // Lazily creates the typeServiceSync DAO.
  @Override
  public TypeServiceSyncDAO typeServiceSyncDAO() {
    if (_typeServiceSyncDAO != null) {
      return _typeServiceSyncDAO;
    } else {
      synchronized(this) {
        if(_typeServiceSyncDAO == null) {
          _typeServiceSyncDAO = new TypeServiceSyncDAO_Impl(this);
        }
        return _typeServiceSyncDAO;
      }
    }
  }

  // Lazily creates the ClientProgramacionSync DAO.
  @Override
  public ClientProgramacionSyncDAO clientProgramacionSyncDAO() {
    if (_clientProgramacionSyncDAO != null) {
      return _clientProgramacionSyncDAO;
    } else {
      synchronized(this) {
        if(_clientProgramacionSyncDAO == null) {
          _clientProgramacionSyncDAO = new ClientProgramacionSyncDAO_Impl(this);
        }
        return _clientProgramacionSyncDAO;
      }
    }
  }

  // Lazily creates the Inquest DAO.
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

  // Lazily creates the InquestDll DAO.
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

  // Lazily creates the InquestDetail DAO.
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

  // Lazily creates the InquestCompany DAO.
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

  // Lazily creates the NoveltySync DAO.
  @Override
  public NoveltySyncDAO noveltySyncDAO() {
    if (_noveltySyncDAO != null) {
      return _noveltySyncDAO;
    } else {
      synchronized(this) {
        if(_noveltySyncDAO == null) {
          _noveltySyncDAO = new NoveltySyncDAO_Impl(this);
        }
        return _noveltySyncDAO;
      }
    }
  }

  // Lazily creates the GpsSync DAO; as with every accessor, the instance is kept for the life of
  // this database object.
  @Override
  public GpsSyncDAO gpsSyncDAO() {
    if (_gpsSyncDAO != null) {
      return _gpsSyncDAO;
    } else {
      synchronized(this) {
        if(_gpsSyncDAO == null) {
          _gpsSyncDAO = new GpsSyncDAO_Impl(this);
        }
        return _gpsSyncDAO;
      }
    }
  }
}
