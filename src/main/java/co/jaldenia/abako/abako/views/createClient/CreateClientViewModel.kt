/*
 * Collects the fields of a new client into one shared request object, checks them, and sends them
 * to the repository. The view writes form values into the request returned by getClientRequest and
 * through the setters, and some setters also post a text for display. On save, validation stops at
 * the first bad field and posts an error to that field's LiveData or a general warning. If every
 * check passes, a coroutine switches the network host, sends the request, posts the new idEmp or
 * the error message, and then switches the host back.
 */
package co.jaldenia.abako.abako.views.createClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.network.HostSelectionInterceptor
import co.jaldenia.abako.abako.data.network.request.AddressClientRequest
import co.jaldenia.abako.abako.data.network.request.ClientRequest
import co.jaldenia.abako.abako.data.network.request.RouterRequest
import co.jaldenia.abako.abako.data.network.response.CreateClientResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.createClient.CreateClientRepository
import co.jaldenia.abako.abako.domain.dataInit.typeIdentities
import co.jaldenia.abako.abako.domain.model.RouterData
import co.jaldenia.abako.abako.domain.model.TypeIdentity
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.validToNumberPhone
import co.jaldenia.abako.abako.utils.validarEmail
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateClientViewModel @Inject constructor(
    private val createClientRepository: CreateClientRepository,
    private val hostSelectionInterceptor: HostSelectionInterceptor
): BaseVM() {

    /**
     * The one request instance that the view and every setter change. It is never reset here, so
     * values stay the same across save attempts.
     */
    private val clientRequest: ClientRequest = ClientRequest()

    // Datos de cliente
    private val _errorRzScl = MutableLiveData<String?>()
    private val _errorNom = MutableLiveData<String?>()
    private val _errorId = MutableLiveData<String?>()
    private val _errorDigVer = MutableLiveData<String>()
    private val _isVisibleDigVer = MutableLiveData<Boolean>()

    // Datos de contacto
    private val _errorNmbCtt = MutableLiveData<String?>()
    private val _errorAplCtt = MutableLiveData<String?>()
    private val _errorMail = MutableLiveData<String?>()
    private val _errorPhone = MutableLiveData<String?>()

    private val _typeDocs = MutableLiveData<List<TypeIdentity>>()
    private val nomZone = MutableLiveData<String?>()
    private val nomChannel = MutableLiveData<String?>()
    private val nomSegment = MutableLiveData<String?>()
    private val _nomRoutes = MutableLiveData<String?>()
    private val _address = MutableLiveData<String?>()
    private val _idEmp = MutableLiveData<Int>()

    init {
        // Loaded once, when the ViewModel is built; postValue hands the list to observers on the
        // main thread.
        _typeDocs.postValue(getTipoDocument())
    }

    fun getClientRequest() = clientRequest

    val errorRzScl: LiveData<String?> get() = _errorRzScl
    val errorNom: LiveData<String?> get() = _errorNom
    val errorId: LiveData<String?> get() = _errorId
    val errorDigVer: LiveData<String> get() = _errorDigVer
    val isVisibleDigVer: LiveData<Boolean> get() = _isVisibleDigVer
    val errorNmbCtt: LiveData<String?> get() = _errorNmbCtt
    val errorAplCtt: LiveData<String?> get() = _errorAplCtt
    val errorMail: LiveData<String?> get() = _errorMail
    val errorPhone: LiveData<String?> get() = _errorPhone
    val typeDocs: LiveData<List<TypeIdentity>> get() = _typeDocs
    /**
     * These three are exposed as MutableLiveData, so the view can write to them directly, unlike
     * the read-only LiveData getters above.
     */
    fun getNomZone(): MutableLiveData<String?> = nomZone
    fun getNomChannel(): MutableLiveData<String?> = nomChannel
    fun getNomSegment(): MutableLiveData<String?> = nomSegment
    val nomRoutes: LiveData<String?> get() = _nomRoutes
    val address: LiveData<String?> get() = _address
    val idEmp: LiveData<Int> get() = _idEmp

    /**
     * Uses the database list and falls back to typeIdentities when the read throws or returns
     * null. The final cast treats the elements as non-null.
     */
    private fun getTipoDocument() : List<TypeIdentity> {
        var typeDocument: List<TypeIdentity?>? = emptyList()
        try {
            // Falls back to typeIdentities when the database gives null or throws.
            typeDocument = App.myDbHelper.tipoDocumento
            if (typeDocument == null) typeDocument = typeIdentities
        }catch (e: Throwable){
            typeDocument = typeIdentities
        }
        return typeDocument as List<TypeIdentity>
    }

    fun setTypeDoc(idTpDoc: Int) {
        clientRequest.idTpDoc = idTpDoc
        // The verification digit field is shown for document types 5 and 6, but validDataClient
        // requires a digit only when the type is 5.
        _isVisibleDigVer.postValue(idTpDoc == 5 || idTpDoc == 6)
    }

    /**
     * For days (1, "Lunes") and (3, "Miércoles"), routes becomes [RouterRequest(1),
     * RouterRequest(3)] and the posted label is "1 - Lunes, 3 - Miércoles, ", with the trailing
     * separator. A null list empties the routes and posts "".
     */
    fun setRoutes(routerData: List<RouterData>?) {
        val routes: MutableList<RouterRequest> = mutableListOf()
        var nameRoutes: String = ""
        routerData?.forEach {
            routes.add(RouterRequest(it.idDay))
            nameRoutes += "${it.idDay} - ${it.nameDay}, "
        }
        clientRequest.routes = routes
        _nomRoutes.postValue(nameRoutes)
    }

    fun setAddress(address: AddressClientRequest) {
        clientRequest.let {
            it.idPref = address.idPref
            it.dirNum = address.dirNum
            it.dirInter = address.dirInter
            it.dirDet = address.dirDet
            it.dirIdBarr = address.dirIdBarr
        }
        // Only the number, intersection and detail go into the label. idPref and dirIdBarr are
        // stored but not shown.
        _address.postValue("${address.dirNum} - ${address.dirInter} - ${address.dirDet}")
    }

    /**
     * The checks run in this fixed order and return false at the first failure, so one call posts
     * at most one error. Errors posted on earlier calls are not cleared here.
     */
    private fun validDataClient() : Boolean {
        if (clientRequest.rzScl.isEmpty()) {
            _errorRzScl.postValue("Campo requerido")
            return false
        }
        if (clientRequest.nmbCmn.isEmpty()) {
            _errorNom.postValue("Campo requerido")
            return false
        }
        if (clientRequest.idNt.isEmpty()) {
            _errorId.postValue("Campo requerido")
            return false
        }
        if (clientRequest.idTpDoc == 5 && clientRequest.digVer.isEmpty()) {
            _errorDigVer.postValue("Campo requerido")
            return false
        }
        // A value of 0 means no document type was chosen. This is checked after the name and id
        // fields, so an empty field is reported before a missing type.
        if (clientRequest.idTpDoc == 0) {
            _msgAlertWarning.postValue("Debe seleccionar un tipo de documento")
            return false
        }
        if (clientRequest.nmbCtt.isEmpty()) {
            _errorNmbCtt.postValue("Campo requerido")
            return false
        }
        if (clientRequest.aplCtt.isEmpty()) {
            _errorAplCtt.postValue("Campo requerido")
            return false
        }
        if (clientRequest.mail.isEmpty()) {
            _errorMail.postValue("Campo requerido")
            return false
        }
        if (!clientRequest.mail.validarEmail()) {
            _errorMail.postValue("Correo invalido")
            return false
        }
        if (clientRequest.phone.isEmpty()) {
            _errorPhone.postValue("Campo requerido")
            return false
        }
        if (!clientRequest.phone.validToNumberPhone()) {
            _errorPhone.postValue("Teléfono invalido")
            return false
        }
        // A zone, channel or segment id of 0 means nothing was chosen. These ids are written
        // straight into the request from outside this class.
        if (clientRequest.idZn == 0) {
            _msgAlertWarning.postValue("Debe seleccionar una zona")
            return false
        }
        if (clientRequest.idCnl == 0) {
            _msgAlertWarning.postValue("Debe seleccionar un canal")
            return false
        }
        if (clientRequest.idSgt == 0) {
            _msgAlertWarning.postValue("Debe seleccionar un segmento")
            return false
        }
        return true
    }

    fun onSaveClient() {
        // When validation fails, the method returns before loading starts and before any network
        // call.
        if (!validDataClient()) return

        viewModelScope.launch {
            isLoading.postValue(true)
            // Seleccionar el host "MOBILE"
            hostSelectionInterceptor.setHost("URLS_MOBILE")

            // With no user, the coroutine ends without posting any message, after it restores the
            // host and clears the loading flag.
            val usuario = UsuarioDTO().usuario ?: run {
                hostSelectionInterceptor.setHost("URL")
                isLoading.postValue(false)
                return@launch
            }
            // The user's idPersona is written into the request right before the request is sent.
            clientRequest.idUsr = usuario.idPersona
            val response = createClientRepository.createClient(clientRequest)
            // On Success, data is cast to CreateClientResponse and its idEmp is published. On
            // Error, the exception message is posted as a warning, which may be null.
            when (response) {
                is co.jaldenia.abako.abako.data.repository.Response.Success ->
                    _idEmp.postValue((response.data as CreateClientResponse).idEmp)
                is Response.Error -> _msgAlertWarning.postValue(response.exception.message)
            }
            hostSelectionInterceptor.setHost("URL")

            isLoading.postValue(false)
        }
    }
}
