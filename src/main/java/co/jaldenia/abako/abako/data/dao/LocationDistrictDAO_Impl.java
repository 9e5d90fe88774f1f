/*
 * Stores and queries address rows of the LocationDistrictSync table, each an idDirBarr key with
 * barrio, ciudad and dpto text, through Room on coroutines. Writes are a batch INSERT OR REPLACE
 * and a delete of every row, each in one transaction; reads return either whole
 * LocationDistrictSync entities or (id, text) SearchData pairs for pick lists. The lists narrow
 * step by step: distinct dpto values, then ciudad within a dpto, then barrio within a dpto and
 * ciudad, each with a variant that adds a substring filter. Every method binds its arguments
 * before handing a Callable to CoroutinesRoom.execute, which resumes the Continuation with the
 * result.
 */
package co.jaldenia.abako.abako.data.dao;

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

import co.jaldenia.abako.abako.data.model.LocationDistrictSync;
import co.jaldenia.abako.abako.domain.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDistrictDAO_Impl implements LocationDistrictDAO {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every call to insertLocationDistrictSyncs.
  private final EntityInsertionAdapter<LocationDistrictSync> __insertionAdapterOfLocationDistrictSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationDistrict;

  public LocationDistrictDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: when an incoming row clashes with a stored key or unique value the stored
    // row is removed first, so repeating a sync of the same idDirBarr leaves only the newest
    // barrio, ciudad and dpto.
    this.__insertionAdapterOfLocationDistrictSync = new EntityInsertionAdapter<LocationDistrictSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationDistrictSync` (`idDirBarr`,`barrio`,`ciudad`,`dpto`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDistrictSync value) {
        // Placeholder numbers follow the column list: 1 idDirBarr, 2 barrio, 3 ciudad, 4 dpto.
        // Each null text field goes through bindNull so SQL NULL is stored.
        stmt.bindLong(1, value.getIdDirBarr());
        if (value.getBarrio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarrio());
        }
        if (value.getCiudad() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCiudad());
        }
        if (value.getDpto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDpto());
        }
      }
    };
    // A DELETE with no WHERE, compiled once and reused; it empties the table and keeps its schema.
    this.__preparedStmtOfDeleteLocationDistrict = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationDistrictSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocationDistrictSyncs(final List<LocationDistrictSync> dirs,
      final Continuation<? super Unit> continuation) {
    // true sends the body to Room's transaction executor rather than the query executor used by
    // the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows share one transaction: if inserting any of them throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so no
        // half-written batch remains. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationDistrictSync.insert(dirs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationDistrict(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after endTransaction, so the
        // shared statement is handed back even when the delete fails and the rollback runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationDistrict.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationDistrict.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationDistrictSync(final Continuation<? super List<LocationDistrictSync>> continuation) {
    // Reads every row as a full entity into one list held in memory.
    final String _sql = "Select * From LocationDistrictSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationDistrictSync>>() {
      @Override
      public List<LocationDistrictSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than per row; the lookup
          // throws if any of the four columns is missing from the result.
          final int _cursorIndexOfIdDirBarr = CursorUtil.getColumnIndexOrThrow(_cursor, "idDirBarr");
          final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfDpto = CursorUtil.getColumnIndexOrThrow(_cursor, "dpto");
          // getCount presizes the list; an empty table gives an empty list, not null.
          final List<LocationDistrictSync> _result = new ArrayList<LocationDistrictSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationDistrictSync _item;
            final int _tmpIdDirBarr;
            _tmpIdDirBarr = _cursor.getInt(_cursorIndexOfIdDirBarr);
            final String _tmpBarrio;
            if (_cursor.isNull(_cursorIndexOfBarrio)) {
              _tmpBarrio = null;
            } else {
              _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpDpto;
            if (_cursor.isNull(_cursorIndexOfDpto)) {
              _tmpDpto = null;
            } else {
              _tmpDpto = _cursor.getString(_cursorIndexOfDpto);
            }
            // Null text columns stay null in the entity; only the id is read as a primitive int.
            _item = new LocationDistrictSync(_tmpIdDirBarr,_tmpBarrio,_tmpCiudad,_tmpDpto);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and pooled query are freed in the finally even when mapping a row throws; the
          // query must not be used after release.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists barrio entries for one dpto and ciudad; the parameter named country is matched against
  // the ciudad column.
  @Override
  public Object getLocationDistrictSync(final String department, final String country,
      final Continuation<? super List<SearchData>> continuation) {
    // DISTINCT applies to the (id, text) pair, so two rows with the same barrio but different
    // idDirBarr both appear while exact duplicates collapse; results are sorted by barrio.
    final String _sql = "Select DISTINCT idDirBarr as id, barrio as 'text' From LocationDistrictSync WHERE dpto = ? AND ciudad = ? ORDER BY barrio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order follows the ? order in the SQL: department for dpto, then country for ciudad.
    // A null in either makes its equality test NULL, so no row matches and the list is empty.
    if (department == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, department);
    }
    if (country == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, country);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  @Override
  public Object getLocationDistrictSync(final String department, final String country, final String search,
      final Continuation<? super List<SearchData>> continuation) {
    // Adds a substring test on barrio: with search 'nor', a barrio 'North Park' passes because
    // '%nor%' matches ignoring ASCII case. A % or _ in search acts as a wildcard, and a null
    // search makes the pattern NULL so nothing is returned.
    final String _sql = "Select DISTINCT idDirBarr as id, barrio as 'text' From LocationDistrictSync WHERE dpto = ? AND ciudad = ? AND barrio LIKE '%'||?||'%' ORDER BY barrio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (department == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, department);
    }
    if (country == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, country);
    }
    // search fills the third placeholder, inside the LIKE pattern, after department and country.
    if (search == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  @Override
  public Object getLocationDistrictSyncId(final int idDir,
      final Continuation<? super LocationDistrictSync> continuation) {
    // Looks up one address by key; the int idDir is widened to long for binding.
    final String _sql = "Select * From LocationDistrictSync Where idDirBarr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDir);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationDistrictSync>() {
      @Override
      public LocationDistrictSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDirBarr = CursorUtil.getColumnIndexOrThrow(_cursor, "idDirBarr");
          final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfDpto = CursorUtil.getColumnIndexOrThrow(_cursor, "dpto");
          final LocationDistrictSync _result;
          // Only the first row is mapped; if no row has that idDirBarr the result is null, not an
          // exception.
          if(_cursor.moveToFirst()) {
            final int _tmpIdDirBarr;
            _tmpIdDirBarr = _cursor.getInt(_cursorIndexOfIdDirBarr);
            final String _tmpBarrio;
            if (_cursor.isNull(_cursorIndexOfBarrio)) {
              _tmpBarrio = null;
            } else {
              _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpDpto;
            if (_cursor.isNull(_cursorIndexOfDpto)) {
              _tmpDpto = null;
            } else {
              _tmpDpto = _cursor.getString(_cursorIndexOfDpto);
            }
            _result = new LocationDistrictSync(_tmpIdDirBarr,_tmpBarrio,_tmpCiudad,_tmpDpto);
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

  @Override
  public Object getLocationDepartmentSync(final Continuation<? super List<SearchData>> continuation) {
    // id is the constant 0 on every row, so DISTINCT reduces to distinct dpto values: rows
    // (1,'A','X','D1'), (2,'B','Y','D1') and (3,'C','Z','D2') give (0,'D1') and (0,'D2'). Callers
    // can tell departments apart only by text.
    final String _sql = "Select DISTINCT 0 as id, dpto as 'text' From LocationDistrictSync ORDER BY dpto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            // Reads the constant 0; the text at position 1 carries the dpto value.
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  @Override
  public Object getLocationDepartmentSyncSearch(final String search,
      final Continuation<? super List<SearchData>> continuation) {
    // Same department list narrowed to dpto values containing search; a null search turns the
    // pattern into NULL and the list comes back empty.
    final String _sql = "Select DISTINCT 0 as id, dpto as 'text' From LocationDistrictSync WHERE dpto LIKE '%'||?||'%' ORDER BY dpto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  @Override
  public Object getLocationCountriesSync(final String department,
      final Continuation<? super List<SearchData>> continuation) {
    // Lists distinct ciudad values within one dpto, each with id 0, sorted by ciudad; a null
    // department matches no row.
    final String _sql = "Select DISTINCT 0 as id, ciudad as 'text' From LocationDistrictSync WHERE dpto = ? ORDER BY ciudad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (department == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, department);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  @Override
  public Object getLocationCountriesSync(final String department, final String search,
      final Continuation<? super List<SearchData>> continuation) {
    // Narrows the ciudad list of one dpto to names containing search; department binds the first
    // placeholder and search the second, and a null in either gives an empty list.
    final String _sql = "Select DISTINCT 0 as id, ciudad as 'text' From LocationDistrictSync WHERE dpto = ? AND ciudad LIKE '%'||?||'%' ORDER BY ciudad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (department == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, department);
    }
    if (search == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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

  // Empty because every column maps to an int or String, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
