/*
 * Shows a survey's questions in a one-column list and returns the answers through LiveData. The
 * host feeds it through update, updateFotos and updatePosicion; the first and last work on the
 * lazily created adapter, so they can run before the view exists. Accept checks that mandatory
 * questions are covered, then posts a ConfirmarEncuesta with the first question's id as survey id
 * and a copy of the adapter's answers. Photo-button presses in the adapter are forwarded as
 * FotoEncuesta through btnFotoModel.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell
import co.jaldenia.abako.abako.abako.ui.view.InquestRecyclerViewAdapter
import co.jaldenia.abako.abako.databinding.DialogListBinaInquestBinding

class DialogInquestas : DialogFragment() {

    private var binding: DialogListBinaInquestBinding?= null
    private val adapter by lazy {
        InquestRecyclerViewAdapter()
    }
    private var inquestModelDell: List<InquestModelDell> = emptyList()
    /**
     * Photos taken so far; each one counts as a covered mandatory question in the Accept check.
     */
    var cantFotos = 0
    val btnFotoModel = MutableLiveData<FotoEncuesta>()
    val confirmar = MutableLiveData<ConfirmarEncuesta>()

    fun update(inquestModelDell: List<InquestModelDell>, context: Context) {
        this.inquestModelDell = inquestModelDell
        // The cast does not copy, so the adapter receives the caller's own list object.
        adapter.onLoad(inquestModelDell as MutableList<InquestModelDell>,context)
        adapter.notifyDataSetChanged()
    }

    fun updateFotos(cantFotos: Int = 0) {
        this.cantFotos = cantFotos
    }

    fun updatePosicion(posicion: Int) {
        adapter.onLoadPosition(posicion)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogListBinaInquestBinding.inflate(inflater,container, false)
        val view = binding!!.root
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A grid with a single span lays items out as a plain vertical list.
        binding!!.rcProducts.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL,false)
        binding!!.rcProducts.adapter = adapter
        binding!!.rcProducts.setHasFixedSize(true)


        binding!!.imgCloseBinaDialog.setOnClickListener {
            this.dismiss()
        }

        binding!!.layoutButton.btnAceptar.setOnClickListener {
            val obligatorias = inquestModelDell.filter {
                it.obligatoria
            }
            // With no mandatory questions the answers are posted without any check.
            if (obligatorias.isNotEmpty()) {
                // Counts the mandatory questions with a non-empty answer, plus the photos: with 3
                // mandatory questions, 2 of them answered and 1 photo this passes; answers to
                // optional questions do not count.
                if (obligatorias.size <= obligatorias.count { !adapter.obtenerRespuestaPorEtiqueta(it.etiqueta).isNullOrEmpty() } + cantFotos) {
                    // Both branches read the first question, so update must have supplied a
                    // non-empty list before Accept is pressed.
                    val encuesta = inquestModelDell[0].id.toString()
                    // toMutableList copies the answers, so later edits in the adapter do not
                    // change the posted value.
                    confirmar.postValue(ConfirmarEncuesta(encuesta,adapter.respuestas.toMutableList()))
                    this.dismiss()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Debe completar las preguntas obligatorias",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                val encuesta = inquestModelDell[0].id.toString()
                confirmar.postValue(ConfirmarEncuesta(encuesta,adapter.respuestas.toMutableList()))
                this.dismiss()
            }
        }

        binding!!.layoutButton.btnCancelar.setOnClickListener {
            this.dismiss()
        }

        // The adapter's event carries only label and position; the survey id is added here from
        // the first loaded question.
        adapter.btnFotoModel.observe(this) {
            btnFotoModel.postValue(FotoEncuesta(
                idEncuesta = inquestModelDell[0].id.toString(),
                etiqueta = it.etiqueta,
                posicion = it.posicion ))
        }


        return view
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog!!
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // Unlike the photo dialog, the height wraps its content, so the dialog sits centred rather
        // than filling the screen.
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val window = dialog.window!!
        val layoutParams = WindowManager.LayoutParams()
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = width
        layoutParams.height = height
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }
}
