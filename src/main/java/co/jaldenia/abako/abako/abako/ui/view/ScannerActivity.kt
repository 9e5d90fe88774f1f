/*
 * Runs one inventory count on screen. onCreate reads the count number and recount flag from the
 * intent extras and asks the view model for that count. It then collects the view model's state
 * while started, and each emission refreshes the progress bar, dialogs, article list and totals.
 * Codes arrive from the EAN text field when a newline is typed, or from the QR dialog through
 * getResponse. Both paths go through validEAN, which checks the code against detalles and, when
 * validateEan is set, against the article picked in detailsCount. Leaving, saving and a successful
 * send each pass a state value to the view model's updateState and then finish the activity.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventorScannerViewModel
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.conteoInv.ConteoDialog
import co.jaldenia.abako.abako.mvvm.showError.ShowErrorDialog
import co.jaldenia.abako.abako.presentation.qrDialog.QRCallback
import co.jaldenia.abako.abako.presentation.qrDialog.QrDialogOld
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.IAlertDialogPositiveListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@AndroidEntryPoint(BaseActivity::class)
class ScannerActivity : Hilt_ScannerActivity(), QRCallback, IOnClickListener {

    private lateinit var viewModel : InventorScannerViewModel
    /**
     * Detail lines of the loaded count. Replaced by each response with details, sorted in place by
     * the menu options, and searched by validEAN and filter.
     */
    private  var detalles = mutableListOf<DetailsCount>()
    /**
     * The article last picked from the list. An empty DetailsCount means nothing is picked, so
     * validEAN accepts any EAN found in detalles.
     */
    private  var detailsCount = DetailsCount()

    /**
     * Id of the loaded count. It stays 0 until a response with details arrives, and the back and
     * success dialogs skip updateState while it is 0.
     */
    private var idCount = 0

    /**
     * Created on first access with this activity as its click listener, so row taps come back to
     * onClick.
     */
    private val adapter: DetailsCountAdapter by lazy { DetailsCountAdapter(this) }

    /**
     * Count number from the extras, or 0 when the extras or the key are missing. It feeds the
     * title and every view model call.
     */
    private val conteo by lazy { intent.extras?.takeIf { it.containsKey(TypeCount.CONUNT.value) }?.run {
            getInt(TypeCount.CONUNT.value)
        } ?: 0
    }


    /**
     * Recount flag from the extras, or false when absent. It is passed along with conteo to every
     * view model call.
     */
    private val recount by lazy { intent.extras?.takeIf { it.containsKey(TypeCount.RECONUNT.value) }?.run {
            getBoolean(TypeCount.RECONUNT.value)
        } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(InventorScannerViewModel::class.java)

        setSupportActionBar(findViewById(R.id.toolbar))
        title = getString(R.string.conteo_n_, "$conteo")
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        with(findViewById<RecyclerView>(R.id.rcArt)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ScannerActivity.adapter
        }
        // Every touch on the layout is forwarded as a click and then consumed by returning true.
        findViewById<LinearLayout>(R.id.layout).setOnTouchListener { view, _ ->
            view.performClick()
            true
        }

        // Focusing the EAN field lets a keyboard-style scanner type straight into it.
        findViewById<EditText>(R.id.editean).requestFocus()

        findViewById<EditText>(R.id.editean).addTextChangedListener(object: TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only inserted text inside the bounds of s is inspected. For example, a scanner that
            // appends "\n" at start 13 with count 1 yields letter "\n", which triggers validation.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                if (count > 0 && s != null && start >= 0 && start + count <= s.length) {
                    val letter = s.subSequence(start, start + count).toString()
                    // A newline from the scanner marks the end of the EAN
                    if (letter.contains("\n")) {
                        // Validates the whole field text with its newlines removed, not just the
                        // inserted chunk. validEAN clears the field afterwards.
                        validEAN(findViewById<EditText>(R.id.editean).text.toString().replace("\n", ""), detailsCount)
                    }
                }
            } catch (ex: Throwable) {

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The progress bar shows at once, and the outcome comes back through the state collector.
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            showProgressBar()
            if(recount){
                viewModel.sentConut(conteo, true)
            }else {
                viewModel.sentConut(conteo, false)
            }

        }

        findViewById<Button>(R.id.btnGuardar).setOnClickListener {
            // Asks for confirmation. "Si" stores the count with TypeState.LOCAL and closes the
            // screen, and "No" closes it without updating.
            showBinaValidacion(TypeBina.SAVE.name ,MessagesAbako.GUARDAR_THE_COUNT, "Si", true, "No", true)

        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it is
            // started again.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state.isLoading) {
                        showProgressBar()
                    } else {
                        hideProgressBar()
                    }
                    // Each flag is checked on its own, so one emission can move the progress bar,
                    // show an error and refresh the list together.
                    if (state.error.isNotEmpty()) {
                        showError(state.error, state.isWarnin)
                    }

                    if (state.errors.isNotEmpty()) {
                        showListError(state.errors)
                    }

                    if (state.isSuccess) {
                        showSucces()
                    }

                    // An empty detail list leaves the shown list, the totals and idCount
                    // unchanged.
                    if (state.counts.detailsCountModel.isNotEmpty()) {
                        updateCountAdapter(state.counts)
                    }

                    // A single-row update: the adapter replaces the row at postion with item.
                    if (state.isItem) {
                        updateDetailsCount(state.item, state.postion)
                    }

                }
            }
        }


        // Initial load. The result arrives through the collector above.
        viewModel.getInventoryIdCount(conteo, recount)
    }

    override fun getLayout() = R.layout.activity_scanner

    /**
     * QR dialog callback. An empty read shows the reader error instead of validating.
     */
    override fun getResponse(result: Result) {
        if (result?.text.isNullOrEmpty()) {
            showBina(TypeBina.RESPONSE.name, MessagesAbako.READER_ERROR)
        } else {
            validEAN(result?.text ?: "", detailsCount)
        }
    }

    private fun updateCountAdapter(inventoryCountResponse: InventoryCountResponse) {
        if (inventoryCountResponse.detailsCountModel.isNotEmpty()) {
            // The cast keeps a reference to the response's own list without copying it, so later
            // in-place sorts reorder that list too.
            detalles = inventoryCountResponse.detailsCountModel as MutableList<DetailsCount>
            idCount = inventoryCountResponse.id
            adapter.onLoad(detalles)

            // Counts the entries not yet marked as counted.
            val cantPendiente = inventoryCountResponse.detailsCountModel.filter { !it.contado }
            findViewById<TextView>(R.id.lblCountArt).text = getString(
                R.string.art_count,
                "${inventoryCountResponse.detailsCountModel.size}"
            )
            findViewById<TextView>(R.id.lblPendingCountArt).text = getString(
                R.string.art_pending_count,
                "${cantPendiente.size}"
            )
        }
    }

    private fun updateDetailsCount(item: InventoryCountResponse, position: Int) {
        adapter.updateDetailsCount(item, position)
    }

    /**
     * Warnings and errors differ only in origin. In showBina, an ERROR stores state LOCAL and
     * finishes, while a WARNING does nothing more on its positive button.
     */
    private fun showError(error: String, isWarning: Boolean) {
        if (isWarning) {
            showBina(TypeBina.WARNING.name, error, "Aceptar")
        } else {
            showBina(TypeBina.ERROR.name, error, "Aceptar")
        }
    }

    private fun showSucces() {
        showBina(TypeBina.ONSUCCESS.name, MessagesAbako.COUNT_SUCCESSFULLY, "Aceptar")
    }

    /**
     * Lists the EANs reported in state.errors under the NOT_DEFINED_EAN message.
     */
    private fun showListError(error: ArrayList<String>) {
        ShowErrorDialog(
            this,
            0,
            MessagesAbako.NOT_DEFINED_EAN
        ).apply {
            errors = error
            onCreateView()
        }
    }

    /**
     * The matches are computed now, but the decision runs 500 ms later on the main looper. With no
     * match, NOT_CORRESPOND is shown with "ean" replaced by the code. A match is rejected only
     * when validateEan is set and the picked article has an ean longer than 2 characters that
     * differs from the code. Example: picked ean "7701234" and a scan of "7709999" that exists in
     * detalles show EAN_NOT_CORRESPOND. Otherwise the counting dialog opens for the first match.
     */
    private fun validEAN(ean: String, detailsCount: DetailsCount) {
        showProgressBar()
        // Exact string equality. When several lines share an EAN, only the first is used.
        val filterlList = detalles.filter { ean == it.ean }
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressBar()
            if (filterlList.isNotEmpty()) {
                if (detailsCount.ean.length > 2) {
                    if (ean != detailsCount.ean && validateEan) {
                        showBina(TypeBina.VALID_EAN.name, MessagesAbako.EAN_NOT_CORRESPOND.replace("ean", ean), "Aceptar")
                    } else {
                        ConteoDialog(this, filterlList[0])
                    }
                } else {
                    ConteoDialog(this, filterlList[0])
                }
            } else {
                showBina(TypeBina.VALID_EAN.name,MessagesAbako.NOT_CORRESPOND.replace("ean", ean), "Aceptar")
            }
        }, 500)
        // Clearing the field fires onTextChanged with count 0, which is ignored, so no new
        // validation starts.
        findViewById<EditText>(R.id.editean).setText("")
    }

    /**
     * "Si" stores state START_NEW and finishes, and "No" finishes without updating.
     */
    override fun onBackPressed() {
        showBinaValidacion(TypeBina.BACKPRESSED.name ,MessagesAbako.ABORT_THE_COUNT, "Si", true, "No", false)
    }

    /**
     * Adapter callback. The type string selects the action, and items that are not DetailsCount
     * are ignored.
     */
    override fun <T> onClick(item: T, type: String) {
        if (type == TypeCount.UPDATE.value) {
            if (item !is DetailsCount)
                return
            // The chosen article is counted: the next scan may be any article of the count.
            detailsCount = DetailsCount()
            viewModel.updateCantDetalle(item, conteo, recount)
        } else if (type == TypeCount.BYPASS.value) {
            if (item !is DetailsCount)
                return
            // BYPASS marks the passed article contado and opens its counting dialog without any
            // scan.
            detailsCount = item
            detailsCount.contado = true
            ConteoDialog(this, detailsCount)
        } else {
            if (item !is DetailsCount)
                return
            // A plain tap picks the article and turns the EAN check on. A counted article with an
            // EAN opens its dialog at once; otherwise the QR dialog asks for a scan, which returns
            // through getResponse.
            detailsCount = item
            validateEan = true
            if (detailsCount.ean.length > 0) {
                if (item.contado) {
                    ConteoDialog(this, detailsCount)
                } else {
                    QrDialogOld(this).show(supportFragmentManager, "QrDialog")
                }
            } else {
                QrDialogOld(this).show(supportFragmentManager, "QrDialog")
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        validEAN(findViewById<EditText>(R.id.editean).text.toString(), detailsCount)
    }

    /**-------------------------------- MENU --------------- */

    private fun filter(query: String) {
        // Case-sensitive substring match on descripcion, codigo or ean. Only the adapter gets the
        // filtered copy, and detalles stays whole for validEAN.
        val filterlList =
            detalles.filter {
                it.descripcion.contains(query) || it.codigo.contains(query) ||
                        it.ean.toString().contains(query)
            }
        adapter.onLoad(filterlList.toMutableList())
    }

    /**
     * Set by a row tap so a scan must match the picked article. The toolbar QR option clears it so
     * a free scan skips that check.
     */
    private var validateEan = true
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_conteo, menu)


        (menu.findItem(R.id.op_search)?.actionView as SearchView).setOnQueryTextListener(object:
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if(query.isNullOrEmpty())
                    return false
                filter(query)
                return true
            }

            // An empty query restores the full list.
            override fun onQueryTextChange(newText: String?): Boolean {
                if(newText.isNullOrEmpty())
                    adapter.onLoad(detalles)
                else
                    filter(newText)
                return true
            }

        })




        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.op_qr -> {
                validateEan = false
                QrDialogOld(this).show(supportFragmentManager, "QrDialog")
            }
            R.id.op_order_by_category->{
                // Sorting detalles itself keeps the new order for later searches and list
                // restores.
                if(detalles.size > 1) detalles.sortBy { it.categoria }
                adapter.onLoad(detalles)
            }
            R.id.op_order_by_line->{
                if(detalles.size > 1) detalles.sortBy { it.linea }
                adapter.onLoad(detalles)
            }
            R.id.op_order_by_location->{
                if(detalles.size > 1) detalles.sortBy { it.ubicacion }
                adapter.onLoad(detalles)
            }
        }
        return true
    }

    /**
     * The positive button's action depends on origin. BACKPRESSED and ONSUCCESS store START_NEW or
     * SENT only when idCount is above 0, then finish. ERROR always stores LOCAL and finishes. Any
     * other origin does nothing further.
     */
    private fun showBina(
        origin: String,
        msg: String,
        btnPositiveTitle: String = "Aceptar",
        btnNegativeVisibility: Boolean = false,
        btnNegativeTile: String = ""
    ) {

        val msgBoxOld = MsgBoxOld()
        val onPositiveClick = object : IAlertDialogPositiveListenerFocused() {
            override fun btnPositive() {
                when (origin) {
                    TypeBina.BACKPRESSED.name -> {
                        if (idCount > 0) {
                            viewModel.updateState(TypeState.START_NEW.value, idCount, recount)
                        }
                        finish()
                    }
                    TypeBina.ERROR.name -> {
                        viewModel.updateState(TypeState.LOCAL.value, idCount, recount)
                        finish()
                    }
                    TypeBina.ONSUCCESS.name -> {
                        if (idCount > 0) {
                            viewModel.updateState(TypeState.SENT.value, idCount, recount)
                        }
                        finish()
                    }
                }

            }
        }
        msgBoxOld.alertDialogPositive(
            this,
            msg,
            "Validación",
            false,
            btnNegativeVisibility,
            false,
            false,
            btnPositiveTitle,
            btnNegativeTile,
            "",
            false,
            onPositiveClick
        )
    }

    /**
     * Uses the shared App.msgBoxOld. The positive button stores LOCAL when isgurdar is true and
     * START_NEW otherwise, then finishes. The negative button finishes without updating.
     */
    private fun showBinaValidacion(
        origin: String,
        msg: String,
        btnPositiveTitle: String = "Aceptar",
        btnNegativeVisibility: Boolean = false,
        btnNegativeTile: String = "",
        isgurdar: Boolean
    ) {

        val msgBoxOld = App.msgBoxOld
        val onPositiveClick = object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
                if (isgurdar) {
                    viewModel.updateState(TypeState.LOCAL.value, idCount, recount)
                } else {
                    viewModel.updateState(TypeState.START_NEW.value, idCount, recount)
                }
                finish()
            }

            override fun btnNegative() {
                finish()
            }

            override fun btnNeutral() {

            }
        }
        msgBoxOld.alertDialogDefault(
            this,
            onPositiveClick,
            msg,
            "Validación",
            false,
            btnNegativeVisibility,
            false,
            false,
            btnPositiveTitle,
            btnNegativeTile,
            "",
            false
        )

    }
}
