/*
 * Stores delivery sync rows in a Room database and reads them back for Kotlin coroutine callers.
 * Inserts go through one insertion adapter, built in the constructor, inside a single write
 * transaction. The two reads map cursor rows by column position onto QueryDelivery and
 * QueryDelivered. fetchDeliveriesSync returns a Flow that re-runs its query whenever one of the
 * six tables it watches changes, while fetchDelivered runs once per call. Dates cross the database
 * boundary as strings through one shared DateConverter, which both the insert binding and the Flow
 * mapping use.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.common.converters.DateConverter;
import co.jaldenia.abako.delivery.data.model.DeliverySync;
import co.jaldenia.abako.delivery.domain.data.QueryDelivered;
import co.jaldenia.abako.delivery.domain.data.QueryDelivery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliverySyncDAO_Impl implements DeliverySyncDAO {
  // Database passed in once and used for every statement, transaction and query in this class.
  private final RoomDatabase __db;

  // Holds the upsert statement for DeliverySync rows, so each insert call reuses the same SQL and
  // bind logic.
  private final EntityInsertionAdapter<DeliverySync> __insertionAdapterOfDeliverySync;

  // One converter instance serves both bind and read, so dates are written and parsed with the
  // same string form.
  private final DateConverter __dateConverter = new DateConverter();

  public DeliverySyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliverySync = new EntityInsertionAdapter<DeliverySync>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a key constraint and writes the new
        // one, so re-syncing a delivery overwrites it instead of failing. The fifteen placeholders
        // follow the column list, and the bind indexes below must keep that order.
        return "INSERT OR REPLACE INTO `DeliverySync` (`idDelivery`,`payrollNumber`,`observations`,`deliveryDate`,`creationDate`,`invoiceNumber`,`cashInvoiceQuantity`,`creditInvoiceQuantity`,`remission`,`totalLoad`,`notes`,`otherCharges`,`totalSettlement`,`settlement`,`offsetDelivery`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliverySync value) {
        // idDelivery is a primitive bound as a long, so it has no null branch, unlike the string
        // columns that follow.
        stmt.bindLong(1, value.getIdDelivery());
        if (value.getPayrollNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayrollNumber());
        }
        if (value.getObservations() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObservations());
        }
        // Dates are turned into strings before binding, and whenever the converter returns null
        // the column is stored as NULL.
        final String _tmp = __dateConverter.dateToString(value.getDeliveryDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateConverter.dateToString(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The remaining fields are primitives bound directly; reordering the SQL column list means
        // renumbering these indexes.
        stmt.bindLong(6, value.getInvoiceNumber());
        stmt.bindDouble(7, value.getCashInvoiceQuantity());
        stmt.bindDouble(8, value.getCreditInvoiceQuantity());
        stmt.bindDouble(9, value.getRemission());
        stmt.bindDouble(10, value.getTotalLoad());
        stmt.bindDouble(11, value.getNotes());
        stmt.bindDouble(12, value.getOtherCharges());
        stmt.bindDouble(13, value.getTotalSettlement());
        stmt.bindDouble(14, value.getSettlement());
        stmt.bindDouble(15, value.getOffsetDelivery());
      }
    };
  }

  @Override
  public Object insertAllDeliveries(final List<DeliverySync> deliveriesSync,
      final Continuation<? super Unit> continuation) {
    // The second argument true makes Room run the callable as a write on its transaction executor,
    // and the call suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeliverySync.insert(deliveriesSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<QueryDelivery>> fetchDeliveriesSync() {
    // Yields one row per delivery. countDelivered counts invoices with isDelivery = 1, or 0 when
    // there are none. notesLocal sums the totals of credit notes in state SEND, each total being
    // the sum of quantity * unitValue over its lines. settlementLocal and otherChargesLocal sum
    // SettlementDetail.fullValue with isSettlement 1 and 0. The outer GROUP BY folds the
    // credit-note rows back to one row per idDelivery, so two SEND notes of 30 and 20 give
    // notesLocal 50.
    final String _sql = "SELECT \n"
            + "    DeliverySync.idDelivery, \n"
            + "    payrollNumber, \n"
            + "    observations, \n"
            + "    deliveryDate, \n"
            + "    creationDate, \n"
            + "    invoiceNumber, \n"
            + "    remission, \n"
            + "    cashInvoiceQuantity, \n"
            + "    creditInvoiceQuantity, \n"
            + "    totalLoad, \n"
            + "    notes, \n"
            + "    otherCharges, \n"
            + "    totalSettlement, \n"
            + "    settlement, \n"
            + "    offsetDelivery, \n"
            + "    IFNULL(invoice.countDelivered, 0) AS countDelivered,\n"
            + "    sum (creditNote.vrTotal) AS notesLocal, \n"
            + "    settlement.fullValue AS settlementLocal, \n"
            + "    otherCharges.fullValue AS otherChargesLocal \n"
            + "FROM \n"
            + "    DeliverySync \n"
            + "LEFT JOIN \n"
            + "    (SELECT idDelivery, COUNT(*) AS countDelivered FROM InvoiceSync WHERE isDelivery = "
            + "1 GROUP BY idDelivery) AS invoice ON invoice.idDelivery = DeliverySync.idDelivery \n"
            + "LEFT JOIN \n"
            + "    (SELECT idDelivery, (detail.vrTotal) AS vrTotal FROM CreditNote \n"
            + "        INNER JOIN \n"
            + "            (SELECT idCreditNote, SUM(quantity * unitValue) AS vrTotal FROM "
            + "CreditNoteDetail GROUP BY idCreditNote) AS detail ON detail.idCreditNote = "
            + "CreditNote.idCreditNote \n"
            + "        WHERE \n"
            + "            state = 'SEND') AS creditNote ON creditNote.idDelivery = DeliverySync"
            + ".idDelivery  \n"
            + "LEFT JOIN \n"
            + "    (SELECT deliveryId, SUM(fullValue) AS fullValue FROM SettlementDetail \n"
            + "        INNER JOIN \n"
            + "            Settlement ON Settlement.settlementId = SettlementDetail.settlementId "
            + "\n"
            + "        WHERE \n"
            + "            SettlementDetail.isSettlement = 1 \n"
            + "        GROUP BY \n"
            + "            deliveryId) AS settlement ON settlement.deliveryId = DeliverySync"
            + ".idDelivery \n"
            + "LEFT JOIN \n"
            + "    (SELECT deliveryId, SUM(fullValue) AS fullValue FROM SettlementDetail \n"
            + "        INNER JOIN \n"
            + "            Settlement ON Settlement.settlementId = SettlementDetail.settlementId "
            + "\n"
            + "        WHERE \n"
            + "            SettlementDetail.isSettlement = 0 \n"
            + "        GROUP BY \n"
            + "            deliveryId) AS otherCharges ON otherCharges.deliveryId = "
            + "DeliverySync.idDelivery      GROUP BY  DeliverySync.idDelivery  ";
    // No bind arguments; the statement stays acquired for as long as the Flow can re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room what to observe: a write to any listed table re-runs the callable
    // and emits a fresh list, while changes to an unlisted table would not trigger a refresh.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DeliverySync","InvoiceSync","CreditNote","CreditNoteDetail","SettlementDetail","Settlement"}, new Callable<List<QueryDelivery>>() {
      @Override
      public List<QueryDelivery> call() throws Exception {
        // Each emission opens a new cursor, and the finally block closes it even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so an empty result gives an empty list.
          final List<QueryDelivery> _result = new ArrayList<QueryDelivery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QueryDelivery _item;
            final int _tmpIdDelivery;
            // Columns are read by position in the SELECT list, not by name, so adding or
            // reordering a selected column means shifting these indexes.
            _tmpIdDelivery = _cursor.getInt(0);
            final String _tmpPayrollNumber;
            if (_cursor.isNull(1)) {
              _tmpPayrollNumber = null;
            } else {
              _tmpPayrollNumber = _cursor.getString(1);
            }
            final String _tmpObservations;
            if (_cursor.isNull(2)) {
              _tmpObservations = null;
            } else {
              _tmpObservations = _cursor.getString(2);
            }
            final Date _tmpDeliveryDate;
            final String _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(3);
            }
            // The raw text, or null, goes to the converter, and the converter's result becomes the
            // Date.
            _tmpDeliveryDate = __dateConverter.stringToDate(_tmp);
            final Date _tmpCreationDate;
            final String _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(4);
            }
            _tmpCreationDate = __dateConverter.stringToDate(_tmp_1);
            final int _tmpInvoiceNumber;
            _tmpInvoiceNumber = _cursor.getInt(5);
            final double _tmpCashInvoiceQuantity;
            // The SELECT lists remission at 6, ahead of cash at 7 and credit at 8, so these reads
            // follow the SQL positions rather than the variable order.
            _tmpCashInvoiceQuantity = _cursor.getDouble(7);
            final double _tmpCreditInvoiceQuantity;
            _tmpCreditInvoiceQuantity = _cursor.getDouble(8);
            final double _tmpRemission;
            _tmpRemission = _cursor.getDouble(6);
            final double _tmpTotalLoad;
            _tmpTotalLoad = _cursor.getDouble(9);
            final double _tmpNotes;
            _tmpNotes = _cursor.getDouble(10);
            final double _tmpOtherCharges;
            _tmpOtherCharges = _cursor.getDouble(11);
            final double _tmpTotalSettlement;
            _tmpTotalSettlement = _cursor.getDouble(12);
            final double _tmpSettlement;
            _tmpSettlement = _cursor.getDouble(13);
            final double _tmpOffsetDelivery;
            _tmpOffsetDelivery = _cursor.getDouble(14);
            final int _tmpCountDelivered;
            // Positions 15 to 18 are the aggregate columns computed by the joins, not stored
            // DeliverySync fields.
            _tmpCountDelivered = _cursor.getInt(15);
            final double _tmpNotesLocal;
            _tmpNotesLocal = _cursor.getDouble(16);
            final double _tmpSettlementLocal;
            _tmpSettlementLocal = _cursor.getDouble(17);
            final double _tmpOtherChargesLocal;
            _tmpOtherChargesLocal = _cursor.getDouble(18);
            // The constructor order differs from the cursor order: notesLocal comes right after
            // notes, and countDelivered comes after offsetDelivery.
            _item = new QueryDelivery(_tmpIdDelivery,_tmpPayrollNumber,_tmpObservations,_tmpDeliveryDate,_tmpCreationDate,_tmpInvoiceNumber,_tmpCashInvoiceQuantity,_tmpCreditInvoiceQuantity,_tmpRemission,_tmpTotalLoad,_tmpNotes,_tmpNotesLocal,_tmpOtherCharges,_tmpTotalSettlement,_tmpSettlement,_tmpOffsetDelivery,_tmpCountDelivered,_tmpSettlementLocal,_tmpOtherChargesLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable object is finalized, because the Flow
        // may re-query it on every table change; releasing it after one run would break later
        // emissions.
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchDelivered(final Continuation<? super List<QueryDelivered>> continuation) {
    // Yields one row per salesNumber among invoices with isDelivery = 1. It joins the delivery,
    // the client name and credit-note lines matched by sale and article. fullValue sums (invoiced
    // quantity minus credited quantity) times price, falling back to 0: 10 units at price 5 with 2
    // credited gives 40.
    final String _sql = "SELECT payrollNumber as scheduleNumber, salesNumber as invoiceNumber, "
            + "ContactSync.firstLastNameClient as clientName, IFNULL(SUM((InvoiceSync.quantity - "
            + "IFNULL(CreditNoteDetail.quantity, "
            + "0)) * InvoiceSync.price), 0) AS fullValue FROM InvoiceSync INNER JOIN DeliverySync "
            + "ON DeliverySync.idDelivery = InvoiceSync.idDelivery INNER JOIN ContactSync ON "
            + "ContactSync.idCompany = InvoiceSync.idCompany LEFT JOIN CreditNote ON CreditNote"
            + ".idSales = InvoiceSync.idSales AND (CreditNote.state != 'CANCELED' OR CreditNote"
            + ".state != 'PENDING') LEFT JOIN CreditNoteDetail ON CreditNoteDetail.idArticle = "
            + "InvoiceSync.idArticles "
            + "AND CreditNoteDetail.idCreditNote = CreditNote.idCreditNote WHERE InvoiceSync"
            + ".isDelivery = 1 GROUP BY InvoiceSync.salesNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read; false means it does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QueryDelivered>>() {
      @Override
      public List<QueryDelivered> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QueryDelivered> _result = new ArrayList<QueryDelivered>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QueryDelivered _item;
            final int _tmpScheduleNumber;
            // Both numbers come back as int through the aliases scheduleNumber and invoiceNumber,
            // and the positions follow the SELECT order.
            _tmpScheduleNumber = _cursor.getInt(0);
            final int _tmpInvoiceNumber;
            _tmpInvoiceNumber = _cursor.getInt(1);
            final String _tmpClientName;
            if (_cursor.isNull(2)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(2);
            }
            final double _tmpFullValue;
            _tmpFullValue = _cursor.getDouble(3);
            _item = new QueryDelivered(_tmpScheduleNumber,_tmpInvoiceNumber,_tmpClientName,_tmpFullValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement is used once, unlike the Flow query above.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning no converter classes have to be supplied from outside to build
  // this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
