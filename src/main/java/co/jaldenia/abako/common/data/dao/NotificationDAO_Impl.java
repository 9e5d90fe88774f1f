/*
 * Room store for notifications in the notification table, exposed to Kotlin as suspend functions
 * that take a Continuation. Inserts go through an adapter that replaces a clashing row. Deletion
 * by movementId uses one reusable statement, and getNotification reads every row in descending
 * movementId. The entity's notificationId is kept in the movementId column, so that id is what
 * deleteNotification matches and what the read sorts by.
 */
package co.jaldenia.abako.common.data.dao;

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

import co.jaldenia.abako.common.data.model.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

  public NotificationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the gps insert, there is no nullif here, so an id of 0 is stored as 0. Inserting
        // the same id again replaces the row when it clashes on a unique key.
        return "INSERT OR REPLACE INTO `notification` (`movementId`,`notificationTitle`,`notificationBody`,`notificationProcess`,`notificationProcessId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // notificationId goes into movementId; the other four fields bind as text in the order of
        // the column list.
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindString(2, value.getNotificationTitle());
        stmt.bindString(3, value.getNotificationBody());
        stmt.bindString(4, value.getNotificationProcess());
        stmt.bindString(5, value.getNotificationProcessId());
      }
    };
    this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteNotification fills this with the id text on each call.
        final String _query = "delete from notification where movementId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotification(final NotificationEntity notification,
      final Continuation<? super Unit> continuation) {
    // Runs as a Room transactional write. The insert commits only if it returns without throwing;
    // otherwise endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotification(final String notificationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement, binds the id as text, and gives the statement
        // back in finally after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
        _stmt.bindString(1, notificationId);
        __db.beginTransaction();
        try {
          // An id with no matching row deletes nothing and still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotification.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotification(final Continuation<? super List<NotificationEntity>> continuation) {
    // Returns all rows sorted from high to low by movementId; for example, stored ids 3, 7 and 5
    // come back as 7, 5, 3.
    final String _sql = "select * from notification ORDER BY movementId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine stop the query; the false flag means no transaction is
    // opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name before the loop; a missing column throws.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "movementId");
          final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
          final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
          final int _cursorIndexOfNotificationProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationProcess");
          final int _cursorIndexOfNotificationProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationProcessId");
          // Presized to the row count; an empty table gives an empty list.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // movementId is read as an int and becomes the entity's first argument, followed by
            // title, body, process and process id.
            final NotificationEntity _item = new NotificationEntity(_cursor.getInt(_cursorIndexOfNotificationId),
                _cursor.getString(_cursorIndexOfNotificationTitle), _cursor.getString(_cursorIndexOfNotificationBody),
                _cursor.getString(_cursorIndexOfNotificationProcess), _cursor.getString(_cursorIndexOfNotificationProcessId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released in finally, even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No outside converters are needed, since every column here is bound and read as an int or as
  // text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
