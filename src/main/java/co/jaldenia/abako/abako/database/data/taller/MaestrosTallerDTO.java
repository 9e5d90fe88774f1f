/*
 * Loads workshop master data into local tables (vehicle colours, vehicle brands, work groups and
 * their members, vehicle attributes, attribute lists and per-plate attribute values) and reads
 * some of it back as entity objects. Each bulk insert walks its list and writes one row per
 * element through the shared DBHelper database. It reports a constraint violation as false and
 * lets other SQL errors propagate. The readers run DISTINCT queries and map cursor columns by
 * position, so their SELECT lists and setter order must match the column keys used by the inserts.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.ColoresVehiculosSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;
import co.jaldenia.abako.abako.data.entities.taller.MarcasVehiculosSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class MaestrosTallerDTO {

    private static final String TAG = "DBHelper";
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Writes one ColoresVehiculosSync row per list element. There is no transaction, so a
     * constraint failure midway leaves the earlier rows stored while the method returns false. An
     * empty list returns true.
     */
    public static boolean insertColoresVehiculosSync(List<ColoresVehiculosSync> coloresVehiculosSyncs) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Reusing one ContentValues is valid because both keys are overwritten on every pass.
            for (int i = 0; i < coloresVehiculosSyncs.size(); i++) {
                values.put("IdClr", coloresVehiculosSyncs.get(i).getIdClr());
                values.put("Clr", coloresVehiculosSyncs.get(i).getClr());
                db.insertOrThrow("ColoresVehiculosSync", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando ColoresVehiculosSync", e);
            return false;
        }
    }

    /**
     * Same pattern as the colour insert, with IdMc and Mc as the columns.
     */
    public static boolean insertMarcasVehiculosSync(List<MarcasVehiculosSync> marcasVehiculosSyncs) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < marcasVehiculosSyncs.size(); i++) {
                values.put("IdMc", marcasVehiculosSyncs.get(i).getIdMc());
                values.put("Mc", marcasVehiculosSyncs.get(i).getMc());
                db.insertOrThrow("MarcasVehiculosSync", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando MarcasVehiculosSync", e);
            return false;
        }
    }

    /**
     * Finds brands whose Mc contains filtro; for example "to" becomes "%to%". An empty filtro
     * gives "%%", which matches every non-null Mc. Wildcard characters in filtro are not escaped.
     */
    public static List<MarcasVehiculosSync> marcasVehiculosSyncs(String filtro) {
        List<MarcasVehiculosSync> marcasVehiculosSyncs = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdMc , Mc FROM MarcasVehiculosSync where Mc like ?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + filtro + "%"});
        try {
            if (cursor.moveToFirst()) {
                do {
                    MarcasVehiculosSync marcasVehiculosSync = new MarcasVehiculosSync();
                    // IdMc is read back as a double and Mc as a string, in the order of the SELECT
                    // list.
                    marcasVehiculosSync.setIdMc(cursor.getDouble(0));
                    marcasVehiculosSync.setMc(cursor.getString(1));
                    marcasVehiculosSyncs.add(marcasVehiculosSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return marcasVehiculosSyncs;
    }

    /**
     * Colour counterpart of marcasVehiculosSyncs: a LIKE search on Clr wrapped in %, returning
     * IdClr as a double and Clr as a string.
     */
    public static List<ColoresVehiculosSync> coloresVehiculosSyncs(String filrtro) {
        List<ColoresVehiculosSync> coloresVehiculosSyncs = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdClr , Clr FROM ColoresVehiculosSync where Clr like ?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + filrtro + "%"});
        try {
            if (cursor.moveToFirst()) {
                do {
                    ColoresVehiculosSync coloresVehiculosSync = new ColoresVehiculosSync();
                    coloresVehiculosSync.setIdClr(cursor.getDouble(0));
                    coloresVehiculosSync.setClr(cursor.getString(1));
                    coloresVehiculosSyncs.add(coloresVehiculosSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return coloresVehiculosSyncs;
    }

    /**
     * Stores group-to-employee links, one row per element, with the group id, the employee id, the
     * user and the Ppal flag. Rows written before a constraint failure are kept.
     */
    public static boolean insertGruposTrabajoEmpleadosSync(List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < gruposTrabajoEmpleadosSyncs.size(); i++) {
                values.put("IdGp", gruposTrabajoEmpleadosSyncs.get(i).getIdGp());
                values.put("IdEnc", gruposTrabajoEmpleadosSyncs.get(i).getIdEnc());
                values.put("UsrEnc", gruposTrabajoEmpleadosSyncs.get(i).getUsrEnc());
                values.put("Ppal", gruposTrabajoEmpleadosSyncs.get(i).getPpal());
                db.insertOrThrow("GruposTrabajoEmpleadosSync", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando GruposTrabajoEmpleadosSync", e);
            return false;
        }
    }

    /**
     * Stores work groups as IdGp and GpTr pairs, with the same partial-insert behaviour as the
     * other list inserts.
     */
    public static boolean insertGruposTrabajoSync(List<GruposTrabajoSync> gruposTrabajoSyncs) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < gruposTrabajoSyncs.size(); i++) {
                values.put("IdGp", gruposTrabajoSyncs.get(i).getIdGp());
                values.put("GpTr", gruposTrabajoSyncs.get(i).getGpTr());
                db.insertOrThrow("GruposTrabajoSync", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando GruposTrabajoSync", e);
            return false;
        }
    }


    /**
     * Inserts one AtributosLista row linking an attribute id to a value in the lowercase column
     * campo. It returns false only on a constraint violation.
     */
    public static boolean insertAtributosLista(String IdVhAtr,String Campo) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("IdVhAtr", IdVhAtr);
            values.put("campo", Campo);
            db.insertOrThrow("AtributosLista", null, values);
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando AtributosLista", e);
            return false;
        }
    }


    /**
     * Copies each AtributosSync element into its own row. All five fields are written on every
     * pass, so the shared ContentValues never leaks a value from the previous element.
     */
    public static boolean insertAtributosSync(List<AtributosSync> lstatribur) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < lstatribur.size(); i++) {
                values.put("IdVhAtr", lstatribur.get(i).getIdVhAtr());
                values.put("Atr", lstatribur.get(i).getAtr());
                values.put("Mtdt", lstatribur.get(i).getMtdt());
                values.put("Fn", lstatribur.get(i).getFn());
                values.put("Ord", lstatribur.get(i).getOrd());
                db.insertOrThrow("AtributosSync", null, values);
            }
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando AtributosSync", e);
            return false;
        }
    }

    /**
     * Reads every distinct attribute definition. Unlike the brand and colour readers, all five
     * columns, including IdVhAtr and Ord, are read as strings.
     */
    public static List<AtributosSync> selecAtributosSync() {
        List<AtributosSync> atributosSyncs = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVhAtr,Atr,Mtdt,Fn,Ord FROM AtributosSync";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosSync atributosSync = new AtributosSync();
                    atributosSync.setIdVhAtr(cursor.getString(0));
                    atributosSync.setAtr(cursor.getString(1));
                    atributosSync.setMtdt(cursor.getString(2));
                    atributosSync.setFn(cursor.getString(3));
                    atributosSync.setOrd(cursor.getString(4));
                    atributosSyncs.add(atributosSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return atributosSyncs;
    } public static List<GruposTrabajoSync> selecGrupoDeTrabajo() {
        // Lists every distinct work group with IdGp and GpTr both read as strings. An empty table
        // yields an empty list.
        List<GruposTrabajoSync> gruposTrabajoSyncs = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdGp,GpTr FROM GruposTrabajoSync";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    GruposTrabajoSync gruposTrabajoSync = new GruposTrabajoSync();
                    gruposTrabajoSync.setIdGp(cursor.getString(0));
                    gruposTrabajoSync.setGpTr(cursor.getString(1));
                    gruposTrabajoSyncs.add(gruposTrabajoSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return gruposTrabajoSyncs;
    } public static List<GruposTrabajoEmpleadosSync> selecGrupoDeTrabajoEmpleados(String idgrupo) {
        // Returns the members of the group whose IdGp equals idgrupo, one object per distinct row.
        // String.valueOf turns a null idgrupo into the text "null", which only matches a row
        // holding that literal text.
        List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdGp,IdEnc,UsrEnc,Ppal FROM GruposTrabajoEmpleadosSync where IdGp=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(idgrupo)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    GruposTrabajoEmpleadosSync gruposTrabajoEmpleadosSync = new GruposTrabajoEmpleadosSync();
                    gruposTrabajoEmpleadosSync.setIdGp(cursor.getString(0));
                    gruposTrabajoEmpleadosSync.setIdEnc(cursor.getString(1));
                    gruposTrabajoEmpleadosSync.setUsrEnc(cursor.getString(2));
                    gruposTrabajoEmpleadosSync.setPpal(cursor.getString(3));
                    gruposTrabajoEmpleadosSyncs.add(gruposTrabajoEmpleadosSync);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return gruposTrabajoEmpleadosSyncs;
    }

    /**
     * Stores one attribute value for a plate. Unlike the other inserts, a constraint violation is
     * swallowed without logging and reported only as false. The ContentValues is built inside the
     * try on each call.
     */
    public static boolean insertAtributosVehiculo(String IdVhAtr,String Pla, String val) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("IdVhAtr", IdVhAtr);
            values.put("Pla", Pla);
            values.put("Val", val);
            db.insertOrThrow("AtributosVehiculo", null, values);

        } catch (SQLiteConstraintException e) {
            return false;
        }
        // Reached only when insertOrThrow returned without throwing.
        return true;
    }

}
