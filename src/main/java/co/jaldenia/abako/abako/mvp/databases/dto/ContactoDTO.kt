/*
 * Reads the contacts of a company, selected by id_emp, from the Contacto table through
 * App.myDbHelper, and never writes to it. Each query names its columns, so the cursor indexes used
 * to fill ContactoSync objects stay fixed whatever the table's column order.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync

class ContactoDTO {
    private val db = App.myDbHelper

    /**
     * Returns the id_cnto of the first matching row, or 0 when the company has no contact.
     */
    @Throws(Exception::class)
    fun getIdContact(idEmp: Int): Int {
        val c = db.readableDatabase.rawQuery("SELECT id_cnto FROM Contacto WHERE id_emp = $idEmp", null)
        var idCnto = 0
        if (c != null && c.moveToFirst()) {
            idCnto = c.getInt(0)
            c.close()
        } else c?.close()
        return idCnto
    }

    @Throws(Exception::class)
    fun getContacts(idEmp: Int): MutableList<ContactoSync>? {
        val c = db.readableDatabase.rawQuery("SELECT nmbr, dir, tel, mail, id_dr, id_cnto FROM Contacto WHERE id_emp = $idEmp", null)
        if (c != null && c.moveToFirst()) {
            val list = mutableListOf<ContactoSync>()
            do {
                with(ContactoSync()) {
                    nmbr = c.getString(0)
                    dir = c.getString(1)
                    tel = c.getString(2)
                    mail = c.getString(3)
                    // The id_dr column is read as a string into idDir.
                    idDir = c.getString(4)
                    id_cnto = c.getInt(5)
                    list.add(this)
                }
            } while (c.moveToNext())
            c.close()
            return list
        }
        c?.close()
        return null
    }

    @Throws(Exception::class)
    fun getContact(idEmp: Int, id_cnto: Int = 0): ContactoSync? {
        // With id_cnto at its default of 0, no contact filter is added: getContact(5) returns the
        // first contact of company 5, while getContact(5, 7) appends AND id_cnto = 7.
        val con = "SELECT nmbr, dir, tel, mail, id_dr, id_cnto FROM Contacto" +
                " WHERE id_emp = $idEmp ${if (id_cnto > 0) "AND id_cnto = $id_cnto" else ""}"
        val c = db.readableDatabase.rawQuery(con, null)
        if (c != null && c.moveToFirst()) {
            with(ContactoSync()) {
                nmbr = c.getString(0)
                dir = c.getString(1)
                tel = c.getString(2)
                mail = c.getString(3)
                idDir = c.getString(4)
                this.id_cnto = c.getInt(5)
                // The cursor is closed before returning from inside with, because the close below
                // is not reached on this path.
                c.close()
                return this
            }
        }
        c?.close()
        return null
    }
}
