/*
 * Backs the screen for editing one workshop order. onLoad fetches the order by id into the shared
 * `order` property and posts flags telling the view whether a client, vehicle, manager and client
 * signatures, and vehicle photos are present. Every other method reads `order` with `!!`, so they
 * assume onLoad has already finished. onSendOrder builds a request from the order, its detail
 * lines, the user's work group and the quality checks, sends it through the repository, and on
 * success records the returned ids. The update methods each write one field and then call onLoad
 * again, while printerOrder and sendPdf assemble PdfOrder data for two separate observers.
 */
package co.jaldenia.abako.abako.views.workShop.editOrder

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.workShopOrder.WorkShopOrderRepository
import co.jaldenia.abako.abako.domain.useCase.GetEmployeeWorkGroupUseCase
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopPhotoVehicleUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQualityUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.pdf.PdfOrder
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_CLIENT
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_MANAGER
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the use cases and the repository, so every read and write of order data goes
 * through them rather than the view.
 */
@HiltViewModel
class EditOrderVM @Inject constructor(
    private val getWorkShopPhotoVehicleUseCase: GetWorkShopPhotoVehicleUseCase,
    private val getWorkShopOrderUseCase: GetWorkShopOrderUseCase,
    private val getWorkShopQualityUseCase: GetWorkShopQualityUseCase,
    private val getWorkShopOrderDetailUseCase: GetWorkShopOrderDetailUseCase,
    private val getEmployeeWorkGroupUseCase: GetEmployeeWorkGroupUseCase,
    private val upsertWorkShopOrderUseCase: UpsertWorkShopOrderUseCase,
    private val workShopOrderRepository: WorkShopOrderRepository,
    private val getLegalUseCase: GetLegalUseCase,
    private val getWorkShopQueryUseCase: GetWorkShopQueryUseCase,
    private val getFormatUseCase: GetFormatUseCase
) : BaseVM() {

    /**
     * Null until onLoad resolves. Later calls change it in place: onSendOrder sets consecutive and
     * state, and both PDF builders replace dll.
     */
    var order: WorkShopOrder? = null

    fun onLoad(idOrder: Int) {
        viewModelScope.launch {
            // If the lookup returns null, only the warning is posted and the existence flags keep
            // their previous values.
            order = getWorkShopOrderUseCase.invoke(idOrder)
            if (order == null) {
                _msgAlertWarning.postValue("Error al obtener orden $idOrder")
                return@launch
            }

            // An id of 0 or below counts as "no client" or "no vehicle".
            _existClient.postValue(order!!.idEmp > 0)
            _existVehicle.postValue(order!!.idVeh > 0)

            // A signature counts as present when its stored file path is non-empty.
            _existQualityManager.postValue(order!!.firmManagerRoute.isNotEmpty())
            _existQualityClient.postValue(order!!.firmClientRoute.isNotEmpty())

            val count = getWorkShopPhotoVehicleUseCase.invoke(idOrder)
            _existVideoPhoto.postValue(count > 0)
        }
    }

    fun onSendOrder() {
        viewModelScope.launch {
            // If there are no detail lines, the send stops before the loading indicator is shown.
            val listDetail = getWorkShopOrderDetailUseCase.getDetailRequest(order!!.id)
            if (listDetail.isEmpty()) {
                _msgAlertWarning.postValue("No se encontraron datos del servicio")
                return@launch
            }

            // With no logged-in user the send ends silently, and isLoading has not been set yet.
            val user = UsuarioDTO().usuario ?: return@launch
            val wg = getEmployeeWorkGroupUseCase.invoke(user.idPersona)

            isLoading.postValue(true)

            var observaciones = order!!.obs

            // Only for client id 63 is the client's name added to the observations.
            if (order!!.idEmp == 63) {
                observaciones += "\nNombre Cliente: ${order!!.nameCli}"
            }

            if (order!!.objectsValue.isNotEmpty()) {
                observaciones += "\nObjectos de valor\n${order?.objectsValue}"
            }

            // Each manager quality item becomes one line, for example textQuality "Lights" with
            // state 0 gives "\nLights - No"; only state 1 prints "Ok".
            val qualityE = getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_MANAGER)
            if (!qualityE.isNullOrEmpty()) {
                observaciones += "\nCalidad Encargado"
                qualityE.forEach {
                    val resultado = if (it.state == 1) "Ok" else "No"
                    observaciones += "\n${it.textQuality} - $resultado"
                }
            }

            // The client section starts with an extra blank line to separate it from the manager
            // section.
            val qualityC = getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_CLIENT)
            if (!qualityC.isNullOrEmpty()) {
                observaciones += "\n\nCalidad Cliente"
                qualityC.forEach {
                    val resultado = if (it.state == 1) "Ok" else "No"
                    observaciones += "\n${it.textQuality} - $resultado"
                }
            }

            // fe is read as "HH:mm", so "14:30" sets hour 14 and minute 30 on today's date, with
            // the other fields kept from the current time.
            val dateFe = Calendar.getInstance()
            dateFe.set(Calendar.HOUR_OF_DAY, order!!.fe.split(":")[0].toInt())
            dateFe.set(Calendar.MINUTE, order!!.fe.split(":")[1].toInt())

            // The arguments are positional, so their order must match the WorkShopOrderRequest
            // constructor.
            val request = WorkShopOrderRequest(
                order!!.idVeh,
                order!!.idEmp,
                order!!.idCont,
                wg!!.idEnc,
                wg.idGp,
                dateFe.time,
                user.idAgencia.toString(),
                observaciones,
                order!!.fc,
                user.idPersona.toString(),
                listDetail
            )

            // On Success, the local record gets the server id and consecutive, and state 1 makes
            // later PDFs use the "Orden" name. On Error, only a warning with the exception message
            // is posted.
            val response = workShopOrderRepository.setWorkShopOrder(request)
            if (response is Response.Success) {
                upsertWorkShopOrderUseCase.updateState(order!!.id, response.data.id, response.data.order)
                _idNewOrder.postValue(response.data.order)
                order?.consecutive = response.data.order
                order?.state = 1
            } else if (response is Response.Error) {
                _msgAlertWarning.postValue("Error al enviar orden : ${response.exception.message}")
            }
            // Runs after both outcomes, so the indicator is cleared whether the send succeeded or
            // failed.
            isLoading.postValue(false)
        }
    }

    /**
     * An id of 0 means nothing was chosen and is ignored; the reload through onLoad refreshes the
     * existence flags.
     */
    fun updateIdEmp(idEmp: Int) {
        if (idEmp == 0) return
        viewModelScope.launch {
            upsertWorkShopOrderUseCase.updateIdEmp(order?.id!!, idEmp)
            onLoad(order?.id!!)
        }
    }

    /**
     * type is passed unchanged to the use case, which uses it to decide which image path to store.
     */
    fun updateImgPath(img: String, type: String) {
        if (img.isEmpty()) return
        viewModelScope.launch {
            upsertWorkShopOrderUseCase.updateImgPath(order?.id!!, img, type)
            onLoad(order?.id!!)
        }
    }

    fun updateIdVeh(idVeh: Int) {
        if (idVeh == 0) return
        viewModelScope.launch {
            upsertWorkShopOrderUseCase.updateIdVeh(order?.id!!, idVeh)
            onLoad(order?.id!!)
        }
    }

    /**
     * Builds the PDF without a logo or signature bitmap and posts it to printerOrder.
     */
    fun printerOrder() {
        viewModelScope.launch {
            // The file name depends on the order state
            val typeDoc = when (order?.state) {
                // The file name depends on state, for example state 1 with consecutive 25 gives
                // "Orden25.pdf", and any unlisted state gives "PreOrden" plus the local id.
                1 -> "Orden" + order?.consecutive
                3 -> "Factura" + order?.idInvoice
                4 -> "Pedido" + order?.idPed
                else -> "PreOrden" + order?.id
            }

            // The detail lines are loaded into the order before PdfOrder is built, so the document
            // shows the current lines.
            order?.dll = getWorkShopOrderDetailUseCase.invoke(order?.id!!).toMutableList()

            val pdfOrder = PdfOrder(
                "$typeDoc.pdf",
                null,
                null,
                order!!,
                getLegalUseCase.invoke()!!,
                getFormatUseCase.invoke()!!,
                getWorkShopQueryUseCase.getValuesByOrder(order!!.id),
                getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_CLIENT),
                UsuarioDTO().usuario?.nombre ?: ""
            )
            _printerOrder.postValue(pdfOrder)
        }
    }

    /**
     * The client signature is decoded from firmClientRoute on the calling thread before the
     * coroutine starts, then passed with the optional logo.
     */
    fun sendPdf(context: Context, logo: Bitmap? = null) {
        val file = File(order!!.firmClientRoute)
        val uri = Uri.fromFile(file)
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)

        viewModelScope.launch {
            val typeDoc = when (order?.state) {
                1 -> "Orden" + order?.consecutive
                3 -> "Factura" + order?.idInvoice
                4 -> "Pedido" + order?.idPed
                else -> "PreOrden" + order?.id
            }
            // Same detail refresh and file naming as printerOrder; only the bitmaps and the target
            // LiveData differ.
            order?.dll = getWorkShopOrderDetailUseCase.invoke(order!!.id).toMutableList()
            val pdfOrder = PdfOrder(
                "$typeDoc.pdf",
                logo,
                bitmap,
                order!!,
                getLegalUseCase.invoke()!!,
                getFormatUseCase.invoke()!!,
                getWorkShopQueryUseCase.getValuesByOrder(order!!.id),
                getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_CLIENT),
                UsuarioDTO().usuario?.nombre ?: ""
            )
            // Posting to pdfData rather than printerOrder lets the view tell a send request from a
            // print request.
            _pdfOrder.postValue(pdfOrder)
        }
    }

    /**
     * Carries the order number returned by the server after a successful send.
     */
    private val _idNewOrder = MutableLiveData<Int>()
    val idNewOrder : LiveData<Int> get() = _idNewOrder

    private val _existClient = MutableLiveData<Boolean>()
    val existClient : LiveData<Boolean> get() = _existClient

    private val _existVehicle = MutableLiveData<Boolean>()
    val existVehicle : LiveData<Boolean> get() = _existVehicle

    private val _existVideoPhoto = MutableLiveData<Boolean>()
    val existVideoPhoto : LiveData<Boolean> get() = _existVideoPhoto

    private val _existQualityManager = MutableLiveData<Boolean>()
    val existQualityManager : LiveData<Boolean> get() = _existQualityManager

    private val _existQualityClient = MutableLiveData<Boolean>()
    val existQualityClient : LiveData<Boolean> get() = _existQualityClient

    /**
     * Exposed as pdfData, and only filled by sendPdf.
     */
    private val _pdfOrder = MutableLiveData<PdfOrder>()
    val pdfData : LiveData<PdfOrder> get() = _pdfOrder

    private val _printerOrder = MutableLiveData<PdfOrder>()
    val printerOrder : LiveData<PdfOrder> get() = _printerOrder

}
