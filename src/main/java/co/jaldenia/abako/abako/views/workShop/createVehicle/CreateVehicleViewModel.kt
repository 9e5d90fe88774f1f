/*
 * Backs a vehicle-creation screen. On construction it loads color, brand and attribute lists, each
 * starting with a placeholder entry with id 0. Selector positions chosen in the UI are turned into
 * ids stored in the shared vehicleRequest. Attributes are picked one at a time, then added to an
 * accumulated list. onSaveVehicle validates the request, fills the user, date and attribute list,
 * and sends it through the repository. It reports either the new vehicle id or a warning message
 * through LiveData.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync
import co.jaldenia.abako.abako.data.model.VehicleColorSync
import co.jaldenia.abako.abako.data.model.VehicleMarkSync
import co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest
import co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.createVehicle.CreateVehicleRepository
import co.jaldenia.abako.abako.domain.useCase.GetVehicleAttributeUseCase
import co.jaldenia.abako.abako.domain.useCase.GetVehicleColorUseCase
import co.jaldenia.abako.abako.domain.useCase.GetVehicleMarkUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.binding.StringBinding
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateVehicleViewModel @Inject constructor(private val getVehicleColorUseCase: GetVehicleColorUseCase,
                                                 private val getVehicleMarkUseCase: GetVehicleMarkUseCase,
                                                 private val getVehicleAttributeUseCase: GetVehicleAttributeUseCase,
                                                 private val createVehicleRepository: CreateVehicleRepository):BaseVM(){

    val modelNumber = StringBinding()
    val vehicleRequest = CreateVehicleRequest()
    /**
     * Holds the attribute currently picked in the selector but not yet added to the list; it is
     * null while the placeholder is selected or right after an add.
     */
    var createVehicleDetailRequest : CreateVehicleDetailRequest? = null

    private val _idVeh = MutableLiveData<Int>()
    val idVeh : LiveData<Int> get() = _idVeh

    private val _plc = MutableLiveData<String>()
    val plc : LiveData<String> get() = _plc

    private val _colors = MutableLiveData<List<VehicleColorSync>>()
    val colors : LiveData<List<VehicleColorSync>> get() = _colors

    private val _marks = MutableLiveData<List<VehicleMarkSync>>()
    val marks : LiveData<List<VehicleMarkSync>> get() = _marks

    private val _attributes = MutableLiveData<List<VehicleAttributeSync>>()
    val attributes : LiveData<List<VehicleAttributeSync>> get() = _attributes

    /**
     * A single mutable list that is posted to _attributesDetail after each add and assigned to
     * vehicleRequest.dll on save.
     */
    private val _attributesDetailList = mutableListOf<CreateVehicleDetailRequest>()
    private val _attributesDetail = MutableLiveData<List<CreateVehicleDetailRequest>>()
    val attributesDetail : LiveData<List<CreateVehicleDetailRequest>> get() = _attributesDetail

    /**
     * The three loads are launched as separate coroutines, so the lists may arrive in any order.
     */
    init {
        onLoadColors()
        onLoadMarks()
        onLoadAttributes()
    }

    fun setPlc(plc: String){
        vehicleRequest.plc = plc
    }

    private fun onLoadColors(){
        viewModelScope.launch {
            val args = mutableListOf<VehicleColorSync>()
            // The placeholder at index 0 keeps spinner positions equal to list indices, and its id
            // 0 is what validFields treats as "no color chosen".
            args.add(VehicleColorSync(0,"Seleccionar un color"))
            args.addAll(getVehicleColorUseCase())
            _colors.postValue(args)
        }
    }

    private fun onLoadMarks(){
        viewModelScope.launch {
            val args = mutableListOf<VehicleMarkSync>()
            args.add(VehicleMarkSync(0,"Seleccionar una marca"))
            args.addAll(getVehicleMarkUseCase())
            _marks.postValue(args)
        }
    }

    private fun onLoadAttributes(){
        viewModelScope.launch {
            val args = mutableListOf<VehicleAttributeSync>()
            args.add(VehicleAttributeSync(0,"Seleccionar"))
            args.addAll(getVehicleAttributeUseCase())
            _attributes.postValue(args)
        }
    }

    fun setColor(position:Int){
        // While the list has not loaded yet, value is null and nothing changes. Picking position 0
        // sets idClr to 0, which validation then rejects.
        colors.value?.get(position)?.let {
            vehicleRequest.idClr = it.idClr
        }
    }

    fun setMark(position:Int){
        marks.value?.get(position)?.let {
            vehicleRequest.idMc = it.idMc
        }
    }

    fun setAttribute(position:Int){
        // Position 0 is the "Seleccionar" placeholder, so it clears any pending attribute instead
        // of storing it.
        if (position==0){
            createVehicleDetailRequest = null
            return
        }
        attributes.value?.get(position)?.let {
            createVehicleDetailRequest = CreateVehicleDetailRequest(it.idVhAtr, it.atr)
        }
    }

    /**
     * Checks color before brand, so only the first missing field is reported per attempt.
     */
    private fun validFields():Boolean{
        if (vehicleRequest.idClr ==0){
            _msgAlertWarning.postValue("Debe seleccionar un color de vehiculo")
            return false
        }
        if (vehicleRequest.idMc ==0){
            _msgAlertWarning.postValue("Debe seleccionar una marca de vehiculo")
            return false
        }
        return true
    }

    fun addAttribute(){
        // A null pending attribute also lands here, because atr.isNullOrEmpty() is true for null.
        // The !! below is therefore reached only with a non-null value.
        if (createVehicleDetailRequest?.idVhAtr ==0 || createVehicleDetailRequest?.atr.isNullOrEmpty()){
            _msgAlertWarning.postValue("Debe seleccionar un atributo")
            return
        }
        // Duplicates are matched by idVhAtr. For example, adding attribute id 5 a second time
        // posts the warning and leaves the list unchanged.
        _attributesDetailList.firstOrNull { it.idVhAtr == createVehicleDetailRequest?.idVhAtr }.let {
            if (it!=null){
                _msgAlertWarning.postValue("El atributo ya se encuentra agregado")
                return
            }
        }
        _attributesDetailList.add(createVehicleDetailRequest!!)
        // Cleared so that the same selection must be picked again before another add.
        createVehicleDetailRequest = null
        _attributesDetail.postValue(_attributesDetailList)
    }


    fun onSaveVehicle(){
        // The model is parsed before validation. Empty or null text becomes 0; otherwise the text
        // is converted with toInt.
        vehicleRequest.model = if (modelNumber.data.isNullOrEmpty()) 0 else modelNumber.data!!.toInt()
        if (!validFields()) return
        viewModelScope.launch {
            isLoading().postValue(true)
            // The stored user's idPersona becomes the request's usr, and the current time becomes
            // fc.
            val usuario = UsuarioDTO().usuario ?: return@launch
            vehicleRequest.usr = usuario.idPersona
            vehicleRequest.fc = Date()
            vehicleRequest.dll = _attributesDetailList
            // On Success, idVehicle is published through idVeh; on Error, the exception message is
            // published as a warning.
            when(val response = createVehicleRepository.createVehicle(vehicleRequest)){
                is Response.Success -> _idVeh.postValue(response.data.idVehicle)
                is Response.Error -> _msgAlertWarning.postValue(response.exception.message)
            }
            // Loading is switched off after either outcome of the repository call.
            isLoading().postValue(false)
        }

    }

}
