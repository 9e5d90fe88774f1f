/*
 * Queries and updates AtributosEspecialesSync through the helper held by App as myDbHelper,
 * returning rows as AtributoEspecialesSync objects. Each getter returns null rather than an empty
 * list when no row matches, so callers must handle null as well as a non-empty list.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync

class AttributesSpecialDTO {
    private val db: DBHelper = App.myDbHelper

    fun getAttribuPedido(idEmp: Int): MutableList<AtributoEspecialesSync>? {
        // IdTipo is fixed at 58 here and in updateAttribuPedido, so these two methods read and
        // write the same rows for a company.
        val cursor = db.readableDatabase.rawQuery("SELECT DISTINCT IdEmp, IdTipo, Valor FROM AtributosEspecialesSync  WHERE IdEmp = $idEmp AND IdTipo = 58 ", null)
        if (cursor != null && cursor.moveToFirst()) {
            val atributosSync = mutableListOf<AtributoEspecialesSync>()
            do {
                // No description column is selected, so the fourth argument is an empty string.
                val atributo = AtributoEspecialesSync(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), "")
                atributosSync.add(atributo)
            } while (cursor.moveToNext())

            cursor.close()
            return atributosSync
        }
        cursor?.close()
        return null
    }

    fun updateAttribuPedido(idEmp: Int, nuevoValor: String): Int {
        val values = ContentValues()
        values.put("Valor", nuevoValor)
        // Returns how many rows were changed, which is 0 when the company has no row of type 58.
        return db.writableDatabase.update("AtributosEspecialesSync", values, "IdEmp = $idEmp and IdTipo = 58 ", null)
    }

    fun getAttributes(idEmp: Int, condition: String = ""): MutableList<AtributoEspecialesSync>? {
        // condition is appended after the WHERE clause unchanged, so it must start with a
        // connective, as in "AND IdTipo = 3"; the inner join drops rows whose IdTipo has no
        // matching Code.
        val cursor = db.readableDatabase.rawQuery("SELECT DISTINCT IdEmp, IdTipo, Valor, Descripcion FROM AtributosEspecialesSync INNER JOIN AtributosEspeciales ON IdTipo = Code WHERE IdEmp = $idEmp $condition", null)
        if (cursor != null && cursor.moveToFirst()) {
            val atributosSync = mutableListOf<AtributoEspecialesSync>()
            do {
                atributosSync.add(AtributoEspecialesSync(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)))
            } while (cursor.moveToNext())
            cursor.close()
            return atributosSync
        }
        cursor?.close()
        return null
    }

    fun getAttributesType14(): MutableList<AtributoEspecialesSync>? {
        val cursor = db.readableDatabase.rawQuery("SELECT DISTINCT  id, IdEmp, IdTipo, Valor FROM AtributosEspecialesSync WHERE  IdTipo =14 GROUP BY Valor", null)
        if (cursor != null && cursor.moveToFirst()) {
            val atributosSync = mutableListOf<AtributoEspecialesSync>()
            do {
                // Column 0 (id) is skipped, and Valor fills both the value and the description;
                // GROUP BY Valor gives one row per distinct value.
                atributosSync.add(AtributoEspecialesSync(cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(3)))
            } while (cursor.moveToNext())
            cursor.close()
            return atributosSync
        }
        cursor?.close()
        return null
    }
}
