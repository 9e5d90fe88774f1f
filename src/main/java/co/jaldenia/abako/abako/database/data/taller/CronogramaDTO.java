/*
 * Keeps the work schedule in the Cronograma table and offers read helpers over the vehicle
 * attribute tables. insertCronograma writes each schedule entry in list order with a plain insert,
 * and selectCronograma finds the entries of a work group at a given hour. The other selects load
 * vehicle attributes by vehicle id, attribute list values by attribute id, and stored attribute
 * values by plate. Each query binds its arguments as text, copies every row into a new entity and
 * closes the cursor before returning.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.AtributosVehiculo;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CronogramaDTO
{
    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";


    public static boolean insertCronograma(List<CronogramaSync> cronogramas) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        // A single ContentValues carries each entry in turn. All nine keys are rewritten on every
        // pass, so nothing from the previous entry remains.
        ContentValues values = new ContentValues();
        try {



            // No transaction surrounds the loop. Entries inserted before a constraint failure stay
            // in the table, the loop stops at the failing entry, and the method returns false.
            for(int i=0;i<cronogramas.size();i++)
            {
                values.put("IdCronograma", cronogramas.get(i).getIdCronograma());
                values.put("Agencia", cronogramas.get(i).getAgencia());
                values.put("Fecha", cronogramas.get(i).getFecha());
                values.put("Hora", cronogramas.get(i).getHora());
                values.put("Duracion", cronogramas.get(i).getDuracion());
                values.put("IdOrdenesServicio", cronogramas.get(i).getIdOrdenesServicio());
                values.put("IdGrupoTrabajo", cronogramas.get(i).getIdGrupoTrabajo());
                values.put("IdUsuarioAsignacion", cronogramas.get(i).getIdUsuarioAsignacion());
                values.put("FechaAsignacion", cronogramas.get(i).getFechaAsignacion());



                // Repeated entries are not checked here. Whether a duplicate IdCronograma is
                // rejected depends on the table's constraints, and a rejection ends the batch.
                database.insertOrThrow("Cronograma", null, values);
            }



            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Cronograma", e);
            return false;
        }
    }




    public static List<CronogramaSync> selectCronograma(String idgrupo, String hora) {
        List<CronogramaSync> cronogramas = new ArrayList<>();
        // Both filters are exact matches on bound text, so the hour argument must use the same
        // format as the values stored in Hora.
        String selectQuery = "SELECT DISTINCT  Hora , Duracion,IdOrdenesServicio FROM Cronograma where IdGrupoTrabajo = ? and Hora=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idgrupo), String.valueOf(hora)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    CronogramaSync cronograma =new CronogramaSync();
                    cronograma.setHora(cursor.getString(0));
                    // Duracion and IdOrdenesServicio sit at positions 1 and 2 and are read as
                    // ints, while Hora at position 0 stays a string.
                    cronograma.setDuracion(cursor.getInt(1));
                    cronograma.setIdOrdenesServicio(cursor.getInt(2));
                    cronogramas.add(cronograma);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return cronogramas;
    }




    /**
     * The Double id is bound via String.valueOf, which gives Double.toString text, for example
     * "15.0" for 15. A null id binds the text "null".
     */
    public static List<VehiculoAtributosSync> selectVehiculoAtributosSync(Double idVeh) {
        List<VehiculoAtributosSync> atributos = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  IdVeh , NmbAtb,Vlr, Ord FROM VehiculoAtributosSync where IdVeh =?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(idVeh)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    VehiculoAtributosSync atributo=new VehiculoAtributosSync();
                    atributo.setIdVeh(cursor.getDouble(0));
                    atributo.setNmbAtb(cursor.getString(1));
                    atributo.setVlr(cursor.getString(2));
                    atributo.setOrd(cursor.getString(3));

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
     * Same query and mapping as the Atributoslista lookup in AtributosArticulosDTO: distinct
     * (IdVhAtr, campo) pairs, with campo stored in Atr.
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
     * Returns the distinct (IdVhAtr, Pla, Val) rows for one plate, built the same way as the
     * matching method in AtributosArticulosDTO. An unknown plate gives an empty list.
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
