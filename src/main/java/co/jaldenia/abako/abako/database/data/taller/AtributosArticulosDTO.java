/*
 * Reads and writes article attribute rows in the local SQLite database through the shared DBHelper
 * instance, and offers two lookups on the vehicle attribute tables. insertAtributosArticulos calls
 * exist on each (IdArt, IdAtributo) pair first, then either updates that row or inserts a new one.
 * Each select runs one parameterized query, copies every cursor row into a new entity, closes the
 * cursor in finally and returns the list, which is empty when nothing matches. No state is kept
 * between calls, and each method fetches the writable database itself.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.AtributosArticulos;
import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosVehiculo;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AtributosArticulosDTO
{
    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";




    // Updates the attribute of an article if it already exists, otherwise inserts it
    public static boolean insertAtributosArticulos(List<AtributosArticulos> atributos) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        // One ContentValues is reused for every element. Each pass rewrites the same three keys,
        // so no value from an earlier element carries into the next write.
        ContentValues values = new ContentValues();
        try {



            // No transaction wraps the loop. If element 3 of 5 violates a constraint, elements 1
            // and 2 stay written, 4 and 5 are never reached, and the method returns false.
            for(int i=0;i<atributos.size();i++)
            {
                values.put("IdAtributo", atributos.get(i).getId());
                values.put("IdArt", atributos.get(i).getIdArt());
                values.put("Vr", atributos.get(i).getVr());

                // exist takes the article id first and the attribute id second, which matches its
                // own parameter order.
                if(exist(atributos.get(i).getIdArt(),atributos.get(i).getId()))
                {
                    // The WHERE arguments repeat the pair just checked by exist, so only the
                    // matching row gets the new Vr. The returned count of changed rows is not
                    // checked.
                    database.update(
                            "AtributosArticulos",
                            values,
                            "IdAtributo = ? AND IdArt = ?",
                            new String[]{String.valueOf(atributos.get(i).getId()), String.valueOf(atributos.get(i).getIdArt())}
                    );
                }
                else
                {
                    // insertOrThrow raises an exception instead of returning -1. A constraint
                    // violation is caught below and becomes false, while any other SQLException
                    // reaches the caller.
                    database.insertOrThrow("AtributosArticulos", null, values);
                }

            }


            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando AtributosArticulos", e);
            return false;
        }
    }


    /**
     * Reports whether any row holds this article/attribute pair, since moveToFirst is true only
     * when the cursor has at least one row. A null argument is bound as the text "null" through
     * String.valueOf.
     */
    public static boolean exist(String idArt, String idAtributo) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        String rawQuery =
                "SELECT * FROM AtributosArticulos" +
                        " WHERE " +
                        "IdArt = ? AND " +
                        "IdAtributo = ?";
        Cursor cursor = database.rawQuery(rawQuery, new String[]{String.valueOf(idArt), String.valueOf(idAtributo)});
        boolean exist = cursor != null && cursor.moveToFirst();
        if (cursor != null)
            cursor.close();
        return exist;
    }





    /**
     * Collects Vr and IdArt for the attributes of articles that appear as service codes on one
     * pre-order. The joins run from AtributosArticulos to ArticuloSync by IdArt, then to
     * serviciosOrden by codigo = IdArt, then to preOrden by Numero = orden. DISTINCT folds
     * repeated pairs, so an article listed twice on one order yields one entry.
     */
    public static List<AtributosArticulos> selecttiempos(String idorden) {
        List<AtributosArticulos> atributos = new ArrayList<>();
        String selectQuery = "select distinct  AtributosArticulos.Vr,  AtributosArticulos.IdArt from AtributosArticulos join ArticuloSync   on ArticuloSync.IdArt=AtributosArticulos.IdArt  join serviciosOrden on serviciosOrden.codigo=ArticuloSync.IdArt join preOrden on preOrden.Numero=serviciosOrden.orden where preOrden.Numero=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idorden)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosArticulos atributo=new AtributosArticulos();
                    // Column indexes follow the select list: 0 is Vr and 1 is IdArt.
                    atributo.setVr(cursor.getString(0));
                    atributo.setIdArt(cursor.getString(1));
                    atributos.add(atributo);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return atributos;
    }


    /**
     * Returns the distinct (IdVhAtr, campo) rows of Atributoslista for one attribute id, with
     * campo stored in the entity's Atr field.
     */
    public static List<AtributosSync> selecAtributoslista(String idVhAtr) {
        List<AtributosSync> atributos = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVhAtr,campo FROM Atributoslista where IdVhAtr=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idVhAtr)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosSync atributo=new AtributosSync();
                    atributo.setIdVhAtr(cursor.getString(0));
                    atributo.setAtr(cursor.getString(1));
                    atributos.add(atributo);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return atributos;
    }


    /**
     * Returns the distinct attribute id, plate and value rows stored in AtributosVehiculo for one
     * plate. An unknown plate gives an empty list.
     */
    public static List<AtributosVehiculo> selecAtributosEditar(String placa) {
        List<AtributosVehiculo> atributos = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVhAtr,Pla, Val FROM AtributosVehiculo where Pla=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(placa)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosVehiculo atributo=new AtributosVehiculo();
                    atributo.setIdVhAtr(cursor.getString(0));
                    atributo.setPla(cursor.getString(1));
                    atributo.setVal(cursor.getString(2));
                    atributos.add(atributo);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return atributos;
    }




}
