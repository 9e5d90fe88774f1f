package co.jaldenia.abako.abako.mvvm.detailDocument

import android.view.View
import androidx.fragment.app.Fragment
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.mvvm.showChange.ShowChangeDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {
    lateinit var viewModel: SearchProductVM
    private lateinit var adapter: SearchProductAdapter
    private var isSendDocumentCambios: Boolean = false
    private lateinit var dialog: SelectProductDialog


    private fun onSendChangesClicked(view: View) {
        // Merchandisers are not allowed to send changes
        if (loadPreference("MODULO") == "MERCADERISTA") {
            // All three callbacks are empty, so pressing "Aceptar" triggers no further action.
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                }

                override fun btnNeutral() {
                }

            }, "No se pueden enviar cambios.", "Notificación", false, false, false, false, "Aceptar", null, null, false)
        } else {

            // This fragment is passed to the dialog as its listener.
            val dialog = ShowChangeDialog(idEmp,
                idLp, 3, true, false,
                this@DocumentFragment
            )
            dialog.show(
                activity?.supportFragmentManager!!,
                "ShowChanges"
            )
        }
    }

    private fun onDocumentChangesLoaded(b: Boolean) {
        hideProgressBar()
        btnDocumentosCambios.visibility = if (b) View.VISIBLE else View.GONE
        isSendDocumentCambios = b
        // Merchandisers never see the button, whatever b says, because this override runs after
        // the visibility set from b.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnDocumentosCambios.visibility = View.GONE
        }
        // The module preference is read again at click time, so a module change after this binding
        // still blocks the dialog. Each call replaces the previous click listener.
        btnDocumentosCambios.setOnClickListener {
            if (loadPreference("MODULO") == "MERCADERISTA") {
                App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }

                }, "No se pueden enviar ofertas.", "Notificación", false, false, false, false, "Aceptar", null, null, false)
            }else{
                val dialog =
                    ShowChangeDialog(idEmp, idLp, 5, true,true, this@DocumentFragment)
                dialog.show(
                    activity?.supportFragmentManager!!,
                    "ShowChanges"
                )
            }

        }
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnDocumentosCambios.visibility = View.GONE
        }
    }

    private fun onSendOffersClicked(view: View) {
        if (loadPreference("MODULO") == "MERCADERISTA") {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                }

                override fun btnNeutral() {
                }

            }, "No se pueden enviar ofertas.", "Notificación", false, false, false, false, "Aceptar", null, null, false)
        } else {
            val dialog = ShowChangeDialog(idEmp, idLp, 4, false, false, this@DocumentFragment)
            dialog.show(
                activity?.supportFragmentManager!!,
                "ShowChanges"
            )
        }
    }

    private fun onFinishRequested(b: Boolean?) {
        // Only an explicit true closes the screen.
        if (b == null || !b){
            return
        }
        // activity is null once the fragment is detached, so finishing is only attempted while
        // attached.
        if (activity == null){
            return
        }
        activity!!.finish()
    }

    /**
     * Clears the list for any value, including null and false.
     */
    private fun onProductsCleared(b: Boolean?) {
        adapter.clear()
    }

    private fun onInventoryTransmitted(request: PedidoRequest) {
        adapter.clear()
        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, "Inventario ha sido enviado con éxito.", "Validación", false, false, false, false, "Aceptar", null, null, false)
        // Throws if ordersViewModel is null, after the list is already cleared and the alert
        // shown.
        ordersViewModel!!.setMercaderista(request)
    }

    private fun onRemisionSaved(request: PedidoRequest) {
        adapter.clear()
        ordersViewModel!!.setRemision(request)
    }

    private fun onRemisionResponse(response: RemisionModelResponse) {
        viewModel.remisnonResponse(response)
    }

    private fun onInventoryResponse(respuesta: IngresoInventarioRespuesta) {
        adapter.clear()
        viewModel.inventarioResponse(respuesta)
    }

    private fun onErrorMessage(s: String?) {
        // Null or empty messages return before hideProgressBar, so a running progress bar stays
        // visible.
        if (s.isNullOrEmpty()){
            return
        }
        hideProgressBar()
        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, s, "Validación", false, false, false, false, "Aceptar", null, null, false)
    }

    private fun onLocalSaveResult(list: List<String>?) {
        // A null or empty list also leaves the progress bar shown. For ["A","B"] the alert text is
        // the header, a blank line, then "A\nB\n".
        if (list.isNullOrEmpty()){
            return
        }
        hideProgressBar()
        var s = "El documento quedo guardado localmente. \n\n"
        for (item in list) {
            s += item + "\n"
        }
        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, s, "Validación", false, false, false, false, "Aceptar", null, null, false)
    }

    /**
     * b is ignored. The offer button is hidden and the offer product removed from the list.
     */
    private fun onOfferDeleted(b: Boolean) {
        btnOffered.visibility = View.GONE
        adapter.deleteProductOferta()
    }

    private fun onShowInfo(b: Boolean) {
        showInfo()
    }

}
