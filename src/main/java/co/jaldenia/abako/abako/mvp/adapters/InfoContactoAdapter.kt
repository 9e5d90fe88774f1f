/*
 * Shows one row per ContactoSync in a RecyclerView, with the name, the address, and an optional
 * phone and email, and turns those fields into actions. onCreateViewHolder inflates item_contacto
 * into a MyViewHolder, which looks up its views once, and onBindViewHolder fills those views and
 * attaches the listeners. A long press on the address opens a Google Maps URL at the adapter's one
 * lat/lon pair. A tap on the phone button places a call only if CALL_PHONE is granted, and a tap
 * on the email button opens a mail chooser. The coordinates are shared by every row and are not
 * taken from each contact.
 */
package co.jaldenia.abako.abako.mvp.adapters

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.abako.utils.firstToUpperCase

/**
 * The coordinates are given once for the whole list; an exact 0.0 in either of them disables the
 * map action on every row.
 */
class InfoContactoAdapter(private val contacts: List<ContactoSync>,
                          val lat: Double,
                          val lon: Double) :
        RecyclerView.Adapter<InfoContactoAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contacto, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contacto = contacts[position]

        holder.lblNombre.text = contacto.nmbr.firstToUpperCase()

        val dir = holder.lblDireccion
        dir.text = contacto.dir.firstToUpperCase()

        dir.setOnLongClickListener {
            // If either coordinate is exactly 0.0, the long press opens nothing; for example, lat
            // 4.6 with lon 0.0 is ignored.
            if(lat!=0.0 && lon!=0.0)
            {
                val uri = "https://www.google.com/maps/@${this.lat},${this.lon},16z"
                val gmmIntentUri = Uri.parse(uri)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                if (URLUtil.isValidUrl(gmmIntentUri.toString())) {
                    val current = dir.context
                    current.startActivity(mapIntent)
                }
            }
            // Returning true consumes the long press in both cases, so no click is dispatched
            // after it.
            true
        }
        // Visibility is set in both branches because holders are recycled, so a row with no phone
        // must hide the block that an earlier contact made visible.
        if(!contacto.tel.isNullOrEmpty()) {
            holder.layoutTelefono.visibility = View.VISIBLE
            holder.lblPhone.text = contacto.tel

            holder.btnTelefono.setOnClickListener { v ->
                if (ActivityCompat.checkSelfPermission(v.context,
                                Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Only a toast is shown here; the permission is not requested, so the user
                    // must grant it elsewhere.
                    MsgBoxOld()
                            .toast(v.context, "Debe aceptar los permisos de llamada")
                    return@setOnClickListener
                } else {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:${contacto.tel}")
                    v.context.startActivity(callIntent)
                }
            }
        }else{
            holder.layoutTelefono.visibility = View.GONE
        }

        if(!contacto.mail.isNullOrEmpty()) {
            holder.mailtext.text = contacto.mail
            holder.lblEmail.visibility = View.VISIBLE
            // The mailto URI holds the encoded address, an empty subject and a prefilled body, and
            // the chooser lets the user pick which app sends it.
            holder.lblEmail.setOnClickListener { v ->
                val uriText = "mailto:" + Uri.encode(contacto.mail) +
                        "?subject=" + Uri.encode("") + "&body=" + Uri.encode("Escribe aquí tu mensaje...")

                val uri = Uri.parse(uriText)

                val sendIntent = Intent(Intent.ACTION_SENDTO)
                sendIntent.data = uri
                v.context.startActivity(Intent.createChooser(sendIntent, "Enviar correo"))
            }
        }else{
            // Clearing mailtext keeps a recycled row from showing the previous contact's address.
            holder.lblEmail.visibility = View.GONE
            holder.mailtext.text = ""
        }
    }

    override fun getItemCount(): Int = contacts.size

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblNombre: TextView = view.findViewById(R.id.lblNombre)
        val lblDireccion: TextView = view.findViewById(R.id.lblDireccion)
        val lblPhone: TextView = view.findViewById(R.id.lbl_phone)
        val btnTelefono: ImageButton = view.findViewById(R.id.btnTelefono)
        val lblEmail: ImageButton = view.findViewById(R.id.lblEmail)
        val layoutTelefono: LinearLayout = view.findViewById(R.id.layoutTelefono)
        val mailtext: TextView = view.findViewById(R.id.mailtext)
    }
}
