/*
 * Shows the main menu: options from MainPresenter in a three-column grid, plus the app version. As
 * MainContract.View it lets the presenter report errors through msgError, and its onClick handles
 * chosen MenuOption items. Only the pedidos option opens a screen, which is GeneralMainActivity
 * with Tipo "PE".
 */
package co.jaldenia.abako.abako.mvp.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.mvp.adapters.MainAdapter
import co.jaldenia.abako.abako.mvp.contracts.MainContract
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.views.MenuOption
import co.jaldenia.abako.abako.mvp.presenters.MainPresenter
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.getVersionName
import androidx.recyclerview.widget.RecyclerView

class MainActivity : BaseActivity(), MainContract.View, IOnClickListener {

    private val rcOptions get() = findViewById<RecyclerView>(R.id.rcOptions)
    private val lblVersionName get() = findViewById<android.widget.TextView>(R.id.lblVersionName)
    private lateinit var adapter: MainAdapter
    private lateinit var presenter: MainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and presenter must exist before onLoadData, which fills the adapter from
        // presenter.getOptions().
        adapter = MainAdapter(this)
        presenter = MainPresenter().apply {
            attachView(this@MainActivity)
        }
        rcOptions.adapter = adapter
        rcOptions.layoutManager = GridLayoutManager(this, 3)
        onLoadData()
        onConnect()
    }

    private fun onLoadData() {
        lblVersionName.text = getString(R.string.version, getVersionName())
        adapter.onLoad(presenter.getOptions())
    }

    override fun getContext(): Context = this
    override fun getLayout(): Int = R.layout.activity_main

    /**
     * Hides any progress bar first. The positive button closes this screen only when isFinish is
     * true, and the negative button does nothing.
     */
    override fun msgError(msg: String, tipo: Int,isCancelable: Boolean, isFinish: Boolean) {
        hideProgressBar()
        showMessage(object : IAlertDialogListener {
            override fun btnPositive() {
                if (isFinish) {
                    finish()
                }
            }

            override fun btnNegative() {

            }

        }, msg, isCancelable = isCancelable, tipo = tipo)
    }

    override fun <T> onClick(t: T, type: String) {
        // A non-MenuOption argument shows an error dialog and opens nothing.
        if (t !is MenuOption) {
            showMessage(null, "Error al obtener ventana", tipo = 1)
            return
        }
        // Options are matched by their text against the localized pedidos string; any other option
        // does nothing.
        when (t.option) {
            getString(R.string.pedidos) -> {
                val openActivity = Intent(this, GeneralMainActivity::class.java)
                openActivity.putExtra("Tipo", "PE")
                startActivity(openActivity)
            }
        }
    }
}
