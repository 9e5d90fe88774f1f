/*
 * Builds and shows a non-cancelable alert dialog for one notification response, and does all its
 * work in the constructor, so creating an instance is enough to display it. The title always goes
 * into a label. The message is rendered in a WebView when it contains an html element pair or a
 * DOCTYPE declaration; otherwise it is shown as plain text and the WebView stays hidden. The right
 * button reports "update" back to the host when the host is a NotificationActivity, then closes
 * the dialog.
 */
package co.jaldenia.abako.abako.mvvm.notification

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.common.data.old.NotificacionResponse

class NotifyDialog  {
    constructor(activity: Activity, notificacionResponse: NotificacionResponse) {

            val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_notification, null)
        // show() returns a dialog that is already on screen, so the window and cancelable settings
        // below act on the visible dialog.
        val dialog= AlertDialog.Builder(activity).setView(dialogView).show()

        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches are ignored, so the right button is the only way this
        // dialog closes.
        dialog.setCancelable(false)

        val tvTitle=dialogView.findViewById<TextView>(R.id.lblTitle)

            tvTitle.text=notificacionResponse.titulo


        // By default '.' does not match line breaks. "<html><b>Hi</b></html>" matches here, but
        // "<html>\nHi\n</html>" does not and falls through to the DOCTYPE test or to plain text.
        if(notificacionResponse.mensaje.contains("<html>.*</html>".toRegex())){
            val mensajeHTML=notificacionResponse.mensaje
            dialogView.findViewById<TextView>(R.id.lblMsg).visibility=View.GONE
            dialogView.findViewById<WebView>(R.id.webView).visibility=View.VISIBLE

            val webView=dialogView.findViewById<WebView>(R.id.webView)
            webView.webViewClient= WebViewClient()

            val webSettings=webView.settings
            webSettings.javaScriptEnabled=true
            // The message string itself is the page content, loaded with no base URL as UTF-8
            // HTML.
            webView.loadDataWithBaseURL(null,mensajeHTML,"text/html","UTF-8",null)
        }else if(esMensajeHTML(notificacionResponse)){
            val mensajeHTML=notificacionResponse.mensaje
            dialogView.findViewById<TextView>(R.id.lblMsg).visibility=View.GONE
            dialogView.findViewById<WebView>(R.id.webView).visibility=View.VISIBLE

            val webView=dialogView.findViewById<WebView>(R.id.webView)
            webView.webViewClient= WebViewClient()

            val webSettings=webView.settings
            webSettings.javaScriptEnabled=true
            webView.loadDataWithBaseURL(null,mensajeHTML,"text/html","UTF-8",null)
        }else{
            dialogView.findViewById<TextView>(R.id.lblMsg).visibility=View.VISIBLE
            dialogView.findViewById<WebView>(R.id.webView).visibility=View.GONE

            dialogView.findViewById<TextView>(R.id.lblMsg).text=notificacionResponse.mensaje

        }
        dialogView.findViewById<Button>(R.id.btnRight).setOnClickListener{

            // Hosts that are not NotificationActivity are never told about the click; the dialog
            // is only dismissed.
            if(activity is NotificationActivity){
                activity.onClick(notificacionResponse,"update")
            }

            dialog.dismiss()
        }

    }

     /**
      * The match is a case-sensitive literal search anywhere in the message, so "<!doctype html>"
      * in lowercase returns false.
      */
     fun esMensajeHTML(notificacion: NotificacionResponse):Boolean{
         val pattrn="<!DOCTYPE html>".toRegex()
         return pattrn.containsMatchIn(notificacion.mensaje)
    }
}
