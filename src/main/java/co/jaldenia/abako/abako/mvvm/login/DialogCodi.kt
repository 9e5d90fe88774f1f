/*
 * Collects a name, surnames, identification, email and phone in a dialog and publishes them
 * through enviarModel as a CodiSetTokenRequest, together with the user and password given to the
 * constructor. The hosting screen observes enviarModel and cancelarModel. Cancelling posts an
 * empty string and closes the dialog. A valid submit only posts the request and leaves the dialog
 * open. Nothing is sent unless all five entry fields are non-blank after trimming and the email
 * passes validEmail.
 */
package co.jaldenia.abako.abako.mvvm.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.request.CodiSetTokenRequest
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.databinding.DialogAgentCodiBinding
import co.jaldenia.abako.common.utils.validEmail

/**
 * contrasena is never shown on screen and is copied into the request exactly as given.
 */
class DialogCodi(var usuario: String = "", var contrasena: String = "") : BaseDialogFragment() {

    private lateinit var binding: DialogAgentCodiBinding

    var enviarModel = MutableLiveData<CodiSetTokenRequest>()

    var cancelarModel = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore): the activity's observers and the
        // credentials are gone, so it closes; a rotated login screen shows a new one.
        if (!enviarModel.hasObservers()) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAgentCodiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only usuario is prefilled, and the user can still edit it, so the request carries the
        // edited text rather than the constructor value.
        binding.txtUsuario.setText(usuario)
        binding.btnCancelar.setOnClickListener {
            cancelarModel.postValue("")
            dismiss()
        }
        binding.btnIngresar.setOnClickListener {
            // The username field is not part of this check, so a blank username still passes.
            if (!isEditTextEmpty(binding.txtNomnre) &&
                !isEditTextEmpty(binding.txtApellidos) &&
                !isEditTextEmpty(binding.txtIdentificacion) &&
                !isEditTextEmpty(binding.txtCorreo) &&
                !isEditTextEmpty(binding.txtTelefono)){
                if(binding.txtCorreo.text.toString().validEmail()){
                    // Values are sent untrimmed, so spaces around text that passed the blank check
                    // reach the request as typed.
                    val codiSetTokenRequest:CodiSetTokenRequest = CodiSetTokenRequest(
                        usuario = binding.txtUsuario.text.toString(),
                        contrasena = contrasena,
                        nombres = binding.txtNomnre.text.toString(),
                        apellidos = binding.txtApellidos.text.toString(),
                        identificacion = binding.txtIdentificacion.text.toString(),
                        correo = binding.txtCorreo.text.toString(),
                        telefono = binding.txtTelefono.text.toString()
                    )
                    enviarModel.postValue(codiSetTokenRequest)
                } else {
                    Toast.makeText(context,"${binding.txtCorreo.text} no es un correo valido",Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(context,"Todos los campos son obligatorios",Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Trims before testing, so text made only of whitespace counts as empty.
     */
    fun isEditTextEmpty(editText: EditText) =  editText.text.toString().trim().isEmpty()

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then, and the transparent
        // background leaves only the layout's own shape visible.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

}
