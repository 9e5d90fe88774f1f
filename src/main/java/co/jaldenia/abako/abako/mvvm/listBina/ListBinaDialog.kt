/*
 * Shows a non-cancelable dialog listing DataBina rows and hands the tapped row back to the
 * caller's listener. The constructor inflates the layout and shows the dialog at once. It then
 * fills in the title and attaches a ListBinaAdapter that reports clicks to this object, which
 * forwards each click and closes the dialog.
 */
package co.jaldenia.abako.abako.mvvm.listBina

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.views.DataBina
import co.jaldenia.abako.abako.mvvm.listBina.adapter.ListBinaAdapter

class ListBinaDialog : IOnClickListener, AlertDialog.Builder {

    private var adapter: ListBinaAdapter? = null
    private val root: View
    private lateinit var dialog: AlertDialog
    private val iOnClickListener: IOnClickListener

    constructor(
        iOnClickListener: IOnClickListener,
        data: MutableList<DataBina>,
        activity: Activity,
        title: String
    ) : super(activity) {
        // Must be assigned before setAlertDialog runs, because that method puts this view into the
        // dialog.
        this.root = activity.layoutInflater.inflate(R.layout.dialog_new_list_bina, null)
        this.iOnClickListener = iOnClickListener
        setAlertDialog(activity)
        root.findViewById<TextView>(R.id.lblTitle).text = title
        this.adapter = ListBinaAdapter(data, this)
        createRecyclerView()
    }

    private fun setAlertDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
            .setView(this.root)
            .setCancelable(false)
        // show() builds and displays the dialog in one step, and the title and list are filled in
        // afterwards on the same root view. With setCancelable(false), back presses and outside
        // taps do not close it, so onClick is the only path here that dismisses it.
        dialog = builder.show()
        // A transparent window means only the layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    private fun createRecyclerView() {
        val rcProducts = root.findViewById<RecyclerView>(R.id.rcProducts)
        rcProducts.layoutManager = LinearLayoutManager(rcProducts.context, LinearLayoutManager.VERTICAL, false)
        rcProducts.adapter = this.adapter
    }

    /**
     * The adapter calls this when a row is tapped, and the caller's listener receives the item
     * before the dialog closes.
     */
    override fun <T>onClick(t: T, type: String) {
        iOnClickListener.onClick(t, type)
        dialog.dismiss()
    }

}
