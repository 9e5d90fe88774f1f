/*
 * Saves contacts tied to a company id in contactosSync and reads them back by that id.
 * insertContacto always inserts with no existence check, so a second call with the same data adds
 * another row unless a table constraint rejects it. In that case the violation is logged and false
 * is returned. selecContactos rebuilds ContactosSync objects, reading the two id columns as
 * doubles.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.ContactosSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ContactosDTO
{
    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";


    public static boolean insertContacto(ContactosSync transferencia) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {

            values.put("IdEpm", transferencia.getIdEpm());
            values.put("IdPna", transferencia.getIdPna());
            values.put("Ctt", transferencia.getCtt());
            values.put("Tel", transferencia.getTel());

            values.put("Crr", transferencia.getCrr());
            values.put("Dir", transferencia.getDir());






            // insertOrThrow turns a failed insert into an exception. Only
            // SQLiteConstraintException is caught here, so other SQL errors reach the caller.
            database.insertOrThrow("contactosSync", null, values);


            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando contactosSync", e);
            return false;
        }
    }


    public static List<ContactosSync> selecContactos(String idEpm) {
        List<ContactosSync> contactos = new ArrayList<>();
        // SQLite matches column names without regard to case, so idEpm and idPna here read the
        // IdEpm and IdPna columns written by insertContacto.
        String selectQuery = "SELECT DISTINCT  idEpm , idPna,Ctt, Tel,Crr,Dir FROM contactosSync where idEpm=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idEpm)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    ContactosSync contactosSync=new ContactosSync();
                    // Positions 0 and 1 are read with getDouble for the numeric id setters. The
                    // remaining four columns are strings, read in select-list order.
                    contactosSync.setIdEpm(cursor.getDouble(0));
                    contactosSync.setIdPna(cursor.getDouble(1));
                    contactosSync.setCtt(cursor.getString(2));
                    contactosSync.setTel(cursor.getString(3));
                    contactosSync.setCrr(cursor.getString(4));
                    contactosSync.setDir(cursor.getString(5));
                    contactos.add(contactosSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return contactos;
    }



}
