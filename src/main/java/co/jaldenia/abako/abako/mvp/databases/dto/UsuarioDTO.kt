/*
 * Reads and writes the user profile kept in the local Usuario table through the shared
 * App.abakoHelper. Each read runs a raw SELECT, maps the first row by column position through
 * loadUser and closes the cursor before returning. The usuario property falls back to an empty
 * UsuarioResponse when there is no row, while getUsuario returns null. upsetUsuario looks the id
 * up first, then updates or inserts. The last two methods patch single columns, and updateUserSup
 * also writes Empleado_negocio through App.myDbHelper.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.common.data.old.UsuarioResponse

class UsuarioDTO {
    private var db: DatabaseHelper = App.abakoHelper
    /**
     * Runs a new query on every access and takes whatever row the cursor returns first, because
     * the query has no ORDER BY.
     */
    val usuario: UsuarioResponse
        get() {
            val selectQuery = "Select * FROM Usuario"
            val c: Cursor? = db.readableDatabase.rawQuery(selectQuery, null)
            return if (c != null) {
                if (c.moveToFirst()) {
                    val usuario: UsuarioResponse = loadUser(c)
                    c.close()
                    usuario
                } else UsuarioResponse().also { c.close() }
            } else UsuarioResponse()
        }

    fun getUsuario(idPersona: Int): UsuarioResponse? {
        val selectQuery = "Select * FROM Usuario WHERE Id = $idPersona"
        val c: Cursor? = db.readableDatabase.rawQuery(selectQuery, null)
        return if (c != null) {
            if (c.moveToFirst()) {
                val usuario: UsuarioResponse = loadUser(c)
                c.close()
                usuario
            } else {
                c.close()
                null
            }
        } else null
    }

    /**
     * Reads columns by index 0 to 11, not by name, so the table's column order must match these
     * positions. For example, Superior is index 9 and Password is index 10.
     */
    private fun loadUser(c: Cursor): UsuarioResponse {
        val usuario = UsuarioResponse()
        usuario.idPersona = c.getInt(0)
        usuario.nombre = c.getString(1)
        usuario.identificacion = c.getString(2)
        usuario.direccion = c.getString(3)
        usuario.telefono = c.getString(4)
        usuario.mail = c.getString(5)
        usuario.usuario = c.getString(6)
        usuario.idAgencia = c.getInt(7)
        usuario.fecha = c.getString(8)
        usuario.superior = c.getInt(9)
        usuario.password = c.getString(10)
        usuario.soloConsulta = c.getString(11)
        return usuario
    }

    /**
     * Updates only when a row with this id exists and its nombre is non-empty. A missing row, or
     * one with a null or empty nombre, goes to insertUsuario. The `and` is not short-circuit, so
     * the safe call keeps the right side working when u is null.
     */
    fun upsetUsuario(usuarioResponse: UsuarioResponse): Boolean {
        val u = getUsuario(usuarioResponse.idPersona)
        return if ((u != null) and u?.nombre.isNullOrEmpty().not()) updateUsuario(usuarioResponse) else insertUsuario(
            usuarioResponse
        )
    }

    fun insertUsuario(usuarioResponse: UsuarioResponse): Boolean {
        val initialValues = ContentValues()
        initialValues.put("Id", usuarioResponse.idPersona)
        initialValues.put("Nombre", usuarioResponse.nombre)
        initialValues.put(
            "Identificacion",
            usuarioResponse.identificacion
        )
        initialValues.put("Direccion", usuarioResponse.direccion)
        initialValues.put("Telefono", usuarioResponse.telefono)
        initialValues.put("Mail", usuarioResponse.mail)
        initialValues.put("Usuario", usuarioResponse.usuario)
        initialValues.put("IdAgencia", usuarioResponse.idAgencia)
        initialValues.put("Fecha", usuarioResponse.fecha)
        initialValues.put("Password", usuarioResponse.password)
        initialValues.put("Superior", usuarioResponse.superior)
        initialValues.put("soloConsulta", usuarioResponse.soloConsulta)
        // insertOrThrow returns the new rowid and throws an SQLException on failure instead of
        // returning -1. So false here only means the rowid was not above 0.
        return db.writableDatabase.insertOrThrow("Usuario", null, initialValues) > 0
    }

    fun updateUsuario(usuarioResponse: UsuarioResponse): Boolean {
        val args = ContentValues()
        args.put("Nombre", usuarioResponse.nombre)
        args.put(
            "Identificacion",
            usuarioResponse.identificacion
        )
        args.put("Direccion", usuarioResponse.direccion)
        args.put("Telefono", usuarioResponse.telefono)
        args.put("Mail", usuarioResponse.mail)
        args.put("Usuario", usuarioResponse.usuario)
        args.put("IdAgencia", usuarioResponse.idAgencia)
        args.put("Fecha", usuarioResponse.fecha)
        args.put("Password", usuarioResponse.password)
        args.put("Superior", usuarioResponse.superior)
        args.put("soloConsulta", usuarioResponse.soloConsulta)

// Which row to update, based on the ID
        val where = "Id = ${usuarioResponse.idPersona}"
        // True when at least one row had the given Id.
        return db.writableDatabase
            .update("Usuario", args, where, null) > 0
    }

    /**
     * Works on the row the usuario property returns and only when its usuario field is non-empty.
     * fc is bound as a parameter and defaults to an empty string.
     */
    fun updateFcUser(fc: String = "") {
        val user = usuario
        if (user?.usuario.isNullOrEmpty().not()) {
            val sql =
                "UPDATE Usuario SET Fecha = ? WHERE Id = ${user?.idPersona}"
            db.writableDatabase.execSQL(sql, arrayOf(fc))
        }
    }

    /**
     * Neither UPDATE has a WHERE clause, so every row in Empleado_negocio and every row in Usuario
     * gets this id and name. nombre is bound as a parameter, and idUser is an Int placed into the
     * SQL text.
     */
    fun updateUserSup(idUser: Int, nombre: String) {
        var sql =
            "UPDATE Empleado_negocio SET Id_empleado = $idUser, Nombre_empleado = ?"
        App.myDbHelper.writableDatabase.execSQL(sql, arrayOf(nombre))
        sql =
            "UPDATE Usuario SET Id = $idUser, Nombre = ?"
        db.writableDatabase.execSQL(sql, arrayOf(nombre))
    }
}
