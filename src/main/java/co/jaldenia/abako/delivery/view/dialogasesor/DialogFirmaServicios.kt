/*
 * Shows a full-screen, untitled signature dialog. Its paint view collects a drawing: Continuar
 * hands the drawn bitmap to observers of fotoModel and closes the dialog, Cancelar closes it
 * without emitting anything, and Limpiar clears the drawing. The paint view is set up with display
 * metrics while the view is created. onResume then stretches the window and clears its background
 * each time the fragment resumes.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.abako.utils.SingleLiveEvent
import co.jaldenia.abako.delivery.databinding.DialogoFirmaBinding

class DialogFirmaServicios : DialogFragment() {

    private var binding: DialogoFirmaBinding? = null
    lateinit var fotobase: Bitmap
    /**
     * Observers receive the signature bitmap once, posted just before the dialog dismisses itself.
     */
    val fotoModel = SingleLiveEvent<Bitmap>()
    private var mCurrentPhotoPath: String? = null


    companion object {

        fun newInstance(): DialogFirmaServicios {

            return DialogFirmaServicios()
        }
    }





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogoFirmaBinding.inflate(inflater, container, false)
        val view: View = binding!!.getRoot()

        // requestFeature has to run before the dialog's content is set, so it is done here rather
        // than in onResume.
        val window: Window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)

        binding!!.btnCancelar.setOnClickListener {
            dismiss()
        }

        binding!!.btnContinuar.setOnClickListener {


            // A null or empty path list means nothing has been drawn, so the dialog stays open and
            // only shows a toast.
            if (binding!!.paintView.paths.isNullOrEmpty()){
                Toast.makeText(requireActivity(),"Firma pendiente", Toast.LENGTH_LONG).show()
            }
            else{
                this.fotoModel.postValue(binding!!.paintView.mBitmap)
                dismiss()
            }
        }

        binding!!.btnLimpiar.setOnClickListener{

            binding!!.paintView.clear()
        }

            val metrics = DisplayMetrics()
            // The activity's default display metrics go to init, and normal() is called only after
            // that.
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            binding!!.paintView.init(metrics)
            binding!!.paintView.normal()

        return view
    }

    override fun onResume() {
        super.onResume()
        val window: Window = dialog!!.getWindow()!!
        val size = WindowManager.LayoutParams()
        // Copying the current attributes keeps every other window setting while only width and
        // height change to match parent.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Store the current layout
        size.copyFrom(window.getAttributes())
        // Set your heights and width
        size.width = WindowManager.LayoutParams.MATCH_PARENT
        size.height = WindowManager.LayoutParams.MATCH_PARENT
        // Set the layout
        window.setAttributes(size)
        window.setGravity(Gravity.CENTER)
    }
}
