/*
 * Drives a screen listing the current day's workshop orders: it loads them on creation, validates
 * each popup-menu choice against the order's state, and reports outcomes through one-shot LiveData
 * events and the warning message stream inherited from BaseVM. The order picked in the popup is
 * kept in the shared order field. The cancel, invoice, order, PDF and print actions all read that
 * field, so a selection must be made before they run. Remote invoice and order requests switch the
 * HostSelectionInterceptor host to "URLS_MOBILE" before the call and set it back to "URL"
 * afterwards. The results are written back locally through UpsertWorkShopOrderUseCase.
 */
package co.jaldenia.abako.abako.views.workShop.order

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.base.IPopupClickListener
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.data.network.HostSelectionInterceptor
import co.jaldenia.abako.abako.data.network.request.OrderRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.invoiceServiceOrder.InvoiceServiceOrderRepository
import co.jaldenia.abako.abako.data.repository.order.OrderRepository
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQualityUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.DitoException
import co.jaldenia.abako.abako.utils.SingleLiveEvent
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.pdf.PdfOrder
import co.jaldenia.abako.abako.utils.toStringDateTime
import java.io.File
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_CLIENT
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Implements both listener interfaces: the two-argument onClick handles popup-menu options, and
 * the one-argument onClick handles plain row taps.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    private val getWorkShopOrderUseCase: GetWorkShopOrderUseCase,
    private val getArticleCategoryUseCase: GetArticleCategoryUseCase,
    private val getWorkShopOrderDetailUseCase: GetWorkShopOrderDetailUseCase,
    private val getWorkShopQualityUseCase: GetWorkShopQualityUseCase,
    private val getLegalUseCase: GetLegalUseCase,
    private val getFormatUseCase: GetFormatUseCase,
    private val getWorkShopQueryUseCase: GetWorkShopQueryUseCase,
    private val upsertWorkShopOrderUseCase: UpsertWorkShopOrderUseCase,
    private val deleteWorkShopOrderDetailUseCase: DeleteWorkShopOrderDetailUseCase,
    private val invoiceServiceOrderRepository: InvoiceServiceOrderRepository,
    private val orderRepository: OrderRepository,
    private val hostSelectionInterceptor: HostSelectionInterceptor
) : BaseVM(), IPopupClickListener<WorkShopOrder>, IOnClickListener<WorkShopOrder> {


    /**
     * Only signals that the send option was chosen; the PDF itself is built later by
     * sendPdf(context, logo).
     */
    private val _sendPdf = SingleLiveEvent<Boolean>()
    val sendPdf: LiveData<Boolean>
        get() = _sendPdf

    /**
     * The selected order, set by the popup onClick. Later actions dereference it with !!, so
     * calling them before any selection throws a NullPointerException.
     */
    var order: WorkShopOrder? = null

    private val _idInvoice = SingleLiveEvent<Int>()
    val idInvoice: LiveData<Int>
        get() = _idInvoice

    private val _idPed = SingleLiveEvent<Int>()
    val idPed: LiveData<Int>
        get() = _idPed

    private val _pdfOrder = SingleLiveEvent<PdfOrder>()
    val pdfData: LiveData<PdfOrder>
        get() = _pdfOrder

    private val _printerOrder = SingleLiveEvent<PdfOrder>()
    val printerOrder: LiveData<PdfOrder>
        get() = _printerOrder

    /**
     * Filled during the edit flow from the category of the order's first detail line, before
     * editOrder fires.
     */
    var categorySync: ArticleCategorySync? = null

    private val _cancelOrder = SingleLiveEvent<Boolean>()
    val cancelOrder: LiveData<Boolean>
        get() = _cancelOrder

    private val _editOrder = SingleLiveEvent<Boolean>()
    val editOrder: LiveData<Boolean>
        get() = _editOrder

    private val _idOrder = SingleLiveEvent<Int>()
    val idOrder: LiveData<Int>
        get() = _idOrder

    private val _orders = SingleLiveEvent<List<WorkShopOrder>>()
    val orders: LiveData<List<WorkShopOrder>>
        get() = _orders

    /**
     * Emits 1 when invoicing was chosen and 2 when turning the order into a pedido was chosen; the
     * matching remote call is invoiceServiceOrder or orderService.
     */
    private val _typeProcess = SingleLiveEvent<Int>()
    val typeProcess: LiveData<Int>
        get() = _typeProcess

    /**
     * Loads the list as soon as the view model is created, so the screen gets data without an
     * explicit request.
     */
    init {
        getOrderOnlyDay()
    }

    /**
     * The range runs from getOnlyDate() to getOnlyDate(23, 59), both turned into strings. Only a
     * DitoException is caught and shown as a warning; other exceptions are not handled here.
     */
    fun getOrderOnlyDay() {
        viewModelScope.launch {
            try {
                val startDate = getOnlyDate().toStringDateTime()
                val endDate = getOnlyDate(23, 59).toStringDateTime()
                _orders.postValue(getWorkShopOrderUseCase(startDate, endDate))
            } catch (ex: DitoException) {
                _msgAlertWarning.postValue(ex.message)
            }
        }
    }

    /**
     * Does nothing when no order is selected. Otherwise it writes state 2 locally and then reloads
     * the day's list, so the row shows its new state.
     */
    fun cancelOrder() {
        order?.let {
            viewModelScope.launch {
                upsertWorkShopOrderUseCase.invoke(order!!.id, 2)
                _msgAlertWarning.postValue("Orden ${order?.id} anulada correctamente")
                getOrderOnlyDay()
            }
        }
    }

    // Order states: 0 pending, 1 sent, 2 cancelled, 3 invoiced, 4 turned into an order
    override fun onClick(
        type: Int,
        t: WorkShopOrder,
    ) {
        // A cancelled order blocks every option, including PDF and printing.
        if (t.state == 2) {
            _msgAlertWarning.postValue("La orden ya fue anulada")
            return
        }
        // The selection is stored before the per-option checks, so a rejected option still
        // replaces the previously selected order.
        order = t
        when (type) {
            // Cancelling only passes for a state that is not 1, 3 or 4; for example, state 1 posts
            // the "already sent" warning and nothing is cancelled.
            R.id.option_cancel -> {
                if (t.state == 3) {
                    _msgAlertWarning.postValue("La orden ya fue generada como una factura")
                    return
                }
                if (t.state == 4) {
                    _msgAlertWarning.postValue("La orden ya fue generada como un pedido")
                    return
                }
                if (t.state == 1) {
                    _msgAlertWarning.postValue("La orden ya fue enviada \nNo se puede anular")
                    return
                }
                _cancelOrder.postValue(true)
            }

            R.id.option_edit -> {
                if (t.state == 3) {
                    _msgAlertWarning.postValue("La orden ya fue generada como una factura")
                    return
                }
                if (t.state == 4) {
                    _msgAlertWarning.postValue("La orden ya fue generada como un pedido")
                    return
                }
                if (t.state == 1) {
                    _msgAlertWarning.postValue("La orden ya fue enviada \nNo se puede anular")
                    return
                }
                // The detail use case is called with -1 before the category is loaded. The order's
                // dll must contain at least one line, because element 0 is read unconditionally.
                viewModelScope.launch {
                    deleteWorkShopOrderDetailUseCase.invoke(-1)
                    categorySync =
                        getArticleCategoryUseCase.getArticleCategory(order!!.dll[0].idArt)
                    _editOrder.postValue(true)
                }
            }

            // Invoicing is rejected for states 0, 2, 3 and 4, so only a sent order (state 1) or an
            // unlisted state reaches typeProcess 1.
            R.id.option_generate_invoice -> {
                if (t.state == 3) {
                    _msgAlertWarning.postValue("La orden ya fue generada como una factura")
                    return
                }
                if (t.state == 4) {
                    _msgAlertWarning.postValue("La orden ya fue generada como un pedido")
                    return
                }
                if (t.state == 0) {
                    _msgAlertWarning.postValue("Debe completar la orden antes de pasarla a factura")
                    return
                }
                _typeProcess.postValue(1)
            }

            // Applies the same state gate as invoicing but posts 2, which routes the view to
            // orderService.
            R.id.option_generate_order -> {
                if (t.state == 3) {
                    _msgAlertWarning.postValue("La orden ya fue generada como una factura")
                    return
                }
                if (t.state == 4) {
                    _msgAlertWarning.postValue("La orden ya fue generada como un pedido")
                    return
                }
                if (t.state == 0) {
                    _msgAlertWarning.postValue("Debe completar la orden antes de pasarla a pedido")
                    return
                }
                _typeProcess.postValue(2)
            }
            // Sending and printing skip the state checks; only the cancelled check above applies
            // to them.
            R.id.option_send_pdf -> {
                _sendPdf.postValue(true)
            }
            R.id.option_printer -> {
                printerOrder()
            }
        }
    }

    /**
     * If there is no logged-in user id, the coroutine returns before the loading flag is raised.
     * On success, the returned invoice number is stored on the local order and emitted through
     * idInvoice.
     */
    fun invoiceServiceOrder() {
        viewModelScope.launch {
            hostSelectionInterceptor.setHost("URLS_MOBILE")
            val idUser = UsuarioDTO().usuario?.idPersona ?: return@launch

            isLoading().postValue(true)
            val response =
                invoiceServiceOrderRepository.setInvoiceServiceOrder(order!!.idOrder, idUser)
            if (response is Response.Success) {
                upsertWorkShopOrderUseCase.updateInvoiceState(order!!.id, response.data.invoice)
                _idInvoice.postValue(response.data.invoice)
            } else if (response is Response.Error) {
                _msgAlertWarning.postValue("Error al facturar :${response.exception.message}")
            }
            isLoading().postValue(false)
            hostSelectionInterceptor.setHost("URL")
        }
    }

    fun orderService() {
        viewModelScope.launch {
            // The detail lines are read locally before the host switch, and they become the dll of
            // the request.
            val list = getWorkShopOrderDetailUseCase.getDetailOrderRequest(order!!.id)
            hostSelectionInterceptor.setHost("URLS_MOBILE")

            val usuario = UsuarioDTO().usuario ?: return@launch
            val idUser = usuario.idPersona
            val calendar = Calendar.getInstance()
            // fe is parsed as "HH:MM". For example, "14:30" sets hour 14 and minute 30 on today's
            // date, while the seconds keep their current value. Text without a colon or with
            // non-numeric parts throws.
            calendar.set(Calendar.HOUR_OF_DAY, order!!.fe.split(":")[0].toInt())
            calendar.set(Calendar.MINUTE, order!!.fe.split(":")[1].toInt())
            // The delivery time goes in fcent, the agency id is sent as text, and usr is the
            // logged-in person's id.
            val body = OrderRequest(
                idEmp = order!!.idEmp,
                obs = order!!.obs,
                cnt = order!!.idCont,
                usr = idUser,
                fcent = calendar.time,
                fc = order!!.fc,
                agn = usuario.idAgencia.toString(),
                otDcto = order!!.otDiscount,
                dll = list
            )
            isLoading().postValue(true)

            val response = orderRepository.setInsertOrder(body)
            if (response is Response.Success) {
                // On success, the returned ped number is stored on the local order and emitted
                // through idPed, mirroring the invoice flow.
                upsertWorkShopOrderUseCase.updateOrderState(order!!.id, response.data.ped)
                _idPed.postValue(response.data.ped)
            } else if (response is Response.Error) {
                _msgAlertWarning.postValue("Error al facturar :${response.exception.message}")
            }
            isLoading().postValue(false)
            hostSelectionInterceptor.setHost("URL")
        }
    }

    /**
     * The client signature is decoded from firmClientRoute on the calling thread before the
     * coroutine starts. The title depends on state: 1 gives "Orden" plus consecutive (consecutive
     * 15 gives "Orden15.pdf"), 3 gives "Factura" plus idInvoice, 4 gives "Pedido" plus idPed, and
     * any other state gives "PreOrden" plus id.
     */
    fun sendPdf(context: Context, logo: Bitmap? = null) {
        val mgsRute = order!!.firmClientRoute
        val uri = Uri.fromFile(File(mgsRute))
        val bitmap = (MediaStore.Images.Media.getBitmap(context.contentResolver, uri))
        viewModelScope.launch {
            val title =
                (when (order?.state) {
                    1 -> "Orden${order?.consecutive}"
                    3 -> "Factura${order?.idInvoice}"
                    4 -> "Pedido${order?.idPed}"
                    else -> "PreOrden${order?.id}"
                }) + ".pdf"
            // The legal and format use cases must return non-null values, or the !! throws inside
            // the coroutine. The quality data is read with QUALITY_CLIENT, and an absent user name
            // becomes an empty string.
            _pdfOrder.postValue(
                PdfOrder(
                    title,
                    logo, bitmap, order!!,
                    getLegalUseCase.invoke()!!,
                    getFormatUseCase.invoke()!!,
                    getWorkShopQueryUseCase.getValuesByOrder(order!!.id),
                    getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_CLIENT),
                    UsuarioDTO().usuario?.nombre ?: "",
                )
            )
        }
    }

    /**
     * Builds the same title and PdfOrder as sendPdf, but passes null for both the logo and the
     * signature image, and posts to printerOrder instead of pdfData.
     */
    private fun printerOrder(logo: Bitmap? = null) {
        viewModelScope.launch {
            val title =
                (when (order?.state) {
                    1 -> "Orden${order?.consecutive}"
                    3 -> "Factura${order?.idInvoice}"
                    4 -> "Pedido${order?.idPed}"
                    else -> "PreOrden${order?.id}"
                }) + ".pdf"
            _printerOrder.postValue(
                PdfOrder(
                    title,
                    null, null, order!!,
                    getLegalUseCase.invoke()!!,
                    getFormatUseCase.invoke()!!,
                    getWorkShopQueryUseCase.getValuesByOrder(order!!.id),
                    getWorkShopQualityUseCase.invoke(order!!.id, QUALITY_CLIENT),
                    UsuarioDTO().usuario?.nombre ?: "",

                    )
            )
        }
    }

    /**
     * A plain tap only emits the order id and does not change the order field, so it does not
     * affect the popup actions.
     */
    override fun onClick(t: WorkShopOrder) {
        if (t.state == 2) {
            _msgAlertWarning.postValue("La orden ya fue anulada")
            return
        }
        _idOrder.postValue(t.id)
    }
}
