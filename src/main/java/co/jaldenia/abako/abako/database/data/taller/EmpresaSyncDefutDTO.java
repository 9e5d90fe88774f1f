/*
 * Copies company records into the EmpresaSyncdefaut table and reads them back as EmpresaSync
 * objects, all through the shared DBHelper.getInstance() database. Rows go in one at a time and
 * are searched either by a substring of NomCom or IdEpm or by an exact Cod. Both readers list the
 * same seven columns in the same order and map them by position, so any column change must be made
 * in the insert keys and in both SELECT lists together.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class EmpresaSyncDefutDTO {

    private static final String TAG = "DBHelper";
    private static final String DATABASE_NAME = "MyDBName.db";

    /**
     * Inserts every element of the list as a separate row and returns true only if all of them
     * went in. No transaction wraps the loop, so rows inserted before a failing one stay in the
     * table. An empty list inserts nothing and returns true.
     */
    public static boolean insertEmpresasDefaut(List<EmpresaSync> listaempresa) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // The same ContentValues is reused; each pass overwrites all seven keys, so no value
            // carries over from the previous element.
            for (int i = 0; i < listaempresa.size(); i++) {
                values.put("IdEpm", listaempresa.get(i).getIdEpm());
                values.put("Cod", listaempresa.get(i).getCod());
                values.put("Idt", listaempresa.get(i).getIdt());
                values.put("Rzon", listaempresa.get(i).getRzon());
                values.put("NomCom", listaempresa.get(i).getNomCom());
                values.put("IdLP", listaempresa.get(i).getIdLP());
                values.put("LP", listaempresa.get(i).getLP());
                db.insertOrThrow("EmpresaSyncdefaut", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando EmpresaSync", e);
            return false;
        }
    }

    /**
     * Returns distinct rows whose NomCom or IdEpm contains filtro. For example, filtro "12"
     * becomes "%12%" and matches a name containing "12" as well as an id whose text form contains
     * "12". A % or _ inside filtro also acts as a wildcard, and a null filtro is concatenated as
     * the text "null".
     */
    public static List<EmpresaSync> selectEmpresasSync(String filtro) {
        List<EmpresaSync> empresasync = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdEpm , Cod,Idt, Rzon,NomCom,IdLP,LP FROM EmpresaSyncdefaut where NomCom like ? or IdEpm like ? ";
        String patron = "%" + filtro + "%";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{patron, patron});
        try {
            // An empty result makes moveToFirst return false, so the method returns an empty list
            // rather than null.
            if (cursor.moveToFirst()) {
                do {
                    EmpresaSync empresa = new EmpresaSync();
                    // Cursor indexes 0 to 6 follow the SELECT column order; IdEpm and IdLP are
                    // read as doubles, the rest as strings.
                    empresa.setIdEpm(cursor.getDouble(0));
                    empresa.setCod(cursor.getString(1));
                    empresa.setIdt(cursor.getString(2));
                    empresa.setRzon(cursor.getString(3));
                    empresa.setNomCom(cursor.getString(4));
                    empresa.setIdLP(cursor.getDouble(5));
                    empresa.setLP(cursor.getString(6));
                    empresasync.add(empresa);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return empresasync;
    }

    /**
     * Same mapping as selectEmpresasSync, but with an exact match on Cod instead of a pattern, so
     * it normally returns zero or more rows sharing that code.
     */
    public static List<EmpresaSync> selectEmpresasSyncIdEmpresa(String filtro) {
        List<EmpresaSync> empresasync = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdEpm , Cod,Idt, Rzon,NomCom,IdLP,LP FROM EmpresaSyncdefaut where  Cod = ?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(filtro)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    EmpresaSync empresa = new EmpresaSync();
                    empresa.setIdEpm(cursor.getDouble(0));
                    empresa.setCod(cursor.getString(1));
                    empresa.setIdt(cursor.getString(2));
                    empresa.setRzon(cursor.getString(3));
                    empresa.setNomCom(cursor.getString(4));
                    empresa.setIdLP(cursor.getDouble(5));
                    empresa.setLP(cursor.getString(6));
                    empresasync.add(empresa);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return empresasync;
    }

}
