/*
 * Keeps the permission names in the Permiso table, each with an Sx flag. Every insert or update
 * sets Sx to true. updateSX clears the flag on all rows, and deleteSX removes the rows still at 0.
 * Calling updateSX, then upserting the current permissions, then deleteSX leaves only those
 * permissions in the table.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import co.jaldenia.abako.abako.App

class PermisoDTO {
    private val db = App.abakoHelper

    /**
     * Collects the names from column 1, or returns null when the table is empty.
     */
    fun getPermisos(): MutableList<String>? {
        val cursor = db.readableDatabase.rawQuery("Select * FROM Permiso", null)

        if (cursor != null && cursor.moveToFirst()) {
            val permisos: MutableList<String> = mutableListOf()

            do {
                val permiso = cursor.getString(1)

                permisos.add(permiso)
            } while (cursor.moveToNext())

            cursor.close()

            return  permisos

        }
        cursor?.close()

        return  null
    }

    fun getPermiso(value: String): String? {

        // The name is bound as an argument, so it is matched exactly. Column 1 of the first match
        // is returned.
        val cursor = db.readableDatabase.rawQuery("SELECT * FROM Permiso WHERE Permiso = ?", arrayOf(value))
        if (cursor != null && cursor.moveToFirst()) {
            val permiso = cursor.getString(1)

            cursor.close()
            return permiso
        }
        cursor?.close()
        return null
    }

    fun upsertPermiso(permiso: String): Boolean {
        // A stored name of positive length means the row exists and is updated; an empty result or
        // null leads to an insert.
        if (getPermiso(permiso)?.length ?: 0 > 0) {
            return updatePermiso(permiso)
        } else {
            return insertPermiso(permiso)
        }
    }

    fun insertPermiso(permiso: String): Boolean {
        val values = ContentValues()
        values.put("Permiso", permiso)
        values.put("Sx", true)
        return db.writableDatabase.insertOrThrow("Permiso", null, values) > 0
    }

    fun updatePermiso(permiso: String): Boolean {
        val values = ContentValues()
        values.put("Permiso", permiso)
        values.put("Sx", true)
        return db.writableDatabase.update("Permiso", values, "Permiso = ?", arrayOf(permiso)) > 0
    }

    fun updateSX() {
        db.writableDatabase.execSQL("UPDATE Permiso SET SX = 0")
    }

    fun deleteSX() {
        db.writableDatabase.execSQL("DELETE FROM Permiso WHERE SX = 0")
    }
}
