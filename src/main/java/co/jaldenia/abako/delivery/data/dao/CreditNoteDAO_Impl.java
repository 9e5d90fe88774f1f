/*
 * Stores and reads CreditNote rows in a Room database: one insert, two state updates and six
 * queries, five of which map the seventeen CreditNote columns into CreditNote objects. Writes are
 * suspend calls that run inside a transaction through CoroutinesRoom.execute, using either the
 * insertion adapter or one of two shared UPDATE statements set up in the constructor. Reads either
 * suspend and return one list or count, or return a Flow that re-runs its query whenever a watched
 * table changes. StateDocument values travel as the text names PENDING, SEND and CANCELED through
 * the two private helpers at the end. Dates travel as text through the one DateTimeConverter
 * instance held in a field.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.common.converters.DateTimeConverter;
import co.jaldenia.abako.common.data.StateDocument;
import co.jaldenia.abako.delivery.data.model.CreditNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CreditNoteDAO against one RoomDatabase. The insertion adapter and the two prepared
 * updates are created once per instance and reused by every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditNoteDAO_Impl implements CreditNoteDAO {
  // Database that every query, transaction and statement here runs against; the constructor binds
  // the adapter and both shared statements to it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole CreditNote; insertCreditNote is its only user.
  private final EntityInsertionAdapter<CreditNote> __insertionAdapterOfCreditNote;

  // Single converter used both to bind creationDate on insert and to read it back in every mapping
  // loop, so written text and parsed dates go through the same code.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  // Reused statement that changes only the state of one note. Each call of the two-argument
  // updateState acquires it and releases it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Reused statement that sets state, idDevolution and consecutiveDevolution together for one
  // note; the four-argument updateState uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateDevolution;

  // Wires the adapter and both shared statements to the given database. Each one supplies its SQL
  // text through createQuery and does not run anything here.
  public CreditNoteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditNote = new EntityInsertionAdapter<CreditNote>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 17 below. nullif(?, 0) stores an
        // idCreditNote of 0 as NULL, so an unsaved note with id 0 never inserts the literal key 0;
        // any other value is inserted as given. OR ABORT makes a constraint clash, such as an
        // existing key, fail the statement with an exception.
        return "INSERT OR ABORT INTO `CreditNote` (`idCreditNote`,`idSales`,`idOrder`,`idReasonReturn`,`idDelivery`,`clientName`,`reasonReturn`,`consecutive`,`observation`,`creationDate`,`idUser`,`longitude`,`latitude`,`validationReference`,`state`,`idDevolution`,`consecutiveDevolution`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNote value) {
        // Numeric fields are bound as they are, with no null path. Only the String, date and state
        // fields below can become SQL NULL.
        stmt.bindLong(1, value.getIdCreditNote());
        stmt.bindLong(2, value.getIdSales());
        stmt.bindLong(3, value.getIdOrder());
        stmt.bindLong(4, value.getIdReasonReturn());
        stmt.bindLong(5, value.getIdDelivery());
        // Each nullable text field takes an explicit bindNull path when absent, so the column
        // holds NULL rather than any text.
        if (value.getClientName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientName());
        }
        if (value.getReasonReturn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReasonReturn());
        }
        stmt.bindLong(8, value.getConsecutive());
        if (value.getObservation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getObservation());
        }
        // creationDate is first turned into text by the shared converter. Whatever the converter
        // returns, a null result is stored as NULL.
        final String _tmp = __dateTimeConverter.dateTimeToString(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindLong(11, value.getIdUser());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindDouble(13, value.getLatitude());
        if (value.getValidationReference() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidationReference());
        }
        // State needs two checks: a null enum binds NULL directly, and a non-null one is converted
        // to its name. For the three known constants that name is never null. An unknown constant
        // throws from the converter and aborts the insert.
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          final String _tmp_1 = __stateDocumentToString(value.getState());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
        }
        // The devolution fields are plain numbers here; the four-argument updateState later
        // overwrites them together with the state.
        stmt.bindLong(16, value.getIdDevolution());
        stmt.bindLong(17, value.getConsecutiveDevolution());
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CreditNote SET state = ? WHERE idCreditNote = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateDevolution = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CreditNote SET state = ?, idDevolution = ?, consecutiveDevolution = ? WHERE idCreditNote = ?";
        return _query;
      }
    };
  }

  // Inserts one note and suspends until the insert is done, then resumes with the new row id.
  // Passing true to CoroutinesRoom.execute runs the callable on Room's transaction executor.
  @Override
  public Object insertCreditNote(final CreditNote creditNote, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped, and endTransaction in the finally rolls the write
        // back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // The caller gets the row id that SQLite reports for the newly inserted row.
          final Long _result = __insertionAdapterOfCreditNote.insertAndReturnId(creditNote);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets only the state of the note whose idCreditNote matches; all other columns keep their
  // values. A missing id matches no row, and the call still completes normally because the
  // affected-row count is discarded.
  @Override
  public Object updateState(final long idCreditNote, final StateDocument state,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. It must be handed back through release in the
        // finally below, even when the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        // A null state binds NULL and clears the column. Otherwise the enum travels as its name,
        // the same text the queries compare against.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __stateDocumentToString(state);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
        }
        // Index 2 is the WHERE idCreditNote placeholder, so the binding order follows the UPDATE
        // text: state first, id second.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idCreditNote);
        // Binding happens before the transaction opens, and the transaction wraps only the
        // execution. A thrown exception rolls the change back and skips the return.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs on both success and failure and returns the statement once the transaction has
          // closed.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overload that records a devolution. One UPDATE writes state, idDevolution and
  // consecutiveDevolution, so within one transaction they change together for the note matched by
  // idCreditNote. As with the two-argument form, an unknown id changes nothing and raises no
  // error.
  @Override
  public Object updateState(final long idCreditNote, final int idDevolution,
      final int consecutiveDevolution, final StateDocument state, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the second shared statement. Its four placeholders are bound in the order of the
        // UPDATE text, not the order of the method parameters: state, idDevolution,
        // consecutiveDevolution, then idCreditNote.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateDevolution.acquire();
        int _argIndex = 1;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __stateDocumentToString(state);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
        }
        _argIndex = 2;
        // The int parameters widen to long for binding; idCreditNote is already a long.
        _stmt.bindLong(_argIndex, idDevolution);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, consecutiveDevolution);
        _argIndex = 4;
        // The last placeholder is the WHERE key. Binding the id at any other index would update a
        // different row or none.
        _stmt.bindLong(_argIndex, idCreditNote);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the borrowed statement whether or not the update threw.
          __preparedStmtOfUpdateStateDevolution.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow of the notes for one sale id, newest first, and re-runs it whenever CreditNote
  // or CreditNoteDetail changes. An idInvoice of 0 turns the filter off, and every note is
  // emitted.
  @Override
  public Flow<List<CreditNote>> fetchCreditNote(final int idInvoice) {
    // The (? = 0 OR idSales = ?) test takes the same value twice. With idInvoice 0 the first half
    // is true for every row, so all notes come back. With idInvoice 15 the first half is false and
    // only rows with idSales 15 remain. The LEFT JOIN keeps notes that have no detail lines, and
    // IFNULL turns their missing SUM(unitValue * quantity) into 0.
    final String _sql = "SELECT CreditNote.*, IFNULL(detail.vrTotal, 0) AS vrTotalDevolution FROM CreditNote LEFT JOIN (Select idCreditNote, SUM(unitValue * quantity) AS vrTotal FROM CreditNoteDetail GROUP BY idCreditNote ) AS detail ON detail.idCreditNote = CreditNote.idCreditNote WHERE (? = 0 OR idSales = ?) ORDER BY CreditNote.idCreditNote DESC";
    // Two argument slots are needed because the id appears in two placeholders; both must be bound
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idInvoice);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idInvoice);
    // Passing false means no transaction wraps each read. The table list names what is watched, so
    // a change to CreditNoteDetail lines also triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CreditNote","CreditNoteDetail"}, new Callable<List<CreditNote>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CreditNote> call() throws Exception {
        // Each run opens a new cursor over the same bound statement. The finally closes the cursor
        // but leaves the statement bound for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow fails the
          // whole read if any CreditNote column is missing from the result.
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdSales = CursorUtil.getColumnIndexOrThrow(_cursor, "idSales");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "idReasonReturn");
          final int _cursorIndexOfIdDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "idDelivery");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonReturn");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfValidationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "validationReference");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIdDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevolution");
          final int _cursorIndexOfConsecutiveDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDevolution");
          // The list is sized to the row count up front. An empty result gives an empty list, not
          // null.
          final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditNote _item;
            final long _tmpIdCreditNote;
            // idCreditNote is read as a long to match the insert's bindLong; the other ids and
            // counters are read as ints.
            _tmpIdCreditNote = _cursor.getLong(_cursorIndexOfIdCreditNote);
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(_cursorIndexOfIdSales);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _tmpIdReasonReturn;
            _tmpIdReasonReturn = _cursor.getInt(_cursorIndexOfIdReasonReturn);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(_cursorIndexOfIdDelivery);
            final String _tmpClientName;
            // Nullable text columns are checked with isNull first, so a NULL column becomes a null
            // String field.
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpReasonReturn;
            if (_cursor.isNull(_cursorIndexOfReasonReturn)) {
              _tmpReasonReturn = null;
            } else {
              _tmpReasonReturn = _cursor.getString(_cursorIndexOfReasonReturn);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            // The text, which may be null, goes back through the same converter used on insert,
            // and the note receives whatever the converter yields.
            _tmpCreationDate = __dateTimeConverter.stringToDateTime(_tmp);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpValidationReference;
            if (_cursor.isNull(_cursorIndexOfValidationReference)) {
              _tmpValidationReference = null;
            } else {
              _tmpValidationReference = _cursor.getString(_cursorIndexOfValidationReference);
            }
            final StateDocument _tmpState;
            final String _tmp_1;
            // State is read without an isNull check. Android's cursor returns null for a NULL
            // value, and the helper maps that to a null state. Any text other than the three known
            // names throws and ends the Flow with an IllegalArgumentException.
            _tmp_1 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stringToStateDocument(_tmp_1);
            final int _tmpIdDevolution;
            _tmpIdDevolution = _cursor.getInt(_cursorIndexOfIdDevolution);
            final int _tmpConsecutiveDevolution;
            _tmpConsecutiveDevolution = _cursor.getInt(_cursorIndexOfConsecutiveDevolution);
            // Arguments follow the CreditNote constructor's parameter order. Swapping two values
            // of the same type, such as idSales and idOrder, would still compile but would mix up
            // the fields.
            _item = new CreditNote(_tmpIdCreditNote,_tmpIdSales,_tmpIdOrder,_tmpIdReasonReturn,_tmpIdDelivery,_tmpClientName,_tmpReasonReturn,_tmpConsecutive,_tmpObservation,_tmpCreationDate,_tmpIdUser,_tmpLongitude,_tmpLatitude,_tmpValidationReference,_tmpState,_tmpIdDevolution,_tmpConsecutiveDevolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Suspends and returns the non-canceled notes of one delivery, but only when that delivery also
  // has a DeliverySync row. A delivery with no such row yields an empty list.
  @Override
  public Object getCreditNoteByDelivery(final int idDelivery,
      final Continuation<? super List<CreditNote>> continuation) {
    // The INNER JOIN drops notes whose idDelivery has no DeliverySync row. Two DeliverySync rows
    // for one idDelivery would return each note twice. state != 'CANCELED' also drops rows whose
    // state is NULL, because a comparison with NULL is not true. Only CreditNote columns are
    // selected, so the join adds no columns to map.
    final String _sql = "SELECT CreditNote.* FROM DeliverySync INNER JOIN CreditNote ON CreditNote.idDelivery = DeliverySync.idDelivery WHERE CreditNote.state != 'CANCELED' AND DeliverySync.idDelivery = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDelivery);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs without an explicit transaction; the caller suspends until
    // the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CreditNote>>() {
      @Override
      public List<CreditNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdSales = CursorUtil.getColumnIndexOrThrow(_cursor, "idSales");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "idReasonReturn");
          final int _cursorIndexOfIdDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "idDelivery");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonReturn");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfValidationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "validationReference");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIdDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevolution");
          final int _cursorIndexOfConsecutiveDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDevolution");
          final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditNote _item;
            final long _tmpIdCreditNote;
            _tmpIdCreditNote = _cursor.getLong(_cursorIndexOfIdCreditNote);
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(_cursorIndexOfIdSales);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _tmpIdReasonReturn;
            _tmpIdReasonReturn = _cursor.getInt(_cursorIndexOfIdReasonReturn);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(_cursorIndexOfIdDelivery);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpReasonReturn;
            if (_cursor.isNull(_cursorIndexOfReasonReturn)) {
              _tmpReasonReturn = null;
            } else {
              _tmpReasonReturn = _cursor.getString(_cursorIndexOfReasonReturn);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __dateTimeConverter.stringToDateTime(_tmp);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpValidationReference;
            if (_cursor.isNull(_cursorIndexOfValidationReference)) {
              _tmpValidationReference = null;
            } else {
              _tmpValidationReference = _cursor.getString(_cursorIndexOfValidationReference);
            }
            final StateDocument _tmpState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stringToStateDocument(_tmp_1);
            final int _tmpIdDevolution;
            _tmpIdDevolution = _cursor.getInt(_cursorIndexOfIdDevolution);
            final int _tmpConsecutiveDevolution;
            _tmpConsecutiveDevolution = _cursor.getInt(_cursorIndexOfConsecutiveDevolution);
            _item = new CreditNote(_tmpIdCreditNote,_tmpIdSales,_tmpIdOrder,_tmpIdReasonReturn,_tmpIdDelivery,_tmpClientName,_tmpReasonReturn,_tmpConsecutive,_tmpObservation,_tmpCreationDate,_tmpIdUser,_tmpLongitude,_tmpLatitude,_tmpValidationReference,_tmpState,_tmpIdDevolution,_tmpConsecutiveDevolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this statement serves a single read, so it is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns all notes of one sale id in ascending idCreditNote order, the reverse of
  // fetchCreditNote. No state filter applies, so canceled notes are included.
  @Override
  public Object fetchCreditNoteByIdSales(final int idSales,
      final Continuation<? super List<CreditNote>> continuation) {
    // Unlike fetchCreditNote, 0 here is an ordinary id value and matches only rows whose idSales
    // is 0.
    final String _sql = "SELECT * FROM CreditNote WHERE idSales = ? ORDER BY idCreditNote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSales);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CreditNote>>() {
      @Override
      public List<CreditNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdSales = CursorUtil.getColumnIndexOrThrow(_cursor, "idSales");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "idReasonReturn");
          final int _cursorIndexOfIdDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "idDelivery");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonReturn");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfValidationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "validationReference");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIdDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevolution");
          final int _cursorIndexOfConsecutiveDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDevolution");
          final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditNote _item;
            final long _tmpIdCreditNote;
            _tmpIdCreditNote = _cursor.getLong(_cursorIndexOfIdCreditNote);
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(_cursorIndexOfIdSales);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _tmpIdReasonReturn;
            _tmpIdReasonReturn = _cursor.getInt(_cursorIndexOfIdReasonReturn);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(_cursorIndexOfIdDelivery);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpReasonReturn;
            if (_cursor.isNull(_cursorIndexOfReasonReturn)) {
              _tmpReasonReturn = null;
            } else {
              _tmpReasonReturn = _cursor.getString(_cursorIndexOfReasonReturn);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __dateTimeConverter.stringToDateTime(_tmp);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpValidationReference;
            if (_cursor.isNull(_cursorIndexOfValidationReference)) {
              _tmpValidationReference = null;
            } else {
              _tmpValidationReference = _cursor.getString(_cursorIndexOfValidationReference);
            }
            final StateDocument _tmpState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stringToStateDocument(_tmp_1);
            final int _tmpIdDevolution;
            _tmpIdDevolution = _cursor.getInt(_cursorIndexOfIdDevolution);
            final int _tmpConsecutiveDevolution;
            _tmpConsecutiveDevolution = _cursor.getInt(_cursorIndexOfConsecutiveDevolution);
            _item = new CreditNote(_tmpIdCreditNote,_tmpIdSales,_tmpIdOrder,_tmpIdReasonReturn,_tmpIdDelivery,_tmpClientName,_tmpReasonReturn,_tmpConsecutive,_tmpObservation,_tmpCreationDate,_tmpIdUser,_tmpLongitude,_tmpLatitude,_tmpValidationReference,_tmpState,_tmpIdDevolution,_tmpConsecutiveDevolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns the notes whose stored creationDate text begins with currentDay.
  @Override
  public Object fetchCreditNoteByCurrentDay(final String currentDay,
      final Continuation<? super List<CreditNote>> continuation) {
    // The match is a text prefix on whatever the DateTimeConverter wrote, so currentDay must use
    // the same leading format. A currentDay of X becomes the pattern X followed by %. LIKE also
    // treats % and _ inside currentDay as wildcards, and SQLite's LIKE ignores ASCII case by
    // default.
    final String _sql = "SELECT * FROM CreditNote WHERE creationDate LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentDay binds NULL. NULL || '%' is NULL, so the LIKE is never true and the list
    // comes back empty. Rows with a NULL creationDate never match either.
    if (currentDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDay);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CreditNote>>() {
      @Override
      public List<CreditNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdSales = CursorUtil.getColumnIndexOrThrow(_cursor, "idSales");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "idReasonReturn");
          final int _cursorIndexOfIdDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "idDelivery");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonReturn");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfValidationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "validationReference");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIdDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevolution");
          final int _cursorIndexOfConsecutiveDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDevolution");
          final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditNote _item;
            final long _tmpIdCreditNote;
            _tmpIdCreditNote = _cursor.getLong(_cursorIndexOfIdCreditNote);
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(_cursorIndexOfIdSales);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _tmpIdReasonReturn;
            _tmpIdReasonReturn = _cursor.getInt(_cursorIndexOfIdReasonReturn);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(_cursorIndexOfIdDelivery);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpReasonReturn;
            if (_cursor.isNull(_cursorIndexOfReasonReturn)) {
              _tmpReasonReturn = null;
            } else {
              _tmpReasonReturn = _cursor.getString(_cursorIndexOfReasonReturn);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __dateTimeConverter.stringToDateTime(_tmp);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpValidationReference;
            if (_cursor.isNull(_cursorIndexOfValidationReference)) {
              _tmpValidationReference = null;
            } else {
              _tmpValidationReference = _cursor.getString(_cursorIndexOfValidationReference);
            }
            final StateDocument _tmpState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stringToStateDocument(_tmp_1);
            final int _tmpIdDevolution;
            _tmpIdDevolution = _cursor.getInt(_cursorIndexOfIdDevolution);
            final int _tmpConsecutiveDevolution;
            _tmpConsecutiveDevolution = _cursor.getInt(_cursorIndexOfConsecutiveDevolution);
            _item = new CreditNote(_tmpIdCreditNote,_tmpIdSales,_tmpIdOrder,_tmpIdReasonReturn,_tmpIdDelivery,_tmpClientName,_tmpReasonReturn,_tmpConsecutive,_tmpObservation,_tmpCreationDate,_tmpIdUser,_tmpLongitude,_tmpLatitude,_tmpValidationReference,_tmpState,_tmpIdDevolution,_tmpConsecutiveDevolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The single-use statement is released once its one read has finished.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns how many notes are in the PENDING state.
  @Override
  public Object fetchCountCreditNotePending(final Continuation<? super Integer> continuation) {
    // The literal 'PENDING' must equal the text that __stateDocumentToString writes for
    // StateDocument.PENDING, or no row would ever match.
    final String _sql = "SELECT COUNT(*) AS count FROM CreditNote WHERE state = 'PENDING'";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one non-NULL row. So this branch is taken,
          // and the result is 0, not null, when nothing is pending.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column: the count, aliased as count.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow of every note in the given state and emits again whenever the CreditNote table
  // changes. CreditNoteDetail is not watched here.
  @Override
  public Flow<List<CreditNote>> getCreditNoteByState(final StateDocument state) {
    final String _sql = "SELECT * FROM CreditNote WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state is bound as its name, matching what inserts and updates store. A null state binds
    // NULL, and since state = NULL is never true in SQL, the Flow then emits empty lists.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __stateDocumentToString(state);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
    }
    // Only CreditNote is watched, because the query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CreditNote"}, new Callable<List<CreditNote>>() {
      @Override
      protected void finalize() {
        // Kept until the callable is finalized, because each table change re-runs the same bound
        // statement.
        _statement.release();
      }

      @Override
      public List<CreditNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdSales = CursorUtil.getColumnIndexOrThrow(_cursor, "idSales");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "idReasonReturn");
          final int _cursorIndexOfIdDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "idDelivery");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfReasonReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonReturn");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfValidationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "validationReference");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIdDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "idDevolution");
          final int _cursorIndexOfConsecutiveDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutiveDevolution");
          final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditNote _item;
            final long _tmpIdCreditNote;
            _tmpIdCreditNote = _cursor.getLong(_cursorIndexOfIdCreditNote);
            final int _tmpIdSales;
            _tmpIdSales = _cursor.getInt(_cursorIndexOfIdSales);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _tmpIdReasonReturn;
            _tmpIdReasonReturn = _cursor.getInt(_cursorIndexOfIdReasonReturn);
            final int _tmpIdDelivery;
            _tmpIdDelivery = _cursor.getInt(_cursorIndexOfIdDelivery);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpReasonReturn;
            if (_cursor.isNull(_cursorIndexOfReasonReturn)) {
              _tmpReasonReturn = null;
            } else {
              _tmpReasonReturn = _cursor.getString(_cursorIndexOfReasonReturn);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __dateTimeConverter.stringToDateTime(_tmp_1);
            final int _tmpIdUser;
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpValidationReference;
            if (_cursor.isNull(_cursorIndexOfValidationReference)) {
              _tmpValidationReference = null;
            } else {
              _tmpValidationReference = _cursor.getString(_cursorIndexOfValidationReference);
            }
            final StateDocument _tmpState;
            final String _tmp_2;
            // Same null-tolerant read of state as in the other mappers. The WHERE clause already
            // required exact equality with the bound name, so rows reaching here carry that name.
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stringToStateDocument(_tmp_2);
            final int _tmpIdDevolution;
            _tmpIdDevolution = _cursor.getInt(_cursorIndexOfIdDevolution);
            final int _tmpConsecutiveDevolution;
            _tmpConsecutiveDevolution = _cursor.getInt(_cursorIndexOfConsecutiveDevolution);
            _item = new CreditNote(_tmpIdCreditNote,_tmpIdSales,_tmpIdOrder,_tmpIdReasonReturn,_tmpIdDelivery,_tmpClientName,_tmpReasonReturn,_tmpConsecutive,_tmpObservation,_tmpCreationDate,_tmpIdUser,_tmpLongitude,_tmpLatitude,_tmpValidationReference,_tmpState,_tmpIdDevolution,_tmpConsecutiveDevolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Writes a StateDocument as its constant name. A null input returns null, which the callers
  // above turn into bindNull.
  private String __stateDocumentToString(final StateDocument _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PENDING: return "PENDING";
      case SEND: return "SEND";
      case CANCELED: return "CANCELED";
      // Any constant beyond these three throws. Adding a value to StateDocument without a case
      // here makes every write of that value fail.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __stateDocumentToString, used on read paths: null stays null. The match is exact
  // and case-sensitive, so "pending" throws rather than mapping to PENDING.
  private StateDocument __stringToStateDocument(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PENDING": return StateDocument.PENDING;
      case "SEND": return StateDocument.SEND;
      case "CANCELED": return StateDocument.CANCELED;
      // Unknown stored text throws instead of returning null, which fails the whole read that met
      // it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports no converter that must be supplied from outside. The date converter this class uses is
  // created by its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
