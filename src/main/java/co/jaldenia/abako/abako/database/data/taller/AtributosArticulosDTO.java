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

/**
 * Static helpers over the article and vehicle attribute tables; every method opens the database
 * through the shared DBHelper instance.
 */
public class AtributosArticulosDTO
{
    private static final String DATABASE_NAME = "MyDBName.db";
    private static final String TAG = "DBHelper";




    // Updates the attribute of an article if it already exists, otherwise inserts it
    public static boolean insertAtributosArticulos(List<AtributosArticulos> transferencias) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        // One ContentValues is reused for every row. This works only because each pass overwrites
        // the same three keys; a key put conditionally would carry over into later rows.
        ContentValues values = new ContentValues();
        try {



            for(int i=0;i<transferencias.size();i++)
            {
                values.put("IdAtributo", transferencias.get(i).getId());
                values.put("IdArt", transferencias.get(i).getIdArt());
                values.put("Vr", transferencias.get(i).getVr());

                // exist takes IdArt first and the attribute id second, matching the order of its
                // placeholders.
                if(exist(transferencias.get(i).getIdArt(),transferencias.get(i).getId()))
                {
                    // The bind arguments follow the where clause: attribute id first, then IdArt.
                    database.update(
                            "AtributosArticulos",
                            values,
                            "IdAtributo = ? AND IdArt = ?",
                            new String[]{String.valueOf(transferencias.get(i).getId()), String.valueOf(transferencias.get(i).getIdArt())}
                    );
                }
                else
                {
                    // No transaction wraps the loop, so rows written before a failing one stay in
                    // the table.
                    database.insertOrThrow("AtributosArticulos", null, values);
                }

            }


            return true;
        } catch (SQLiteConstraintException e) {
            // Only constraint violations are caught and turned into false; other SQLite errors
            // propagate to the caller.
            Log.e(TAG, "Error insertando AtributosArticulos", e);
            return false;
        }
    }


    /**
     * True when at least one row matches. The first argument is bound to IdArt and the second to
     * IdAtributo.
     */
    public static boolean exist(String idActividad, String codigo) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        String rawQuery =
                "SELECT * FROM AtributosArticulos" +
                        " WHERE " +
                        "IdArt = ? AND " +
                        "IdAtributo = ?";
        Cursor cursor = database.rawQuery(rawQuery, new String[]{String.valueOf(idActividad), String.valueOf(codigo)});
        boolean exist = cursor != null && cursor.moveToFirst();
        if (cursor != null)
            cursor.close();
        return exist;
    }





    /**
     * Distinct value/article pairs for the articles attached to the service lines of the pre-order
     * with that Numero. Returns an empty list when nothing matches.
     */
    public static List<AtributosArticulos> selecttiempos(String idorden) {
        List<AtributosArticulos> people = new ArrayList<>();
        String selectQuery = "select distinct  AtributosArticulos.Vr,  AtributosArticulos.IdArt from AtributosArticulos join ArticuloSync   on ArticuloSync.IdArt=AtributosArticulos.IdArt  join serviciosOrden on serviciosOrden.codigo=ArticuloSync.IdArt join preOrden on preOrden.Numero=serviciosOrden.orden where preOrden.Numero=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idorden)});
        try {
            // moveToFirst is false on an empty result, so the do-while body never reads a missing
            // row.
            if (cursor.moveToFirst()) {
                do {
                    AtributosArticulos usuario=new AtributosArticulos();
                    usuario.setVr(cursor.getString(0));
                    usuario.setIdArt(cursor.getString(1));
                    people.add(usuario);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return people;
    }


    /**
     * Distinct list entries for one IdVhAtr.
     */
    public static List<AtributosSync> selecAtributoslista(String idusuario) {
        List<AtributosSync> people = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVhAtr,campo FROM Atributoslista where IdVhAtr=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idusuario)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosSync usuario=new AtributosSync();
                    usuario.setIdVhAtr(cursor.getString(0));
                    usuario.setAtr(cursor.getString(1));
                    people.add(usuario);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return people;
    }


    /**
     * Distinct attributes stored for the plate held in Pla.
     */
    public static List<AtributosVehiculo> selecAtributosEditar(String idusuario) {
        List<AtributosVehiculo> people = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVhAtr,Pla, Val FROM AtributosVehiculo where Pla=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idusuario)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AtributosVehiculo usuario=new AtributosVehiculo();
                    usuario.setIdVhAtr(cursor.getString(0));
                    usuario.setPla(cursor.getString(1));
                    usuario.setVal(cursor.getString(2));
                    people.add(usuario);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return people;
    }




}
