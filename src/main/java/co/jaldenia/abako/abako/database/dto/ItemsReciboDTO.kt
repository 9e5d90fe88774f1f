/*
 * Handles a receipt's payment lines in items_recibos and keeps Cartera.decimal_p in line with
 * them. Lines are read through load's positional mapping. upsertItemRecibo writes them, inserting
 * or updating. The Cartera balance is either reduced by a single payment (updateCartera) or
 * rebuilt from all lines of a receipt (updateReprocesarCartera).
 */
package co.jaldenia.abako.abako.database.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.database.DBHelper

class ItemsReciboDTO {

	private val db: DBHelper = App.myDbHelper

	/**
	 * Sorting by id_fac keeps each invoice's lines next to each other, which
	 * updateReprocesarCartera relies on. Returns null when the receipt has no lines.
	 */
	fun getItemsRecibo(id_recibo: Int): List<ItemsRecibos>? {//Obtiene los pagos de un recibo

		val c : Cursor? = db.readableDatabase.rawQuery("Select * FROM items_recibos WHERE Id_Recibo = $id_recibo ORDER BY id_fac", null)

		return if (c != null) {
			while (c.moveToFirst()) {
				val listItems = mutableListOf<ItemsRecibos>()
				do {
					listItems.add(load(c))
				} while (c.moveToNext())
				c.close()
				return listItems
			}
			null
		}else
			null
	}

	fun getItemRecibo(id: Int): ItemsRecibos? {

		val c : Cursor? = db.readableDatabase.rawQuery("Select * FROM items_recibos WHERE Id = $id", null)

		if (c != null) {
			while (c.moveToFirst()) {
				val itemsRecibos = load(c)
				c.close()
				return itemsRecibos
			}
		}
		return null
	}

	@Throws(Exception::class)
	fun upsertItemRecibo(itemsRecibos: ItemsRecibos?): Boolean {
		if (itemsRecibos == null)
			throw DitoException("ItemRecibo IS NULL")

		val recibo = getItemRecibo(itemsRecibos.id)

		return if (recibo?.id_recibo == null || recibo.id_recibo <= 0)//Cuando creo un recibo no hay ID
			insertItemRecibo(itemsRecibos)
		else
			updateRecibo(itemsRecibos)
	}

	@Throws(Exception::class)
	fun insertItemRecibo(itemsRecibos: ItemsRecibos): Boolean {

		val contentValuesItemRecibo = ContentValues()

		contentValuesItemRecibo.put("id_recibo", itemsRecibos.id_recibo)
		contentValuesItemRecibo.put("id_fac", itemsRecibos.num_fac)
		contentValuesItemRecibo.put("tipo_pago", itemsRecibos.tipo_pago)
		contentValuesItemRecibo.put("idforma_tipo", itemsRecibos.idforma_tipo)
		contentValuesItemRecibo.put("subtipo_pago", itemsRecibos.subtipo_pago)
		contentValuesItemRecibo.put("banco", itemsRecibos.banco)
		contentValuesItemRecibo.put("documento", itemsRecibos.dct)
		// valor keeps only the whole part: a pago of 1500.75 becomes 1500L and is stored as
		// "1500".
		contentValuesItemRecibo.put("valor", itemsRecibos.pago.toDouble().toLong().toString())

		return db.writableDatabase.insertOrThrow("items_recibos", null, contentValuesItemRecibo) > 0
	}

	@Throws(Exception::class)
	fun updateRecibo(itemsRecibos: ItemsRecibos): Boolean {

		val contentValuesItemRecibo = ContentValues()
		contentValuesItemRecibo.put("tipo_pago", itemsRecibos.tipo_pago)
		contentValuesItemRecibo.put("idforma_tipo", itemsRecibos.idforma_tipo)
		contentValuesItemRecibo.put("subtipo_pago", itemsRecibos.subtipo_pago)
		contentValuesItemRecibo.put("banco", itemsRecibos.banco)
		contentValuesItemRecibo.put("documento", itemsRecibos.dct)
		contentValuesItemRecibo.put("valor", itemsRecibos.pago.toDouble().toLong().toString())

		return db.writableDatabase.update("items_recibos", contentValuesItemRecibo, "Id = " + itemsRecibos.id, null) > 0
	}

	private fun load(c: Cursor): ItemsRecibos {
		// Nine columns are read by position, in the order the ItemsRecibos constructor takes them,
		// so the table's column order must match.
		return ItemsRecibos(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3),
				c.getInt(4), c.getString(5), c.getString(6), c.getString(7),
				c.getString(8))
	}

	/**
	 * Reads the invoice's current decimal_p and writes back that value minus vrTotal: 50000 and
	 * 20000 give 30000. When the invoice is not in Cartera, nothing is written.
	 */
	fun updateCartera(idFact: Int, vrTotal: Double) {
		var decimalP: Double

		val c : Cursor? = db.readableDatabase.rawQuery("SELECT decimal_p FROM Cartera WHERE fac = $idFact", null)

		if (c != null) {
			while (c.moveToFirst()) {
				decimalP = c.getDouble(0)
				c.close()

				val sql = "UPDATE Cartera SET decimal_p = ${decimalP - vrTotal} WHERE fac = $idFact"
				db.writableDatabase
						.execSQL(sql)
				break
			}
		}
	}

	@Throws(Exception::class)
	fun updateReprocesarCartera(recibo: Int) {
		val listIrecibos = getItemsRecibo(recibo)
		var total = 0.0
		var fac = 0

		if (listIrecibos.isNullOrEmpty()) return

		for (item in listIrecibos) {

			// fac 0 stands for "no invoice yet", so the first line starts the first group.
			if (fac == 0) fac = item.num_fac

			if (fac != item.num_fac) {
				db.writableDatabase
						.execSQL("UPDATE Cartera SET decimal_p = $total WHERE fac = $fac")
				fac = item.num_fac
				total = 0.0
			}

			if (item.tipo_pago != "Conceptos")
				total += item.pago.toDouble()
		}

		// The last group is written only with a positive total. A final invoice with only
		// Conceptos lines keeps its old balance, while an earlier one would be set to 0.
		if (fac > 0 && total > 0)
			db.writableDatabase
					.execSQL("UPDATE Cartera SET decimal_p = $total WHERE fac = $fac")
	}

	/**
	 * Returns the invoice's IdVt from Cartera, or 0 when the invoice is not found.
	 */
	fun getIdVt(idFact: Int): Int {

		val c : Cursor? = db.readableDatabase.rawQuery("SELECT IdVt From Cartera Where Fac = $idFact", null)

		if (c != null) {
			while (c.moveToFirst()) {
				val id = c.getInt(0)
				c.close()
				return id
			}
		}
		return 0
	}
}
