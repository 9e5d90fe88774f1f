/*
 * Spinner handler that pushes the chosen contact's id, address id and address text into the
 * confirm-order dialog, then has the dialog refresh its contact display.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import android.view.View
import android.widget.AdapterView

import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync

class ContactSelectedListener(
    private val contacts: List<ContactoSync>,
    private val dialog: ConfirmOrderDialog
) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val contact = contacts[position]
        dialog.idCt = contact.id_cnto
        // "12" gives 12 and an empty idDir gives 0; any other non-numeric text makes toInt throw
        // NumberFormatException.
        dialog.idDir = if(contact.idDir.isNotEmpty()) contact.idDir.toInt() else 0
        dialog.refreshContact(contact.dir)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
