package co.jaldenia.abako.abako.mvvm.detailDocument

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.InquestDll
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp2.pedidos.crearFormatoFechaHora
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.common.data.old.UsuarioResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.ConfirmarEncuesta
import unnamed.DialogFoto
import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment: Hilt_DocumentFragment(), IOnClickListener {

    internal lateinit var viewModel: SearchProductVM
    /**
     * Formats whole amounts with grouping, e.g. 1234567 becomes "$1,234,567".
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private lateinit var adapter: SearchProductAdapter

    private var dialog: SelectProductDialog? = null
    private lateinit var handler: Handler
    private lateinit var timerRunnable: Runnable
    private var isChange: Boolean = false
    internal var isMercaderista = false
    private var budgetAdvisorEntity = BudgetAdvisorEntity()
    private var isShowDetail = true
    private val articleSelected = mutableListOf<ArticuloFacturaSync>()
    private var isTiempo = false
    private var controlEncuesta = false
    private lateinit var fotoEncuesta: FotoEncuesta
    private var fotoEnviadas = mutableListOf<FotoEncuesta>()
    private val dialogInquestas = DialogInquestas()
    private val dialogFoto = DialogFoto()

    companion object {
        // These argument keys are the ones the fragment reads back for company, price list and
        // document.
        fun newInstance(listener: ReloadListener, idEmp: Int, idLp: Int, idDocument: Int): DocumentFragment {
            val fragment = DocumentFragment()
            fragment.setListener(listener)
            val bundle = Bundle()
            bundle.putInt("idEmp", idEmp)
            bundle.putInt("idLp", idLp)
            bundle.putInt("idDocument", idDocument)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onMercaderistaChecked(loaded: Boolean) {
        hideProgressBar()
        viewModel.getMercaderista()
    }

    private fun showSentSurveyMessage(it: InquestModelResponse) {
        App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }
            , "Encuesta envia con exito.", "Validación", acceptBtnTxt = "Aceptar")
        // Clears the mandatory-survey flag once the send is confirmed.
        controlEncuesta = false
    }

    private fun bindBudget(budgetAdvisorEntity: BudgetAdvisorEntity) {
        this.budgetAdvisorEntity = budgetAdvisorEntity
        // Budgets whose integer value is below 1 hide the card.
        if (this.budgetAdvisorEntity.budgetClient.toInt() < 1) {
            getCardViewPresupuesto().visibility = View.GONE
        } else {
            getCardViewPresupuesto().visibility = View.VISIBLE
            getPdiascliente().text = decimalFormat.format(this.budgetAdvisorEntity.budgetClient.toInt())
        }
    }

    private fun handlePhotoUploaded(it: CargarImagenesModelResponse) {
        hideProgressBar()
        // Only msgId 1 counts as success. Only then is the photo kept and the survey dialog's
        // position and photo count advanced.
        if(it.mensaje.msgId == 1){
            fotoEncuesta.respuesta = it.urlPublica
            fotoEnviadas.add(fotoEncuesta)
            dialogInquestas.updatePosicion(fotoEncuesta.posicion)
            dialogInquestas.updateFotos(fotoEnviadas.size)
        }else App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {

                }

                override fun btnNeutral() {
                }

                // Accepting the error reopens the survey dialog so the photo can be retaken.
                override fun btnPositive() {
                    dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
                }
            },
            "Error durante el envio, volver a tomar foto.",
            "Validación",
            acceptBtnTxt = "Aceptar"
        )
    }

    private fun uploadPhoto(uri: String) {
        showProgressBar()
        getOrdersViewModel().setCargarImagenes(
            ImagenesRequest(
                idTanda = "${fotoEncuesta.idEncuesta}-${crearFormatoFechaHora()}",
                uri = uri
            )
        )
    }

    private fun showPhotoDialog(fotoEncuesta: FotoEncuesta) {
        runCatching {
            // Assigned before the dialog opens because uploadPhoto and handlePhotoUploaded read
            // this field for the pending photo.
            this.fotoEncuesta = fotoEncuesta
            dialogFoto.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
        }.exceptionOrNull()?.message

    }

    private fun showInquests(it: InquestModelResponse) {
        // The progress bar is shown and hidden within this same call, even when there are no
        // surveys.
        showProgressBar()
        if(it.encuestas.isNotEmpty()){
            runCatching {
                // Only the first survey's mandatory flag is kept.
                controlEncuesta = it.encuestas[0].obligatoria
                dialogInquestas.update(it.detalle, requireContext())
                dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
            }.exceptionOrNull()?.message
        }
        hideProgressBar()
    }

    private fun sendInquest(encuesta: ConfirmarEncuesta) {
        val usuario: UsuarioResponse? = UsuarioDTO().usuario
        runCatching {
            var longitude = try {
                // A missing or unparsable stored longitude falls back to 0.0 instead of failing
                // the send.
                App.prefs.getString("lon", "0")?.toDouble()!!
            }catch (e: Exception){
                0.0
            }
            var latitude = try {
                App.prefs.getString("lat", "0")?.toDouble()!!
            }catch (e: Exception){
                0.0
            }
            // Exactly 0.0/0.0 counts as "no stored position". Only then is the last passive fix
            // used, and only when both fine and coarse permissions are granted. Otherwise the
            // survey goes out with 0.0/0.0.
            if(latitude == 0.0 && longitude == 0.0){
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (locationManager != null) {
                    var location: Location? = null
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        val gps = Position(location)
                        latitude = gps.latitude
                        longitude = gps.longitude
                    }
                }
            }

            // Each uploaded photo becomes a detail entry of its label and the public URL stored in
            // handlePhotoUploaded. Photos are appended after the answers already in
            // encuesta.detalle.
            for (item in fotoEnviadas){
                encuesta.detalle.add(
                    InquestDll(
                        item.etiqueta,
                        item.respuesta
                    )
                )
            }

            val payload = InquestRequest(
                op = "NEW",
                idpersona = usuario!!.idPersona,
                idEmp = getIdEmp(),
                fecha = getCurrentDate(),
                lon = longitude,
                lat = latitude,
                idEncuesta = encuesta.idEncuesta.toInt(),
                detalle = encuesta.detalle
            )
            getNewViewModel().seInquest(payload)
        }.exceptionOrNull()?.message

    }

    private fun refreshItemsConfirm() {
        viewModel.getItemsConfirmRepetir()
    }

    private fun onSearchClicked() {
        searchProduct()
    }

    private fun onBinaClicked() {
        showBina()
    }

    private fun onInquestClicked() {
        getNewViewModel().getInquest("3")
    }

    private fun onReportClicked() {
        val informe = FragmentVisualizarInforme()
        val bundle = Bundle()
        // The report receives the company id as a string under "idConsulta", with report id "3".
        bundle.putString("idConsulta", getIdEmp().toString())
        bundle.putString("idInforme", "3")
        bundle.putInt("idLP", getIdLp())
        informe.arguments = bundle
        informe.show(
            requireActivity().supportFragmentManager,
            "FragmentVisualizarInforme"
        )
    }

    private fun onUnderConstructionClicked() {
        App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }
            , "Esta opción está en construcción.", "Notificación", acceptBtnTxt = "Aceptar")
    }

    private fun onNewsClicked() {
        NovedadesDialog.newInstance(
            getIdEmp(),
            object : IOnClickListener {
                override fun onLastNoveltiesClicked() {
                    super.onLastNoveltiesClicked()
                }
            },
        ).show(requireActivity().supportFragmentManager, "")
    }

    private fun onCheckOutClicked() {
        //Validar Gps || darle el tipo de mensaje
        val gpsValid = segGpsManager.validCheckInOut(getIdEmp())
        segGpsManager.validCheckInOut(getIdEmp(), "OUT")
        saveSegGps(if (gpsValid == null || gpsValid == false) "ON" else "OUT")
    }

    private fun onCheckoutButtonClicked() {
        isTiempo = false
        // Stops the pending timer callback before check-out is recorded.
        handler.removeCallbacks(timerRunnable)
        val gpsValid = segGpsManager.validCheckInOut(getIdEmp())
        segGpsManager.validCheckInOut(getIdEmp(), "OUT")
        saveSegGps(if(gpsValid == null || !gpsValid) "ON" else "OUT")
    }

    private fun toggleDetails(detailLayout: LinearLayout, arrow: ImageView) {
        if (isShowDetail) {
            // A zero delay still defers the visibility change to a later pass of the view's
            // message queue. The flag and arrow change immediately.
            detailLayout.postDelayed({
                detailLayout.visibility = View.GONE
            }, 0)
            isShowDetail = false
            arrow.setImageResource(R.drawable.ic_arrow_up)
        } else {
            detailLayout.postDelayed({
                detailLayout.visibility = View.VISIBLE
            }, 0)
            isShowDetail = true
            arrow.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    private fun onRefreshInquestClicked() {
        // Same request as onInquestClicked, but with the progress bar shown first.
        showProgressBar()
        getNewViewModel().getInquest("3")
    }

    private fun showItems(itemsList: List<ArticuloFacturaSync>) {
        dialog = null
        // An empty list resets other discounts to 0.0 and hides the offer button. Info is still
        // shown before the early return.
        if (itemsList.isEmpty()) {
            getNewViewModel().setOtrosDescuentos(0.0)
            getBtnOffered().visibility = View.GONE
        }
        showInfo()
        // Items accumulate across calls because this list is never cleared here.
        articleSelected.addAll(itemsList)
        // On an empty list the progress bar stays up and the adapter keeps its previous items.
        if (itemsList.isEmpty()) return
        hideProgressBar()
        adapter.onLoadList(itemsList)
        if (!isMercaderista) {
            getHistory()
            hideHistory()
        }
    }

    private fun bindChangeButton(isSupervisorUser: Boolean) {
        hideProgressBar()
        isChange = isSupervisorUser
        val btnChange = getBtnChange()
        btnChange.visibility = if (isSupervisorUser) View.VISIBLE else View.GONE
        // The MERCADERISTA module always hides the button, even for supervisors.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnChange.visibility = View.GONE
        }
        btnChange.setOnClickListener { view -> onChangeClicked(this, view) }
        // Repeats the hide after the click listener is attached, so the button stays hidden in
        // that module.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnChange.visibility = View.GONE
        }
    }

}
