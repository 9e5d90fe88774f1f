/*
 * Stores and searches the local supplier list in ProveedoresSync through the DBHelper singleton's
 * writable database. insertProveedores fills the table from a list, and selectProveedores reads it
 * back filtered by a text fragment.
 */
package co.jaldenia.abako.abako.database.data.bodega;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ProveedoresSyncDTO {
    /**
     * The Constant LOG_TAG.
     */
    private static final String TAG = "DBHelper";

    /**
     * The Constant DATABASE_NAME.
     */
    private static final String DATABASE_NAME = "MyDBName.db";

    public ProveedoresSyncDTO() {
    }

    /**
     * Inserts each supplier's IdEmp, Cod, Prov and Act, reusing one ContentValues. A constraint
     * failure ends the loop with the earlier rows kept and returns false, and an empty list
     * returns true.
     */
    public static boolean insertProveedores(List<ProveedoresSync> proveedoresSync) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < proveedoresSync.size(); i++) {

                values.put("IdEmp", proveedoresSync.get(i).getIdEmp());
                values.put("Cod", proveedoresSync.get(i).getCod());
                values.put("Prov", proveedoresSync.get(i).getProv());
                values.put("Act", proveedoresSync.get(i).getAct());
                db.insertOrThrow("ProveedoresSync", null, values);
            }
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ProveedoresSync", ex);
        }
        return false;
    }

    public static List<ProveedoresSync> selectProveedores(String parametro) {
        List<ProveedoresSync> proveedores = new ArrayList<>();
        // parametro becomes %parametro% and is matched against Prov or Cod, so "45" finds a code
        // of "A450" as well as any name containing 45. An empty string matches every row whose
        // Prov or Cod is non-null. DISTINCT removes rows that are identical in the four selected
        // columns.
        String query = "SELECT DISTINCT  idEmp , Cod,Prov, Act FROM ProveedoresSync where Prov like ? or Cod like ? ";
        String like = "%" + parametro + "%";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{like, like});
        try {
            if (c.moveToFirst()) {
                do {
                    ProveedoresSync provedor = new ProveedoresSync();
                    // idEmp is read as a double and Act as an int, matching the setter types of
                    // ProveedoresSync.
                    provedor.setIdEmp(c.getDouble(0));
                    provedor.setCod(c.getString(1));
                    provedor.setProv(c.getString(2));
                    provedor.setAct(c.getInt(3));
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }
}
