/*
 * Shows a list of Solucion entries in a dialog that the user can close with one button. The list
 * comes in through the constructor and goes to PqrsDetalleAdapter once the view exists. Each time
 * the dialog resumes, onResume sets the window to full width, content height and centered, as the
 * creation dialog does.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.respose.Solucion
import co.jaldenia.abako.abako.databinding.DialogPqrDetalleBinding

/**
 * Defaults to an empty list when no entries are passed.
 */
class DialogDetellePqr(private var listSolucionDetalle: List<Solucion> = emptyList()) : DialogFragment() {

 private lateinit var binding: DialogPqrDetalleBinding

 override fun onCreateView(
  inflater: LayoutInflater, container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View? {
  binding = DialogPqrDetalleBinding.inflate(inflater, container, false)
  return binding.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  binding.rvDetalle.layoutManager = LinearLayoutManager(requireContext())
  // The adapter gets the list given at construction, and nothing here updates it afterwards.
  binding.rvDetalle.adapter =
   PqrsDetalleAdapter(listSolucionDetalle)

  binding.btnCancelar.setOnClickListener {
   dismiss()
  }
 }

 override fun onResume() {
  super.onResume()
  // Runs on every resume. The !! assertions require the dialog and its window to exist, and the
  // copied attributes keep everything except width, height and gravity.
  val window: Window = dialog!!.window!!
  val size = WindowManager.LayoutParams()
  dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
  val currentSize = window.attributes
  size.copyFrom(currentSize)
  size.width = MATCH_PARENT
  size.height = WRAP_CONTENT
  window.attributes = size
  window.setGravity(Gravity.CENTER)
 }
}
