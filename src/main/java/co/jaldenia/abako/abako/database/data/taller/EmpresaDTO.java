/*
 * Loads synced companies into EmpresaSync and searches them. insertEmpresas writes a batch with
 * plain inserts. selectEmpresasSync does a substring search over trade name and company id, and
 * selectEmpresasSyncIdEmpresa looks up companies by exact Cod. Both reads map the same seven
 * columns into new EmpresaSync objects, taking IdEpm and IdLP as doubles.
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

public class EmpresaDTO
{
    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";


    public static boolean insertEmpresas(List<EmpresaSync> empresas) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        // The ContentValues object is shared across the loop, and all seven keys are set again for
        // each company.
        ContentValues values = new ContentValues();
        try {



            // No transaction groups the inserts. Companies written before a constraint failure
            // stay in the table, and the remaining ones are skipped.
            for(int i=0;i<empresas.size();i++)
            {
                values.put("IdEpm", empresas.get(i).getIdEpm());
                values.put("Cod", empresas.get(i).getCod());
                values.put("Idt", empresas.get(i).getIdt());
                values.put("Rzon", empresas.get(i).getRzon());
                values.put("NomCom", empresas.get(i).getNomCom());
                values.put("IdLP", empresas.get(i).getIdLP());
                values.put("LP", empresas.get(i).getLP());


                // A constraint violation thrown here is caught below and becomes false, while
                // other SQL errors propagate.
                database.insertOrThrow("EmpresaSync", null, values);
            }



            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando EmpresaSync", e);
            return false;
        }
    }


    // Searches companies whose trade name or id contains the given text
    public static List<EmpresaSync> selectEmpresasSync(String filtro) {
        List<EmpresaSync> empresas = new ArrayList<>();
        // Both placeholders receive the same pattern, so a row matches if either NomCom or IdEpm
        // contains the text. SQLite's LIKE ignores ASCII case by default.
        String selectQuery = "SELECT DISTINCT  IdEpm , Cod,Idt, Rzon,NomCom,IdLP,LP FROM EmpresaSync where NomCom like ? or IdEpm like ? ";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        // For filtro "ab" the bound pattern is "%ab%". An empty filtro gives "%%", which matches
        // every row where NomCom or IdEpm is not null. A % or _ inside filtro acts as a wildcard,
        // and a null filtro becomes the literal "%null%".
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + filtro + "%", "%" + filtro + "%"});
        try {
            if (cursor.moveToFirst()) {
                do {
                    EmpresaSync empresa =new EmpresaSync();
                    empresa.setIdEpm(cursor.getDouble(0));
                    empresa.setCod(cursor.getString(1));
                    empresa.setIdt(cursor.getString(2));
                    empresa.setRzon(cursor.getString(3));
                    empresa.setNomCom(cursor.getString(4));
                    empresa.setIdLP(cursor.getDouble(5));
                    empresa.setLP(cursor.getString(6));
                    empresas.add(empresa);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return empresas;
    }


    public static List<EmpresaSync> selectEmpresasSyncIdEmpresa(String filtro) {
        List<EmpresaSync> empresas = new ArrayList<>();
        // Matches the Cod column exactly. A Cod value shared by several rows returns each distinct
        // row.
        String selectQuery = "SELECT DISTINCT  IdEpm , Cod,Idt, Rzon,NomCom,IdLP,LP FROM EmpresaSync where  Cod = ?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(filtro)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    EmpresaSync empresa =new EmpresaSync();
                    empresa.setIdEpm(cursor.getDouble(0));
                    empresa.setCod(cursor.getString(1));
                    empresa.setIdt(cursor.getString(2));
                    empresa.setRzon(cursor.getString(3));
                    empresa.setNomCom(cursor.getString(4));
                    empresa.setIdLP(cursor.getDouble(5));
                    empresa.setLP(cursor.getString(6));
                    empresas.add(empresa);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return empresas;
    }
}
