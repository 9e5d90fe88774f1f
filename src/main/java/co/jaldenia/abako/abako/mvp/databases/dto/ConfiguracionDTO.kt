/*
 * Keeps the Configuracion table, keyed by the integer column Vrbl. getConfigs returns every row as
 * Configuracion objects ordered by Vrbl. getConfig returns a single row as ConfiguracionResponse,
 * the type that upsertConfig, insertConfig and updateConfig accept. Both readers map the eight
 * columns by position, so they depend on the table's column order.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.models.configApp.Configuracion
import co.jaldenia.abako.common.data.old.ConfiguracionResponse

class ConfiguracionDTO {
    private var db = App.abakoHelper

    /**
     * Returns null, not an empty list, when the table has no rows.
     */
    fun getConfigs(): MutableList<Configuracion>? {
        val c = db.readableDatabase.rawQuery("Select * FROM Configuracion ORDER BY Vrbl", null)
        if (c != null && c.moveToFirst()) {
            val list = mutableListOf<Configuracion>()
            do {
                list.add(Configuracion(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7)))
            } while (c.moveToNext())

            c.close()
            return list
        }
        c?.close()
        return null
    }

    /*nullable*/
    fun getConfig(vrbl: Int?): ConfiguracionResponse? {
        // A null vrbl is written into the query as the word null, and an SQL comparison with NULL
        // is never true, so no row is found and null is returned.
        val c = db.readableDatabase.rawQuery("Select * FROM Configuracion WHERE Vrbl = $vrbl", null)
        if (c != null && c.moveToFirst()) {
            val config = ConfiguracionResponse(
                    c.getInt(0),
                    c.getString(1),
                    c.getString(2),
                    c.getString(3),
                    c.getString(4),
                    c.getString(5),
                    c.getString(6),
                    c.getString(7)
            )
            c.close()
            return config
        }
        c?.close()
        return null
    }

    /**Si ya existe se actualiza sino se inserta*/
    @Throws(Exception::class)
    fun upsertConfig(config: ConfiguracionResponse): Boolean {
        val configDB = getConfig(config.vrbl)
        // A row counts as existing only when its Vrbl is positive; otherwise a new row is
        // inserted.
        return if (configDB != null && configDB.vrbl > 0)
            updateConfig(config)
        else
            insertConfig(config)
    }

    @Throws(Exception::class)
    fun insertConfig(config: ConfiguracionResponse): Boolean {
        val values = ContentValues()
        values.put("Vrbl", config.vrbl)
        values.put("Dscp", config.dscp)
        values.put("Vlr", config.vlr)
        values.put("Act", config.act)
        values.put("Edi", config.edi)
        values.put("Vis", config.vis)
        values.put("Mtdt", config.mtdt)
        values.put("Fnt", config.fnt)

        return db.writableDatabase.insertOrThrow("Configuracion", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateConfig(config: ConfiguracionResponse): Boolean {
        // Vrbl is omitted because it selects the row to change; the result is true when at least
        // one row matched.
        val values = ContentValues()
        values.put("Dscp", config.dscp)
        values.put("Vlr", config.vlr)
        values.put("Act", config.act)
        values.put("Edi", config.edi)
        values.put("Vis", config.vis)
        values.put("Mtdt", config.mtdt)
        values.put("Fnt", config.fnt)

        return db.writableDatabase.update("Configuracion", values, "Vrbl = ${config.vrbl}", null) > 0
    }

}
