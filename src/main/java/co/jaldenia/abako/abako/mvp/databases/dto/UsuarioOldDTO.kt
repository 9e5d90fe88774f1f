/*
 * Handles the same Usuario table with the smaller Usuario model, reading only the first four
 * columns by position and returning null when no row matches. upsertUsuario looks for a row with
 * this id and a positive idPersona, then updates or inserts. Both paths write Nombre, Usuario,
 * IdAgencia and Fecha, and the insert also writes Id.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario

class UsuarioOldDTO {
    private var db: DatabaseHelper = App.abakoHelper
    /**
     * Unlike UsuarioDTO.usuario, this picks the row with the highest ID and returns null when the
     * table is empty.
     */
    val usuario: Usuario?
        get() {
            var c: Cursor?
            val selectQuery =
                "Select * FROM Usuario ORDER BY ID DESC LIMIT 1"
            c = db.readableDatabase.rawQuery(selectQuery, null)
            return if (c != null) {
                if (c.moveToFirst()) {
                    // Index 2 is read into usuario, so the table this sees must hold that field
                    // third.
                    val usuario = Usuario()
                    usuario.idPersona = c.getInt(0)
                    usuario.nombre = c.getString(1)
                    usuario.usuario = c.getString(2)
                    usuario.idAgencia = c.getInt(3)
                    c.close()
                    usuario
                } else {
                    c.close()
                    null
                }
            } else null
        }

    fun getUsuario(idUsuario: Int): Usuario? {
        var c: Cursor?
        val selectQuery =
            "Select * FROM Usuario WHERE Id = " + idUsuario
        c = db.readableDatabase.rawQuery(selectQuery, null)
        return if (c != null) {
            if (c.moveToFirst()) {
                val usuario = Usuario()
                usuario.idPersona = c.getInt(0)
                usuario.nombre = c.getString(1)
                usuario.usuario = c.getString(2)
                usuario.idAgencia = c.getInt(3)
                c.close()
                usuario
            } else {
                c.close()
                null
            }
        } else null
    }

    fun upsertUsuario(usuario: Usuario): Boolean {
        val u = getUsuario(usuario.idPersona)
        // Elvis binds tighter than `>`, so this is (idPersona ?: 0) > 0. A stored row with id 5 is
        // updated, while no row or a stored id of 0 leads to an insert.
        return if ((u != null) and (u?.idPersona ?: 0 > 0)) updateUsuario(usuario) else insertUsuario(
            usuario
        )
    }

    fun insertUsuario(usuario: Usuario): Boolean {
        val initialValues = ContentValues()
        initialValues.put("Id", usuario.idPersona)
        initialValues.put("Nombre", usuario.nombre)
        initialValues.put("Usuario", usuario.usuario)
        initialValues.put("IdAgencia", usuario.idAgencia)
        initialValues.put("Fecha", usuario.fecha)
        return db.writableDatabase.insertOrThrow("Usuario", null, initialValues) > 0
    }

    fun updateUsuario(usuario: Usuario): Boolean {
        val args = ContentValues()
        args.put("Nombre", usuario.nombre)
        args.put("Usuario", usuario.usuario)
        args.put("IdAgencia", usuario.idAgencia)
        args.put("Fecha", usuario.fecha)
        // Which row to update, based on the ID
        val where: String = "Id = " + usuario.idPersona
        // Returns true when the Id matched at least one row.
        return db.writableDatabase.update("Usuario", args, where, null) > 0
    }
}
