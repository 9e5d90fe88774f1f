/*
 * Reads customer data from the myDbHelper database. Two methods look up a price list id by
 * company, one in ClienteSync and one in EmpresaSync. getCliente builds a full Cliente from
 * ClienteSync joined to its lookup tables. The lookups return 0 when no row exists and getCliente
 * returns null, so callers must check for those values.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.DateTimeUtils

import java.math.BigDecimal

class ClienteDTO {
    private val db: DBHelper = App.myDbHelper

    fun getIdLp(idEmp: Int): Int {
        val cursor = db.readableDatabase.rawQuery("SELECT IdLista_Precio FROM ClienteSync WHERE IdEmpresa = $idEmp", null)
        // Only the first matching row is read; any other client rows with the same company id are
        // ignored.
        if (cursor != null && cursor.moveToFirst()) {
            val idLp = cursor.getInt(0)
            cursor.close()
            return idLp
        }

        cursor?.close()
        return 0
    }

    fun getIdLpTaller(idEmp: Int): Int {
        // Reads the price list id from the company table rather than the client table, filtering
        // on the column IdEpm.
        val cursor = App.myDbHelper.readableDatabase.rawQuery("SELECT IdLp FROM EmpresaSync WHERE IdEpm = $idEmp", null)
        if (cursor != null && cursor.moveToFirst()) {
            val idLp = cursor.getInt(0)
            cursor.close()
            return idLp
        }

        cursor?.close()
        return 0
    }

    fun getCliente(idEmp: Int): Cliente? {
        // Every join is a LEFT JOIN, so a client with no matching channel, zone, frequency, start,
        // route, payment or price list entry still returns a row, with null in those description
        // columns. The Rutero join also matches on today's day id from DateTimeUtils.getIdDia, so
        // orden comes only from today's route.
        val cursor = db.readableDatabase.rawQuery("SELECT ClienteSync.*, CanalSync.Descripcion AS Canal, ZonaSync.Descripcion AS Zona, Frecuenciatb.Descripcion AS DesFrecuencia," +
                " Inicia.Descripcion AS DesInicia, Rutero.Orden, FormasPago.Descripcion AS Fpago, ListaPrecios.LstPrcs AS Precio FROM ClienteSync LEFT JOIN CanalSync ON CanalSync.IdCanal = ClienteSync.IdCanal" +
                " LEFT JOIN ZonaSync ON ZonaSync.IdZona = ClienteSync.IdZona LEFT JOIN Frecuenciatb ON Frecuenciatb.Code = ClienteSync.Frecuencia LEFT JOIN Inicia ON Inicia.Code = ClienteSync.Inicia" +
                " LEFT JOIN Rutero ON Rutero.IdEmpresa = ClienteSync.idEmpresa AND Rutero.Dia = ${DateTimeUtils.getIdDia()}" +
                " LEFT JOIN FormasPago ON FormasPago.Code = ClienteSync.IdFormaPago LEFT JOIN ListaPrecios ON ListaPrecios.IdLp = ClienteSync.IdLista_Precio Where ClienteSync.IdEmpresa = $idEmp", null)
        if (cursor != null && cursor.moveToFirst()) {
            val cliente = Cliente()
            // Indexes 0 to 21 follow the column order of ClienteSync.*. The aliased join columns
            // follow from 22, Canal through Precio.
            cliente.id = cursor.getInt(0)
            cliente.idEmpresa = cursor.getInt(1)
            cliente.razonSocial = cursor.getString(2)
            cliente.nombreComun = cursor.getString(3)
            cliente.identificacion = cursor.getString(4)
            cliente.codigo = cursor.getString(5)
            cliente.idCanal = cursor.getInt(6)
            cliente.idZona = cursor.getInt(7)
            cliente.idListaPrecio = cursor.getInt(8)
            cliente.longitud = cursor.getDouble(9)
            cliente.latitud = cursor.getDouble(10)
            cliente.idFormaPago = cursor.getInt(11)
            cliente.cupo = cursor.getLong(12)
            cliente.cantidadDias = cursor.getDouble(13)
            cliente.frecuencia = cursor.getInt(14)
            cliente.inicia = cursor.getInt(15)
            cliente.ultVt = cursor.getString(16)
            cliente.prcs = cursor.getString(17)
            // The double is wrapped with BigDecimal(Double), which keeps its exact binary value
            // rather than its decimal text.
            cliente.ultmpg = BigDecimal(cursor.getDouble(18))
            cliente.fchltmpg = cursor.getString(19)
            cliente.fcIni = cursor.getString(20)
            // If reading column 21 throws, abkClnt falls back to "0" and the remaining reads go
            // on.
            try {
                cliente.abkClnt = cursor.getString(21)
            } catch (e: Throwable) {
                cliente.abkClnt = "0"
            }
            cliente.canal = cursor.getString(22)
            cliente.zona = cursor.getString(23)
            cliente.desFrecuencia = cursor.getString(24)
            cliente.desInicia = cursor.getString(25)
            cliente.orden = cursor.getInt(26)
            cliente.formaPago = cursor.getString(27)
            cliente.listaPrecio = cursor.getString(28)
            cursor.close()
            return cliente
        }
        cursor?.close()
        return null
    }
}
