/*
 * Shows a survey as a one-column list in a dialog. On accept, it checks that mandatory questions
 * are answered before finishing. The host supplies questions through update, a photo count through
 * updateFotos and single-row refreshes through updatePosicion. The adapter reports row events back
 * here, and they reach the listener with the first question's id as the survey id. For a service
 * visit, accept asks the activity-shared view model for check-in state and, once checked in, sends
 * the adapter's answers and closes. Otherwise it runs the return-products check and closes.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import co.jaldenia.abako.delivery.view.deliveryReturn.validIfExistProductsToReturn
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import co.jaldenia.abako.apijitpack.data.model.request.InquestDll
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelDell
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.DialogEncuestaBinding
import co.jaldenia.abako.delivery.view.FotoEncuestaServicos
import co.jaldenia.abako.delivery.view.FotoSeleccion
import co.jaldenia.abako.delivery.view.InquestAdapterListener
import co.jaldenia.abako.delivery.view.InquestRecyclerViewAdapter
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel

class DialogEncuestasServicios (private val listener: DialogEncuestaListener)
    : DialogFragment(), InquestAdapterListener {
    /**
     * Set in onCreateView, and every later use goes through !!, so it is read only while the view
     * exists.
     */
    private var binding: DialogEncuestaBinding? = null
    /**
     * Set by show and cleared by onDismiss, so repeated show calls add the dialog only once.
     */
    private var isShowing: Boolean = false
    /**
     * Replaced, not accumulated, by updateFotos. It is added to the answered count when accept is
     * pressed.
     */
    var cantFotos: Int = 0
    /**
     * Created on first use, which can be update before the view exists. It receives this dialog as
     * its listener, so row events come back to the overrides below.
     */
    private val adapter: InquestRecyclerViewAdapter by lazy { InquestRecyclerViewAdapter(this) }
    /**
     * Scoped to the host activity, so it is the same instance the activity uses.
     */
    private val viewModel: DeliveryOrReturnViewModel by activityViewModels()
    /**
     * Empty until update runs. Confirm, photo and signature handling all read index 0, so they
     * need at least one question.
     */
    private var inquestModelDell = listOf<InquestModelDell>()

    /**
     * The cast requires the runtime list to really be a MutableList, for example an ArrayList.
     * Otherwise it throws ClassCastException.
     */
    fun update(inquestModelDell: List<InquestModelDell>, context : Context) {
        this.inquestModelDell = inquestModelDell
        this.adapter.onLoad(inquestModelDell as MutableList<InquestModelDell>, context)
        adapter.notifyDataSetChanged()
    }

    /**
     * Photo answers count toward the mandatory-answer check together with the mandatory
     * questions' answers in adapter.detalle.
     */
    fun updateFotos(
        cantFotos: Int = 0
    ) {
        this.cantFotos = cantFotos
    }
    /**
     * Lets the adapter know which row changed and redraws only that row.
     */
    fun updatePosicion(posicion: Int) {
        this.adapter.onLoadPosition(posicion)
        adapter.notifyItemChanged(posicion)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEncuestaBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // A window feature must be requested before content is set, so the title bar is removed
        // while the view is being built.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A span count of 1 makes the grid a single vertical column.
        binding!!.rcProducts.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        binding!!.rcProducts.adapter = adapter
        this.binding!!.rcProducts.setHasFixedSize(true)
        binding!!.imgCloseBinaDialog.setOnClickListener {
            dismiss()
        }

        binding!!.layoutButton.btnAceptar.setOnClickListener {
            // This list holds every mandatory question marked available, answered or not. Because
            // disponible must be exactly true, a null counts as unavailable.
            val obligatoriasSinRespuesta = inquestModelDell.filter { it.obligatoria && it.disponible == true }

            if (obligatoriasSinRespuesta.isNotEmpty()) {
                // Counts the mandatory questions with a non-empty answer, plus the photos: with 3
                // mandatory questions, 2 of them answered and 1 photo this passes; answers to
                // optional questions do not count.
                if (obligatoriasSinRespuesta.size <= obligatoriasSinRespuesta.count { !adapter.obtenerRespuestaPorEtiqueta(it.etiqueta).isNullOrEmpty() } + cantFotos) {

                    // Requires the host to be DeliveryOrReturnActivity, or the cast throws.
                    val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
                    val service = (requireActivity() as DeliveryOrReturnActivity).isService
                    if (service) {

                        // Requests check-in state for the company id. The observer below is tied
                        // to the view lifecycle and reacts when checkInModel emits.
                        viewModel.getCheckIn(idEmpresa.toDouble())
                        viewModel.checkInModel.observe(viewLifecycleOwner){ validCheck ->
                            if (validCheck) {
                                viewModel.validCheckIn(false, idEmpresa.toDouble())

                                // The first question's id stands in as the survey id. The
                                // adapter's detalle list is passed as the answer details.
                                listener.onConfirmarl(
                                    ConfirmarEncuestaView(
                                        idEncuesta = inquestModelDell[0].id.toString(),
                                        detalle = adapter.detalle
                                    )
                                )
                                Toast.makeText(
                                    requireContext(),
                                    "Check-out realizado exitosamente",
                                    Toast.LENGTH_SHORT
                                ).show()
                                dismiss()
                            } else {
                                // Without check-in the dialog stays open, so the user can retry.
                                Toast.makeText(
                                    requireContext(),
                                    "Debe realizar el Check-in antes de enviar la encuesta",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        // Outside a service visit the listener is not notified. Only the
                        // return-products check runs before closing.
                        viewModel.validIfExistProductsToReturn(service)
                        // Si todas las preguntas obligatorias tienen respuesta, dismiss()
                        dismiss()
                    }
                } else {
                    // The dialog stays open so the missing answers can be filled in.
                    Toast.makeText(requireContext(), "Debe completar las preguntas obligatorias", Toast.LENGTH_LONG).show()
                }

            } else {
                // With no mandatory available questions, the same check-in flow runs without
                // counting answers.
                val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
                val service = (requireActivity() as DeliveryOrReturnActivity).isService
                if (service) {

                    viewModel.getCheckIn(idEmpresa.toDouble())
                    viewModel.checkInModel.observe(viewLifecycleOwner){ validCheck ->
                        if (validCheck) {
                            viewModel.validCheckIn(false, idEmpresa.toDouble())

                            listener.onConfirmarl(
                                ConfirmarEncuestaView(
                                    idEncuesta = inquestModelDell[0].id.toString(),
                                    detalle = adapter.detalle
                                )
                            )
                            Toast.makeText(
                                requireContext(),
                                "Check-out realizado exitosamente",
                                Toast.LENGTH_SHORT
                            ).show()
                            dismiss()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Debe realizar el Check-in antes de enviar la encuesta",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    viewModel.validIfExistProductsToReturn(service)
                    dismiss()
                }
            }
        }

        binding!!.layoutButton.btnCancelar.setOnClickListener {
            dismiss()
        }


        return view
    }

    /**
     * Skips the call while already showing, so a second show does not stack another dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShowing){
            super.show(manager, tag)
            isShowing = true
        }
    }

    /**
     * Clears the flag after any dismissal, so the next show works.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    /**
     * The empty body does not call super, so this dialog adds nothing to the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }
    /**
     * The dialog is centered, full width, content height and on a transparent background. This
     * runs on resume, when the dialog's window exists.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val params = WindowManager.LayoutParams()
        this.dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Copies the current attributes, so only width and height are overridden.
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }

    override fun onDetalleSelected(detalle: InquestDll) {
        listener.onDetalleModelSelected(detalle)
    }

    /**
     * Wraps the tapped row's etiqueta and posicion with the survey id, so the host can attach the
     * photo to the right question.
     */
    override fun onFotoClicked(foto: FotoSeleccion) {
        val idEncuesta = inquestModelDell[0].id.toString()
        listener.onFotoModel(
            FotoEncuestaServicos(
                idEncuesta = idEncuesta,
                etiqueta = foto.etiqueta,
                posicion = foto.posicion
            )
        )
    }

    /**
     * Handled like photos, but routed to the signature callback.
     */
    override fun onFirmaClicked(firma: FotoSeleccion) {
        val idEncuesta = inquestModelDell[0].id.toString()
        listener.onBtnFirmaModelSelected(
            FotoEncuestaServicos(
                idEncuesta = idEncuesta,
                etiqueta = firma.etiqueta,
                posicion = firma.posicion
            )
        )
    }

}
