/*
 * Stores settings in the Config table, keyed by Codigo. getConfigs and getConfig map columns by
 * position in the order Codigo, Grupo, Valor, Variable. upsertConfig uses getConfig to decide
 * whether updateConfig or insertConfig writes the given object.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.models.configApp.Config

class ConfigDTO {
    private var db = App.abakoHelper

    /**
     * condition is placed verbatim after WHERE, so it must be a complete SQL expression, and an
     * empty string lists every row. Rows come back sorted by Codigo, and null rather than an empty
     * list is returned when nothing matches.
     */
    @Throws(Exception::class)
    fun getConfigs(condition: String = ""): MutableList<Config>? {
        var whereStatus = ""
        if (condition.isNotEmpty())
            whereStatus = "WHERE $condition"

        val c = db.readableDatabase.rawQuery("Select * FROM Config $whereStatus ORDER BY Codigo", null)
        if (c != null && c.moveToFirst()) {
            val list = mutableListOf<Config>()
            do {
                list.add(Config(c.getString(0), c.getString(1), c.getString(2), c.getString(3)))
            } while (c.moveToNext())

            c.close()
            return list
        }
        c?.close()
        return null
    }

    @Throws(Exception::class)
    fun getConfig(cod: String): Config? {
        val c = db.readableDatabase.rawQuery("Select * FROM Config WHERE Codigo = ?", arrayOf(cod))
        if (c != null && c.moveToFirst()) {
            val config = Config()
            with(config) {
                codigo = c.getString(0)
                grupo = c.getString(1)
                // Valor is normalised: a null column becomes "", and anything else is trimmed, so
                // "  10 " is returned as "10".
                valor = c.getString(2)?.run { if (isEmpty()) "" else trim() } ?: ""
                variable = c.getString(3)
            }
            c.close()
            return config
        }
        c?.close()
        return null
    }

    @Throws(Exception::class)
    fun upsertConfig(config: Config): Boolean {
        val configDB = getConfig(config.codigo)
        // Only a stored row with a non-empty Codigo counts as existing.
        return if (configDB != null && configDB.codigo.isNotEmpty())
            updateConfig(config)
        else
            insertConfig(config)
    }

    @Throws(Exception::class)
    fun insertConfig(config: Config): Boolean {
        val values = ContentValues()
        values.put("Codigo", config.codigo)
        values.put("Grupo", config.grupo)
        values.put("Valor", config.valor)
        values.put("Variable", config.variable)

        return db.writableDatabase.insertOrThrow("Config", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateConfig(config: Config): Boolean {
        // Codigo is the match key, so only the other three columns are written.
        val values = ContentValues()
        values.put("Grupo", config.grupo)
        values.put("Valor", config.valor)
        values.put("Variable", config.variable)

        return db.writableDatabase.update("Config", values, "Codigo = ?", arrayOf(config.codigo)) > 0
    }
}
