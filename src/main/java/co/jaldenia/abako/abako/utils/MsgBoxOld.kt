/*
 * Builds and shows the app's modal dialogs and toasts, each method making one dialog from a
 * layout, from string resources or from plain builder buttons. Each dialog method creates the
 * dialog first, then inflates the layout, fills labels and sets visibility. It then registers
 * click handlers that capture that dialog and attaches the view before calling show. In almost
 * every handler the dialog is dismissed before the matching listener callback or lambda runs. The
 * class holds no fields, so calls share no state and can be made in any order on the main thread.
 */
package co.jaldenia.abako.abako.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import co.jaldenia.abako.abako.R

/**
 * Stateless holder of dialog builders: every method makes its own dialog and views, so one
 * instance can serve any number of screens.
 */
class MsgBoxOld {

    /**
     * Confirmation dialog on the alert_confirmation layout: an empty or null title hides the title
     * label, an empty message hides the message label, and the cancel button appears only when
     * opCancel is true. For example, alertDialog(ctx, l, "Saved") shows only the message and an
     * accept button labelled from R.string.aceptar.
     */
    fun alertDialog(context: Context?, listener: IAlertDialogListener?, msg: String, title: String? = "", opCancel: Boolean = false, btnPositive: Int = R.string.aceptar, btnNegative: Int = R.string.cancelar, isCancelable: Boolean = false) {
        // The dialog is created before any handler is attached, because the click lambdas below
        // capture this instance to dismiss it.
        val builder = AlertDialog.Builder(context, R.style.TransparentAlertDialog)
        val dialog: AlertDialog = builder.create()
        // The context must not be null in practice: a null safe-call result fails this cast to the
        // non-null LayoutInflater. Once the cast succeeds, Kotlin treats context as non-null,
        // which is why the later getString calls need no safe call.
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.alert_confirmation, null)
        val lblTitle = vista.findViewById(R.id.lblTitle) as TextView
        // isNullOrEmpty covers both the null and the "" default, so either one leaves the title
        // hidden with GONE.
        if (!title.isNullOrEmpty()){
            lblTitle.text = title
            lblTitle.visibility = View.VISIBLE
        }else{
            lblTitle.visibility = View.GONE
        }
        val lblMsg = vista.findViewById(R.id.lblMsg) as TextView
        // GONE rather than INVISIBLE, so an empty message takes no space in the layout.
        if (msg.isNotEmpty()){
            lblMsg.text = msg
            lblMsg.visibility = View.VISIBLE
        }else{
            lblMsg.visibility = View.GONE
        }
        val btnCancelar = vista.findViewById(R.id.btnCancelar) as TextView
        // The cancel button always gets its label and handler, but the user can reach it only when
        // opCancel makes it visible.
        btnCancelar.visibility = if(opCancel) View.VISIBLE else View.GONE
        // btnNegative and btnPositive are string resource ids, not text, so the caller's custom
        // labels must come from resources.
        btnCancelar.text = context.getString(btnNegative)
        // The dialog closes first and the listener runs after; a null listener still closes the
        // dialog.
        btnCancelar.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        val btnAceptar = vista.findViewById(R.id.btnAceptar) as Button
        btnAceptar.text = context.getString(btnPositive)
        btnAceptar.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        dialog.setView(vista)
        // With the default isCancelable = false, back presses and outside taps do nothing, so the
        // only ways out are the buttons.
        dialog.setCancelable(isCancelable)
        dialog.show()
    }

    /**
     * One-line toast helper that shows the message at once; duration takes Toast's LENGTH_SHORT or
     * LENGTH_LONG, short by default.
     */
    fun toast(context: Context?, msg: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(context,msg, duration).show()

    /**
     * Single-button message box on the dialogo_mensaje layout; the message is always set, even
     * when empty, and accepting calls only btnPositive on the listener.
     */
    fun alertMsg(context: Context?, listener: IAlertDialogListener?, msg: String, isCancelable: Boolean = false) {
        val builder = AlertDialog.Builder(context, R.style.TransparentAlertDialog)
        val dialog: AlertDialog = builder.create()
        // Same null-context rule as in alertDialog: the cast fails when context is null.
        val factory = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vista = factory.inflate(R.layout.dialogo_mensaje, null)
        val btnAceptar = vista.findViewById<View>(R.id.btnAceptar) as Button
        btnAceptar.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        // The message view is looked up with the id data and filled directly, with no check for an
        // empty string.
        vista.findViewById<TextView>(R.id.data).text = msg

        // Cancelable is set before setView here, unlike the confirmation dialog; both only take
        // effect once show is called, so the order does not matter.
        dialog.setCancelable(isCancelable)
        dialog.setView(vista)
        dialog.show()
    }

    /**
     * Three-choice dialog built from plain AlertDialog.Builder buttons instead of a custom layout;
     * each button runs its own lambda. The default labels come from the printer, send_pdf and
     * close resources.
     */
    fun alertMultiple(context: Context?, positiveButton: () -> Unit, negativeButton: () -> Unit, neutralButton: () -> Unit,
                      msg: String, lblPositiveButton: Int = R.string.printer, lblNegativeButton: Int = R.string.send_pdf, lblNeutralButton: Int = R.string.close) {
        val builder = AlertDialog.Builder(context)
        // The platform places the positive, neutral and negative buttons itself and closes the
        // dialog after any of them is pressed, so the lambdas need not call dismiss.
        builder.setMessage(msg)
            .setPositiveButton(lblPositiveButton) { _: DialogInterface?, _: Int -> positiveButton() }
            .setNeutralButton(lblNeutralButton) { _: DialogInterface?, _: Int -> neutralButton() }
            .setNegativeButton(lblNegativeButton) { _: DialogInterface?, _: Int -> negativeButton() }
        // Not cancelable, so the user must choose one of the three buttons.
        builder.setCancelable(false)
        // builder.show() creates and shows the dialog in one step; no reference is kept.
        builder.show()
    }

    /**
     * Same confirmation dialog as alertDialog, except that title is a non-null String, so only an
     * empty title hides the title label.
     */
    fun alertDialogCustom(context: Context?, listener: IAlertDialogListener?, msg: String, title: String = "", opCancel: Boolean = false, btnPositive: Int = R.string.aceptar, btnNegative: Int = R.string.cancelar, isCancelable: Boolean = false) {
        val builder = AlertDialog.Builder(context, R.style.TransparentAlertDialog)
        val dialog: AlertDialog = builder.create()
        val factory = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vista = factory.inflate(R.layout.alert_confirmation, null)
        val lblTitle = vista.findViewById(R.id.lblTitle) as TextView
        if (title.isNotEmpty()){
            lblTitle.text = title
            lblTitle.visibility = View.VISIBLE
        }else{
            lblTitle.visibility = View.GONE
        }
        val lblMsg = vista.findViewById(R.id.lblMsg) as TextView
        if (msg.isNotEmpty()){
            lblMsg.text = msg
            lblMsg.visibility = View.VISIBLE
        }else{
            lblMsg.visibility = View.GONE
        }
        val btnCancelar = vista.findViewById(R.id.btnCancelar) as TextView
        btnCancelar.visibility = if(opCancel) View.VISIBLE else View.GONE
        btnCancelar.text = context.getString(btnNegative)
        btnCancelar.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        val btnAceptar = vista.findViewById(R.id.btnAceptar) as Button
        btnAceptar.text = context.getString(btnPositive)
        btnAceptar.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        dialog.setView(vista)
        dialog.setCancelable(isCancelable)
        dialog.show()
    }

    /**
     * Assistant-style dialog on dialog_assistant whose labels and button visibility are chosen by
     * flags. The listener is invoked only from the suggestion button; the other two buttons, when
     * shown, have no handler set here, and the close text just dismisses.
     */
    fun alertDialogPositive(
        context: Context?,
        msg: String = "",
        title: String = "",
        isCancelable: Boolean = true,
        btnNegativeVisibility: Boolean = false,
        btnNeutralVisibility: Boolean = false,
        closeVisibility: Boolean = false,
        btnPositiveTitle: String = "",
        btnNegativeTile: String = "",
        btnNeutralTitle: String = "",
        modifyMsg: Boolean = false,
        listener: IAlertDialogPositiveListenerFocused?
    ) {
        // Plain builder with no custom theme, so the transparent window background set below is
        // what removes the default frame.
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant, null)
        // An empty title or message keeps whatever text the layout already holds, rather than
        // hiding the view.
        if (title.isNotEmpty()){ vista.findViewById<TextView>(R.id.lblTitle).text = title }
        val tvTitleError = vista.findViewById<TextView>(R.id.tv_title_error)
        val btnMessage = vista.findViewById<TextView>(R.id.tv_message)
        val btnFocused = vista.findViewById<Button>(R.id.btnFocused)
        val btnSugerencia = vista.findViewById<Button>(R.id.btnSugerencia)
        val btnHistorial = vista.findViewById<Button>(R.id.btnHistorial)
        if (msg.isNotEmpty()){ btnMessage.text = msg }
        // The negative and neutral flags only hide buttons when false; passing true leaves the
        // layout's own visibility as it is.
        if (!btnNegativeVisibility) btnHistorial.visibility = View.GONE
        if (!btnNeutralVisibility) btnFocused.visibility = View.GONE
        // Empty button titles likewise keep the layout's default labels, so only non-empty strings
        // replace them.
        if (btnPositiveTitle.isNotEmpty()) btnSugerencia.text = btnPositiveTitle
        if (btnNegativeTile.isNotEmpty()) btnHistorial.text = btnNegativeTile
        if (btnNeutralTitle.isNotEmpty()) btnFocused.text = btnNeutralTitle
        // The close text is hidden unless closeVisibility is true, yet its dismiss handler below
        // is attached in both cases.
        if (!closeVisibility) vista.findViewById<TextView>(R.id.tv_close_bina).visibility = View.GONE
        btnSugerencia.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }

        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        // modifyMsg switches the message to start alignment and shows a fixed Spanish error
        // heading above it, which suits a list of reasons.
        if (modifyMsg) {
            btnMessage.gravity = Gravity.START
            tvTitleError.visibility = View.VISIBLE
            tvTitleError.text="No se puede enviar el documento por los siguientes motivos:"
        }
        dialog.setView(vista)
        // Replaces the window's default background with a transparent one so only the inflated
        // layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Defaults to cancelable, unlike the confirmation dialogs, so back or an outside tap
        // closes it without any callback.
        dialog.setCancelable(isCancelable)
        dialog.show()
    }

    /**
     * Same dialog as alertDialogPositive, but every button is wired to the listener: suggestion to
     * btnPositive, focused to btnNeutral and history to btnNegative.
     */
    fun alertDialogDefault(
        context: Context?,
        listener: IAlertDialogListenerFocused?,
        msg: String = "",
        title: String = "",
        isCancelable: Boolean = true,
        btnNegativeVisibility: Boolean = false,
        btnNeutralVisibility: Boolean = false,
        closeVisibility: Boolean = false,
        btnPositiveTitle: String = "",
        btnNegativeTitle: String = "",
        btnNeutralTitle: String = "",
        modifyMsg: Boolean = false
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant, null)
        if (title.isNotEmpty()){ vista.findViewById<TextView>(R.id.lblTitle).text = title }
        val tvTitleError = vista.findViewById<TextView>(R.id.tv_title_error)
        val btnMessage = vista.findViewById<TextView>(R.id.tv_message)
        val btnFocused = vista.findViewById<Button>(R.id.btnFocused)
        val btnSugerencia = vista.findViewById<Button>(R.id.btnSugerencia)
        val btnHistorial = vista.findViewById<Button>(R.id.btnHistorial)
        if (msg.isNotEmpty()){ btnMessage.text = msg }
        if (!btnNegativeVisibility) btnHistorial.visibility = View.GONE
        if (!btnNeutralVisibility) btnFocused.visibility = View.GONE
        if (btnPositiveTitle.isNotEmpty()) btnSugerencia.text = btnPositiveTitle
        if (btnNegativeTitle.isNotEmpty()) btnHistorial.text = btnNegativeTitle
        if (btnNeutralTitle.isNotEmpty()) btnFocused.text = btnNeutralTitle
        if (!closeVisibility) vista.findViewById<TextView>(R.id.tv_close_bina).visibility = View.GONE
        // Each handler dismisses first, so a callback that opens another dialog does not stack it
        // on this one.
        btnSugerencia.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        btnFocused.setOnClickListener {
            dialog.dismiss()
            listener?.btnNeutral()
        }
        btnHistorial.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        // Closing through this text calls no listener method, so callers get no signal for it.
        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        if (modifyMsg) {
            btnMessage.gravity = Gravity.START
            tvTitleError.visibility = View.VISIBLE
            tvTitleError.text="No se puede enviar el documento por los siguientes motivos:"
        }
        dialog.setView(vista)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(isCancelable)
        dialog.show()
    }

    /**
     * Blocking notice on dialog_gps with a clock icon, the validacion title and the
     * msg_valid_reloj text; its only button opens the system date settings.
     */
    fun alertDateTime(context: Context) {
        // A plain Dialog, not an AlertDialog, so the layout goes in through setContentView and no
        // builder is used.
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gps, null)
        view.findViewById<ImageView>(R.id.imgIcon).setImageResource(R.drawable.ic_reloj)
        view.findViewById<TextView>(R.id.lblTitle).text = context.getText(R.string.validacion)
        view.findViewById<TextView>(R.id.lblMsg).text = context.getText(R.string.msg_valid_reloj)
        val btnAceptar = view.findViewById<Button>(R.id.btnAceptar)
        btnAceptar.text = context.getString(R.string.configurar)
        btnAceptar.setOnClickListener {
            dialog.dismiss()
            // Starts the system date and time settings screen straight from the given context; the
            // dialog is already closed when it opens.
            context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }
        dialog.setContentView(view)
        // Not cancelable, so the button is the only way to close it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Assistant menu on dialog_assistant with a fixed greeting title and three buttons, each
     * mapped to one listener method; empty titles keep the layout's labels.
     */
    fun alertAssistant(
        context: Context?,
        listener: IAlertDialogListenerFocused?,
        titlePositive: String = "",
        titleNeutral: String = "",
        titleNegative: String = ""
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant, null)
        vista.findViewById<TextView>(R.id.lblTitle).run {
            // The greeting resource takes one format argument, filled here with an empty string.
            text = context.getString(R.string.hola_soy_bina_tu_agente_comercial, "")
        }
        val btnSugerencia = vista.findViewById<Button>(R.id.btnSugerencia)
        val btnFocused = vista.findViewById<Button>(R.id.btnFocused)
        val btnHistorial = vista.findViewById<Button>(R.id.btnHistorial)
        if (titlePositive.isNotEmpty()) btnSugerencia.text = titlePositive
        if (titleNeutral.isNotEmpty()) btnFocused.text = titleNeutral
        if (titleNegative.isNotEmpty()) btnHistorial.text = titleNegative
        btnSugerencia.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        btnFocused.setOnClickListener {
            dialog.dismiss()
            listener?.btnNeutral()
        }
        btnHistorial.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        // Dismissing through close calls no listener method.
        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(vista)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setCancelable is never called, so the AlertDialog default applies and back or an outside
        // tap also closes it without a callback.
        dialog.show()
    }

    /**
     * Like alertAssistant but on dialog_assistant_document, with a fourth button that calls
     * btnNovelty on an IAlertDialogNovelty listener.
     */
    fun alertAssistantDocument(
        context: Context?,
        listener: IAlertDialogNovelty?,
        titlePositive: String = "",
        titleNeutral: String = "",
        titleNegative: String = ""
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant_document, null)
        view.findViewById<TextView>(R.id.lblTitle).run {
            text = context.getString(R.string.hola_soy_bina_tu_agente_comercial, "")
        }
        val btnSugerencia = view.findViewById<Button>(R.id.btnSugerencia)
        val btnFocused = view.findViewById<Button>(R.id.btnFocused)
        val btnHistorial = view.findViewById<Button>(R.id.btnHistorial)
        // The novelty button keeps its layout label and visibility; only the first three buttons
        // take caller titles.
        val btnNovelty = view.findViewById<Button>(R.id.btnNovelty)
        if (titlePositive.isNotEmpty()) btnSugerencia.text = titlePositive
        if (titleNeutral.isNotEmpty()) btnFocused.text = titleNeutral
        if (titleNegative.isNotEmpty()) btnHistorial.text = titleNegative
        btnSugerencia.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        btnFocused.setOnClickListener {
            dialog.dismiss()
            listener?.btnNeutral()
        }
        btnHistorial.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        // Novelty behaves like the other buttons: close first, then btnNovelty.
        btnNovelty.setOnClickListener{
            dialog.dismiss()
            listener?.btnNovelty()
        }
        view.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Document assistant on dialog_assistant_document_pqr, adding a fifth button that calls btnPqr
     * on the listener.
     */
    fun alertAssistantDocumentPqr(
        context: Context?,
        listener: IAlertDialogNoveltyPqr?,
        titlePositive: String = "",
        titleNeutral: String = "",
        titleNegative: String = ""
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant_document_pqr, null)
        view.findViewById<TextView>(R.id.lblTitle).run {
            text = context.getString(R.string.hola_soy_bina_tu_agente_comercial, "")
        }
        val btnSugerencia = view.findViewById<Button>(R.id.btnSugerencia)
        val btnFocused = view.findViewById<Button>(R.id.btnFocused)
        val btnHistorial = view.findViewById<Button>(R.id.btnHistorial)
        val btnNovelty = view.findViewById<Button>(R.id.btnNovelty)
        // The novelty and PQR buttons take no caller titles, so their text comes from the layout.
        val btnPqr = view.findViewById<Button>(R.id.btnPqr)
        if (titlePositive.isNotEmpty()) btnSugerencia.text = titlePositive
        if (titleNeutral.isNotEmpty()) btnFocused.text = titleNeutral
        if (titleNegative.isNotEmpty()) btnHistorial.text = titleNegative
        btnSugerencia.setOnClickListener {
            dialog.dismiss()
            listener?.btnPositive()
        }
        btnFocused.setOnClickListener {
            dialog.dismiss()
            listener?.btnNeutral()
        }
        btnHistorial.setOnClickListener {
            dialog.dismiss()
            listener?.btnNegative()
        }
        btnNovelty.setOnClickListener{
            dialog.dismiss()
            listener?.btnNovelty()
        }

        // Like every other button here, PQR closes the dialog before its callback.
        btnPqr.setOnClickListener {
            dialog.dismiss()
            listener?.btnPqr()
        }

        view.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    /**
     * Assistant on dialog_assistant where the caller supplies every text, with no empty checks, so
     * an empty argument leaves that label blank. The novelty button is forced visible.
     */
    fun alertAssistantWithNovelty(
        context: Context?,
        listener: IAlertDialogNovelty?,
        msg: String,
        title: String,
        btnPositiveTitle: String,
        btnNeutralTile: String,
        btnNegativeTitle: String,
        btnNoveltyTitle: String
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant, null)
        // Title and message are set unconditionally, unlike alertDialogDefault, which skips empty
        // strings.
        vista.findViewById<TextView>(R.id.lblTitle).text = title
        vista.findViewById<TextView>(R.id.tv_message).text = msg
        vista.findViewById<Button>(R.id.btnSugerencia).run{
            text = btnPositiveTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnPositive()
            }
        }
        vista.findViewById<Button>(R.id.btnFocused).run {
            text=btnNeutralTile
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNeutral()
            }
        }
        vista.findViewById<Button>(R.id.btnHistorial).run {
            text=btnNegativeTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNegative()
            }
        }

        // Setting VISIBLE here is needed whenever the layout does not already show the novelty
        // button.
        vista.findViewById<Button>(R.id.btnNovelty).run {
            visibility = View.VISIBLE
            text=btnNoveltyTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNovelty()
            }
        }

        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(vista)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Variant on dialog_assistant_productos with an IAlertDialogPedido listener; besides the four
     * titled buttons it forces the order and portfolio buttons visible, which keep their layout
     * labels.
     */
    fun alertAssistantWithProductos(
        context: Context?,
        listener: IAlertDialogPedido?,
        msg: String,
        title: String,
        btnPositiveTitle: String,
        btnNeutralTile: String,
        btnNegativeTitle: String,
        btnNoveltyTitle: String
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        // The layout must contain btnPedido and btnCartera, because both are looked up and used
        // without null checks.
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant_productos, null)
        vista.findViewById<TextView>(R.id.lblTitle).text = title
        vista.findViewById<TextView>(R.id.tv_message).text = msg
        vista.findViewById<Button>(R.id.btnSugerencia).run{
            text = btnPositiveTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnPositive()
            }
        }
        vista.findViewById<Button>(R.id.btnFocused).run {
            text=btnNeutralTile
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNeutral()
            }
        }
        vista.findViewById<Button>(R.id.btnHistorial).run {
            text=btnNegativeTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNegative()
            }
        }

        vista.findViewById<Button>(R.id.btnNovelty).run {
            visibility = View.VISIBLE
            text=btnNoveltyTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNovelty()
            }
        }

        // The order button calls btnPedido; its label comes from the layout.
        vista.findViewById<Button>(R.id.btnPedido).run {
            visibility = View.VISIBLE
            setOnClickListener {
                dialog.dismiss()
                listener?.btnPedido()
            }
        }

        // The portfolio button calls btnCartera after dismissing, like the rest.
        vista.findViewById<Button>(R.id.btnCartera).run {
            visibility = View.VISIBLE
            setOnClickListener {
                dialog.dismiss()
                listener?.btnCartera()
            }
        }

        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(vista)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Variant on dialog_assistant_ventas with the same listener type, which hides the novelty and
     * portfolio buttons and leaves the first three buttons for the caller.
     */
    fun alertAssistantWithVentas(
        context: Context?,
        listener: IAlertDialogPedido?,
        msg: String,
        title: String,
        btnPositiveTitle: String,
        btnNeutralTile: String,
        btnNegativeTitle: String,
        btnNoveltyTitle: String
    ) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val vista = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_assistant_ventas, null)
        vista.findViewById<TextView>(R.id.lblTitle).text = title
        vista.findViewById<TextView>(R.id.tv_message).text = msg
        vista.findViewById<Button>(R.id.btnSugerencia).run{
            text = btnPositiveTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnPositive()
            }
        }
        vista.findViewById<Button>(R.id.btnFocused).run {
            text=btnNeutralTile
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNeutral()
            }
        }
        vista.findViewById<Button>(R.id.btnHistorial).run {
            text=btnNegativeTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNegative()
            }
        }

        // The novelty button is set to GONE yet still gets its title and handler, so turning it
        // back on needs only a visibility change.
        vista.findViewById<Button>(R.id.btnNovelty).run {
            visibility = View.GONE
            text=btnNoveltyTitle
            setOnClickListener {
                dialog.dismiss()
                listener?.btnNovelty()
            }
        }

        // The portfolio button is likewise hidden with its handler attached; btnPedido is not
        // touched in this variant.
        vista.findViewById<Button>(R.id.btnCartera).run {
            visibility = View.GONE
            setOnClickListener {
                dialog.dismiss()
                listener?.btnCartera()
            }
        }

        vista.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(vista)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


}
