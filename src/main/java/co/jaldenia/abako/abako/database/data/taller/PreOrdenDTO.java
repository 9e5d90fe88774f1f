/*
 * Persists pre-orders in the preOrden table through static methods that each take the writable
 * database from the DBHelper singleton. insertpreOrden returns the SQLite row id, and
 * selectpreOrden(int), selectpreOrdenOrden and uppreOrden locate a row by its id column. The list
 * queries return all rows, the rows with one estadoEnvio, or the row with a given id. Every read
 * maps cursor columns to PreOrden fields by position, so the column list in each SELECT and its
 * getString/getInt indices must change together.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class PreOrdenDTO {
    /**
     * The log tag is DBHelper's simple class name, shared with the other DTO classes here.
     */
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";
    public static PreOrden preOrden;

    public String Numero;
    public String Cliente;
    public String Correo;
    public String Telefono;
    public String Hora;
    public String Ingreso;
    public String Salida;
    public String Placa;
    public String Descuento;
    public String Iva;
    public String Total;
    public String idServicio;

    /**
     * Inserts one pre-order and returns its row id narrowed to int; for example, row id 42 returns
     * 42. A result of -1 means a constraint violation was caught and logged, while other
     * SQLExceptions from insertOrThrow propagate. This is the only method here that writes the
     * group column.
     */
    public static int insertpreOrden(PreOrden preOrden) {
        long rowId;
        int value = -1;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("Ingreso", preOrden.getNumero());
            values.put("Hora", preOrden.getHora());
            values.put("Numero", preOrden.getNumero());
            values.put("Placa", preOrden.getPlaca());
            values.put("Salida", preOrden.getSalida());
            values.put("Cliente", preOrden.getCliente());
            values.put("Telefono", preOrden.getTelefono());
            values.put("Descuento", preOrden.getDescuento());
            // group is an SQL keyword, so the column name is passed inside double quotes to stay
            // valid in the generated INSERT.
            values.put("\"group\"", preOrden.getGroup());
            values.put("Iva", preOrden.getIva());
            values.put("Total", preOrden.getTotal());
            values.put("idServicio", preOrden.getIdServicio());
            values.put("Correo", preOrden.getCorreo());
            values.put("calidad", preOrden.getCalidad());
            values.put("recomendaciones", preOrden.getRecomendaciones());
            values.put("video", preOrden.getVideo());
            values.put("estadoVehiculo", preOrden.getEstadoVehiculo());
            values.put("estadoCliente", preOrden.getEstadoCliente());
            values.put("idCliente", preOrden.getIdCliente());
            values.put("idVehiculo", preOrden.getIdVehiculo());
            values.put("estadoEnvio", preOrden.getEstadoEnvio());

            rowId = db.insertOrThrow("preOrden", null, values);

            // The cast keeps only the low 32 bits of the long row id, so ids up to
            // Integer.MAX_VALUE come back unchanged.
            value = (int) rowId;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Orden", e);
        }
        return value;
    }


    /**
     * Looks up one pre-order by an id spliced into the SQL as an int. When no row matches, the
     * caller gets the blank PreOrden built before the query rather than null, so callers must
     * inspect its fields. Unlike the list queries, this one also selects groupSelect and reads it
     * at index 18 into the group field.
     */
    public static PreOrden selectpreOrden(int id) {
        String selectQuery = "SELECT DISTINCT  Numero,Cliente,Correo,Telefono,Placa,estadoVehiculo, estadoCliente, recomendaciones, calidad, video, idCliente, idVehiculo, estadoEnvio, numeroOrden, idOrden, idFactura, Hora, id, groupSelect  FROM preOrden WHERE id = " + id;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        PreOrden orden = new PreOrden();
        try {
            // only the first row is read
            if (cursor.moveToFirst()) {
                orden = new PreOrden();
                orden.setNumero(cursor.getString(0));
                orden.setCliente(cursor.getString(1));
                orden.setCorreo(cursor.getString(2));
                orden.setTelefono(cursor.getString(3));
                orden.setPlaca(cursor.getString(4));
                orden.setEstadoVehiculo(cursor.getString(5));
                orden.setEstadoCliente(cursor.getString(6));
                orden.setRecomendaciones(cursor.getString(7));
                orden.setCalidad(cursor.getString(8));
                orden.setVideo(cursor.getString(9));
                orden.setIdCliente(cursor.getString(10));
                orden.setIdVehiculo(cursor.getString(11));
                orden.setEstadoEnvio(cursor.getString(12));
                orden.setNumeroOrden(cursor.getString(13));
                // The idOrden and idFactura values read here feed uppreOrden, which writes them
                // back only when they are above zero.
                orden.idOrden = cursor.getInt(14);
                orden.idFactura = cursor.getInt(15);
                orden.setHora(cursor.getString(16));
                orden.id = cursor.getInt(17);
                orden.group = cursor.getString(18);
            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return orden;


    }

    /**
     * Returns every distinct pre-order row. group is not selected, so it keeps the PreOrden
     * default on these objects.
     */
    public static List<PreOrden> selectpreOrden() {
        List<PreOrden> lista = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  Numero,Cliente,Correo,Telefono,Placa,estadoVehiculo, estadoCliente, recomendaciones, calidad, video, idCliente, idVehiculo, estadoEnvio, numeroOrden, idOrden, idFactura, Hora, id  FROM preOrden ";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PreOrden orden = new PreOrden();
                    orden.setNumero(cursor.getString(0));
                    orden.setCliente(cursor.getString(1));
                    orden.setCorreo(cursor.getString(2));
                    orden.setTelefono(cursor.getString(3));
                    orden.setPlaca(cursor.getString(4));
                    orden.setEstadoVehiculo(cursor.getString(5));
                    orden.setEstadoCliente(cursor.getString(6));
                    orden.setRecomendaciones(cursor.getString(7));
                    orden.setCalidad(cursor.getString(8));
                    orden.setVideo(cursor.getString(9));
                    orden.setIdCliente(cursor.getString(10));
                    orden.setIdVehiculo(cursor.getString(11));
                    orden.setEstadoEnvio(cursor.getString(12));
                    orden.setNumeroOrden(cursor.getString(13));
                    orden.idOrden = cursor.getInt(14);
                    orden.idFactura = cursor.getInt(15);
                    orden.setHora(cursor.getString(16));
                    orden.id = cursor.getInt(17);

                    lista.add(orden);
                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return lista;


    }

    /**
     * Uses the same mapping as the full list, restricted to rows whose estadoEnvio equals the
     * bound estado. An unmatched estado yields an empty list.
     */
    public static List<PreOrden> selectpreOrdenEstado(String estado) {
        List<PreOrden> lista = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  Numero,Cliente,Correo,Telefono,Placa,estadoVehiculo, estadoCliente, recomendaciones, calidad, video, idCliente, idVehiculo, estadoEnvio, numeroOrden, idOrden, idFactura, Hora, id FROM preOrden where estadoEnvio=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(estado)});
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PreOrden orden = new PreOrden();
                    orden.setNumero(cursor.getString(0));
                    orden.setCliente(cursor.getString(1));
                    orden.setCorreo(cursor.getString(2));
                    orden.setTelefono(cursor.getString(3));
                    orden.setPlaca(cursor.getString(4));
                    orden.setEstadoVehiculo(cursor.getString(5));
                    orden.setEstadoCliente(cursor.getString(6));
                    orden.setRecomendaciones(cursor.getString(7));
                    orden.setCalidad(cursor.getString(8));
                    orden.setVideo(cursor.getString(9));
                    orden.setIdCliente(cursor.getString(10));
                    orden.setIdVehiculo(cursor.getString(11));
                    orden.setEstadoEnvio(cursor.getString(12));
                    orden.setNumeroOrden(cursor.getString(13));
                    orden.idOrden = cursor.getInt(14);
                    orden.idFactura = cursor.getInt(15);
                    orden.setHora(cursor.getString(16));
                    orden.id = cursor.getInt(17);

                    lista.add(orden);
                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return lista;


    }

    /**
     * Fetches pre-orders by id as a list, with idPreOrden bound as text. Id and hora name the same
     * columns as id and Hora, because SQLite ignores case in column names.
     */
    public static List<PreOrden> selectpreOrdenOrden(String idPreOrden) {
        List<PreOrden> lista = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  Numero,Cliente,Correo,Telefono,Placa,estadoVehiculo, estadoCliente, recomendaciones, calidad, video, idCliente, idVehiculo, estadoEnvio, idOrden, idFactura, hora, id FROM preOrden where Id=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(idPreOrden)});
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PreOrden orden = new PreOrden();
                    orden.setNumero(cursor.getString(0));
                    orden.setCliente(cursor.getString(1));
                    orden.setCorreo(cursor.getString(2));
                    orden.setTelefono(cursor.getString(3));
                    orden.setPlaca(cursor.getString(4));
                    orden.setEstadoVehiculo(cursor.getString(5));
                    orden.setEstadoCliente(cursor.getString(6));
                    orden.setRecomendaciones(cursor.getString(7));
                    orden.setCalidad(cursor.getString(8));
                    orden.setVideo(cursor.getString(9));
                    orden.setIdCliente(cursor.getString(10));
                    orden.setIdVehiculo(cursor.getString(11));
                    orden.setEstadoEnvio(cursor.getString(12));
                    // This SELECT has no numeroOrden, so from here on each index is one lower than
                    // in the other queries (idOrden 13, idFactura 14, hora 15, id 16), and
                    // numeroOrden is left unset. Adding the column back means shifting these
                    // indices.
                    orden.idOrden = cursor.getInt(13);
                    orden.idFactura = cursor.getInt(14);
                    orden.setHora(cursor.getString(15));
                    orden.id = cursor.getInt(16);

                    lista.add(orden);
                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return lista;


    }

    /**
     * Overwrites the row whose id equals preOrden.id with the object's fields. Returns true only
     * when update reports at least one changed row, so an unknown id gives false. group is not
     * among the values, so it keeps whatever insertpreOrden stored.
     */
    public static boolean uppreOrden(PreOrden preOrden) {
        boolean createSuccessful = false;
        long filasActualizadas;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("Ingreso", preOrden.getNumero());
            values.put("Hora", preOrden.getHora());
            values.put("Numero", preOrden.getNumero());
            values.put("Placa", preOrden.getPlaca());
            values.put("Salida", preOrden.getSalida());
            values.put("Cliente", preOrden.getCliente());
            values.put("Telefono", preOrden.getTelefono());
            values.put("Descuento", preOrden.getDescuento());
            values.put("Iva", preOrden.getIva());
            values.put("Total", preOrden.getTotal());
            values.put("idServicio", preOrden.getIdServicio());
            values.put("Correo", preOrden.getCorreo());
            values.put("calidad", preOrden.getCalidad());
            values.put("recomendaciones", preOrden.getRecomendaciones());
            values.put("video", preOrden.getVideo());
            values.put("estadoVehiculo", preOrden.getEstadoVehiculo());
            values.put("estadoCliente", preOrden.getEstadoCliente());
            values.put("idCliente", preOrden.getIdCliente());
            values.put("idVehiculo", preOrden.getIdVehiculo());
            values.put("estadoEnvio", preOrden.getEstadoEnvio());
            values.put("numeroOrden", preOrden.getNumeroOrden());
            // idOrden and idFactura are written only when above zero. A PreOrden with idOrden 0
            // leaves the stored idOrden as it was, while idOrden 7 overwrites it with 7.
            if (preOrden.idOrden > 0)
                values.put("idOrden", preOrden.idOrden);
            if (preOrden.idFactura > 0)
                values.put("idFactura", preOrden.idFactura);


            // The id is spliced into the where clause as an int, with no selection arguments.
            filasActualizadas = db.update("preOrden", values,"id="+preOrden.id, null);
            createSuccessful = filasActualizadas > 0;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error actulizando Orden", e);
        }
        return createSuccessful;

    }

}
