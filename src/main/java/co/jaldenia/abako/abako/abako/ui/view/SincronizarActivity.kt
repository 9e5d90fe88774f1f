/*
 * Runs a list of sync processes received as JSON in the intent and shows each one's progress in a
 * RecyclerView. onCreate parses the JSON into options, and getData starts the work through
 * SyncDeliveryViewModel and SincronizarViewModel, then observes sincronizarData. Running, Success
 * and Error updates set the option's flags and refresh its row. Each Success or Error also raises
 * contadorProceso, and validateMensaje compares it with contadorOpciones to tell when a round is
 * over. A round with failures offers to retry only the failed options; a clean round preloads
 * product images and, once confirmed, records the sync type before closing with RESULT_OK.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarData
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.filterUniqueProcesses
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryViewModel

import com.bumptech.glide.Glide
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.PROCESO_LOCATION
import co.jaldenia.abako.abako.PROCESO_SINC_GENERAL_BODEGA
import co.jaldenia.abako.abako.PROCESO_SINC_GENERAL_CART
import co.jaldenia.abako.abako.PROCESO_SINC_GENERAL_PED

/**
 * SincronizarActivity es la actividad responsable de mostrar el proceso de sincronización.
 */
@AndroidEntryPoint(BaseActivity::class)
class SincronizarActivity : Hilt_SincronizarActivity() {

    /**
     * Adaptador para la lista de sincronización.
     */
    private val adapter = SincronizarAdapter()

    override fun getLayout(): Int = R.layout.activity_sincronizar
    /**
     * Options that finished in the current round, whether with success or error; reset to 0 when a
     * retry starts.
     */
    private var contadorProceso: Int = 0
    private var options: SincronizarOp? = null
    private lateinit var viewModel: SincronizarViewModel
    private lateinit var viewModelEntregas: SyncDeliveryViewModel
    /**
     * Number of results expected per round, taken from the size of options.sincronizar; null when
     * there are no options or no list, and then validateMensaje never reports.
     */
    private var contadorOpciones: Int? = 0

    /**
     * Extraída del intent, proporcionada como un JSON en String.
     */
    private val json: String? by lazy {
        // Yields an empty string when the extras are absent or lack a "json" key, because let runs
        // on the null result too.
        intent.extras?.takeIf { it.containsKey("json") }.let { if (it != null) it.getString("json") else "" }
    }
    private val type: String by lazy {
        // A missing bundle or key both give an empty string, which finishSync maps to an empty
        // process state.
        intent.extras?.getString("type", "") ?: ""
    }
    private val esTodo: String by lazy {
        intent.extras?.getString("esTodo", "") ?: ""
    }


    /**
     * Método llamado cuando la actividad es creada.
     *
     * @param savedInstanceState Contiene los datos más recientemente suministrados.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = "Sincronizando"
        viewModel = ViewModelProvider(this)[SincronizarViewModel::class.java]
        viewModelEntregas = ViewModelProvider(this)[SyncDeliveryViewModel::class.java]
        // A missing payload shows an error dialog whose Aceptar button closes the screen.
        if (json.isNullOrEmpty()){
            App.msgBoxOld.alertDialogDefault(this,object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    finish()
                }
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "Error al obtener datos para sincronizar", "Sincronizacion", false, btnPositiveTitle = "Aceptar")
        }
        options =  Gson().fromJson(json,SincronizarOp::class.java)
        contadorOpciones = options?.sincronizar?.size
        findViewById<RecyclerView>(R.id.rcSync).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcSync).adapter = adapter
        getData()
    }

    /**
     * Método para obtener y configurar la data para sincronizar.
     */
    private fun getData() {
        // onClear runs at the start of every round, including retries started from
        // validateMensaje.
        adapter.onClear()
        options?.let {
            viewModelEntregas.launchSyncMaestros()
            // Only the options returned by filterUniqueProcesses are passed to
            // fetchServicesSequentially, together with the type and esTodo extras and the view
            // model itself.
            val sincronizarFilter = filterUniqueProcesses(it)
            viewModel.fetchServicesSequentially(sincronizarFilter,type,esTodo,viewModel)
        }
        // The hasObservers check stops getData, which runs again on each retry, from adding a
        // second observer; a duplicate observer would count every result twice in contadorProceso.
        if (!viewModel.sincronizarData.hasObservers()) viewModel.sincronizarData.observe(this) { sincronizarData ->
            when (sincronizarData) {
                is SincronizarData.Running -> updateAdapterisRunning(
                    sincronizarData.syncronizerOption, sincronizarData.position
                )

                is SincronizarData.Success -> updateAdapter(
                    sincronizarData.syncronizerOption, sincronizarData.position
                )

                is SincronizarData.Error -> updateAdapterError(
                    sincronizarData.syncronizerOption, sincronizarData.position
                )

            }
        }
    }

