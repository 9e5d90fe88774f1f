/*
 * Reads delivery invoices and a client's service rows from a Room database and turns each cursor
 * row into a QueryInvoice or ServiceView by column position. The two invoice queries share one SQL
 * text, one column layout and one mapping loop; the adviser variant only adds a second bound
 * filter. Both return Flows that Room re-runs whenever any of the six listed tables changes, so
 * their RoomSQLiteQuery has to outlive each run and is released only when the Callable is
 * finalized. getDetail instead runs once on the calling thread and releases its statement as soon
 * as the cursor is closed.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.jaldenia.abako.delivery.data.model.ServiceView;
import co.jaldenia.abako.delivery.domain.data.QueryInvoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the database handle; every method acquires and binds its own statement, so no query
 * state is kept between calls.
 */
public final class QueryInvoiceDAO_Impl implements QueryInvoiceDAO {
  private final RoomDatabase db;

  public QueryInvoiceDAO_Impl(RoomDatabase database) {
    this.db = database;
  }

  /**
   * Emits the invoices of one delivery, one element per sales number, and emits again after writes
   * to the invoice, adviser, client, contact or credit-note tables.
   */
  @Override
  public Flow<List<QueryInvoice>> getInvoices(final int idDelivery) {
    // GROUP BY salesNumber folds the InvoiceSync rows of one sale into one, and SUM adds their
    // subtotals: rows of 30.5 and 20 for sale 1001 give total 50.5, while the other plain columns
    // come from one row of the group. The inner joins drop an invoice whose adviser, client or
    // contact row is missing. The two LEFT JOIN subqueries count non-canceled credit notes and
    // pending credit-note details per sale and give NULL where there are none. ORDER BY puts
    // undelivered invoices (0) first, then fewer credit notes, then the stored delivery order,
    // then the sales number.
    final String _sql = "SELECT InvoiceSync.idSales as idSales, idOrder as idOrder, idDelivery, salesNumber as consecutive, creationDate, InvoiceSync.paymentMethod AS wayToPay, adviser.fullName AS adviserName, adviser.telephone as adviserPhone,  client.businessName AS businessName, SUM(InvoiceSync.subtotal) AS total, client.idCompany AS clientId ,  contact.firstLastNameClient AS clientName,  client.clientCode AS clientCode, contact.telephone AS clientPhone, contact.mail as clientEmail, contact.address AS clientAddress, client.identificationNumber as clientIdentification, client.latitude as latitude, client.longitude as longitude, isDelivery as wasDelivered, CreditNote.count AS wasCreditNotes, detail.count AS wasCreditNotePending, isReturnAll FROM InvoiceSync INNER JOIN AdviserSync AS adviser ON adviser.idAdviser = idAdvisor INNER JOIN ClientSync AS client ON client.idCompany = InvoiceSync.idCompany INNER JOIN ContactSync AS contact ON contact.idCompany = InvoiceSync.idCompany LEFT JOIN (SELECT idInvoice, COUNT(idInvoice) as count FROM DetailCreditNotePending GROUP BY idInvoice) AS detail ON detail.idInvoice = invoiceSync.idSales LEFT JOIN (SELECT idSales, COUNT(idSales) AS count FROM CreditNote WHERE state != 'CANCELED' GROUP BY idSales) AS CreditNote ON CreditNote.idSales = InvoiceSync.idSales WHERE idDelivery = ? GROUP BY salesNumber ORDER BY wasDelivered ASC, wasCreditNotes ASC, orderDelivery ASC, salesNumber ASC";
    // The 1 is the number of ? placeholders; bind positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDelivery);
    // Room watches exactly these tables for invalidation; a table read by the SQL but left out of
    // this list would not trigger a new emission.
    final String[] _tableNames = new String[]{"InvoiceSync","AdviserSync","ClientSync","ContactSync","DetailCreditNotePending","CreditNote"};
    // false means the query is not wrapped in a transaction on each run.
    return CoroutinesRoom.createFlow(db, false, _tableNames, new Callable<List<QueryInvoice>>() {
      @Override
      public List<QueryInvoice> call() throws Exception {
        // Runs once per emission: the cursor is closed in finally, but the statement stays bound
        // for the next run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Presized with the row count; an empty result gives an empty list, never null.
          final List<QueryInvoice> _result = new ArrayList<QueryInvoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdSales;
            // Columns are read by their position in the SELECT list, so reordering or inserting a
            // column in the SQL means shifting every index below.
            _tmpIdSales = _cursor.getInt(0);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(1);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(2);
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(3);
            final String _tmpCreationDate;
            // Text columns that may be NULL are checked first so a NULL stays null; the primitive
            // columns are read without such a check.
            if (_cursor.isNull(4)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(4);
            }
            final int _tmpWayToPay;
            _tmpWayToPay = _cursor.getInt(5);
            final String _tmpAdviserName;
            if (_cursor.isNull(6)) {
              _tmpAdviserName = null;
            } else {
              _tmpAdviserName = _cursor.getString(6);
            }
            final String _tmpAdviserPhone;
            if (_cursor.isNull(7)) {
              _tmpAdviserPhone = null;
            } else {
              _tmpAdviserPhone = _cursor.getString(7);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(8)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(8);
            }
            final double _tmpTotal;
            // The grouped SUM, read as a double.
            _tmpTotal = _cursor.getDouble(9);
            final int _tmpClientId;
            _tmpClientId = _cursor.getInt(10);
            final String _tmpClientName;
            if (_cursor.isNull(11)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(11);
            }
            final String _tmpClientCode;
            if (_cursor.isNull(12)) {
              _tmpClientCode = null;
            } else {
              _tmpClientCode = _cursor.getString(12);
            }
            final String _tmpClientPhone;
            if (_cursor.isNull(13)) {
              _tmpClientPhone = null;
            } else {
              _tmpClientPhone = _cursor.getString(13);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(14)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(14);
            }
            final String _tmpClientAddress;
            if (_cursor.isNull(15)) {
              _tmpClientAddress = null;
            } else {
              _tmpClientAddress = _cursor.getString(15);
            }
            final String _tmpClientIdentification;
            if (_cursor.isNull(16)) {
              _tmpClientIdentification = null;
            } else {
              _tmpClientIdentification = _cursor.getString(16);
            }
            final double _tmpLatitude;
            // Coordinates are read as doubles with no null check.
            _tmpLatitude = _cursor.getDouble(17);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(18);
            final boolean _tmpWasDelivered;
            // The flag is stored as an integer; any non-zero value counts as delivered.
            _tmpWasDelivered = _cursor.getInt(19) != 0;
            final int _tmpWasCreditNotes;
            // Comes from a LEFT JOIN count, so a sale with no non-canceled credit note has NULL
            // here, which getInt on an SQLite cursor reads as 0.
            _tmpWasCreditNotes = _cursor.getInt(20);
            final int _tmpWasCreditNotePending;
            _tmpWasCreditNotePending = _cursor.getInt(21);
            final boolean _tmpIsReturnAll;
            _tmpIsReturnAll = _cursor.getInt(22) != 0;
            // Argument order differs from column order: total follows wayToPay, and clientEmail
            // comes after clientIdentification, so match by meaning when changing either the SQL
            // or the constructor.
            _result.add(new QueryInvoice(_tmpIdSales,_tmpIdOrder,_tmpIdDelivery,_tmpConsecutive,_tmpCreationDate,_tmpWayToPay,_tmpTotal,_tmpAdviserName,_tmpAdviserPhone,_tmpBusinessName,_tmpClientId,_tmpClientName,_tmpClientCode,_tmpClientPhone,_tmpClientAddress,_tmpClientIdentification,_tmpClientEmail,_tmpLatitude,_tmpLongitude,_tmpWasDelivered,_tmpWasCreditNotes,_tmpWasCreditNotePending,_tmpIsReturnAll));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here and not in call() because the Flow may run call() again on the same
      // statement after each table change; the statement returns to Room's pool only once the
      // Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same result as getInvoices, narrowed to the invoices of one adviser.
   */
  @Override
  public Flow<List<QueryInvoice>> getInvoicesAsesor(final int idDelivery, final int idAsesor) {
    // Only the WHERE clause differs from getInvoices: the first ? takes the delivery and the
    // second the adviser, matching the bind order below. A change to the shared columns has to be
    // made in both SQL strings and both mapping loops.
    final String _sql = "SELECT InvoiceSync.idSales as idSales, idOrder as idOrder, idDelivery, salesNumber as consecutive, creationDate, InvoiceSync.paymentMethod AS wayToPay, adviser.fullName AS adviserName, adviser.telephone as adviserPhone,  client.businessName AS businessName, SUM(InvoiceSync.subtotal) AS total, client.idCompany AS clientId ,  contact.firstLastNameClient AS clientName,  client.clientCode AS clientCode, contact.telephone AS clientPhone, contact.mail as clientEmail, contact.address AS clientAddress, client.identificationNumber as clientIdentification, client.latitude as latitude, client.longitude as longitude, isDelivery as wasDelivered, CreditNote.count AS wasCreditNotes, detail.count AS wasCreditNotePending, isReturnAll FROM InvoiceSync INNER JOIN AdviserSync AS adviser ON adviser.idAdviser = idAdvisor INNER JOIN ClientSync AS client ON client.idCompany = InvoiceSync.idCompany INNER JOIN ContactSync AS contact ON contact.idCompany = InvoiceSync.idCompany LEFT JOIN (SELECT idInvoice, COUNT(idInvoice) as count FROM DetailCreditNotePending GROUP BY idInvoice) AS detail ON detail.idInvoice = invoiceSync.idSales LEFT JOIN (SELECT idSales, COUNT(idSales) AS count FROM CreditNote WHERE state != 'CANCELED' GROUP BY idSales) AS CreditNote ON CreditNote.idSales = InvoiceSync.idSales WHERE idDelivery = ?  AND InvoiceSync.idAdvisor = ? GROUP BY salesNumber ORDER BY wasDelivered ASC, wasCreditNotes ASC, orderDelivery ASC, salesNumber ASC";
    // Two placeholders, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDelivery);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idAsesor);
    final String[] _tableNames = new String[]{"InvoiceSync","AdviserSync","ClientSync","ContactSync","DetailCreditNotePending","CreditNote"};
    return CoroutinesRoom.createFlow(db, false, _tableNames, new Callable<List<QueryInvoice>>() {
      @Override
      public List<QueryInvoice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QueryInvoice> _result = new ArrayList<QueryInvoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(0);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(1);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(2);
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(3);
            final String _tmpCreationDate;
            if (_cursor.isNull(4)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(4);
            }
            final int _tmpWayToPay;
            _tmpWayToPay = _cursor.getInt(5);
            final String _tmpAdviserName;
            if (_cursor.isNull(6)) {
              _tmpAdviserName = null;
            } else {
              _tmpAdviserName = _cursor.getString(6);
            }
            final String _tmpAdviserPhone;
            if (_cursor.isNull(7)) {
              _tmpAdviserPhone = null;
            } else {
              _tmpAdviserPhone = _cursor.getString(7);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(8)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(8);
            }
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(9);
            final int _tmpClientId;
            _tmpClientId = _cursor.getInt(10);
            final String _tmpClientName;
            if (_cursor.isNull(11)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(11);
            }
            final String _tmpClientCode;
            if (_cursor.isNull(12)) {
              _tmpClientCode = null;
            } else {
              _tmpClientCode = _cursor.getString(12);
            }
            final String _tmpClientPhone;
            if (_cursor.isNull(13)) {
              _tmpClientPhone = null;
            } else {
              _tmpClientPhone = _cursor.getString(13);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(14)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(14);
            }
            final String _tmpClientAddress;
            if (_cursor.isNull(15)) {
              _tmpClientAddress = null;
            } else {
              _tmpClientAddress = _cursor.getString(15);
            }
            final String _tmpClientIdentification;
            if (_cursor.isNull(16)) {
              _tmpClientIdentification = null;
            } else {
              _tmpClientIdentification = _cursor.getString(16);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(17);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(18);
            final boolean _tmpWasDelivered;
            _tmpWasDelivered = _cursor.getInt(19) != 0;
            final int _tmpWasCreditNotes;
            _tmpWasCreditNotes = _cursor.getInt(20);
            final int _tmpWasCreditNotePending;
            _tmpWasCreditNotePending = _cursor.getInt(21);
            final boolean _tmpIsReturnAll;
            _tmpIsReturnAll = _cursor.getInt(22) != 0;
            _result.add(new QueryInvoice(_tmpIdSales,_tmpIdOrder,_tmpIdDelivery,_tmpConsecutive,_tmpCreationDate,_tmpWayToPay,_tmpTotal,_tmpAdviserName,_tmpAdviserPhone,_tmpBusinessName,_tmpClientId,_tmpClientName,_tmpClientCode,_tmpClientPhone,_tmpClientAddress,_tmpClientIdentification,_tmpClientEmail,_tmpLatitude,_tmpLongitude,_tmpWasDelivered,_tmpWasCreditNotes,_tmpWasCreditNotePending,_tmpIsReturnAll));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as in getInvoices: the statement must survive every re-run of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking query returning every service row for one client company, with the company, adviser
   * and service-type names joined in.
   */
  @Override
  public List<ServiceView> getDetail(final int id) {
    // Plain JOIN is an inner join, so a service whose company, adviser or type row is missing is
    // left out. cantidad is selected twice, so cantidadInicial starts out equal to cantidad.
    final String _sql = "SELECT clientsync.businessName as empresa , advisersync.fullName as asesor, serviceSync.fecha, serviceSync.observacion , typeServiceSync.descripcion as tipo, serviceSync.cantidad , serviceSync.tiempo , serviceSync.orden, serviceSync.cantidad AS cantidadInicial  ,  '' as motivo,  '' as ediObservacion , serviceSync.idTipo , serviceSync.idProgramacion FROM serviceSync  JOIN clientsync ON serviceSync.idEmpresa = clientsync.idCompany  JOIN advisersync ON advisersync.idAdviser = serviceSync.idAssr   JOIN typeServiceSync ON typeServiceSync.idTipo = serviceSync.idTipo WHERE serviceSync.idEmpresa = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room throws here when this blocking read is called inside a suspending transaction, which it
    // cannot join.
    db.assertNotSuspendingTransaction();
    // Executes on the caller's thread; Room refuses main-thread queries unless they were enabled
    // when the database was built.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<ServiceView> _result = new ArrayList<ServiceView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEmpresa;
        if (_cursor.isNull(0)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(0);
        }
        final String _tmpAsesor;
        if (_cursor.isNull(1)) {
          _tmpAsesor = null;
        } else {
          _tmpAsesor = _cursor.getString(1);
        }
        final String _tmpFecha;
        if (_cursor.isNull(2)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(2);
        }
        final String _tmpObservacion;
        if (_cursor.isNull(3)) {
          _tmpObservacion = null;
        } else {
          _tmpObservacion = _cursor.getString(3);
        }
        final String _tmpTipo;
        if (_cursor.isNull(4)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(4);
        }
        final int _tmpCantidad;
        // Integer columns are read without a null check.
        _tmpCantidad = _cursor.getInt(5);
        final int _tmpTiempo;
        _tmpTiempo = _cursor.getInt(6);
        final int _tmpOrden;
        _tmpOrden = _cursor.getInt(7);
        final int _tmpCantidadInicial;
        _tmpCantidadInicial = _cursor.getInt(8);
        final String _tmpMotivo;
        if (_cursor.isNull(9)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(9);
        }
        final String _tmpEdiObservacion;
        if (_cursor.isNull(10)) {
          _tmpEdiObservacion = null;
        } else {
          _tmpEdiObservacion = _cursor.getString(10);
        }
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(11);
        final int _tmpIdProgramacion;
        _tmpIdProgramacion = _cursor.getInt(12);
        _result.add(new ServiceView(_tmpEmpresa,_tmpAsesor,_tmpFecha,_tmpObservacion,_tmpTipo,_tmpCantidad,_tmpTiempo,_tmpOrden,_tmpCantidadInicial,_tmpMotivo,_tmpEdiObservacion,_tmpIdTipo,_tmpIdProgramacion));
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the statement goes back to the pool right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
