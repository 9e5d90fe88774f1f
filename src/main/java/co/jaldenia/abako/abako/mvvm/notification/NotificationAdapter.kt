/*
 * Adapts a list of notifications to cards in a RecyclerView. onLoad swaps in a whole new list and
 * redraws every row. Each bind picks how to show the message, either a WebView for HTML detected
 * by two patterns or a plain TextView otherwise, and sets the new or read badge from the item's
 * estado. Taps on a card go back to the listener with the type "show".
 */
package co.jaldenia.abako.abako.mvvm.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.common.data.old.NotificacionResponse
import kotlin.text.Regex

class NotificationAdapter(private val listener: IOnClickListener) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until onLoad is called.
     */
    private var notifications: List<NotificacionResponse> = ArrayList()

    /**
     * Replaces the whole list and redraws every row, without per-item change events.
     */
    fun onLoad(notifications: List<NotificacionResponse>) {
        this.notifications = notifications
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val notificacion = notifications[position]

        holder.lblTitle.text = notificacion.titulo
        holder.lblFecha.text = notificacion.fecha

        // Checked first; the dot does not match line breaks, so "<html>" and "</html>" on separate
        // lines fail here and fall through to esMensajeHTML or plain text.
        val regexHTML = Regex("<html>.*</html>")

        if (regexHTML.containsMatchIn(notificacion.mensaje)) {
            // Both views are set on every bind because holders are reused; a holder last used for
            // text must show its WebView again, and the reverse.
            holder.webView.visibility = View.VISIBLE
            holder.lblMsg.visibility = View.GONE
            val html = notificacion.mensaje
            holder.webView.webViewClient = WebViewClient()
            val ajustes = holder.webView.settings
            ajustes.allowFileAccess = false
            ajustes.allowContentAccess = false
            ajustes.javaScriptEnabled = true
            // With a null base URL the HTML string is rendered directly as UTF-8 text/html.
            holder.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else if (esMensajeHTML(notificacion)) {
            holder.webView.visibility = View.VISIBLE
            holder.lblMsg.visibility = View.GONE
            val html = notificacion.mensaje
            holder.webView.webViewClient = WebViewClient()

            val ajustes = holder.webView.getSettings()
            // Serves cached resources when present and the network otherwise.
            ajustes.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ajustes.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            ajustes.setDomStorageEnabled(true)
            ajustes.allowFileAccess = false
            ajustes.allowContentAccess = false
            ajustes.domStorageEnabled = true

            ajustes.javaScriptEnabled = true


            holder.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

            holder.webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Load errors are ignored
                }
            }
        } else {
            holder.webView.visibility = View.GONE
            // Plain text path: the raw message is shown, markup included.
            holder.lblMsg.visibility = View.VISIBLE
            holder.lblMsg.text = notificacion.mensaje

        }


        // Reports the item at the position this row was bound to.
        holder.cardView.setOnClickListener { listener.onClick(notifications[position], "show") }

        // Any value other than true counts as unread.
        if (notificacion.estado == true) {
            holder.nueva.visibility = View.GONE
            holder.leida.visibility = View.VISIBLE
        } else {
            holder.nueva.visibility = View.VISIBLE
            holder.leida.visibility = View.GONE
        }

    }

    /**
     * Case-sensitive match anywhere in the message, e.g. "<!doctype html>" in lower case is not
     * detected here.
     */
    fun esMensajeHTML(notificacion: NotificacionResponse): Boolean {
        val regexHTML = Regex("<!DOCTYPE html>")
        return regexHTML.containsMatchIn(notificacion.mensaje)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Child views are looked up once when the holder is created and reused on each bind.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblTitle: TextView = itemView.findViewById(R.id.lblTitle)
        val lblFecha: TextView = itemView.findViewById(R.id.lblFecha)
        val lblMsg: TextView = itemView.findViewById(R.id.lblMsg)
        val nueva: LinearLayout = itemView.findViewById(R.id.nueva)
        val leida: LinearLayout = itemView.findViewById(R.id.leida)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val webView: WebView = itemView.findViewById(R.id.webView)
    }
}