    /**
     * Método para actualizar el adaptador.
     *
     * @param option Opción de sincronización.
     * @param position Posición del item en la lista.
     */
    private fun updateAdapter(
        option: SyncronizerOption, position: Int
    ) {
        // All three flags are set together so an option is never marked both okey and error;
        // validateMensaje later filters options.sincronizar on these flags.
        option.isRunning = false
        option.isOkey = true
        option.isError = false
        // Scrolls to the last row of the adapter's options, not to position.
        findViewById<RecyclerView>(R.id.rcSync).scrollToPosition(adapter.options.size - 1)
        adapter.onRefresh(position, option)
        // Results are counted here and in updateAdapterError but not in updateAdapterisRunning, so
        // only finished options move the round toward completion.
        contadorProceso++
        validateMensaje()
    }

    /**
     * Método para actualizar el adaptador en caso de un error.
     *
     * @param option Opción de sincronización con error.
     * @param position Posición del item en la lista.
     */
    private fun updateAdapterError(
        option: SyncronizerOption, position: Int
    ) {
        option.isRunning = false
        option.isError = true
        option.isOkey = false
        findViewById<RecyclerView>(R.id.rcSync).scrollToPosition(adapter.options.size - 1)
        adapter.onRefresh(position, option)
        contadorProceso++
        validateMensaje()
    }

    /**
     * Método para actualizar el adaptador en caso de estar en proceso de sincronización.
     *
     * @param option Opción de sincronización en proceso.
     * @param position Posición del item en la lista.
     */
    private fun updateAdapterisRunning(
        option: SyncronizerOption, position: Int
    ) {
        // Only isRunning is set here; isOkey and isError keep their values from any earlier round
        // until a result arrives.
        option.isRunning = true
        adapter.onLoad(option)
        findViewById<RecyclerView>(R.id.rcSync).scrollToPosition(adapter.options.size - 1)
        adapter.onRefresh(position, option)
    }

    fun validateMensaje() {
        if (contadorOpciones != null) {
            // Solo cuando todos los procesos han terminado
            if (contadorProceso == contadorOpciones) {
                // Example: with three options where one failed, validError holds one item and
                // validOkey holds two, so the dialog reads "Se sincronizaron 2 De: 3".
                val validError = options?.sincronizar?.filter { it.isError == true }
                val validOkey = options?.sincronizar?.filter { it.isOkey == true }
                if (!validError.isNullOrEmpty()) {
                    App.msgBoxOld.alertDialogDefault(this@SincronizarActivity, object :
                        IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            // A retry narrows the list to the failed options and resets both
                            // counters to match, so the next round ends after validError.size
                            // results.
                            options?.apply {
                                this.sincronizar = validError.toMutableList()
                            }
                            contadorProceso = 0
                            contadorOpciones = validError.size
                            getData()
                        }

                        override fun btnNegative() {
                            // Cancelling still returns RESULT_OK, but skips finishSync, so the
                            // sync is not recorded.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun btnNeutral() {}
                    }, "Se sincronizaron ${validOkey?.size} De: ${options?.sincronizar?.size} \nDesea reintentar la sincronizacion?", "Sincronizacion", false, true, btnPositiveTitle = "Reintentar", btnNegativeTitle = "Cancelar")
                } else {
                    // Images are preloaded before the success dialog is shown.
                    render()
                    showFinalizar()
                }
            }
        }
    }


    private fun showFinalizar() {
        App.msgBoxOld.alertDialogDefault(
            this,
            object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    finishSync()
                }

                // Only the positive button records the sync; this path closes with RESULT_OK and
                // records nothing.
                override fun btnNegative() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun btnNeutral() {}
            },
            "Sincronizacion finalizada correctamente",
            "Sincronizacion",
            false,
            btnPositiveTitle = "Aceptar"
        )
    }

    private fun render() {
        // runCatching discards any failure from the product query or from Glide, so the success
        // dialog still appears.
        runCatching {
            PredictionDTO().getProductsWithImage().forEach {
                // preload fetches each image into Glide's cache without needing a target view.
                Glide.with(this).load(it).preload()
            }
        }
    }

    fun clientes(){

    }

    /**
     * Método para finalizar la sincronización.
     */
    private fun finishSync() {
        // Example: type "Pedidos" saves PROCESO_SINC_GENERAL_PED; any type not listed saves an
        // empty string.
        val saveState = when (type) {
            "Cartera" -> PROCESO_SINC_GENERAL_CART
            "Pedidos" -> PROCESO_SINC_GENERAL_PED
            "Location" -> PROCESO_LOCATION
            "Bodega" -> PROCESO_SINC_GENERAL_BODEGA
            else -> {
                ""
            }
        }
        App.myDbHelper.upsertSincronizar(saveState)
        // The raw type is also stored under "TipoSinc"; the KTX edit block applies the change when
        // it ends.
        App.prefs.edit {
            putString("TipoSinc", type)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The lifecycle callbacks only log, at error level; this one uses a different tag from the
        // rest.
        Log.e("SincronizarActivity", "onStart() ha sido llamado")
    }

    override fun onResume() {
        super.onResume()
        Log.e("SincronizarActivitylog", "onResume() ha sido llamado")
    }

    override fun onPause() {
        super.onPause()
        Log.e("SincronizarActivitylog", "onPause() ha sido llamado")
    }

    override fun onStop() {
        super.onStop()
        Log.e("SincronizarActivitylog", "onStop() ha sido llamado")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("SincronizarActivitylog", "onDestroy() ha sido llamado")
    }
}
