/*
 * Serves as a Hilt entry-point base for fragments, with the same delegation as BaseDialogFragment.
 * onAttach builds a VisualInteractionImpl and a PreferencesAbakoDito from the context, and each
 * VisualInteraction and PreferencesDito call is forwarded to them. Unlike the dialog base,
 * requestQueue is lateinit. Reading it before attach, or in a fragment hosted outside a
 * BaseActivity, throws UninitializedPropertyAccessException. onDetach releases only the progress
 * dialog and the visual delegate. After that the display calls do nothing and handlingError
 * returns an empty string.
 */
package co.jaldenia.abako.abako

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import co.jaldenia.abako.abako.mvp2.pedidos.InformePedidos
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment

/**
 * The Fragment argument names the class that Hilt_BaseFragment in turn extends, which Hilt needs
 * when the declaration names Hilt_BaseFragment directly as its parent.
 */
@AndroidEntryPoint(Fragment::class)
open class BaseFragment : Hilt_BaseFragment(), VisualInteraction, PreferencesDito, InformePedidos {

    private var visualInteractionDelegate : VisualInteraction? = null
    private var preferencesDito : PreferencesDito? = null

    /**
     * Assigned only when the host is a BaseActivity; subclasses may reassign it through the
     * protected setter.
     */
    lateinit var requestQueue: RequestQueue
        protected set


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Defers to the Fragment default, so subclasses supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        visualInteractionDelegate = VisualInteractionImpl(WeakReference(requireContext()))
        if (context is BaseActivity) {
            requestQueue = context.requestQueue
        }
        preferencesDito = PreferencesAbakoDito(WeakReference(requireContext()))
    }

    override fun onDetach() {
        super.onDetach()
        visualInteractionDelegate?.releaseProgressBar()
        visualInteractionDelegate = null
    }

    /**
     * Turns on the up arrow and home icon only for AppCompat hosts that have a support action bar;
     * other activities are left unchanged.
     */
    fun setupToolbar(activity : FragmentActivity) {
        if (activity is AppCompatActivity) {
            val supportActionBar = activity.supportActionBar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

    }

    override fun showMessage(message: String) {
        visualInteractionDelegate?.showMessage(message)
    }

    override fun showToast(data: String) {
        visualInteractionDelegate?.showToast(data)
    }

    override fun showToast(messageId: Int) {
        val errorMessage = getString(messageId)
        visualInteractionDelegate?.showToast(errorMessage)
    }

    override fun showAlertDialog(data: String) {
        visualInteractionDelegate?.showAlertDialog(data)
    }

    override fun showAlertDialog(messageId: Int) {
        val errorMessage = getString(messageId)
        visualInteractionDelegate?.showAlertDialog(errorMessage)
    }

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    override fun handlingError(error: VolleyError): String {
        // A missing delegate and a null result both map to an empty string, so callers get a
        // non-null message.
        return visualInteractionDelegate?.handlingError(error)?:""
    }

    override fun getFlag(key: String): FlagDito? {
        return preferencesDito?.getFlag(key)
    }

    override fun storeFlag(flag: FlagDito) {
        preferencesDito?.storeFlag(flag)
    }

    override fun store(key: String, value: Any?) {
        preferencesDito?.store(key, value)
    }

    override fun retrieveInt(key: String): Int {
        // Reads 0 while the preference delegate has not been created.
        return preferencesDito?.retrieveInt(key)?:0
    }

    override fun showInformePedidos() {
        // Default empty implementation
    }
}
