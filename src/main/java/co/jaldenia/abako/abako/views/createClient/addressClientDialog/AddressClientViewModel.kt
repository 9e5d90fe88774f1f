/*
 * Holds the state of the address dialog: the request being filled plus display texts for each
 * picked place and prefix. It checks them in a fixed order before it signals success or a warning
 * through LiveData inherited from BaseVM.
 */
package co.jaldenia.abako.abako.views.createClient.addressClientDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.network.request.AddressClientRequest

class AddressClientViewModel: BaseVM() {

    /**
     * Declared var so that onLoadData can swap in an existing request; the dialog writes dirIdBarr
     * and idPref into it directly.
     */
    var addressClientRequest: AddressClientRequest = AddressClientRequest()
    val department: MutableLiveData<String> = MutableLiveData()
    val country: MutableLiveData<String> = MutableLiveData()
    val district: MutableLiveData<String> = MutableLiveData()
    val prefix: MutableLiveData<String> = MutableLiveData()

    private val _errorNomNum: MutableLiveData<String> = MutableLiveData()
    val errorNomNum: LiveData<String>
        get() = _errorNomNum

    fun onClickAccepted() {
        // Checks run top to bottom and stop at the first failure. For example, with a department
        // and a country set but dirIdBarr still 0, only the neighbourhood warning is posted, and
        // idPref and dirNum are never checked.
        when {
            department.value.isNullOrEmpty() -> {
                _msgAlertWarning.postValue("El departamento es obligatorio")
                return
            }
            country.value.isNullOrEmpty() -> {
                _msgAlertWarning.postValue("La ciudad es obligatoria")
                return
            }
            addressClientRequest.dirIdBarr == 0 -> {
                _msgAlertWarning.postValue("El barrio es obligatorio")
                return
            }
            addressClientRequest.idPref == 0 -> {
                _msgAlertWarning.postValue("El prefijo es obligatorio")
                return
            }
            // A missing number is reported through errorNomNum as a field error, not through the
            // general warning.
            addressClientRequest.dirNum.isEmpty() -> {
                _errorNomNum.postValue("Campo requerido")
                return
            }
        }
        // Reached only when every check above has passed.
        _success.postValue(true)
    }

    fun onLoadData(request: AddressClientRequest?) {
        if (request != null)
            addressClientRequest = request
    }

}
