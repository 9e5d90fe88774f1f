/*
 * Provides a dialog for writing a notification title and message, backed by an injected
 * NotifyDialogPresenter. The presenter is attached when the view is built and detached in
 * onDestroy. Send fills the presenter's own NotificationSend with type "MSJ" and the typed text,
 * then calls sendNotify. Cancel closes at once when both fields are empty and otherwise asks for
 * confirmation through msg. msg hides the progress bar and shows an alert whose positive button
 * closes the dialog when isFinish is set.
 */
package co.jaldenia.abako.abako.mvp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.mvp.contracts.INotifyDialogContract
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import co.jaldenia.abako.abako.mvp.presenters.NotifyDialogPresenter
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.validEmpty

import javax.inject.Inject

class NotifyDialog : BaseDialogFragment(), INotifyDialogContract.View {
    @Inject
    lateinit var presenter: NotifyDialogPresenter
    private lateinit var txtTitle: EditText
    private lateinit var txtMsg: EditText

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_notify, container, false)
        // presenter is lateinit, so injection must happen before onCreateView runs; otherwise this
        // line throws.
        presenter.attachView(this)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtMsg = view.findViewById(R.id.txtMsg)
        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            // Close right away when nothing was typed, otherwise ask for confirmation
            if (txtTitle.validEmpty(false) && txtMsg.validEmpty(false))
                return@setOnClickListener dismiss()
            msg(
                "Desea cancelar el envio de notificación",
                2,
                isCancelable = false,
                isFinish = true
            )
        }
        view.findViewById<Button>(R.id.btnEnviar).setOnClickListener {
            // Nothing is sent unless both fields pass validEmpty.
            if (txtTitle.validEmpty() == false && txtMsg.validEmpty() == false) {
                // Fills the presenter's object in place, so sendNotify reads these values from the
                // presenter without any argument.
                val send: NotificationSend = presenter.notificationSend
                send.tipoNotificacion = "MSJ"
                send.titulo = txtTitle.getText().toString()
                send.msg = txtMsg.getText().toString()
                presenter.sendNotify()
            }
        }
        return view
    }

    /**
     * With isFinish the alert's positive button dismisses this dialog and the negative button does
     * nothing; without it no listener is passed.
     */
    override fun msg(
        msg: String,
        tipo: Int,
        title: String,
        opCancel: Boolean,
        isCancelable: Boolean,
        isFinish: Boolean
    ) {
        hideProgressBar()
        showMessage(if (isFinish) object :
            IAlertDialogListener {
            override fun btnPositive() {
                dismiss()
            }

            override fun btnNegative() {}
        }
        else null, msg, title, opCancel, isCancelable = isCancelable, tipo = tipo)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the fragment has been torn down so the presenter stops calling back into
        // this view.
        presenter.detachView()
    }
}
