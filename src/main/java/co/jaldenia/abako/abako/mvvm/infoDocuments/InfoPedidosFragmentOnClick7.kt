/*
 * Handles confirmation to repeat an order. It looks up the client's price list id for the order's
 * idEmp, then warns and stops when that id is zero or negative. Otherwise it opens
 * DocumentActivity with the order's ids and isRepeat set to true. Only the positive button acts.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import android.content.Intent
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

internal class InfoPedidosFragmentOnClick7(
    val pedido: PedidoRequest,
    private val fragment: InfoPedidosFragment
) :
    IAlertDialogListenerFocused() {
    override fun btnPositive() {
        val idLp = ClienteDTO().getIdLp(pedido.idEmp)
        // For example, an idLp of 0 or -1 shows the validation alert and returns, while 5 goes on
        // to build the intent.
        if (idLp <= 0) {
            App.msgBoxOld.alertDialogDefault(fragment.requireContext(),
                InfoPedidosFragmentOnClick7BtnPositive1(),
                "No se encontró la lista de precios del cliente.\n" +
                        "Sincronice datos de manera general.", "Validación",
                btnPositiveTitle = "Aceptar"
            )
            // Without a price list the document cannot be repeated
            return
        }

        // The extra keys must match the names the receiving activity reads, or it gets default
        // values.
        val i = Intent(fragment.context, DocumentActivity::class.java)
        i.putExtra("idEmp", pedido.idEmp)
        i.putExtra("idLp", idLp)
        i.putExtra("idDocument", pedido.id)
        i.putExtra("isRepeat", true)

        // Finishes the hosting activity first, then launches through the fragment's
        // resultLauncher.
        fragment.requireActivity().finish()
        fragment.resultLauncher.launch(i)
    }

    override fun btnNegative() {
    }

    override fun btnNeutral() {
    }
}
