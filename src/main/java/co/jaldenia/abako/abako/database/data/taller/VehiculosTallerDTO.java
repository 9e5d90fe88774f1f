/*
 * Static helpers that store vehicle data, received as lists, in the VehiculoSync and
 * VehiculoAtributosSync tables, and query vehicles and their attributes through DBHelper's
 * database. Vehicles are found by partial plate. A vehicle's IdVeh is then used to load its synced
 * attributes. Two further lookups read Atributoslista by attribute id and AtributosVehiculo by
 * exact plate.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosVehiculo;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class VehiculosTallerDTO{
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";

    /**
     * Inserts one row per list element, in list order. The first constraint violation ends the
     * loop and returns false, so elements after that one are not inserted. An empty list inserts
     * nothing and returns true.
     */
    public static boolean insertVehiculoAtributosSync(List<VehiculoAtributosSync> AtributosSync){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // One ContentValues is reused for every element. Each pass overwrites the same four keys,
        // so no value carries over from the previous element.
        ContentValues content = new ContentValues();
        try
        {
            for (int i=0;i<AtributosSync.size();i++){
                content.put("IdVeh",AtributosSync.get(i).getIdVeh());
                content.put("NmbAtb",AtributosSync.get(i).getNmbAtb());
                content.put("Vlr",AtributosSync.get(i).getVlr());
                content.put("Ord",AtributosSync.get(i).getOrd());
                db.insertOrThrow("VehiculoAtributosSync", null, content);
            }
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando VehiculoAtributosSync", ex);
            return false;
        }
    }


    /**
     * Inserts one row per vehicle and stamps the same Est value, taken from the argument, on every
     * row. The reused ContentValues always gets all five keys rewritten before each insert. The
     * loop stops at the first constraint violation and returns false.
     */
    public static boolean insertVehiculoSync(List<VehiculoSync> VehiculoSync,String Est){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            for (int j=0;j<VehiculoSync.size();j++){
                content.put("IdVeh",VehiculoSync.get(j).getIdVeh());
                content.put("Plc",VehiculoSync.get(j).getPlc());
                content.put("Mrc",VehiculoSync.get(j).getMrc());
                content.put("Clr",VehiculoSync.get(j).getClr());
                content.put("Est",Est);

                db.insertOrThrow("VehiculoSync", null, content);
            }
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando VehiculoSync", ex);
            return false;
        }
    }
    /**
     * Finds vehicles whose plate contains param. For example, "12" matches "ABC123". DISTINCT
     * covers all five selected columns. Only the first four are copied into each VehiculoSync,
     * with IdVeh read as a double.
     */
    public static List<VehiculoSync> selectVehiculosSync(String param) {
        List<VehiculoSync> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  IdVeh , Plc,Mrc, Clr,Est FROM VehiculoSync where Plc like ?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{"%" + param + "%"});
        try {
            if (c.moveToFirst()) {
                do {
                    VehiculoSync vehiculo = new VehiculoSync();
                    vehiculo.setIdVeh(c.getDouble(0));
                    vehiculo.setPlc(c.getString(1));
                    vehiculo.setMrc(c.getString(2));
                    vehiculo.setClr(c.getString(3));
                    lista.add(vehiculo);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return lista;
    }


    /**
     * The Double is bound as text through String.valueOf, so an IdVeh of 5.0 is passed as "5.0". A
     * null argument is passed as "null".
     */
    public static List<VehiculoAtributosSync> selectVehiculoAtributosSync(Double IdVeh) {
        List<VehiculoAtributosSync> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  IdVeh , NmbAtb,Vlr, Ord FROM VehiculoAtributosSync where IdVeh =?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(IdVeh)});
        try {
            if (c.moveToFirst()) {
                do {
                    // Each row becomes one attribute whose IdVeh is read back as a double and
                    // whose name, value and order are read as strings.
                    VehiculoAtributosSync atributo = new VehiculoAtributosSync();
                    atributo.setIdVeh(c.getDouble(0));
                    atributo.setNmbAtb(c.getString(1));
                    atributo.setVlr(c.getString(2));
                    atributo.setOrd(c.getString(3));
                    lista.add(atributo);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return lista;
    }

    /**
     * Loads the entries listed for one attribute id. The campo column is stored through setAtr.
     */
    public static List<AtributosSync> selecAtributoslista(String IdVhAtr) {
        List<AtributosSync> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  IdVhAtr,campo FROM Atributoslista where IdVhAtr=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(IdVhAtr)});
        try {
            if (c.moveToFirst()) {
                do {
                    AtributosSync atributo = new AtributosSync();
                    atributo.setIdVhAtr(c.getString(0));
                    atributo.setAtr(c.getString(1));
                    lista.add(atributo);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return lista;
    }
    /**
     * Loads a vehicle's attribute values by exact plate, unlike the partial match in
     * selectVehiculosSync. Returns an empty list when the plate has none.
     */
    public static List<AtributosVehiculo> selecAtributosEditar(String placa) {
        List<AtributosVehiculo> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  IdVhAtr,Pla, Val FROM AtributosVehiculo where Pla=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(placa)});
        try {
            if (c.moveToFirst()) {
                do {
                    AtributosVehiculo atributo = new AtributosVehiculo();
                    atributo.setIdVhAtr(c.getString(0));
                    atributo.setPla(c.getString(1));
                    atributo.setVal(c.getString(2));
                    lista.add(atributo);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return lista;
    }

}
