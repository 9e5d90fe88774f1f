/*
 * Keeps the in-progress lines of a return in DetailCreditNotePending, one row for each invoice and
 * article id pair. Each write (insert, quantity update, delete by pair or by invoice) runs in its
 * own write transaction through CoroutinesRoom. Reads carry a cancellation signal, so cancelling
 * the coroutine can stop the query. validIfExistRecord gives the quantity that
 * updateQuantityCreditNotPending and removeDetailCreditNote then act on for the same article and
 * invoice pair. validIfExistCreditNoteInProgress reports whether any line is left at all.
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

import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the DetailCreditNotePending table: the working copy of a return, one row per invoice and article.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DetailCreditNotePendingDAO_Impl implements DetailCreditNotePendingDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DetailCreditNotePending> __insertionAdapterOfDetailCreditNotePending;

  public DetailCreditNotePendingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailCreditNotePending = new EntityInsertionAdapter<DetailCreditNotePending>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is overwritten rather than failing, so saving a line again replaces it
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `DetailCreditNotePending` (`idInvoice`,`idArticle`,`quantity`,`isAveria`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailCreditNotePending value) {
        stmt.bindLong(1, value.getIdInvoice());
        stmt.bindLong(2, value.getIdArticle());
        stmt.bindDouble(3, value.getQuantity());
        // isAveria is stored as 1 or 0.
        stmt.bindLong(4, value.isAveria() ? 1 : 0);
      }
    };
  }

  @Override
  public Object insertDetailCreditNotePending(final DetailCreditNotePending detailCreditNotePending, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDetailCreditNotePending.insert(detailCreditNotePending);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Counts the pending lines across every invoice. For example, three lines spread over two
  // invoices give 3, and an empty table gives 0.
  @Override
  public Object validIfExistCreditNoteInProgress(final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM DetailCreditNotePending", 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Drops every line of one invoice in a single statement. An invoice with no lines is left
  // unchanged, without error.
  @Override
  public Object cleanDetailCreditNoteByIdInvoice(final int idInvoice, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM DetailCreditNotePending WHERE idInvoice = ?");
          _stmt.bindLong(1, idInvoice);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the stored quantity for the article on the invoice, for example 2.5 for a saved line,
  // and 0.0 when there is none. A missing line and a saved quantity of 0 therefore look the same
  // to the caller. If several rows match, the first row the cursor returns wins.
  @Override
  public Object validIfExistRecord(final int idArticle, final int idInvoice, final Continuation<? super Double> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT quantity FROM DetailCreditNotePending WHERE idArticle = ? AND idInvoice = ?", 2);
    _statement.bindLong(1, idArticle);
    _statement.bindLong(2, idInvoice);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0.0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes only the line for this article on this invoice; the invoice's other lines stay.
  @Override
  public Object removeDetailCreditNote(final int idArticle, final int idInvoice, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM DetailCreditNotePending WHERE idArticle = ? AND idInvoice = ?");
          _stmt.bindLong(1, idArticle);
          _stmt.bindLong(2, idInvoice);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the quantity rather than adding to it. When no line matches, nothing changes and no
  // error is raised, so the line must already exist.
  @Override
  public Object updateQuantityCreditNotPending(final double quantity, final int idArticle, final int idInvoice, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE DetailCreditNotePending SET quantity = ? WHERE idArticle = ? AND idInvoice = ?");
          _stmt.bindDouble(1, quantity);
          _stmt.bindLong(2, idArticle);
          _stmt.bindLong(3, idInvoice);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed; the isAveria flag is mapped to 1 or 0 by hand in bind.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
