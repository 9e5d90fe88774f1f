/*
 * Runs read queries against the client, route, article and attribute tables through the
 * application-wide DBHelper and maps the rows into entities or single values. getClientsMap is the
 * heaviest query. It joins clients with route, contact and channel, adds a per-client count of
 * created notices within a date range, and keeps only clients whose Rutero day equals
 * DateTimeUtils.getIdDia() and whose coordinates are not -1. It then runs a separate DocumentDTO
 * count for each row. When nothing matches, lookups return -1, an empty string, null or an empty
 * list.
 */
package co.jaldenia.abako.abako.database.dto

import android.database.Cursor
import android.database.DatabaseUtils

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.pedidos.AtributosEspecialesDesc
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.utils.DateTimeUtils

class ClienteDTO {
    private val dbHelper: DBHelper = App.myDbHelper

    fun getOrdenByCli(codigo: String, tipo: Int): Int {
        // For tipo 1, codigo is a client code and the order is found through ClienteSync. For any
        // other tipo, the same string is matched directly against idEmpresa in Rutero.
        val sql = if (tipo == 1)
            "SELECT DISTINCT Ru.Orden FROM ClienteSync AS Cli LEFT JOIN Rutero AS Ru ON Ru.IdEmpresa = Cli.IdEmpresa WHERE Cli.codigo = ?"
        else
            "SELECT DISTINCT Orden FROM Rutero WHERE idEmpresa = ?"
        val cursor = dbHelper.readableDatabase.rawQuery(sql, arrayOf(codigo))
        if (!cursor.moveToFirst())
            return -1
        // Only the first row's order is returned, even if DISTINCT leaves several.
        val orden = cursor.getInt(0)
        cursor.close()
        return orden
    }

    @Throws(Exception::class)
    fun getClientsMap(dateIni: String, dateFin: String): List<Cliente> {
        // The two dates are bound only into the notices subquery. Rows whose latitude or longitude
        // equals -1 are excluded, and the result is sorted by route order.
        val sb = "SELECT DISTINCT Cli.IdEmpresa, Cli.Razon_Social, Cli.Nombre_Comun, Cli.Codigo, Cli.IdLista_Precio, " +
                " Cli.Longitud, Cli.Latitud, Con.Dir, Con.Tel, Canal.Descripcion, Nov.Total " +
                "FROM ClienteSync AS Cli LEFT JOIN RUTERO Ru ON Ru.IdEmpresa = Cli.IdEmpresa " +
                "LEFT JOIN Contacto AS Con ON Con.Id_emp = Cli.IdEmpresa " +
                "LEFT JOIN CanalSync AS Canal ON Canal.IdCanal = Cli.IdCanal " +
                "LEFT JOIN (SELECT IdEmpresa, COUNT(*) AS Total " +
                "FROM NovedadesCreadas WHERE Fecha BETWEEN ? AND " +
                "? GROUP BY IdEmpresa) AS Nov ON Nov.IdEmpresa = Cli.IdEmpresa " +
                "WHERE Ru.Dia = ${DateTimeUtils.getIdDia()} AND Latitud != -1 AND Longitud != -1 " +
                "ORDER BY Orden"
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(sb, arrayOf(dateIni, dateFin))
        // An empty result returns a new empty list.
        if (!cursor.moveToFirst()) {
            return ArrayList()
        }
        val clients: MutableList<Cliente> = ArrayList()
        do {
            val item = Cliente()
            item.idEmpresa = cursor.getInt(0)
            item.razonSocial = cursor.getString(1)
            item.setNombreComun(cursor.getString(2))
            item.codigo = cursor.getString(3)
            item.idListaPrecio = cursor.getInt(4)
            item.longitud = cursor.getDouble(5)
            item.latitud = cursor.getDouble(6)
            item.direccion = cursor.getString(7)
            item.setTelefono(cursor.getString(8))
            item.canal = cursor.getString(9)
            item.countNovedad = cursor.getInt(10)
            // Each client triggers one extra query. The dates are escaped as string literals here
            // because countDocument takes raw where text, and documents with Estado 2 are left out
            // of the count.
            item.countDocument = DocumentDTO().countDocument("IdEmpresa = ${item.idEmpresa} AND Fc BETWEEN ${DatabaseUtils.sqlEscapeString(dateIni)} AND ${DatabaseUtils.sqlEscapeString(dateFin)} " +
                    "AND Estado != 2")
            clients.add(item)
        } while (cursor.moveToNext())
        cursor.close()
        return clients
    }

    fun getNameCli(id: Int): String {
        var nombre = ""
        val cursor: Cursor?
        cursor = dbHelper.readableDatabase.rawQuery("SELECT Razon_Social FROM ClienteSync WHERE IdEmpresa = $id", null)
        if (cursor!= null && cursor.moveToFirst()) {
            nombre=cursor.getString(0)
            cursor.close()
        }
        return nombre
    }

    fun getNameArt(id: Double): String {
        var nombre = ""
        val cursor: Cursor?
        cursor = dbHelper.readableDatabase.rawQuery("SELECT Art FROM ArticuloSync WHERE IdArt = $id", null)
        if (cursor!= null && cursor.moveToFirst()) {
            nombre=cursor.getString(0)
            cursor.close()
        }
        return nombre
    }

    fun getUUIDClienteCreado(nit: String): String? {
        val cursor: Cursor?
        cursor = dbHelper.readableDatabase.rawQuery("SELECT UUID FROM ClienteCreado WHERE Identificacion = ?", arrayOf(nit))
        if (cursor != null && cursor.moveToFirst()) {
            val uuid = cursor.getString(0)
            cursor.close()
            return uuid
        }
        return null
    }

    fun getAtributosDeducciones(idEmp: Int): List<AtributosEspecialesDesc>? {
        // An idEmp of 0 returns null without touching the database.
        if (idEmp == 0)
            return null
        val cursor: Cursor?
        cursor = dbHelper.readableDatabase.rawQuery("SELECT DISTINCT attEs.idEmp, attEs.idTipo, " +
                "attEs.valor, descripcion FROM AtributosEspecialesSync AS attEs " +
                "INNER JOIN AtributosEspeciales as attE ON attEs.IdTipo = attE.Code " +
                "WHERE attEs.idEmp = $idEmp", null)
        // The inner join keeps only attributes whose IdTipo has a matching Code in
        // AtributosEspeciales, which supplies desc. A client without such rows also gets null, not
        // an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            val list: MutableList<AtributosEspecialesDesc> = ArrayList()
            do {
                val atributos = AtributosEspecialesDesc()
                atributos.id_emp = cursor.getInt(0)
                atributos.id_tipo = cursor.getInt(1)
                atributos.valor = cursor.getString(2)
                atributos.desc = cursor.getString(3)
                list.add(atributos)
            } while (cursor.moveToNext())
            cursor.close()
            return list
        }
        return null
    }
}
