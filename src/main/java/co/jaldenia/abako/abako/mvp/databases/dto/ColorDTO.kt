/*
 * Reads and writes rows of the ColoresSync table as VehicleColorSync objects, mapped by column
 * position. upsertColor looks a color up by IdClr through getColor, then picks updateColor or
 * insertColor, and both build their values through setContentValues.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.model.VehicleColorSync

class ColorDTO {
    private val db = App.abakoHelper

    /**
     * Reads only the first matching row; when nothing matches, the cursor is closed and null is
     * returned.
     */
    @Throws(Exception::class)
    fun getColor(idClr: Int): VehicleColorSync? {
        val c = db.readableDatabase.rawQuery("Select * FROM ColoresSync WHERE IdClr = $idClr", null)
        if (c != null && c.moveToFirst()) {
            val vehicleColor = onLoadData(c)
            c.close()
            return vehicleColor
        }
        c?.close()
        return null
    }

    /**
     * Relies on Select * returning IdClr at index 0 and Clr at index 1.
     */
    private fun onLoadData(c: Cursor) = VehicleColorSync(idClr = c.getInt(0), clr = c.getString(1))

    @Throws(Exception::class)
    fun upsertColor(color: VehicleColorSync): Boolean {
        val colorDb = getColor(color.idClr)
        // A stored row whose Clr is empty is treated as absent, so insertColor runs for it.
        return if (colorDb != null && colorDb.clr.isNotEmpty())
            updateColor(color)
        else
            insertColor(color)
    }

    @Throws(Exception::class)
    fun insertColor(vehicleColor: VehicleColorSync) =
            db.writableDatabase.insertOrThrow("ColoresSync", null, setContentValues(vehicleColor)) > 0

    @Throws(Exception::class)
    fun updateColor(vehicleColor: VehicleColorSync) =
            db.writableDatabase.update("ColoresSync", setContentValues(vehicleColor, true), "IdClr = ${vehicleColor.idClr}", null) > 0

    /**
     * With isModify true, IdClr is left out, so an update never rewrites the key it matched on.
     */
    private fun setContentValues(vehicleColor: VehicleColorSync, isModify: Boolean = false) = ContentValues().also {
        if (!isModify)
            it.put("IdClr", vehicleColor.idClr)
        it.put("Clr", vehicleColor.clr)
    }
}
