/*
 * Base fragment that forwards progress and message calls to a VisualInteraction delegate and adds
 * dialog helpers for GPS settings, fake-location blocking, toasts, keyboard hiding and two
 * confirmation alerts. The delegate and preferences are built in onCreate, so the forwarding
 * methods do nothing before then. One shared dialog field ties the lifecycle together:
 * showFakeLocation stores its dialog there and sets isShow, onResume shows it again while isShow
 * is true, and onStop and onDestroy dismiss it and reset NOTIFY_DIALOG. showLocation keeps its
 * dialog local, so these lifecycle callbacks never touch it.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import co.jaldenia.abako.abako.NOTIFY_DIALOG
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoActivity
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogPositiveListenerFocused
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
open class BaseAbakoFragment : Hilt_BaseAbakoFragment(), IVisualInteraction {

  /**
   * Stays null until onCreate, so showProgressBar, showMessage and the other forwarding calls are
   * silently skipped before that.
   */
  private var visualInteractionDelegate: IVisualInteraction? = null


  private var preferencesDito : PreferencesDito? = null

  /**
   * Holds only the dialog built by showFakeLocation; onResume, onStop, onDestroy and dismissDialog
   * all act on whatever is stored here.
   */
  private var dialog : Dialog? = null


  /**
   * Set by showFakeLocation; while true, every onResume shows the stored dialog again.
   */
  var isShow : Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireActivity throws if the fragment is not attached; the WeakReference keeps the delegate
    // from holding the activity alive.
    visualInteractionDelegate = VisualInteraction(WeakReference(requireActivity()))
    preferencesDito = PreferencesAbakoDito(WeakReference(requireActivity()))
  }

  override fun showProgressBar() {
    visualInteractionDelegate?.showProgressBar()
  }

  override fun hideProgressBar() {
    visualInteractionDelegate?.hideProgressBar()
  }

  override fun showMessage(
    listener: IAlertDialogListener?,
    msg: String,
    title:String,
    opCancel: Boolean,
    btnPositive: Int,
    btnNegative: Int,
    isCancelable: Boolean,
    tipo: Int
  ) {
    visualInteractionDelegate?.showMessage(
      listener,
      msg,
      title,
      opCancel,
      btnPositive,
      btnNegative,
      isCancelable,
      tipo
    )
  }


  override fun showInformeDocument(activity: Activity) {
    visualInteractionDelegate?.showInformeDocument(activity)
  }


  /**
   * The accept button closes the non-cancelable prompt and opens system location settings with
   * request code 999. The dialog is returned rather than stored, so only the caller can dismiss
   * it.
   */
  fun showLocation(): Dialog {
    val dialog = Dialog(requireActivity())
    val view = layoutInflater.inflate(R.layout.dialog_gps, null)
    val buttonBrowser = view.findViewById<Button>(R.id.btnAceptar)

    dialog.apply {
      setContentView(view)
      setCancelable(false)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    buttonBrowser.setOnClickListener {
      dialog.dismiss()
      Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        .let { startActivityForResult(it, 999) }
    }

    dialog.show()
    return dialog
  }

  override fun onResume() {
    super.onResume()

    // Brings back the fake-location dialog after onStop dismissed it, for example when the user
    // returns from another app.
    if (isShow) dialog?.show()

  }

  override fun onStop() {
    super.onStop()
    // Clears the shared NOTIFY_DIALOG flag on every stop, together with dismissing the stored
    // dialog.
    NOTIFY_DIALOG = false
    dialog?.dismiss()
  }

  override fun onDestroy() {
    super.onDestroy()
    NOTIFY_DIALOG = false
    dialog?.dismiss()
  }

  fun dismissDialog(){
    dialog?.dismiss()
  }

  fun showFakeLocation() {
    dialog?.apply {
      show()
    }
    // Overwrites the field, so later lifecycle dismissals and dismissDialog target this new
    // dialog.
    dialog = Dialog(requireActivity())
    val view = layoutInflater.inflate(R.layout.dialog_fake_gps, null)

    dialog?.apply {
      setContentView(view)
      setCancelable(false)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    dialog?.show()

    view.findViewById<Button>(R.id.btnRetry).setOnClickListener {
      dialog?.dismiss()
      retryGps()
    }
    isShow = true
  }

  private fun retryGps(){
    // finishAffinity closes this activity and the ones below it in its task, and the splash
    // activity then starts the flow over.
    requireActivity().finishAffinity()
    startActivity(Intent(requireActivity(), SplashAbakoActivity::class.java))
  }

  fun showToast(data: String) {
    Toast.makeText(requireContext(), data, Toast.LENGTH_LONG).show()
  }

  fun hideKeyboard() {
    val view = requireActivity().currentFocus
    if (view != null) {
      // The safe cast with an early return leaves quietly if the service is not an
      // InputMethodManager.
      val inputManager: InputMethodManager = requireActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE
      ) as? InputMethodManager ?: return
      inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }


  /**
   * Blank strings keep the layout's own text, and false flags hide the history button, the focused
   * button and the close label. Only the suggestion button and the close label dismiss the dialog.
   * For example, binaMandatoryAccept("Hi") shows "Hi" under the layout title with only the
   * suggestion button, no close label, and allows cancelling.
   */
  fun binaMandatoryAccept(
          msg : String ="",
          title : String ="",
          isCancelable : Boolean = true,
          btnNegativeVisibility : Boolean = false,
          btnNeutralVisibility : Boolean = false,
          closeVisibility : Boolean = false,
          btnPositiveTitle : String = "",
          btnNegativeTile : String = "",
          btnNeutralTitle : String = "")
  {
    val dialog = AlertDialog.Builder(requireContext()).create()

    val inflaterInt = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val view = inflaterInt.inflate(R.layout.dialog_assistant, null)

    if (title.isNotEmpty()){
      view.findViewById<TextView>(R.id.lblTitle).text = title
    }

    val msgTxt = view.findViewById<TextView>(R.id.tv_message)
    val btnFocused = view.findViewById<Button>(R.id.btnFocused)
    val btnSugerencia = view.findViewById<Button>(R.id.btnSugerencia)
    val btnHistorial = view.findViewById<Button>(R.id.btnHistorial)



    if(msg.isNotEmpty()) msgTxt.text = msg
    if (!btnNegativeVisibility) btnHistorial.visibility = View.GONE
    if (!btnNeutralVisibility) btnFocused.visibility = View.GONE

    if (btnPositiveTitle.isNotEmpty()) btnSugerencia.text = btnPositiveTitle
    if (btnNegativeTile.isNotEmpty()) btnHistorial.text = btnNegativeTile
    if (btnNeutralTitle.isNotEmpty()) btnFocused.text = btnNeutralTitle

    if (!closeVisibility)
      view.findViewById<TextView>(R.id.tv_close_bina).visibility = View.GONE

    btnSugerencia.setOnClickListener { dialog.dismiss() }

    view.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener { dialog.dismiss() }

    dialog.apply {
      setView(view)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setCancelable(isCancelable)
      show()
    }
  }


  /**
   * The single button calls listener.btnPositive; because it is non-cancelable by default,
   * pressing that button is the only way out.
   */
  fun alertMandatoryAccept(
    listener: IAlertDialogPositiveListenerFocused,
    msg: String,
    title: String = "",
    btnPositive: String = "Aceptar",
    isCancelable: Boolean = false
  ) {
    AlertDialog.Builder(requireContext()).apply {
      setTitle(title)
      setMessage(msg)
      setCancelable(isCancelable)
      setPositiveButton(btnPositive) { _, _ -> listener.btnPositive() }
      show()
    }
  }




}
