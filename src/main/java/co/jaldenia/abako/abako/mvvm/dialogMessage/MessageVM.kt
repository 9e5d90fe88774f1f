/*
 * Holds a fixed list of suggested messages. When one is tapped, it turns the message and the
 * stored phone number into a URI, which the dialog observes and opens. The list is posted once, at
 * construction. A holiday greeting with the business name is added only when NegocioDTO returns a
 * business. The caller must set telefono before onClick runs.
 */
package co.jaldenia.abako.abako.mvvm.dialogMessage

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.mvp.models.views.MessageData
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.WHATSAPP_API

class MessageVM: BaseVM(), MessageListener {
    var telefono: String = ""

    private val _messagesData = MutableLiveData<MutableList<MessageData>>()
    val messagesData: LiveData<MutableList<MessageData>>
        get() = _messagesData

    private val _uriSend = MutableLiveData<Uri>()
    val uriSend: LiveData<Uri>
        get() = _uriSend

    init {
        var negocio: Negocio? = null
        try {
            negocio = NegocioDTO().negocio
        }catch (ex: Exception) {
            // Without a configured business the greeting message is skipped
        }

        // postValue hands the list to the main thread later, so observers receive it after
        // construction rather than at once.
        _messagesData.postValue(
            mutableListOf(
                MessageData( message = "Hoy paso por su negocio." ),
                MessageData( message = "Soy su asesor comercial. En el trascurso del día me comunico con usted." ),
                MessageData( message = "Somos su proveedor, no dude en comunicarse." ),
                MessageData( message = "Apreciado cliente por favor tenga en cuenta cuándo le llega su pedido para evitar devolución." )
            ).apply {
                if (negocio != null)
                    add(MessageData( message = "Feliz Navidad les desea ${negocio.nombre?.lowercase().firstToUpperCase()}." ))
            }
        )
    }

    override fun onClick(message: MessageData) {
        // telefono itself is rewritten, so later taps find "+57" already present and don't add it
        // again. A number containing "+57" anywhere is left as it is.
        if (!telefono.contains("+57"))
            telefono = "+57$telefono"


        // All but letters and digits are removed, so "300 123" becomes "+57300 123", then
        // "57300123".
        _uriSend.postValue(Uri.parse( String.format(WHATSAPP_API, telefono.replace("[^a-zA-Z0-9]".toRegex(), ""), message.message) ))
    }
}
