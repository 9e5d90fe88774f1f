/*
 * Asks for an identification number and reports the outcome through two LiveData fields the caller
 * observes. Accepting posts the typed text to numeroModel only when it is non-empty, closing posts
 * an empty string to continuarModel, and both buttons dismiss the dialog.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.databinding.DialogAssistantCrearBinding

class DialogBusqueda: BaseDialogFragment() {

    // punto de entrada a la vista principal del fragmento
    private lateinit var binding: DialogAssistantCrearBinding

    var numeroModel = MutableLiveData<String>()
    var continuarModel = MutableLiveData<String>()

    //Crear con lo solicitado
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAssistantCrearBinding.inflate(inflater, container, false)
        return binding.root
    }

    //Crear con lo solicitado
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            tvMessage.visibility = View.VISIBLE
            tvAcepBina.setOnClickListener {
                if(txtIdentificacion.text.toString().isNotEmpty()){
                    // postValue delivers on the main thread later, so observers receive the value
                    // after dismiss has run; accepting with an empty field posts to neither
                    // LiveData.
                    numeroModel.postValue(txtIdentificacion.text.toString())
                }
                dismiss()
            }

            tvCloseBina.setOnClickListener {
                continuarModel.postValue("")
                dismiss()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists only once the dialog is being shown.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }
}
