/*
 * A RecyclerView adapter lists NotificationSend entries as advisor cards. onLoad swaps in the
 * caller's list and redraws every row. Tapping a card flips that entry's isShow flag in place, and
 * the row is rebound so that btnNotify and layoutMore appear or hide. The three buttons pass the
 * entry and an action string ("asesor", "notify" or "report") to iOnClickListener. Any isShow
 * changes are written into the same list object the caller passed, so they persist while that list
 * is kept.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.util.Locale

class AsesorAdapter(private val iOnClickListener: IOnClickListener) :
    RecyclerView.Adapter<AsesorAdapter.MyViewHolder>() {
    lateinit var iFragmentNotificaciones: IFragmentNotificaciones
    /**
     * Stays null until onLoad is called. getItemCount then reports 0, so onBindViewHolder is not
     * reached.
     */
    private var list: MutableList<NotificationSend>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun onLoad(list: MutableList<NotificationSend>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_asesor, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The non-null assertion holds because rows are bound only when getItemCount is above 0,
        // which needs a non-null list.
        val s = list!![position]

        // Lowercasing with Locale.ROOT keeps the result the same on every device locale before
        // firstToUpperCase is applied. The code below gets the same treatment.
        holder.lblAsesor.text = s.asesor.lowercase(Locale.ROOT).firstToUpperCase()
        holder.lblCodigo.text = holder.lblCodigo.context.getString(
            R.string.codigo__,
            s.codigo.lowercase(Locale.ROOT).firstToUpperCase()
        )

        // The single isShow flag drives both views, so the notify button and the extra layout
        // always appear and hide together.
        holder.btnNotify.visibility = if (s.isShow) View.VISIBLE else View.GONE
        holder.layoutMore.visibility = if (s.isShow) View.VISIBLE else View.GONE

        holder.cardView.setOnClickListener {
            val notificationSend = list!![position]
            // This changes the shared NotificationSend object itself, so the new state survives
            // rebinding and scrolling.
            notificationSend.isShow = !notificationSend.isShow
            list!!.set(position, notificationSend)
            // Rebinding only this row reapplies the visibility rules above with the flipped flag.
            notifyItemChanged(position)
        }

        // The receiver tells the three actions apart only by these literal strings, so any change
        // here must be matched on its side.
        holder.btnAsesor.setOnClickListener { iOnClickListener.onClick(list!![position],"asesor") }
        holder.btnNotify.setOnClickListener { iOnClickListener.onClick(list!![position],"notify") }
        holder.btnReport.setOnClickListener { iOnClickListener.onClick(list!![position],"report") }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblAsesor: TextView = itemView.findViewById(R.id.lblAsesor)
        val lblCodigo: TextView = itemView.findViewById(R.id.lblCodigo)
        val layoutMore: LinearLayout = itemView.findViewById(R.id.layoutMore)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val btnAsesor: Button = itemView.findViewById(R.id.btnAsesor)
        val btnNotify: Button = itemView.findViewById(R.id.btnNotify)
        var btnReport: Button = itemView.findViewById(R.id.btnReport)

    }
}
